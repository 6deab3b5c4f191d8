package com.zlw.read.ui.style.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.TitleJson;

/**
 * Base for a title item: a more icon, the more and title texts, and the bindable mTitle that
 * subclasses store in setTitle.
 */
public abstract class ItemStyle204Binding extends ViewDataBinding {
  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public TitleJson mTitle;

  /**
   * The three views are set once here and never reassigned, which is why they are final.
   */
  public ItemStyle204Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView moreIcon, TextView moreText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreIcon = moreIcon;
    this.moreText = moreText;
    this.titleText = titleText;
  }

  public abstract void setTitle(@Nullable TitleJson Title);
}

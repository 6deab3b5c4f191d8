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
 * Base for a title item: a cover image, name and info texts, and the bindable mTitle that
 * subclasses store in setTitle.
 */
public abstract class ItemStyle204Binding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView infoText;

  @Bindable
  public TitleJson mTitle;

  /**
   * The three views are set once here and never reassigned, which is why they are final.
   */
  public ItemStyle204Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, TextView nameText, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.nameText = nameText;
    this.infoText = infoText;
  }

  public abstract void setTitle(@Nullable TitleJson Title);
}

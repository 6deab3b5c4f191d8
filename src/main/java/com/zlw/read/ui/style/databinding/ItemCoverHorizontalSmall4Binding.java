/*
 * Declares the views a small horizontal cover row exposes (the cover image, a first type label and
 * the name label) and the comic bound to them. The implementing class stores the comic and
 * refreshes the views through setComic.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.ComicJson;
import com.zlw.read.ui.widget.ShapedImageView;

public abstract class ItemCoverHorizontalSmall4Binding extends ViewDataBinding {
  @NonNull
  public final ShapedImageView coverImage;

  @NonNull
  public final TextView firstTypeText;

  @NonNull
  public final TextView nameText;

  /**
   * The implementation assigns this before marking the binding dirty, so the next pass reads the
   * new value.
   */
  @Bindable
  public ComicJson mComic;

  public ItemCoverHorizontalSmall4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapedImageView coverImage, TextView firstTypeText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.firstTypeText = firstTypeText;
    this.nameText = nameText;
  }

  public abstract void setComic(@Nullable ComicJson comic);
}

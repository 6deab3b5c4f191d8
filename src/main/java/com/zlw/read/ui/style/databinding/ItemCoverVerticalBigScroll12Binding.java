/*
 * Base binding for a second large vertical scrolling cover item; it keeps the bound comic in
 * mComic and leaves setComic for subclasses to store the comic and refresh the views.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.ComicJson;

public abstract class ItemCoverVerticalBigScroll12Binding extends ViewDataBinding {
  @Bindable
  public ComicJson mComic;

  public ItemCoverVerticalBigScroll12Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setComic(@Nullable ComicJson comic);
}

/*
 * Base binding for a large vertical scrolling cover item; it holds the displayed comic in mComic,
 * and the implementing class assigns it through setComic and requests a rebind.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.ComicJson;

public abstract class ItemCoverVerticalBigScroll11Binding extends ViewDataBinding {
  @Bindable
  public ComicJson mComic;

  public ItemCoverVerticalBigScroll11Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setComic(@Nullable ComicJson comic);
}

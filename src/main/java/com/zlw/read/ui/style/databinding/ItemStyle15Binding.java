/*
 * Declares the bindable comic field mComic for a single-comic item binding.
 * ItemStyle15BindingImpl's setComic assigns it, and setComic itself stays abstract here.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.ComicJson;

public abstract class ItemStyle15Binding extends ViewDataBinding {
  @Bindable
  public ComicJson mComic;

  public ItemStyle15Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setComic(@Nullable ComicJson Comic);
}

/*
 * Declares a two-comic row binding that holds the two item layouts given to its constructor and
 * the bindable mListComic. ItemStyle202BindingImpl's setListComic assigns that field before asking
 * for a rebind, and setListComic stays abstract here.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs1.ListComic;

public abstract class ItemStyle202Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstItemLayout;

  @NonNull
  public final LinearLayout secondItemLayout;

  @Bindable
  public ListComic mListComic;

  public ItemStyle202Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstItemLayout, LinearLayout secondItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstItemLayout = firstItemLayout;
    this.secondItemLayout = secondItemLayout;
  }

  public abstract void setListComic(@Nullable ListComic listComic);
}

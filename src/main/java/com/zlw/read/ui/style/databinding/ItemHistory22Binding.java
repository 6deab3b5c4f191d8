/*
 * Abstract binding for a history row. It exposes the bound ComicFavJson as mComicFav and a
 * last-read TextView that the subclass passes into the constructor.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.ComicFavJson;

public abstract class ItemHistory22Binding extends ViewDataBinding {

  // variables
  @Bindable
  public ComicFavJson mComicFav;

  @NonNull
  public final TextView lastReadText;

  /**
   * The extra TextView parameter lets the subclass hand over a view that it found while mapping
   * the root.
   */
  public ItemHistory22Binding(Object _bindingComponent, View _root, int _localFieldCount
, TextView lastReadText) {
            super(_bindingComponent, _root, _localFieldCount);
      this.lastReadText = lastReadText;
  }

  /**
   * The subclass implementation stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setComicFav(@Nullable ComicFavJson ComicFavJson);
}

/*
 * Abstract binding that exposes the bound CommentNoData as mComment and leaves setComment to the
 * subclass, which stores it and schedules a rebind.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs2.CommentNoData;

public abstract class ItemNoDataBinding extends ViewDataBinding {

  // variables
  @Bindable
  public CommentNoData mComment;

  public ItemNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount
 ) {
            super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setComment(@Nullable CommentNoData CommentNoData);
}

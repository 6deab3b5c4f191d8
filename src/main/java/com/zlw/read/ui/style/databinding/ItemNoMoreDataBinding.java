/*
 * Abstract binding that exposes the bound CommentNoData as mComment and a commentText view
 * supplied by the subclass constructor. setComment is abstract; the subclass stores the value and
 * requests a rebind.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs2.CommentNoData;

public abstract class ItemNoMoreDataBinding extends ViewDataBinding {

  // variables
  @Bindable
  public CommentNoData mComment;

  @NonNull
  public final TextView commentText;

  /**
   * commentText arrives already mapped from the root by the subclass, so this class only keeps the
   * reference.
   */
  public ItemNoMoreDataBinding(Object _bindingComponent, View _root, int _localFieldCount
, TextView commentText) {
            super(_bindingComponent, _root, _localFieldCount);
      this.commentText = commentText;
  }

  public abstract void setComment(@Nullable CommentNoData CommentNoData);
}

/*
 * Base binding for a select-cover item with no variables; it only passes the binding component and
 * root to ViewDataBinding.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCoverSelectBinding extends ViewDataBinding {
  public ItemCoverSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

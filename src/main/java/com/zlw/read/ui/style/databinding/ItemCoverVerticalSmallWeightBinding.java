/*
 * Abstract binding that adds nothing to ViewDataBinding; its constructor forwards the component,
 * root and field count unchanged.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCoverVerticalSmallWeightBinding extends ViewDataBinding {

  public ItemCoverVerticalSmallWeightBinding(Object _bindingComponent, View _root, int _localFieldCount
 ) {
            super(_bindingComponent, _root, _localFieldCount);
  }
}

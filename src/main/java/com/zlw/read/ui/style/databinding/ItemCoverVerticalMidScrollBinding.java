/*
 * Abstract binding base for a layout with no variables or named views; it only passes the
 * component, root and field count up.
 */
package com.zlw.read.ui.style.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCoverVerticalMidScrollBinding extends ViewDataBinding {

    public ItemCoverVerticalMidScrollBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}

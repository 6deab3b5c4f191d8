/*
 * Holds a RollPagerView taken from the layout. It declares no bindable variable or setter, so no
 * data passes through this binding.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jude.rollviewpager.RollPagerView;

public abstract class ItemStyle52Binding extends ViewDataBinding {

    @NonNull
    public final RollPagerView rollPagerView;

    public ItemStyle52Binding(Object _bindingComponent, View _root, int _localFieldCount
        , RollPagerView rollPagerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rollPagerView = rollPagerView;
    }

}

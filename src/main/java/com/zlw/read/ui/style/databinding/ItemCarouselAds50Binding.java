/*
 * Abstract binding that exposes a single RollPagerView child; the constructor passes the
 * component, root and observable-field count to ViewDataBinding and keeps the pager in a final
 * field.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jude.rollviewpager.RollPagerView;

public abstract class ItemCarouselAds50Binding extends ViewDataBinding {
    @NonNull
    public final RollPagerView rollPager;
    public ItemCarouselAds50Binding(Object _bindingComponent, View _root, int _localFieldCount, RollPagerView rollPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rollPager = rollPager;
    }
}

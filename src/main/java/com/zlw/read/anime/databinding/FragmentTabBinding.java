/*
 * Holds a single typed reference to a tabbed page's ViewPager, set once in the constructor; this
 * binding has no variables.
 */
package com.zlw.read.anime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Views of a tabbed page; its bar is inflated into R.id.layout_appbar.
 */
public abstract class FragmentTabBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores the view pager exactly as passed; the subclass passes 0 for _localFieldCount.
     */
    public FragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
}

/*
 * Holds the rank screen's app bar, back button, tabs and pager as final fields, which the subclass
 * constructor fills once in this parameter order.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the rank screen: tabs over a pager.
 */
public abstract class ActivityRankBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The subclass casts slots 1 to 4 into these parameters, so any change to their order needs
     * the same change to its casts.
     */
    public ActivityRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , ImageView backButton
        , TabLayout tabs
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backButton = backButton;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }
}

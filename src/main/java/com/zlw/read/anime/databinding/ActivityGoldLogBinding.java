/*
 * Abstract holder for the coin records screen: the constructor takes the app bar, two tab buttons
 * with their labels, the toolbar and the pager in the order shown and stores each once into a
 * final field.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of the coin records screen: two tab buttons over a pager.
 */
public abstract class ActivityGoldLogBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FrameLayout chaptersButton;
    @NonNull
    public final TextView chaptersText;
    @NonNull
    public final FrameLayout detailButton;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The button and label parameters alternate by type, FrameLayout then TextView, so swapping
     * the chapters pair with the detail pair still compiles and silently exchanges the two tabs.
     */
    public ActivityGoldLogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , FrameLayout chaptersButton
        , TextView chaptersText
        , FrameLayout detailButton
        , TextView detailText
        , Toolbar toolbar
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.chaptersButton = chaptersButton;
        this.chaptersText = chaptersText;
        this.detailButton = detailButton;
        this.detailText = detailText;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}

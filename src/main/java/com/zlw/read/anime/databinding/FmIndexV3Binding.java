/*
 * Holds four views of the index layout: a LinearLayout, a RecyclerView, a search ImageView and a
 * ViewPager, each set once from the subclass constructor. The parameters run in alphabetical field
 * order, which differs from the slot order the subclass reads, so both sides must change together
 * when a view is added.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * Views of a main page: tab strip and search button over a pager.
 */
public abstract class FmIndexV3Binding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView searchButton;
    @NonNull
    public final ViewPager viewPager;

    public FmIndexV3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , LinearLayout rootLayout
        , ImageView searchButton
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.searchButton = searchButton;
        this.viewPager = viewPager;
    }
}

package com.zlw.read.anime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * The reader: the chapter's images as a list (scroll mode) or pages (page and normal modes), the
 * chapter menu, and the included top and bottom bars.
 */
public abstract class ActivityReadNewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView imageList;
    @NonNull
    public final ViewPager imagePager;
    @NonNull
    public final RecyclerView menuList;
    @NonNull
    public final LayoutReadNavBinding readNav;
    @NonNull
    public final LayoutReadTopBinding readTop;

    public ActivityReadNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView imageList
        , ViewPager imagePager
        , RecyclerView menuList
        , LayoutReadNavBinding readNav
        , LayoutReadTopBinding readTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageList = imageList;
        this.imagePager = imagePager;
        this.menuList = menuList;
        this.readNav = readNav;
        this.readTop = readTop;
    }
}

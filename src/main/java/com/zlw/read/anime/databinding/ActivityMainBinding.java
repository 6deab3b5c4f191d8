package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View references for the main screen: the page container and the bottom navigation, with no variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final BottomNavigationView mainNav;
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, BottomNavigationView mainNav) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.mainNav = mainNav;
    }
}

/*
 * Holds the web screen's app bar, toolbar, loading layout and web view as final fields, stored
 * once from the subclass constructor.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import ezy.ui.layout.LoadingLayout;

/**
 * Views of the web page screen.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;

    /**
     * loadingLayout is the second argument but slot 3 in the subclass, and toolbar is slot 2. The
     * casts there follow this parameter order.
     */
    public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , LoadingLayout loadingLayout
        , Toolbar toolbar
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.loadingLayout = loadingLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}

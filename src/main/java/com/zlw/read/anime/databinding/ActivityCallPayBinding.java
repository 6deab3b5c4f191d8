/*
 * Abstract view holder for the payment screen: a subclass passes the app bar, pay button, list and
 * toolbar in the parameter order shown, and the constructor stores each once into a final field.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of the web payment screen: the pay types and the pay button.
 */
public abstract class ActivityCallPayBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView payButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * payButton and recyclerView are different view types, so a swapped argument fails to compile
     * rather than binding the wrong view.
     */
    public ActivityCallPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , TextView payButton
        , RecyclerView recyclerView
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.payButton = payButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}

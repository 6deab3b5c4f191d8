/*
 * Declares the views of the coin purchase layout as final fields, so callers reach the toolbar,
 * gold balance texts, gold log and rule buttons and the list by field instead of by lookup. The
 * Impl subclass finds each view and passes it into the constructor, which only stores it.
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
 * Views of the coin purchase screen.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView freeGoldText;
    @NonNull
    public final TextView goldLogButton;
    @NonNull
    public final TextView purchaseGoldText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView ruleButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView userGoldText;

    /**
     * Views arrive in this parameter order, and the subclass must match it when it casts its
     * bindings array. _localFieldCount goes to ViewDataBinding unchanged.
     */
    public ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , TextView freeGoldText
        , TextView goldLogButton
        , TextView purchaseGoldText
        , RecyclerView recyclerView
        , TextView ruleButton
        , Toolbar toolbar
        , TextView userGoldText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.freeGoldText = freeGoldText;
        this.goldLogButton = goldLogButton;
        this.purchaseGoldText = purchaseGoldText;
        this.recyclerView = recyclerView;
        this.ruleButton = ruleButton;
        this.toolbar = toolbar;
        this.userGoldText = userGoldText;
    }
}

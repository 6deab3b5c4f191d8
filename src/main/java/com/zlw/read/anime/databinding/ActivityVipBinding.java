/*
 * Declares the VIP page's header, icon, title, description texts, pay text and list as final
 * fields, plus a bindable mViewModel slot. The views are passed once through the constructor. The
 * view model is set later through setViewModel, which the subclass implements; the layout reads
 * nothing from it.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zlw.base.ui.vm.BaseViewModel;

/**
 * Views of a VIP plan page. viewModel is accepted and not used by the layout.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final RelativeLayout layoutHeader;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView txtPayDesc;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtVipDesc;
    @NonNull
    public final TextView txtVipDescDay;
    /**
     * Marked bindable so the variable can be set by id through setVariable. It starts null.
     */
    @Bindable
    public BaseViewModel mViewModel;

    public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgIcon
        , RelativeLayout layoutHeader
        , RecyclerView recyclerView
        , TextView txtPayDesc
        , TextView txtTitle
        , TextView txtVipDesc
        , TextView txtVipDescDay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.layoutHeader = layoutHeader;
        this.recyclerView = recyclerView;
        this.txtPayDesc = txtPayDesc;
        this.txtTitle = txtTitle;
        this.txtVipDesc = txtVipDesc;
        this.txtVipDescDay = txtVipDescDay;
    }
    /**
     * Implemented in ActivityVipBindingImpl, which only stores the value.
     */
    public abstract void setViewModel(@Nullable BaseViewModel ViewModel);
}

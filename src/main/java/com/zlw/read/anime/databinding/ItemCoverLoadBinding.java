/*
 * Declares a binding with one image view exposed to callers and one FarDlInfo variable. The
 * subclass binds the variable to further views that only it declares.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.dl.db.FarDlInfo;

/**
 * Binds one downloaded comic to a grid cell: cover and name.
 */
public abstract class ItemCoverLoadBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnDlSelect;
    /**
     * Change it through setFarDlInfo so the new value is flagged for binding.
     */
    @Bindable
    public FarDlInfo mFarDlInfo;

    public ItemCoverLoadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnDlSelect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDlSelect = btnDlSelect;
    }
    public abstract void setFarDlInfo(@Nullable FarDlInfo FarDlInfo);
}

/*
 * Holds the close button of the registration verification page as a final field set once in the
 * constructor, along with a view model slot written by the subclass.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.base.ui.vm.BaseViewModel;

/**
 * Views of the register verification page. viewModel is accepted and not used by the layout.
 */
public abstract class FragmentEmailRegisterVerificationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    /**
     * Null until setViewModel runs; the subclass assigns it directly.
     */
    @Bindable
    public BaseViewModel mViewModel;

    /**
     * The subclass passes 0 for _localFieldCount and the close button exactly as mapped.
     */
    public FragmentEmailRegisterVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
    }
    public abstract void setViewModel(@Nullable BaseViewModel ViewModel);
}

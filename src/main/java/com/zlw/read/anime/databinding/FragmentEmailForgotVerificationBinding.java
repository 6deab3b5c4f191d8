/*
 * Holds the code step's close icon, code field and two text views, action and tip, with a view
 * model reference. The constructor fixes the views, and its parameters run in alphabetical field
 * order. setViewModel, implemented by the subclass, just stores the reference, so nothing on
 * screen depends on it.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.base.ui.vm.BaseViewModel;

/**
 * Views of the forgot-password page (code step). viewModel is accepted and not used by the layout.
 */
public abstract class FragmentEmailForgotVerificationBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionText;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final TextView tipText;
    @Bindable
    public BaseViewModel mViewModel;

    public FragmentEmailForgotVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionText
        , ImageView closeButton
        , EditText codeEdit
        , TextView tipText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.closeButton = closeButton;
        this.codeEdit = codeEdit;
        this.tipText = tipText;
    }
    public abstract void setViewModel(@Nullable BaseViewModel ViewModel);
}

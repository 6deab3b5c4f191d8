/*
 * Holds the email step's close icon, email field and next button, plus a view model reference. The
 * subclass sets the views once in its constructor and implements setViewModel, which only stores
 * the value. No rebind depends on it, so the view model can be assigned at any time without
 * refreshing the views.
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
 * Views of the forgot-password page (email step). viewModel is accepted and not used by the layout.
 */
public abstract class FragmentEmailForgotPwdBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final EditText emailEdit;
    @NonNull
    public final TextView nextButton;
    @Bindable
    public BaseViewModel mViewModel;

    public FragmentEmailForgotPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton
        , EditText emailEdit
        , TextView nextButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.emailEdit = emailEdit;
        this.nextButton = nextButton;
    }
    public abstract void setViewModel(@Nullable BaseViewModel ViewModel);
}

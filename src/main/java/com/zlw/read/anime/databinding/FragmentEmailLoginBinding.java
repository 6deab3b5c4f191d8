/*
 * Holds typed references to the six views of the email login form: a close button, email and
 * password inputs, a forgotten-password link, and login and register buttons. The constructor sets
 * each one once and they are final. A view model slot is filled later through the subclass's
 * setViewModel, so callers reach the form's views through these fields rather than looking them up
 * by id.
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
 * Views of the email login page. viewModel is accepted and not used by the layout.
 */
public abstract class FragmentEmailLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final TextView forgetPwdText;
    @NonNull
    public final TextView loginButton;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final TextView registerButton;
    /**
     * Public and not final because the subclass's setViewModel writes it directly; it stays null
     * until a view model is set.
     */
    @Bindable
    public BaseViewModel mViewModel;

    /**
     * _localFieldCount is how many observed fields the base class tracks, and the subclass passes
     * 0. Each view argument is stored exactly as passed, without checks.
     */
    public FragmentEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton
        , EditText emailInput
        , TextView forgetPwdText
        , TextView loginButton
        , EditText passwordInput
        , TextView registerButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.emailInput = emailInput;
        this.forgetPwdText = forgetPwdText;
        this.loginButton = loginButton;
        this.passwordInput = passwordInput;
        this.registerButton = registerButton;
    }
    public abstract void setViewModel(@Nullable BaseViewModel ViewModel);
}

/*
 * Keeps typed references to the six views of the email registration form: a close button, email
 * and password inputs, an agreement check box with its text, and a next button. The constructor
 * sets each one once. The view model slot is filled by the subclass's setViewModel.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.base.ui.vm.BaseViewModel;

/**
 * Views of the email register page. viewModel is accepted and not used by the layout.
 */
public abstract class FragmentEmailRegisterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final EditText passwordInput;
    /**
     * A CheckBox rather than a plain text view, so callers can read its checked state.
     */
    @NonNull
    public final CheckBox registerProtoCheckBox;
    @NonNull
    public final TextView registerProtoText;
    /**
     * Not final and null at first; the subclass assigns it directly when setViewModel is called.
     */
    @Bindable
    public BaseViewModel mViewModel;

    /**
     * The subclass passes 0 for _localFieldCount; each view is stored exactly as passed, with no
     * checks.
     */
    public FragmentEmailRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton
        , EditText emailInput
        , TextView nextButton
        , EditText passwordInput
        , CheckBox registerProtoCheckBox
        , TextView registerProtoText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.emailInput = emailInput;
        this.nextButton = nextButton;
        this.passwordInput = passwordInput;
        this.registerProtoCheckBox = registerProtoCheckBox;
        this.registerProtoText = registerProtoText;
    }
    public abstract void setViewModel(@Nullable BaseViewModel ViewModel);
}

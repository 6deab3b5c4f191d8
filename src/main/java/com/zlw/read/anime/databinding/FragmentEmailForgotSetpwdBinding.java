/*
 * Holds the new-password step's close icon, code field and next button, with a view model
 * reference beside them. The subclass sets the views once in its constructor and implements
 * setViewModel as a plain store. Assigning or replacing the view model therefore never triggers a
 * refresh of these views.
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
 * Views of the forgot-password page (new password step). viewModel is accepted and not used by the layout.
 */
public abstract class FragmentEmailForgotSetpwdBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final TextView nextButton;
    @Bindable
    public BaseViewModel mViewModel;

    public FragmentEmailForgotSetpwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton
        , EditText codeEdit
        , TextView nextButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.codeEdit = codeEdit;
        this.nextButton = nextButton;
    }
    public abstract void setViewModel(@Nullable BaseViewModel ViewModel);
}

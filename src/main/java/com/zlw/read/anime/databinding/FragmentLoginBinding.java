/*
 * Holds the views of the sign-in choice page: a close button and four text buttons, one for email
 * and three for outside sign-in services. Each is set once by the constructor and kept final. A
 * view model slot is written later by the subclass.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.base.ui.vm.BaseViewModel;

/**
 * Views of the sign-in choice page. viewModel is accepted and not used by the layout.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView emailButton;
    @NonNull
    public final TextView facebookButton;
    @NonNull
    public final TextView googleButton;
    @NonNull
    public final TextView twitterButton;
    /**
     * Starts null; setViewModel in the subclass assigns it directly.
     */
    @Bindable
    public BaseViewModel mViewModel;

    /**
     * The subclass passes 0 for _localFieldCount and hands over each view as mapped, in this
     * parameter order.
     */
    public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton
        , TextView emailButton
        , TextView facebookButton
        , TextView googleButton
        , TextView twitterButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.emailButton = emailButton;
        this.facebookButton = facebookButton;
        this.googleButton = googleButton;
        this.twitterButton = twitterButton;
    }
    public abstract void setViewModel(@Nullable BaseViewModel ViewModel);
}

/*
 * Base binding for a login prompt layout that exposes two TextViews, loginButton and cancelButton,
 * and declares no variables; it carries only the two view references.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMainLoginTipBinding extends ViewDataBinding {
    @NonNull
    public final TextView loginButton;
    @NonNull
    public final TextView cancelButton;
    public LayoutMainLoginTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView loginButton, TextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.cancelButton = cancelButton;
    }
}

/*
 * Abstract holder for the feedback screen: the constructor stores backButton, the content EditText
 * and seedButton once each into final fields.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the feedback screen; the feedback list goes into R.id.fl_container.
 */
public abstract class ActivityNewFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final TextView seedButton;

    /**
     * The three parameters are all different view types, so the compiler catches a mistake in
     * their order.
     */
    public ActivityNewFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , EditText contentEdit
        , TextView seedButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentEdit = contentEdit;
        this.seedButton = seedButton;
    }
}

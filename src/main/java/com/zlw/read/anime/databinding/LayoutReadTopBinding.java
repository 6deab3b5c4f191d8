/*
 * Holds an image view and a text view of one layout, handed in by a subclass from slots 1 and 2
 * and kept in final fields for callers.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The reader's top bar: back and the chapter's name.
 */
public abstract class LayoutReadTopBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView txtTitle;

    /**
     * The two views must arrive in this order, image first, to match the subclass's casts.
     */
    public LayoutReadTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack
        , TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.txtTitle = txtTitle;
    }
}

/*
 * Holds two typed views for one tab, its name text and a line view, both final and set in the
 * constructor; there are no variables.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one tab in a tab strip.
 */
public abstract class ItemCategoryBinding extends ViewDataBinding {
    /**
     * A plain View with no text, typed only as View.
     */
    @NonNull
    public final View line;
    @NonNull
    public final TextView txtName;

    /**
     * The subclass passes line before txtName, following this parameter order rather than slot
     * order.
     */
    public ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View line
        , TextView txtName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.txtName = txtName;
    }
}

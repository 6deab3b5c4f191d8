/*
 * Abstract binding for a search word item that exposes the root LinearLayout and the type
 * TextView. It declares no bindable variables, so the subclass only maps views and never writes
 * data into them.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchWordsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView typeTextView;

    public ItemSearchWordsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , TextView typeTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.typeTextView = typeTextView;
    }
}

/*
 * Declares the bindable state for a text-only feed row: the FeedJson in mFeed, plus the content
 * and creation-time TextViews that the subclass supplies. Subclasses implement setFeed to store a
 * feed and request a rebind.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs_pay.FeedJson;

public abstract class ItemStyle303Binding extends ViewDataBinding {

    @Bindable
    public FeedJson mFeed;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView createdAtText;

    public ItemStyle303Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentText
        , TextView createdAtText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.createdAtText = createdAtText;
    }
    public abstract void setFeed(@Nullable FeedJson feed);

}

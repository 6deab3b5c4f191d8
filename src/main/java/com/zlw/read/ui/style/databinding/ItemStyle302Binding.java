/*
 * Declares the bindable state for a feed row: the FeedJson in mFeed, plus the content and
 * creation-time TextViews taken from the subclass's view lookup. The constructor also receives a
 * CircleImageView, but no field is set from it here. setFeed is left to subclasses.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs_pay.FeedJson;
import com.zlw.read.ui.widget.CircleImageView;

public abstract class ItemStyle302Binding extends ViewDataBinding {

    @Bindable
    public FeedJson mFeed;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView createdAtText;

    public ItemStyle302Binding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView image
        , TextView contentText
        , TextView createdAtText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.createdAtText = createdAtText;
    }
    public abstract void setFeed(@Nullable FeedJson feed);

}

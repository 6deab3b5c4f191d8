/*
 * Abstract binding for a highlight image item: it holds the bindable URL in mImageUrl and leaves
 * setImageUrl to the subclass, which stores it and schedules the view update.
 */
package com.zlw.read.anime.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHighlightImageBinding extends ViewDataBinding {
    @Bindable
    public String mImageUrl;

    public ItemHighlightImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setImageUrl(@Nullable String ImageUrl);
}

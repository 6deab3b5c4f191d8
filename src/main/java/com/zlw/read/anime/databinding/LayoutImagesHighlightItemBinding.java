/*
 * Declares a binding with no view fields and a single String url variable, which a subclass stores
 * and applies through setUrl.
 */
package com.zlw.read.anime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import java.lang.String;

/**
 * Binds one highlight image by its url.
 */
public abstract class LayoutImagesHighlightItemBinding extends ViewDataBinding {
    /**
     * Null until setUrl or a direct write sets it.
     */
    @Bindable
    public String mUrl;

    public LayoutImagesHighlightItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setUrl(@Nullable String Url);
}

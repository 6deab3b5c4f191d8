/*
 * Abstract base for a binding that shows one ComicJson. A subclass implements setComic, and the
 * comic field it writes is marked @Bindable.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.ComicJson;

public abstract class ItemStyle207Binding extends ViewDataBinding {
    @Bindable
    public ComicJson comic;

    public ItemStyle207Binding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView txtLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setComic(@Nullable ComicJson comic);
}

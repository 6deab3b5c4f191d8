/*
 * Declares the three layouts and the bindable favourites-list field for a layout's binding, and
 * leaves setFavList to a concrete subclass.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs2.ListFavComic;

public abstract class ItemStyle24Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @Bindable
    public ListFavComic mFavList;

    /**
     * ViewDataBinding stores the component, the root and the count of observable fields; the three
     * layouts supplied by the caller are then kept as final fields.
     */
    public ItemStyle24Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
    }
    public abstract void setFavList(@Nullable ListFavComic favList);
}

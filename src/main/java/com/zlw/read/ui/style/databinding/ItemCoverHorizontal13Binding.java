/*
 * Abstract binding for a horizontal cover item that holds a ShapedImageView, a name TextView and a
 * bindable ComicJson, which is set through setComic.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.ComicJson;
import com.zlw.read.ui.widget.ShapedImageView;

public abstract class ItemCoverHorizontal13Binding extends ViewDataBinding {
    @NonNull
    public final ShapedImageView coverImage;
    @NonNull
    public final TextView nameText;
    /**
     * The comic to show, which may be null; in the concrete binding a null comic passes a null
     * image path and a null name to the views.
     */
    @Bindable
    public ComicJson mComic;
    public ItemCoverHorizontal13Binding(Object _bindingComponent, View _root, int _localFieldCount, ShapedImageView coverImage, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.nameText = nameText;
    }
    public abstract void setComic(@Nullable ComicJson Comic);
}

/*
 * Declares the abstract binding for the style-71 item. It holds the image and name views handed in
 * by the subclass constructor, plus the bindable comic, and leaves setComic to the subclass, which
 * copies the comic's fields into those views.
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

public abstract class ItemStyle71Binding extends ViewDataBinding {
    @NonNull
    public final ShapedImageView imageView;
    @NonNull
    public final TextView nameView;
    @Bindable
    public ComicJson mComic;
    public ItemStyle71Binding(Object _bindingComponent, View _root, int _localFieldCount, ShapedImageView imageView,
        TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.nameView = nameView;
    }
    public abstract void setComic(@Nullable ComicJson Comic);
}

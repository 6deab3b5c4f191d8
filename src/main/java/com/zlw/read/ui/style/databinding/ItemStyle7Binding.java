/*
 * Declares the abstract binding for the style-7 item. It keeps the shaped image view and the name
 * and author text views passed in by the subclass constructor, along with the bindable comic.
 * setComic is abstract, so the concrete binding decides how the comic reaches these views.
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

public abstract class ItemStyle7Binding extends ViewDataBinding {
    @NonNull
    public final ShapedImageView imageView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView authorView;
    @Bindable
    public ComicJson mComic;
    public ItemStyle7Binding(Object _bindingComponent, View _root, int _localFieldCount, ShapedImageView imageView,
        TextView nameView, TextView authorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.nameView = nameView;
        this.authorView = authorView;
    }
    public abstract void setComic(@Nullable ComicJson Comic);
}

/*
 * Abstract binding for a favourite-comic item that shows a ShapedImageView cover, three tag
 * TextViews, a readTo TextView and a name TextView, bound to a ComicFavJson rather than a
 * ComicJson.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.ComicFavJson;
import com.zlw.read.ui.widget.ShapedImageView;

public abstract class ItemStyle205Binding extends ViewDataBinding {
    @NonNull
    public final ShapedImageView cover;
    @NonNull
    public final TextView tagOne;
    @NonNull
    public final TextView tagTwo;
    @NonNull
    public final TextView tagThree;
    @NonNull
    public final TextView readTo;
    @NonNull
    public final TextView nameText;
    /**
     * The bound favourite entry; unlike the other bindings here the field has no m prefix, and it
     * is null by default.
     */
    @Bindable
    public ComicFavJson comicFav;
    /**
     * The views arrive in this order: cover, tag one, tag two, tag three, readTo, then name. Each
     * is kept in a final field.
     */
    public ItemStyle205Binding(Object _bindingComponent, View _root, int _localFieldCount, ShapedImageView cover,
        TextView tagOne, TextView tagTwo, TextView tagThree, TextView readTo, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.tagOne = tagOne;
        this.tagTwo = tagTwo;
        this.tagThree = tagThree;
        this.readTo = readTo;
        this.nameText = nameText;
    }
    /**
     * Abstract setter for comicFav; it accepts null.
     */
    public abstract void setComicFav(@Nullable ComicFavJson comicFav);
}

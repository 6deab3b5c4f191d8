/*
 * Abstract binding for a comic item that shows a ShapedImageView logo, an author TextView, three
 * type TextViews and a name TextView, plus a bindable ComicJson kept in mComic.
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

public abstract class ItemStyle201Binding extends ViewDataBinding {
    @NonNull
    public final ShapedImageView logoImage;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView firstTypeText;
    @NonNull
    public final TextView secondTypeText;
    @NonNull
    public final TextView thirdTypeText;
    @NonNull
    public final TextView nameText;
    /**
     * Holds the comic being shown; it is null by default, and setComic also accepts null.
     */
    @Bindable
    public ComicJson mComic;
    /**
     * The views arrive in this order: logo, author, first, second and third type text, then name.
     * Each goes into a final field, so it is fixed once constructed.
     */
    public ItemStyle201Binding(Object _bindingComponent, View _root, int _localFieldCount, ShapedImageView logoImage,
        TextView authorText, TextView firstTypeText, TextView secondTypeText, TextView thirdTypeText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.authorText = authorText;
        this.firstTypeText = firstTypeText;
        this.secondTypeText = secondTypeText;
        this.thirdTypeText = thirdTypeText;
        this.nameText = nameText;
    }
    /**
     * Abstract; the concrete binding decides which comic fields fill the six views.
     */
    public abstract void setComic(@Nullable ComicJson Comic);
}

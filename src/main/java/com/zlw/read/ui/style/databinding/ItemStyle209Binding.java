/*
 * Abstract binding for a ranked comic item that shows a ShapedImageView logo, three type
 * TextViews, a rankNumber TextView and a name TextView, plus a bindable ComicJson kept in mComic.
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

public abstract class ItemStyle209Binding extends ViewDataBinding {
    @NonNull
    public final ShapedImageView logoImage;
    @NonNull
    public final TextView typeOne;
    @NonNull
    public final TextView typeTwo;
    @NonNull
    public final TextView typeThree;
    @NonNull
    public final TextView rankNumber;
    @NonNull
    public final TextView nameText;
    /**
     * Holds the comic being shown; it is null by default, and setComic also takes null.
     */
    @Bindable
    public ComicJson mComic;
    /**
     * The views arrive in this order: logo, type one, type two, type three, rank number, then
     * name. Each goes into a final field, so it cannot change after construction.
     */
    public ItemStyle209Binding(Object _bindingComponent, View _root, int _localFieldCount, ShapedImageView logoImage,
        TextView typeOne, TextView typeTwo, TextView typeThree, TextView rankNumber, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.typeOne = typeOne;
        this.typeTwo = typeTwo;
        this.typeThree = typeThree;
        this.rankNumber = rankNumber;
        this.nameText = nameText;
    }
    /**
     * Abstract; the concrete binding decides which values reach the rank and type views.
     */
    public abstract void setComic(@Nullable ComicJson Comic);
}

/*
 * Abstract binding for an item of three entries, each entry pairing a LinearLayout with a
 * TextView, bound to one ListFavComic held in mFavList and set through setFavList.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs2.ListFavComic;

public abstract class ItemStyle23Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    /**
     * The bound favourite list; it is null by default, and setFavList accepts null.
     */
    @Bindable
    public ListFavComic mFavList;
    /**
     * The views arrive as the three layouts first and then the three texts, in first, second,
     * third order; each is kept in a final field.
     */
    public ItemStyle23Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout firstLayout,
        LinearLayout secondLayout, LinearLayout thirdLayout, TextView firstText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
    /**
     * Abstract; the concrete binding decides how the list fills the three layouts and texts.
     */
    public abstract void setFavList(@Nullable ListFavComic FavList);
}

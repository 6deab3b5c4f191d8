/*
 * Declares the abstract binding for the style-72 three-comic row. It keeps the three column
 * layouts handed in by the subclass constructor and the bindable ListComic. setListComic is left
 * to the subclass, which shows or hides the second and third columns according to the list size.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs1.ListComic;

public abstract class ItemStyle72Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @Bindable
    public ListComic mListComic;
    public ItemStyle72Binding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
    }
    public abstract void setListComic(@Nullable ListComic ListComic);
}

/*
 * Declares a binding with an image view, a text view and a ChapterJson variable. A subclass
 * supplies both views to the constructor and implements setChapter.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.ChapterJson;

/**
 * Base for a chapter row on the detail screen: the number text and the lock image.
 */
public abstract class ItemDetailChapterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView text;
    /**
     * Holds the last value written through setChapter or directly; it is null until then.
     */
    @Bindable
    public ChapterJson mChapter;

    public ItemDetailChapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.text = text;
    }
    /**
     * Takes null as a valid value, per its annotation.
     */
    public abstract void setChapter(@Nullable ChapterJson Chapter);
}

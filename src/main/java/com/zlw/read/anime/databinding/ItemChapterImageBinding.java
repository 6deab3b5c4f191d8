/*
 * Declares a binding with an image view, a FrameLayout and one ChapterImageJson variable. A
 * subclass supplies the views and implements setChapter, which stores the value and schedules its
 * binding.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.ChapterImageJson;

/**
 * Binds one page image of a chapter (vertical reader). root is the row, sized by the adapter.
 */
public abstract class ItemChapterImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final FrameLayout root;
    /**
     * Change it through setChapter: a direct write sets no dirty bit, so no binding pass is
     * requested for it.
     */
    @Bindable
    public ChapterImageJson mChapter;

    public ItemChapterImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , FrameLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.root = root;
    }
    public abstract void setChapter(@Nullable ChapterImageJson Chapter);
}

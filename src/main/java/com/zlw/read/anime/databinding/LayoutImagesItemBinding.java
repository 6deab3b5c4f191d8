/*
 * Declares a binding with no view fields and one ChapterImageJson variable. The subclass takes its
 * image view from slot 0 and implements setChapter.
 */
package com.zlw.read.anime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.ChapterImageJson;

/**
 * Binds one page image of a chapter (horizontal reader).
 */
public abstract class LayoutImagesItemBinding extends ViewDataBinding {
    /**
     * Null until setChapter or a direct write sets it.
     */
    @Bindable
    public ChapterImageJson mChapter;

    public LayoutImagesItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setChapter(@Nullable ChapterImageJson Chapter);
}

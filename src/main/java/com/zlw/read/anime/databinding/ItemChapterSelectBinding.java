/*
 * Holds three views of one layout, a RelativeLayout, a TextView and an ImageView. A subclass
 * passes them in that order, and they are kept in final fields for callers to set up directly.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one chapter cell of the download selection.
 */
public abstract class ItemChapterSelectBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout btnSelect;
    @NonNull
    public final TextView chapterIndex;
    @NonNull
    public final ImageView imageDlStatus;

    /**
     * The parameter order must match the subclass's slot indexes 1, 2 and 3; otherwise its casts
     * throw ClassCastException.
     */
    public ItemChapterSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout btnSelect
        , TextView chapterIndex
        , ImageView imageDlStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelect = btnSelect;
        this.chapterIndex = chapterIndex;
        this.imageDlStatus = imageDlStatus;
    }
}

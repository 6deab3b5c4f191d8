/*
 * Holds the three views the chapter-selection layout names: a chapter list and two text buttons.
 * The subclass maps them from the inflated tree and passes them in, so the constructor's parameter
 * order, not the layout order, decides which array slot fills which field.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The download selection: the chapter grid, select all / cancel all and download.
 */
public abstract class FmChapterSelectBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView chapterList;
    @NonNull
    public final TextView downloadButton;
    @NonNull
    public final TextView selectAllButton;

    public FmChapterSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView chapterList
        , TextView downloadButton
        , TextView selectAllButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chapterList = chapterList;
        this.downloadButton = downloadButton;
        this.selectAllButton = selectAllButton;
    }
}

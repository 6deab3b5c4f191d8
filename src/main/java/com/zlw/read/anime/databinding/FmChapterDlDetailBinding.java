/*
 * Exposes the one view of a layout whose root is a RecyclerView; the subclass finds that view,
 * casts it and hands it to the constructor, which stores it in a final field.
 */
package com.zlw.read.anime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A downloaded comic's chapters.
 */
public abstract class FmChapterDlDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public FmChapterDlDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}

/*
 * Holds the four views of the downloads layout: the list, a delete text button, and a select-all
 * row with its label. Each field is final and set once by the constructor. The parameters run in
 * alphabetical field order, not layout order, and the subclass decides which mapped slot goes to
 * each one.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the downloads page: the grid and the edit bar.
 */
public abstract class FmDownloadBinding extends ViewDataBinding {
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout selectAllButton;
    @NonNull
    public final TextView selectAllText;

    public FmDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView deleteButton
        , RecyclerView recyclerView
        , LinearLayout selectAllButton
        , TextView selectAllText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.recyclerView = recyclerView;
        this.selectAllButton = selectAllButton;
        this.selectAllText = selectAllText;
    }
}

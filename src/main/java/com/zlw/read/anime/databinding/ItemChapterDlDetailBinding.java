/*
 * Gives typed access to one layout's image view and text view. A subclass locates both views and
 * passes them to the constructor, which keeps them in final, non-null fields.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One downloaded chapter: its name and download status.
 */
public abstract class ItemChapterDlDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageDlStatus;
    @NonNull
    public final TextView txtName;

    /**
     * The count goes to the base class and sets how many observable fields it may watch. The two
     * views are stored unchanged.
     */
    public ItemChapterDlDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageDlStatus
        , TextView txtName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageDlStatus = imageDlStatus;
        this.txtName = txtName;
    }
}

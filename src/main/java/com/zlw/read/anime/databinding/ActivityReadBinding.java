package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the reader: the chapter's images over the chapter menu and its button.
 */
public abstract class ActivityReadBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView imageList;
    @NonNull
    public final ImageView menuButton;
    @NonNull
    public final RecyclerView menuList;

    public ActivityReadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView imageList
        , ImageView menuButton
        , RecyclerView menuList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageList = imageList;
        this.menuButton = menuButton;
        this.menuList = menuList;
    }
}

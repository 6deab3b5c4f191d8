/*
 * Exposes the description page's scroll view, description text and open icon, plus the comic the
 * layout reads from. The subclass sets the view fields once in its constructor. It also implements
 * setComic, which stores the comic and schedules a rebind that copies comic.des into
 * descriptionText.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.ComicJson;

/**
 * Comic description page. The description text shows comic.des.
 */
public abstract class FragmentDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView iconOpen;
    @NonNull
    public final NestedScrollView scrollView;
    @Bindable
    public ComicJson mComic;

    public FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descriptionText
        , ImageView iconOpen
        , NestedScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.iconOpen = iconOpen;
        this.scrollView = scrollView;
    }
    public abstract void setComic(@Nullable ComicJson Comic);
}

/*
 * Abstract binding for a menu chapter row: it keeps the bindable ChapterJson in mChapter, plus the
 * tip icon and number text views that the subclass supplies from its mapped view array.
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

public abstract class ItemMenuChapterBinding extends ViewDataBinding {
    @Bindable
    public ChapterJson mChapter;
    @NonNull
    public final ImageView tipIcon;
    @NonNull
    public final TextView numberText;

    public ItemMenuChapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView tipIcon
        , TextView numberText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipIcon = tipIcon;
        this.numberText = numberText;
    }
    /**
     * Implementations store the chapter and schedule executeBindings to redraw both views.
     */
    public abstract void setChapter(@Nullable ChapterJson Chapter);
}

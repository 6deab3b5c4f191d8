/*
 * Holds seven text views of one layout, passed in by a subclass and kept in final, non-null fields
 * for callers.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The reader's bottom bar: previous chapter, the chapter menu, next chapter, the read modes and the screen.
 */
public abstract class LayoutReadNavBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnMenu;
    @NonNull
    public final TextView btnNext;
    @NonNull
    public final TextView btnNormal;
    @NonNull
    public final TextView btnPage;
    @NonNull
    public final TextView btnPrev;
    @NonNull
    public final TextView btnScreen;
    @NonNull
    public final TextView btnScroll;

    /**
     * Parameters run in alphabetical order of field name, and the subclass passes slots 1 to 7 in
     * that same order. Any reorder here must be matched there. Otherwise views land in the wrong
     * fields with no error, because all seven share one type and every cast succeeds.
     */
    public LayoutReadNavBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnMenu
        , TextView btnNext
        , TextView btnNormal
        , TextView btnPage
        , TextView btnPrev
        , TextView btnScreen
        , TextView btnScroll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMenu = btnMenu;
        this.btnNext = btnNext;
        this.btnNormal = btnNormal;
        this.btnPage = btnPage;
        this.btnPrev = btnPrev;
        this.btnScreen = btnScreen;
        this.btnScroll = btnScroll;
    }
}

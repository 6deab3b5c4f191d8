/*
 * Abstract base that holds final references to every view of the comic detail screen plus the
 * bindable comic. A subclass supplies the views through the constructor and implements setComic.
 * The constructor stores each argument once into the field of the same name, so these references
 * never change after construction. mComic is the only non-final field.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zlw.anime.data.ComicJson;
import com.zlw.read.ui.style.databinding.ItemStyle73Binding;

import ezy.ui.layout.LoadingLayout;

/**
 * Base for the comic detail screen. The arguments arrive in the order of the view ids;
 * itemStyle73 is the included recommendation block (item_style_73).
 */
public abstract class ActivityAnimeDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final RecyclerView chapterList;
    @NonNull
    public final LinearLayout chapterSelectButton;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final TextView comicNameText;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LinearLayout favButton;
    @NonNull
    public final TextView favText;
    @NonNull
    public final FrameLayout flSynopsis;
    @NonNull
    public final RelativeLayout highlightLayout;
    @NonNull
    public final RecyclerView highlightList;
    @NonNull
    public final ImageView iconOpen;
    /**
     * Unlike the other fields this is a nested binding rather than a View, so the views of the
     * included block are reached through its own fields.
     */
    @NonNull
    public final ItemStyle73Binding itemStyle73;
    /**
     * Typed only as View, so callers cannot rely on any widget methods beyond those of View.
     */
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llChapterMenu;
    @NonNull
    public final LinearLayout llNumInfo;
    @NonNull
    public final TextView publisherText;
    @NonNull
    public final TextView readButton;
    @NonNull
    public final LinearLayout recommendTitle;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final TextView sortButton;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final LoadingLayout stateView;
    @NonNull
    public final TextView synopsisText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtTitle1;
    @NonNull
    public final TextView typeText;
    @Bindable
    public ComicJson mComic;

    /**
     * Arguments are positional, and their order differs from the field order above: readButton
     * comes fourth here but much later in the field list. Many neighbouring parameters share a
     * type, such as the ten TextViews from authorText to typeText, so swapping two of them still
     * compiles and only shows up as text written into the wrong view.
     */
    public ActivityAnimeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , LinearLayout chapterSelectButton
        , LinearLayout favButton
        , TextView readButton
        , TextView sortButton
        , CollapsingToolbarLayout collapsingToolbar
        , FrameLayout flSynopsis
        , ImageView iconOpen
        , ImageView coverImage
        , ImageView shareButton
        , View line
        , RecyclerView highlightList
        , LinearLayout llChapterMenu
        , LinearLayout llNumInfo
        , ItemStyle73Binding itemStyle73
        , LinearLayout recommendTitle
        , LoadingLayout stateView
        , SmartRefreshLayout refreshLayout
        , RelativeLayout highlightLayout
        , RecyclerView chapterList
        , Toolbar toolbar
        , TextView authorText
        , TextView favText
        , TextView txtName
        , TextView publisherText
        , TextView stateText
        , TextView synopsisText
        , TextView titleText
        , TextView txtTitle1
        , TextView comicNameText
        , TextView typeText
    ) {
        // _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields
        // from it before any view is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.chapterSelectButton = chapterSelectButton;
        this.favButton = favButton;
        this.readButton = readButton;
        this.sortButton = sortButton;
        this.collapsingToolbar = collapsingToolbar;
        this.flSynopsis = flSynopsis;
        this.iconOpen = iconOpen;
        this.coverImage = coverImage;
        this.shareButton = shareButton;
        this.line = line;
        this.highlightList = highlightList;
        this.llChapterMenu = llChapterMenu;
        this.llNumInfo = llNumInfo;
        this.itemStyle73 = itemStyle73;
        this.recommendTitle = recommendTitle;
        this.stateView = stateView;
        this.refreshLayout = refreshLayout;
        this.highlightLayout = highlightLayout;
        this.chapterList = chapterList;
        this.toolbar = toolbar;
        this.authorText = authorText;
        this.favText = favText;
        this.txtName = txtName;
        this.publisherText = publisherText;
        this.stateText = stateText;
        this.synopsisText = synopsisText;
        this.titleText = titleText;
        this.txtTitle1 = txtTitle1;
        this.comicNameText = comicNameText;
        this.typeText = typeText;
    }
    /**
     * Abstract, so the concrete binding decides how a new comic marks views for rebinding; a null
     * comic is allowed.
     */
    public abstract void setComic(@Nullable ComicJson Comic);
}

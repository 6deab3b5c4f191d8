/*
 * Exposes the search screen's views as final fields: the search box with its cancel button, the
 * history title, delete button and list, the hot list with its refresh button, and the result
 * list. The subclass fills them once from its bindings array, and being final they are never
 * reassigned.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of the search screen: history and hot words, and the result list over them.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final ImageView deleteButton;
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final TextView historyTitle;
    @NonNull
    public final RecyclerView hotList;
    @NonNull
    public final TextView refreshButton;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final RecyclerView searchResultList;

    /**
     * Parameter order is alphabetical by field name and differs from slot order in the subclass.
     * For example, cancelButton is slot 3 and deleteButton is slot 5. The subclass casts must
     * follow this order.
     */
    public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , TextView cancelButton
        , ImageView deleteButton
        , RecyclerView historyList
        , TextView historyTitle
        , RecyclerView hotList
        , TextView refreshButton
        , EditText searchEdit
        , RecyclerView searchResultList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.historyList = historyList;
        this.historyTitle = historyTitle;
        this.hotList = hotList;
        this.refreshButton = refreshButton;
        this.searchEdit = searchEdit;
        this.searchResultList = searchResultList;
    }
}

/*
 * Base binding for a title row with a second TextView. moreView and titleText are the two views
 * the layout exposes, and mTitleJson is the @Bindable value. The subclass implements setTitleJson
 * and decides which of the views the value reaches.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.TitleJson;

public abstract class ItemTitleMore101Binding extends ViewDataBinding {
    @NonNull
    public final TextView moreView;
    @NonNull
    public final TextView titleText;
    @Bindable
    public TitleJson mTitleJson;
    public ItemTitleMore101Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView moreView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreView = moreView;
        this.titleText = titleText;
    }
    public abstract void setTitleJson(@Nullable TitleJson TitleJson);
}

/*
 * Declares the bindable state for a gold-log row: the GoldLogJson in mGoldLog, plus the title and
 * creation-time TextViews that the subclass passes in from its view lookup. Subclasses implement
 * setGoldLog to store a log entry and trigger a rebind.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs_pay.GoldLogJson;

public abstract class ItemStyle301Binding extends ViewDataBinding {

    @Bindable
    public GoldLogJson mGoldLog;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView createdAtText;

    public ItemStyle301Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView createdAtText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.createdAtText = createdAtText;
    }
    public abstract void setGoldLog(@Nullable GoldLogJson goldLog);

}

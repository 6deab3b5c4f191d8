/*
 * Declares the bindable state for a pay-order row: the PayOrderJson in mPayOrder, plus the money
 * and creation-time TextViews that the subclass's constructor supplies from its view lookup.
 * Subclasses implement setPayOrder to store an order and trigger a rebind.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs_pay.PayOrderJson;

public abstract class ItemStyle300Binding extends ViewDataBinding {

    @Bindable
    public PayOrderJson mPayOrder;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final TextView createdAtText;

    public ItemStyle300Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView moneyText
        , TextView createdAtText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moneyText = moneyText;
        this.createdAtText = createdAtText;
    }
    public abstract void setPayOrder(@Nullable PayOrderJson payOrder);

}

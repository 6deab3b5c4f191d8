/*
 * Abstract binding for a payment method icon. It holds the bindable PayTypes value in mPayType
 * along with the icon ImageView, and leaves setPayType to the subclass, which stores the value and
 * schedules the image update.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs_pay.PaymentInfo;

public abstract class ItemPaymentBinding extends ViewDataBinding {
    @Bindable
    public PaymentInfo.PayTypes mPayType;
    @NonNull
    public final ImageView iconView;

    public ItemPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }
    public abstract void setPayType(@Nullable PaymentInfo.PayTypes PayType);
}

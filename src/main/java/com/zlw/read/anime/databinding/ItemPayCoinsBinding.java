/*
 * Abstract binding for a coin pay option: it holds the bindable PayItemJson in mPayItem, plus the
 * money and description text views passed in by the subclass constructor.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs_pay.PayConfigJson;

public abstract class ItemPayCoinsBinding extends ViewDataBinding {
    @Bindable
    public PayConfigJson.PayItemJson mPayItem;
    @NonNull
    public final TextView moneyTextView;
    @NonNull
    public final TextView descTextView;

    public ItemPayCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView moneyTextView
        , TextView descTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moneyTextView = moneyTextView;
        this.descTextView = descTextView;
    }
    /**
     * Implementations keep the item and schedule a rebind that refills the money, description,
     * gift and extra texts.
     */
    public abstract void setPayItem(@Nullable PayConfigJson.PayItemJson PayItem);
}

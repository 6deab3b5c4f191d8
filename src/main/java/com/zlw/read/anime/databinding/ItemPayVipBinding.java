/*
 * Abstract binding for a VIP pay option: it keeps the bindable VipItemJson in mVipItem, plus the
 * month, money and original money text views that the subclass takes from its mapped view array.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs_vip.VipConfigJson;

public abstract class ItemPayVipBinding extends ViewDataBinding {
    @Bindable
    public VipConfigJson.VipItemJson mVipItem;
    @NonNull
    public final TextView monthTextView;
    @NonNull
    public final TextView moneyTextView;
    @NonNull
    public final TextView originalMoneyTextView;

    public ItemPayVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView monthTextView
        , TextView moneyTextView
        , TextView originalMoneyTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monthTextView = monthTextView;
        this.moneyTextView = moneyTextView;
        this.originalMoneyTextView = originalMoneyTextView;
    }
    /**
     * Implementations store the item and schedule a rebind that rewrites all four texts, including
     * the extra text that only the subclass holds.
     */
    public abstract void setVipItem(@Nullable VipConfigJson.VipItemJson VipItem);
}

/*
 * Shows a payment order row. bindItem lets EntryViewHolder bind first and then sets the
 * PayOrderJson on the payOrder variable of the item_style_300 binding. The public static creator
 * pairs this class with its layout, and getCreator returns that same instance. The other overrides
 * only delegate to the base class.
 */
package com.zlw.read.ui.style.vs_pay;

import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs_pay.PayOrderJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemStyle300Binding;

public class ItemStyle300 extends EntryViewHolder<PayOrderJson> {

    /**
     * The field is public and not final, so assigning to it changes what getCreator returns.
     */
    public static ListEntryViewHolder creator = new ListEntryViewHolder<>(ItemStyle300.class, R.layout.item_style_300);

    public ItemStyle300(ViewDataBinding viewBinding) {
        super(viewBinding);
    }

    public static ListEntryViewHolder getCreator() {
        return creator;
    }

    @Override
    public void bindItemWithText(PayOrderJson item, String firstText, String secondText) {
        super.bindItemWithText(item, firstText, secondText);
    }

    @Override
    public void bindItem(PayOrderJson item) {
        super.bindItem(item);
        ((ItemStyle300Binding) binding).setPayOrder(item);
    }

    @Override
    public void onCheckChanged(boolean checked) {
        super.onCheckChanged(checked);
    }

    @Override
    public void onPositionBound(int position) {
        super.onPositionBound(position);
    }
}

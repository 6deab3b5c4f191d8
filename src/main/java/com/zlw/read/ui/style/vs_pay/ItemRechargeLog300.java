/*
 * Pairs a String entry with the item_style_73 layout, the same layout ItemGoldLog301 uses. Each
 * override passes straight through to EntryViewHolder, so this holder adds no binding of its own.
 * At class initialization the static block builds a ListEntryViewHolder for this class and layout,
 * without storing it anywhere.
 */
package com.zlw.read.ui.style.vs_pay;

import androidx.databinding.ViewDataBinding;

import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;

public class ItemRechargeLog300 extends EntryViewHolder<String> {

    static {
        new ListEntryViewHolder<>(ItemRechargeLog300.class, R.layout.item_style_73);
    }

    public ItemRechargeLog300(ViewDataBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void bindItemWithText(String item, String firstText, String secondText) {
        super.bindItemWithText(item, firstText, secondText);
    }

    @Override
    public void bindItem(String item) {
        super.bindItem(item);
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

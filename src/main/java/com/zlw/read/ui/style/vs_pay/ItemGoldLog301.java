/*
 * Holds a String entry over the item_style_73 layout. Every override only calls the
 * EntryViewHolder version, so all binding behavior comes from the base class. The static block
 * builds a ListEntryViewHolder for this class and layout at class initialization and keeps no
 * reference to it.
 */
package com.zlw.read.ui.style.vs_pay;

import androidx.databinding.ViewDataBinding;

import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;

public class ItemGoldLog301 extends EntryViewHolder<String> {

    static {
        new ListEntryViewHolder<>(ItemGoldLog301.class, R.layout.item_style_73);
    }

    public ItemGoldLog301(ViewDataBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void bindItemWithText(String s, String firstText, String secondText) {
        super.bindItemWithText(s, firstText, secondText);
    }

    @Override
    public void bindItem(String s) {
        super.bindItem(s);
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

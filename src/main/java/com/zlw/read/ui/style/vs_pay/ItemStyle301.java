/*
 * Shows one gold log entry. bindItem runs the base binding first and then sets the GoldLogJson on
 * the goldLog variable of the item_style_301 binding. The static creator links this class to that
 * layout, and getCreator hands out the same shared instance. The remaining overrides only forward
 * to EntryViewHolder.
 */
package com.zlw.read.ui.style.vs_pay;

import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs_pay.GoldLogJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemStyle301Binding;

public class ItemStyle301 extends EntryViewHolder<GoldLogJson> {

    /**
     * This instance is created once when the class loads, and every caller of getCreator shares
     * it.
     */
    public static ListEntryViewHolder creator = new ListEntryViewHolder<>(ItemStyle301.class, R.layout.item_style_301);

    public ItemStyle301(ViewDataBinding viewBinding) {
        super(viewBinding);
    }

    public static ListEntryViewHolder getCreator() {
        return creator;
    }

    @Override
    public void bindItemWithText(GoldLogJson item, String firstText, String secondText) {
        super.bindItemWithText(item, firstText, secondText);
    }

    @Override
    public void bindItem(GoldLogJson item) {
        super.bindItem(item);
        ((ItemStyle301Binding) binding).setGoldLog(item);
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

/*
 * A list-entry view holder for String items, paired with the item_null_121 layout through a shared
 * static factory. Each bind and callback override passes its arguments straight to
 * EntryViewHolder, so the row shows only what that layout and the base class provide.
 */
package com.zlw.read.ui.style.item;

import androidx.databinding.ViewDataBinding;

import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;

public class ItemNull121 extends EntryViewHolder<String> {

    /**
     * Created once when the class loads. Every getFactory call returns this same instance, and it
     * links this holder class to its layout resource.
     */
    public static ListEntryViewHolder factory = new ListEntryViewHolder<>(ItemNull121.class, R.layout.item_null_121);

    public static ListEntryViewHolder getFactory() {
        return factory;
    }

    public ItemNull121(ViewDataBinding itemBinding) {
        super(itemBinding);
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
    public void onCheckChanged(boolean isChecked) {
        super.onCheckChanged(isChecked);
    }

    @Override
    public void onPositionBound(int position) {
        super.onPositionBound(position);
    }
}

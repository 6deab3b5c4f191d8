/*
 * Puts a TitleJson into the item_title100 layout through data binding and sets no click listeners,
 * so this class makes the row display-only.
 */
package com.zlw.read.ui.style.item;

import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.TitleJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemTitle100Binding;

public class ItemTitle100 extends EntryViewHolder<TitleJson> {

    /**
     * Pairs this class with item_title100. Because bindItem casts the binding to
     * ItemTitle100Binding, pointing the factory at another layout would throw ClassCastException
     * on the first bind.
     */
    public static ListEntryViewHolder factory = new ListEntryViewHolder<>(ItemTitle100.class, R.layout.item_title100);

    public static ListEntryViewHolder getFactory() {
        return factory;
    }

    public ItemTitle100(ViewDataBinding itemBinding) {
        super(itemBinding);

    }

    @Override
    public void bindItem(TitleJson titleJson) {
        super.bindItem(titleJson);

        ((ItemTitle100Binding) binding).setTitleJson(titleJson);
    }

    @Override
    public void bindItemWithText(TitleJson titleJson, String firstText, String secondText) {
        super.bindItemWithText(titleJson, firstText, secondText);
    }
}

/*
 * Puts a TitleJson into the item_title102 layout through data binding and sets no click listeners,
 * so this class makes the row display-only.
 */
package com.zlw.read.ui.style.item;

import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.TitleJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemTitle102Binding;

public class ItemTitle102 extends EntryViewHolder<TitleJson> {

    /**
     * Pairs this class with item_title102. Because bindItem casts the binding to
     * ItemTitle102Binding, pointing the factory at another layout would throw ClassCastException
     * on the first bind.
     */
    public static ListEntryViewHolder factory = new ListEntryViewHolder<>(ItemTitle102.class, R.layout.item_title102);

    public static ListEntryViewHolder getFactory() {
        return factory;
    }

    public ItemTitle102(ViewDataBinding itemBinding) {
        super(itemBinding);
    }

    @Override
    public void bindItem(TitleJson titleJson) {
        super.bindItem(titleJson);

        ((ItemTitle102Binding) binding).setTitleJson(titleJson);
    }

    @Override
    public void bindItemWithText(TitleJson model, String firstText, String secondText) {
        super.bindItemWithText(model, firstText, secondText);
    }
}

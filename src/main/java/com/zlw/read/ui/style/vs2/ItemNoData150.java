/*
 * Binds a CommentNoData entry to the item_no_data_150 layout with data binding. The base class
 * binds it first, then the entry is handed to the layout's comment variable.
 */
package com.zlw.read.ui.style.vs2;

import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs2.CommentNoData;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemNoData150Binding;

public class ItemNoData150 extends EntryViewHolder<CommentNoData> {
    /**
     * One static instance pairs this holder class with the item_no_data_150 layout, and getFactory
     * returns that same object each time.
     */
    public static ListEntryViewHolder factory = new ListEntryViewHolder<>(ItemNoData150.class, R.layout.item_no_data_150);
    public static ListEntryViewHolder getFactory(){
        return factory;
    }
    public ItemNoData150(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bindItem(CommentNoData data) {
        // The base binding runs first. The cast that follows needs the binding to be an
        // ItemNoData150Binding, so it must come from the paired layout.
        super.bindItem(data);
        ((ItemNoData150Binding)binding).setComment(data);
    }
}

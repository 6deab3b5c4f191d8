/*
 * Binds a CommentNoData entry to the item_no_data layout with data binding. The base class binds
 * it first, then the entry is set as the layout's comment variable.
 */
package com.zlw.read.ui.style.vs2;

import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs2.CommentNoData;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemNoDataBinding;

public class ItemNoData64 extends EntryViewHolder<CommentNoData> {
    /**
     * One static instance pairs this holder class with the item_no_data layout, and getFactory
     * returns that same object.
     */
    public static ListEntryViewHolder factory = new ListEntryViewHolder<>(ItemNoData64.class, R.layout.item_no_data);
    public static ListEntryViewHolder getFactory(){
        return factory;
    }
    public ItemNoData64(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bindItem(CommentNoData data) {
        // The base binding runs first. The cast below needs an ItemNoDataBinding, which only the
        // item_no_data layout produces.
        super.bindItem(data);
        ((ItemNoDataBinding)binding).setComment(data);
    }
}

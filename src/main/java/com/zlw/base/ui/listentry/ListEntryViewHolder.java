package com.zlw.base.ui.listentry;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

/**
 * Ties an item layout to the holder class that binds it; EntryAdapter inflates layoutId and asks
 * for the holder here.
 */
public class ListEntryViewHolder<VH extends EntryViewHolder> {
    public Class<VH> holderClass;
    @LayoutRes
    public int layoutId;

    public ListEntryViewHolder(Class<VH> holderClass, @LayoutRes int layoutId) {
        this.holderClass = holderClass;
        this.layoutId = layoutId;
    }

    /**
     * The holder class must have a public (ViewDataBinding) constructor.
     */
    public VH createViewHolder(ViewDataBinding binding) {
        try {
            return holderClass.getConstructor(ViewDataBinding.class).newInstance(binding);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}

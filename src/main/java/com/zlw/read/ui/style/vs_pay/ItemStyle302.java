/*
 * Binds a FeedJson into the item_style_302 layout by setting the binding's feed variable after the
 * base bindItem has run. It uses the same layout and binding type as ItemFeedbackSys302 but
 * exposes its pairing through the public creator field and getCreator. The other overrides only
 * defer to EntryViewHolder.
 */
package com.zlw.read.ui.style.vs_pay;

import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs_pay.FeedJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemStyle302Binding;

public class ItemStyle302 extends EntryViewHolder<FeedJson> {

    /**
     * The layout is cast to ItemStyle302Binding in bindItem, so this pairing and that cast must
     * name the same layout.
     */
    public static ListEntryViewHolder creator = new ListEntryViewHolder<>(ItemStyle302.class, R.layout.item_style_302);

    public ItemStyle302(ViewDataBinding viewBinding) {
        super(viewBinding);
    }

    public static ListEntryViewHolder getCreator() {
        return creator;
    }

    @Override
    public void bindItemWithText(FeedJson item, String firstText, String secondText) {
        super.bindItemWithText(item, firstText, secondText);
    }

    @Override
    public void bindItem(FeedJson item) {
        super.bindItem(item);
        ((ItemStyle302Binding) binding).setFeed(item);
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

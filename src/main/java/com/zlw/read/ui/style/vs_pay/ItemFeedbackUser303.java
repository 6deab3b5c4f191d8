/*
 * Shows a FeedJson through the item_style_303 layout, with bindItem letting the base class bind
 * first and then setting the feed variable on ItemStyle303Binding. The other overrides only call
 * EntryViewHolder. A ListEntryViewHolder for this class and layout is built in the static block at
 * class initialization, and no reference to it is kept.
 */
package com.zlw.read.ui.style.vs_pay;

import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs_pay.FeedJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemStyle303Binding;

public class ItemFeedbackUser303 extends EntryViewHolder<FeedJson> {

    // 反馈内容
    static {
        new ListEntryViewHolder<>(ItemFeedbackUser303.class,
                R.layout.item_style_303);
    }

    public ItemFeedbackUser303(ViewDataBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void bindItemWithText(FeedJson item, String firstText, String secondText) {
        super.bindItemWithText(item, firstText, secondText);
    }

    @Override
    public void bindItem(FeedJson item) {
        super.bindItem(item);
        ((ItemStyle303Binding) binding).setFeed(item);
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

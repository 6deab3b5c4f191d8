/*
 * Binds a FeedJson into the item_style_302 layout by setting it on the binding's feed variable,
 * and every other override only defers to EntryViewHolder. The static block builds a
 * ListEntryViewHolder for this class and layout when the class is initialized. It keeps no field
 * for that instance, and there is no getCreator here.
 */
package com.zlw.read.ui.style.vs_pay;

import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs_pay.FeedJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemStyle302Binding;

public class ItemFeedbackSys302 extends EntryViewHolder<FeedJson> {

    // 系统消息
    static {
        new ListEntryViewHolder<>(ItemFeedbackSys302.class,
                R.layout.item_style_302);
    }

    public ItemFeedbackSys302(ViewDataBinding viewBinding) {
        super(viewBinding);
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

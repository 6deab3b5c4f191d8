/*
 * Shows a FeedJson row by letting EntryViewHolder bind and then setting the feed variable on the
 * item_style_303 binding. It shares its layout and binding type with ItemFeedbackUser303, but here
 * the creator is kept in a public static field that getCreator returns. Every other override only
 * calls the base class.
 */
package com.zlw.read.ui.style.vs_pay;

import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs_pay.FeedJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemStyle303Binding;

public class ItemStyle303 extends EntryViewHolder<FeedJson> {

    /**
     * bindItem casts the binding to ItemStyle303Binding, so this layout and that cast have to stay
     * matched.
     */
    public static ListEntryViewHolder creator = new ListEntryViewHolder<>(ItemStyle303.class, R.layout.item_style_303);

    public ItemStyle303(ViewDataBinding viewBinding) {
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

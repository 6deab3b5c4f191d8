/*
 * A list-entry view holder for TestObject items, paired with the item_test layout through a shared
 * static factory. Each bind and callback override passes its arguments unchanged to
 * EntryViewHolder, so any data shown in the row comes from the base class and the layout.
 */
package com.zlw.read.ui.style.item;

import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.TestObject;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;

public class TestItem extends EntryViewHolder<TestObject> {

    /**
     * Created once when the class loads. Every getFactory call returns this same instance, and it
     * links this holder class to its layout resource.
     */
    public static ListEntryViewHolder factory = new ListEntryViewHolder<>(TestItem.class, R.layout.item_test);

    public static ListEntryViewHolder getFactory() {
        return factory;
    }

    public TestItem(ViewDataBinding itemBinding) {
        super(itemBinding);
    }

    @Override
    public void bindItemWithText(TestObject item, String title, String subtext) {
        super.bindItemWithText(item, title, subtext);
    }

    @Override
    public void bindItem(TestObject item) {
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

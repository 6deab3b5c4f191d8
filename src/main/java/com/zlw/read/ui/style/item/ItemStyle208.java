/*
 * Binds an IndexTabJson to a row of three tabs. Each tab opens a redirect URL taken from one
 * section of the model: tabOne uses gold, tabTwo uses rank and tabThree uses vip. The URL string
 * is parsed into a Uri and passed to ARouter, which navigates from the tapped view's context.
 */
package com.zlw.read.ui.style.item;

import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.IndexTabJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemStyle208Binding;

public class ItemStyle208 extends EntryViewHolder<IndexTabJson> {

    public static ListEntryViewHolder factory = new ListEntryViewHolder<>(ItemStyle208.class, R.layout.item_style_208);

    public static ListEntryViewHolder getFactory() {
        return factory;
    }

    public ItemStyle208(ViewDataBinding itemBinding) {
        super(itemBinding);
    }

    @Override
    public void bindItemWithText(IndexTabJson indexTab, String title, String desc) {
        super.bindItemWithText(indexTab, title, desc);
    }

    @Override
    public void bindItem(final IndexTabJson indexTab) {
        super.bindItem(indexTab);

        // The cast is done once so all three listeners share the typed binding. It holds only
        // because the factory inflates item_style_208.
        final ItemStyle208Binding tabBinding = (ItemStyle208Binding) binding;
        tabBinding.setIndexTab(indexTab);
        tabBinding.tabOne.setOnClickListener(v -> {
            // The section and its URL are read when the tab is tapped, not when it is bound. A
            // missing gold section, or a redirectUrl that is null or zero-length, makes the tap do
            // nothing, so Uri.parse never gets null.
            if (null == indexTab.gold || TextUtils.isEmpty(indexTab.gold.redirectUrl)) {
                return;
            }
            final Uri uri = Uri.parse(indexTab.gold.redirectUrl);
            // The tab's own context is passed to navigation here, unlike the detail-screen rows,
            // which call navigation() with no context.
            ARouter.getInstance().build(uri).navigation(v.getContext());
        });
        tabBinding.tabTwo.setOnClickListener(v -> {
            // This is the same guard as on the first tab, applied to the rank section.
            if (null == indexTab.rank || TextUtils.isEmpty(indexTab.rank.redirectUrl)) {
                return;
            }
            final Uri uri = Uri.parse(indexTab.rank.redirectUrl);
            ARouter.getInstance().build(uri).navigation(v.getContext());
        });
        tabBinding.tabThree.setOnClickListener(v -> {
            // This is the same guard as on the first tab, applied to the vip section.
            if (null == indexTab.vip || TextUtils.isEmpty(indexTab.vip.redirectUrl)) {
                return;
            }
            final Uri uri = Uri.parse(indexTab.vip.redirectUrl);
            ARouter.getInstance().build(uri).navigation(v.getContext());
        });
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

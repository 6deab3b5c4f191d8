/*
 * Shows one web page as a list entry. Each bind stretches the entry to the full screen height and
 * then loads the bound item's URL into the layout's webview.
 */
package com.zlw.read.ui.style.vs1;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ScreenUtils;
import com.zlw.anime.data.vs1.WebUrlJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemStyle1000Binding;

/**
 * webview
 */
public class ItemStyle1000 extends EntryViewHolder<WebUrlJson> {

    /**
     * One factory per class, built once and shared by every instance of this item.
     */
    public static ListEntryViewHolder factory = new ListEntryViewHolder<>(ItemStyle1000.class, R.layout.item_style_1000);

    public static ListEntryViewHolder getFactory() {
        return factory;
    }

    public ItemStyle1000(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bindItem(final WebUrlJson webUrl) {
        super.bindItem(webUrl);
        // The height is reset on every bind, so the page fills one screen whatever height the
        // layout itself declares.
        binding.getRoot().getLayoutParams().height = ScreenUtils.getScreenHeight();
        ((ItemStyle1000Binding) binding).webView.loadUrl(webUrl.url);
    }
}

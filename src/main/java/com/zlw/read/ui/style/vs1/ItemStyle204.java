/*
 * Shows a section title bound to a TitleJson and turns its "more" text and icon into links. Unless
 * Click.isFastClick reports a repeat, either tap builds a route from moreUrl.page and passes
 * moreUrl.id and moreUrl.title as the "ID" and "TITLE" string extras. When moreUrl is null, the
 * tap does nothing.
 */
package com.zlw.read.ui.style.vs1;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.TitleJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemStyle204Binding;
import com.zlw.read.ui.utils.Click;

/**
 * 条目标题显示更多
 */
public class ItemStyle204 extends EntryViewHolder<TitleJson> {

    public static ListEntryViewHolder factory = new ListEntryViewHolder<>(ItemStyle204.class, R.layout.item_style_204);

    public static ListEntryViewHolder getFactory() {
        return factory;
    }

    public ItemStyle204(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bindItem(final TitleJson titleJson) {
        super.bindItem(titleJson);
        ((ItemStyle204Binding) binding).setTitle(titleJson);
        ((ItemStyle204Binding) binding).moreText.setOnClickListener(view -> {
            // The more text and the more icon carry identical handlers, so a change to one should be
            // made in both.
            if (Click.isFastClick()) {
                // A tap judged too soon after the last one is dropped before any route is built.
                return;
            }
            if (titleJson.moreUrl != null) {
                // The target path comes from the bound data rather than from a fixed route, so
                // different titles can open different pages.
                Postcard route = ARouter.getInstance().build(titleJson.moreUrl.page);
                route.withString("ID", titleJson.moreUrl.id);
                route.withString("TITLE", titleJson.moreUrl.title);
                route.navigation();
            }
        });
        ((ItemStyle204Binding) binding).moreIcon.setOnClickListener(view -> {
            if (Click.isFastClick()) {
                return;
            }
            if (titleJson.moreUrl != null) {
                Postcard route = ARouter.getInstance().build(titleJson.moreUrl.page);
                route.withString("ID", titleJson.moreUrl.id);
                route.withString("TITLE", titleJson.moreUrl.title);
                route.navigation();
            }
        });
    }

    @Override
    public void bindItemWithText(TitleJson titleJson, String sectionText, String subSectionText) {
        // Adds nothing to the base class. The click handlers are set only in bindItem.
        super.bindItemWithText(titleJson, sectionText, subSectionText);
    }
}

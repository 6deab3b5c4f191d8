/*
 * Binds a TitleJson to a title row that has a "more" view, and turns taps on that view into an
 * ARouter navigation described by the model's moreUrl. The page field is the route path, and id
 * and title are sent as the ID and TITLE string extras.
 */
package com.zlw.read.ui.style.item;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.TitleJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemTitleMore101Binding;
import com.zlw.read.ui.utils.Click;

public class ItemTitle101 extends EntryViewHolder<TitleJson> {

    public static ListEntryViewHolder factory = new ListEntryViewHolder<>(ItemTitle101.class, R.layout.item_title_more101);

    public static ListEntryViewHolder getFactory() {
        return factory;
    }

    public ItemTitle101(ViewDataBinding itemBinding) {
        super(itemBinding);
    }

    @Override
    public void bindItem(TitleJson titleJson) {
        super.bindItem(titleJson);

        final ItemTitleMore101Binding moreBinding = (ItemTitleMore101Binding) binding;
        moreBinding.setTitleJson(titleJson);
        // Rebinding a recycled holder replaces this listener, so taps always use the TitleJson
        // from the latest bind.
        moreBinding.moreView.setOnClickListener(view -> {
            // If Click.isFastClick() returns true, the tap is dropped before moreUrl is read.
            if (Click.isFastClick()) return;
            // moreUrl is checked when the view is tapped. If it is null nothing happens, but its
            // page, id and title fields are passed on without any check.
            if (null != titleJson.moreUrl) {
                Postcard postcard = ARouter.getInstance().build(titleJson.moreUrl.page);
                postcard.withString("ID", titleJson.moreUrl.id);
                postcard.withString("TITLE", titleJson.moreUrl.title);
                postcard.navigation();
            }
        });
    }

    @Override
    public void bindItemWithText(TitleJson titleJson, String firstText, String secondText) {
        super.bindItemWithText(titleJson, firstText, secondText);
    }
}

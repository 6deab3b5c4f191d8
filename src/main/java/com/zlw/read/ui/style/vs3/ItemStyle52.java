/*
 * Turns a list of adverts into an auto-scrolling banner. bindItem forwards to bindItemWithText,
 * which builds an AdvertLoopAdapter for the roll pager, sets a 3000 ms play delay and a dot
 * indicator, loads the list and stores it as the view's tag. The tag check turns a rebind with the
 * same list object into a no-op, so the pager is not rebuilt each time the row is bound.
 */
package com.zlw.read.ui.style.vs3;

import android.graphics.Color;

import androidx.databinding.ViewDataBinding;

import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.zlw.anime.data.AdvertJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.base.ui.utils.ColorUtil;
import com.zlw.read.ui.adapter.AdvertLoopAdapter;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemStyle52Binding;

import java.util.List;

/**
 * 广告
 */
public class ItemStyle52 extends EntryViewHolder<List<AdvertJson>> {

    public static ListEntryViewHolder creator = new ListEntryViewHolder<>(ItemStyle52.class, R.layout.item_style_52);
    public ItemStyle52Binding adsBinding;

    public ItemStyle52(ViewDataBinding viewBinding) {
        super(viewBinding);
        adsBinding = (ItemStyle52Binding) viewBinding;
    }

    public static ListEntryViewHolder getCreator() {
        return creator;
    }

    @Override
    public void bindItem(List<AdvertJson> advertJsons) {
        super.bindItem(advertJsons);
        // Null section texts are passed, so one bind runs both super.bindItem and
        // super.bindItemWithText.
        bindItemWithText(advertJsons, null, null);
    }

    @Override
    public void bindItemWithText(List<AdvertJson> advertJsons, String sectionText, String subSectionText) {
        super.bindItemWithText(advertJsons, sectionText, subSectionText);
        // the tag holds the list once the pager has been set up for it
        if (itemView.getTag() == advertJsons) return;
        // The check compares references, so a different list with equal contents still gets a
        // fresh adapter.
        AdvertLoopAdapter advertLoopAdapter = new AdvertLoopAdapter(adsBinding.rollPagerView);
        adsBinding.rollPagerView.setAdapter(advertLoopAdapter);
        adsBinding.rollPagerView.setPlayDelay(3000);
        adsBinding.rollPagerView.setHintView(new ColorPointHintView(itemView.getContext()
                , ColorUtil.getColor(itemView.getContext(), R.color.colorPrimary)
                , Color.parseColor("#88ffffff")));
        advertLoopAdapter.setData(advertJsons);
        advertLoopAdapter.notifyDataSetChanged();
        itemView.setTag(advertJsons);
    }
}

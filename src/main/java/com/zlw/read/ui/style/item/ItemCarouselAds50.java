/*
 * Turns a list of adverts into an auto-playing carousel inside a list row. On the first bind the
 * roll pager gets a new AdvertLoopAdapter, a page delay and dot hints, the adapter is filled with
 * the list, and the row view is tagged with that list. Later binds find the List tag and leave the
 * carousel as it is.
 */
package com.zlw.read.ui.style.item;

import android.graphics.Color;

import androidx.databinding.ViewDataBinding;

import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.zlw.anime.data.AdvertJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.base.ui.utils.ColorUtil;
import com.zlw.read.ui.adapter.AdvertLoopAdapter;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemCarouselAds50Binding;

import java.util.List;

/**
 * 轮播广告
 */
public class ItemCarouselAds50 extends EntryViewHolder<List<AdvertJson>> {

    public static ListEntryViewHolder creator = new ListEntryViewHolder<>(ItemCarouselAds50.class, R.layout.item_carousel_ads50);
    public ItemCarouselAds50Binding adsBinding;

    public ItemCarouselAds50(ViewDataBinding binding) {
        super(binding);
        adsBinding = (ItemCarouselAds50Binding) binding;
    }

    public static ListEntryViewHolder getCreator() {
        return creator;
    }

    @Override
    public void bindItem(List<AdvertJson> ads) {
        super.bindItem(ads);
        // Both bind paths meet here, so the carousel is built whichever one the list calls.
        bindItemWithText(ads, null, null);
    }

    @Override
    public void bindItemWithText(List<AdvertJson> entry, String firstText, String secondText) {
        super.bindItemWithText(entry, firstText, secondText);
        // 仅在首次绑定时初始化轮播
        if (itemView.getTag() == null || !(itemView.getTag() instanceof List)) {
            AdvertLoopAdapter adapter = new AdvertLoopAdapter(adsBinding.rollPager);
            adsBinding.rollPager.setAdapter(adapter);
            // 3 * 1000 is 3000 ms, so pages turn every 3 seconds.
            adsBinding.rollPager.setPlayDelay(3 * 1000);
            adsBinding.rollPager.setHintView(new ColorPointHintView(itemView.getContext(),
                    ColorUtil.getColor(itemView.getContext(), R.color.colorPrimary), Color.parseColor("#88ffffff")));
            adapter.setData(entry);
            adapter.notifyDataSetChanged();
            // The check above reads this tag, so a later bind of this holder leaves the carousel
            // on the list it was first given.
            itemView.setTag(entry);
        }
    }
}

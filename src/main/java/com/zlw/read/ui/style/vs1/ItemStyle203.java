/*
 * Runs an auto-playing ad carousel as a list entry. Binding goes through bindItemWithText. It
 * builds a new loop adapter for the roll pager only when the ad list's hash code differs from the
 * one stored as the item view's tag, so rebinding the same ads keeps the running carousel and its
 * current page.
 */
package com.zlw.read.ui.style.vs1;

import android.graphics.Color;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.LogUtils;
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
 * 自动轮播广告位控件
 */
public class ItemStyle203 extends EntryViewHolder<List<AdvertJson>> {

    public static ListEntryViewHolder factory = new ListEntryViewHolder<>(ItemStyle203.class, R.layout.item_carousel_ads50);

    /**
     * Holds the constructor's binding, cast once, so later binds reach the carousel views without
     * casting.
     */
    public ItemCarouselAds50Binding adsBinding;
    public static ListEntryViewHolder getFactory() {
        return factory;
    }

    public ItemStyle203(ViewDataBinding binding) {
        super(binding);
        adsBinding = (ItemCarouselAds50Binding) binding;
    }

    @Override
    public void bindItem(final List<AdvertJson> ads) {
        super.bindItem(ads);
        // No section texts apply to this entry, so both are passed as null.
        bindItemWithText(ads, null, null);
    }

    @Override
    public void bindItemWithText(List<AdvertJson> ads, String sectionText, String subSectionText) {
        super.bindItemWithText(ads, sectionText, subSectionText);
        int adsHashCode = ads.hashCode();
        LogUtils.d(adsHashCode);

        // only rebuild the carousel when the ad list differs from the one already bound
        if (itemView.getTag() == null || adsHashCode != (int) itemView.getTag()) {
            // Each rebuild sets a fresh adapter. Ads rotate every 3000 ms, and the dot hint view
            // takes the primary color and a translucent white.
            AdvertLoopAdapter adapter = new AdvertLoopAdapter(adsBinding.rollPager);
            adsBinding.rollPager.setAdapter(adapter);
            adsBinding.rollPager.setPlayDelay(3000);
            adsBinding.rollPager.setHintView(new ColorPointHintView(itemView.getContext(),
                    ColorUtil.getColor(itemView.getContext(), R.color.colorPrimary),
                    Color.parseColor("#88ffffff")));
            adapter.setData(ads);
            adapter.notifyDataSetChanged();
            // The hash is stored only after the data is set, so the next bind with an equal list
            // skips this whole block.
            itemView.setTag(ads.hashCode());
            // One ad pauses the carousel. Any other count, zero included, resumes it. The
            // isPlaying checks avoid repeating a pause or a resume already in effect.
            if (ads.size() == 1) {
                if (adsBinding.rollPager.isPlaying()) {
                    adsBinding.rollPager.pause();
                }
            } else {
                if (!adsBinding.rollPager.isPlaying()) {
                    adsBinding.rollPager.resume();
                }
            }
        }
    }
}

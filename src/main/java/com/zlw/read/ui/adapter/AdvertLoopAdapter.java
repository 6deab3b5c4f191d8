/*
 * Feeds a RollPagerView carousel. LoopPagerAdapter gets the page count from getRealCount and asks
 * getView for each page. getView builds a new center-cropped ImageView for the advert at that
 * position. Images load through HttpManager with a placeholder, and a tap parses redirectUrl as a
 * URI and routes to it with ARouter.
 */
package com.zlw.read.ui.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.zlw.anime.data.AdvertJson;
import com.zlw.read.ui.style.R;
import com.zlw.thttp.HttpManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a carousel, one advert image each; a tap opens the advert's route.
 */
public class AdvertLoopAdapter extends LoopPagerAdapter {
    public List<AdvertJson> data = new ArrayList<>();

    public AdvertLoopAdapter(RollPagerView viewPager) {
        super(viewPager);
    }

    public void setData(List<AdvertJson> data) {
        // The list reference is stored as is. This method triggers no refresh of the pager.
        this.data = data;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        final AdvertJson advert = data.get(position);
        ImageView view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // With no image URL, nothing is loaded and the page stays blank, without even the
        // placeholder.
        if (!TextUtils.isEmpty(advert.image)) {
            HttpManager.getInstance().load(advert.image).placeholder(R.drawable.default_h_big).into(view);
        }
        view.setOnClickListener(v -> {
            // With no redirectUrl, a tap on the page does nothing.
            if (TextUtils.isEmpty(advert.redirectUrl)) return;
            ARouter.getInstance().build(Uri.parse(advert.redirectUrl)).navigation(v.getContext());
        });
        return view;
    }

    @Override
    protected int getRealCount() {
        return data.size();
    }
}

package com.zlw.base.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * One page per title; subclasses supply the fragments through getItem.
 */
public abstract class TabPagerAdapter extends FragmentPagerAdapter {
    public String[] titles;
    /**
     * When true, pages that leave the ViewPager's offscreen range keep their fragment views.
     */
    public boolean keepPages;

    public TabPagerAdapter(FragmentManager fm, String[] titles) {
        this(fm, titles, false);
    }

    public TabPagerAdapter(FragmentManager fm, String[] titles, boolean keepPages) {
        super(fm);
        this.titles = titles;
        this.keepPages = keepPages;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (!keepPages) {
            super.destroyItem(container, position, object);
        }
    }
}

/*
 * instantiateItem takes a parked holder or creates one, binds it and adds its view; destroyItem
 * removes the view and parks the holder in recycled for a later page. The holder object is the
 * page key that ViewPager tracks, and isViewFromObject matches it back to its view.
 */
package com.zlw.base.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * PagerAdapter with RecyclerView-style holders: pages that leave the ViewPager are kept and bound
 * again for later positions.
 */
public abstract class ReusePagerAdapter<VH extends ReusePagerAdapter.Holder> extends PagerAdapter {
    /**
     * Used as a stack: the holder parked last is the first one reused.
     */
    private final List<VH> recycled = new ArrayList<>();

    public static class Holder {
        public final View itemView;

        public Holder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract int getItemCount();

    public abstract VH onCreateViewHolder(ViewGroup container, int position);

    public abstract void onBindViewHolder(VH holder, int position);

    @Override
    public int getCount() {
        return getItemCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // onCreateViewHolder runs only when no parked holder exists, so a reused holder may have
        // been created for another position.
        VH holder = recycled.isEmpty() ? onCreateViewHolder(container, position) : recycled.remove(recycled.size() - 1);
        onBindViewHolder(holder, position);
        container.addView(holder.itemView);
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void destroyItem(ViewGroup container, int position, Object object) {
        VH holder = (VH) object;
        container.removeView(holder.itemView);
        recycled.add(holder);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Holder) object).itemView == view;
    }

    /**
     * Every page is rebuilt on notifyDataSetChanged, so new data shows on pages already shown.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}

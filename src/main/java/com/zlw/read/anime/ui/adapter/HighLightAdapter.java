/*
 * Pager adapter that shows a list of image URLs, one per page, inflating each page from a
 * data-binding layout and binding its URL.
 */
package com.zlw.read.anime.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zlw.base.ui.adapter.ReusePagerAdapter;
import com.zlw.read.anime.R;
import com.zlw.read.anime.databinding.LayoutImagesHighlightItemBinding;

import java.util.ArrayList;
import java.util.List;

public class HighLightAdapter extends ReusePagerAdapter<HighLightAdapter.ImageViewHolder> {
    public List<String> images=new ArrayList<>();

    /**
     * Copies the given URLs into the adapter's own list instead of keeping the caller's list; an
     * empty list clears every page.
     */
    public void setImages(List<String> urls) {
        this.images.clear();
        this.images.addAll(urls);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        LayoutImagesHighlightItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_images_highlight_item,
                container, false);
        return new ImageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder vh, int position) {
        LayoutImagesHighlightItemBinding binding = vh.binding;
        if (binding == null) return;
        // position indexes images directly, so it has to stay below getItemCount.
        binding.setUrl(images.get(position));
        System.gc();
    }

    /**
     * Holder keeps the binding, so onBindViewHolder can set the URL without looking up views
     * again.
     */
    public class ImageViewHolder extends Holder {
        public LayoutImagesHighlightItemBinding binding;

        public ImageViewHolder(LayoutImagesHighlightItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Pager adapter for a chapter's images, one per page, shown in either order. The ascending flag
 * records the order the images list currently holds: setImages reverses new data when the flag is
 * false, and setAscending reverses the stored list only when the flag actually changes.
 */
package com.zlw.read.anime.ui.adapter.read;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zlw.anime.data.ChapterImageJson;
import com.zlw.base.ui.adapter.ReusePagerAdapter;
import com.zlw.read.anime.R;
import com.zlw.read.anime.databinding.LayoutImagesItemBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HorizontalAdapter extends ReusePagerAdapter<HorizontalAdapter.ImageViewHolder> {
    public List<ChapterImageJson> images=new ArrayList<>();
    /**
     * Defaults to true, so the list keeps the order it was given.
     */
    public boolean ascending = true;//升序

    public void setImages(List<ChapterImageJson> imageJsonList) {
        this.images.clear();
        this.images.addAll(imageJsonList);
        // For input [p1, p2, p3] with ascending false, the pager shows p3, p2, p1.
        if (!ascending) Collections.reverse(images);//逆序
        notifyDataSetChanged();
    }

    public void setAscending(boolean ascending) {
        // Reversing only on a change keeps the list order and the flag in step: calling
        // setAscending(false) twice reverses the list once, not twice.
        if (this.ascending != ascending && images != null) {
            Collections.reverse(images);
            notifyDataSetChanged();
        }
        this.ascending = ascending;
    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        LayoutImagesItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_images_item,
                container, false);
        return new ImageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder vh, int position) {
        LayoutImagesItemBinding binding = vh.binding;
        if (binding == null) return;
        // Binds the image at position in the current order, so page 0 is the last image when the
        // order is descending.
        binding.setChapter(images.get(position));
        System.gc();
    }

    public class ImageViewHolder extends Holder {
        public LayoutImagesItemBinding binding;

        public ImageViewHolder(LayoutImagesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

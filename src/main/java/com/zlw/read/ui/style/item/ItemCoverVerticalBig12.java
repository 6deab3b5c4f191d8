/*
 * Binds a comic into a large vertical scroll cover and sends a tap on the row to the detail route
 * with the id in comic_id. Because the listener is set anew in each bind, a recycled holder
 * follows the comic it currently displays.
 */
package com.zlw.read.ui.style.item;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ComicJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemCoverVerticalBigScroll12Binding;

public class ItemCoverVerticalBig12 extends EntryViewHolder<ComicJson> {

    public static ListEntryViewHolder creator = new ListEntryViewHolder<>(ItemCoverVerticalBig12.class, R.layout.item_cover_vertical_big_scroll12);

    public ItemCoverVerticalBig12(ViewDataBinding binding) {
        super(binding);
    }

    public static ListEntryViewHolder getCreator() {
        return creator;
    }

    @Override
    public void bindItem(ComicJson comic) {
        super.bindItem(comic);

        ((ItemCoverVerticalBigScroll12Binding) binding).setComic(comic);
        binding.getRoot().setOnClickListener(v -> {
            // An id of 0 means there is nothing to navigate to, so the listener returns early.
            if (comic.id == 0) return;

            Postcard p = ARouter.getInstance().build("/activity/detail");  //  跳转到详情页面
            p.withInt("comic_id", comic.id);
            p.navigation();
        });
    }
}

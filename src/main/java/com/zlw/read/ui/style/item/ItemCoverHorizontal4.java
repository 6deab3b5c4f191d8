/*
 * Fills a small horizontal cover with one comic and routes a tap on the row to the detail screen,
 * passing the id as the int extra comic_id. The listener is replaced on each bind, so it always
 * refers to the comic currently shown.
 */
package com.zlw.read.ui.style.item;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ComicJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemCoverHorizontalSmall4Binding;

/**
 * 动漫封面水平滚动
 */
public class ItemCoverHorizontal4 extends EntryViewHolder<ComicJson> {

    public static ListEntryViewHolder creator = new ListEntryViewHolder<>(ItemCoverHorizontal4.class, R.layout.item_cover_horizontal_small4);

    public ItemCoverHorizontal4(ViewDataBinding binding) {
        super(binding);
    }

    public static ListEntryViewHolder getCreator() {
        return creator;
    }

    @Override
    public void bindItem(ComicJson comic) {
        super.bindItem(comic);

        ((ItemCoverHorizontalSmall4Binding) binding).setComic(comic);
        binding.getRoot().setOnClickListener(v -> {
            // With id 0 the tap returns before any navigation is built.
            if (comic.id == 0) return;

            Postcard p = ARouter.getInstance().build("/activity/detail");
            p.withInt("comic_id", comic.id);
            p.navigation();
        });
    }
}

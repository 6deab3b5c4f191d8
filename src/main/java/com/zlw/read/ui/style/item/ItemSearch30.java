/*
 * Binds a ComicJson to the vertical cover-with-info layout and makes the whole row open the
 * comic's detail screen. On a tap it first records the comic's name and id in search history
 * through CdbHelper. It then routes to /activity/detail with the id as the comic_id extra.
 */
package com.zlw.read.ui.style.item;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ComicJson;
import com.zlw.anime.db.CdbHelper;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemCoverVerticalInfoBinding;

public class ItemSearch30 extends EntryViewHolder<ComicJson> {

    public static ListEntryViewHolder factory = new ListEntryViewHolder<>(ItemSearch30.class, R.layout.item_cover_vertical_info);

    public static ListEntryViewHolder getFactory() {
        return factory;
    }

    public ItemSearch30(ViewDataBinding itemBinding) {
        super(itemBinding);
    }

    @Override
    public void bindItem(ComicJson comic) {
        super.bindItem(comic);

        ((ItemCoverVerticalInfoBinding) binding).setComic(comic);

        // The lambda captures this bind's comic. Because setOnClickListener replaces any earlier
        // listener, a recycled holder that is bound again acts only on its new item.
        binding.getRoot().setOnClickListener(v -> {
            // An id of 0 means the tap neither writes history nor navigates.
            if (comic.id == 0) return;
            CdbHelper.getInstance().insertSearchHistory(comic.name, comic.id);
            Postcard postcard = ARouter.getInstance().build("/activity/detail");
            postcard.withInt("comic_id", comic.id);
            postcard.navigation();
        });
    }
}

/*
 * Fills the mid-weight cover layout with a comic, puts the author text into nameText, and makes
 * the whole row open the detail route with the comic id in comic_id. The listener is set on each
 * bind, so recycled holders open the comic they now show.
 */
package com.zlw.read.ui.style.item;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ComicJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemCoverVerticalMidWeight5Binding;

/**
 * Reuses ItemCoverVerticalMid5's layout and binding class, but nameText shows comic.author instead
 * of the first type.
 */
public class ItemCoverVerticalMid6 extends EntryViewHolder<ComicJson> {

    public static ListEntryViewHolder creator = new ListEntryViewHolder<>(ItemCoverVerticalMid6.class, R.layout.item_cover_vertical_mid_weight5);

    public ItemCoverVerticalMid6(ViewDataBinding binding) {
        super(binding);
    }

    public static ListEntryViewHolder getCreator() {
        return creator;
    }

    @Override
    public void bindItem(ComicJson comic) {
        super.bindItem(comic);

        ((ItemCoverVerticalMidWeight5Binding) binding).setComic(comic);
        ((ItemCoverVerticalMidWeight5Binding) binding).nameText.setText(comic.author);
        binding.getRoot().setOnClickListener(v -> {
            // With id 0 the tap does nothing, since there is no comic to open.
            if (comic.id == 0) return;

            Postcard p = ARouter.getInstance().build("/activity/detail");
            p.withInt("comic_id", comic.id);
            p.navigation();
        });
    }
}

/*
 * Binds a comic into the mid-weight cover layout, shows the comic's first type in nameText, and
 * makes the row open the detail route with the comic id. The click listener is set again in every
 * bind, so it tracks the latest comic.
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

public class ItemCoverVerticalMid5 extends EntryViewHolder<ComicJson> {

    public static ListEntryViewHolder creator = new ListEntryViewHolder<>(ItemCoverVerticalMid5.class, R.layout.item_cover_vertical_mid_weight5);

    public ItemCoverVerticalMid5(ViewDataBinding binding) {
        super(binding);
    }

    public static ListEntryViewHolder getCreator() {
        return creator;
    }

    @Override
    public void bindItem(ComicJson comic) {
        // nameText is set to type.get(0), so comic.type must hold at least one entry or binding
        // throws.
        super.bindItem(comic);

        ((ItemCoverVerticalMidWeight5Binding) binding).setComic(comic);
        ((ItemCoverVerticalMidWeight5Binding) binding).nameText.setText(comic.type.get(0));
        binding.getRoot().setOnClickListener(v -> {
            // A comic id of 0 leaves the tap without effect; otherwise comic_id carries the id to
            // the detail route.
            if (comic.id == 0) return;

            Postcard p = ARouter.getInstance().build("/activity/detail");
            p.withInt("comic_id", comic.id);
            p.navigation();
        });
    }
}

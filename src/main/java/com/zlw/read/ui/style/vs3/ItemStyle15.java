/*
 * Shows one comic in a list by setting the ComicJson on the item_style_15 binding, and opens the
 * detail screen when the row is tapped. The static creator pairs this holder class with its
 * layout, and getCreator returns it.
 */
package com.zlw.read.ui.style.vs3;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ComicJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemStyle15Binding;
import com.zlw.read.ui.utils.Click;

public class ItemStyle15 extends EntryViewHolder<ComicJson> {

    public static ListEntryViewHolder creator = new ListEntryViewHolder<>(ItemStyle15.class, R.layout.item_style_15);

    public ItemStyle15(ViewDataBinding viewBinding) {
        super(viewBinding);
    }

    public static ListEntryViewHolder getCreator() {
        return creator;
    }

    @Override
    public void bindItem(ComicJson comicJson) {
        super.bindItem(comicJson);
        ((ItemStyle15Binding) binding).setComic(comicJson);
        // The listener is replaced on every bind, so a recycled row always opens the comic it
        // shows now.
        binding.getRoot().setOnClickListener(v -> {
            if (Click.isFastClick()) return;
            // An id of 0 makes the tap do nothing; any other id is sent as the comic_id extra.
            if (comicJson.id == 0) return;
            Postcard postcard = ARouter.getInstance().build("/activity/detail");
            postcard.withInt("comic_id", comicJson.id);
            postcard.navigation();
        });

    }
}

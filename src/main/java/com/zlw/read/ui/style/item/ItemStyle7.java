/*
 * Binds a ComicJson to the item_style_7 layout and opens the comic's detail screen when the row is
 * tapped.
 */
package com.zlw.read.ui.style.item;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ComicJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemStyle7Binding;

public class ItemStyle7 extends EntryViewHolder<ComicJson> {

    public static ListEntryViewHolder factory = new ListEntryViewHolder<>(ItemStyle7.class, R.layout.item_style_7);

    public static ListEntryViewHolder getFactory() {
        return factory;
    }

    public ItemStyle7(ViewDataBinding itemBinding) {
        super(itemBinding);
    }

    @Override
    public void bindItem(final ComicJson comic) {
        super.bindItem(comic);

        ((ItemStyle7Binding) binding).setComic(comic);
        binding.getRoot().setOnClickListener(v -> {
            // An id of 0 leaves the tap inert. Any other id, including a negative one, is routed.
            if (comic.id == 0) return;

            // The route path and the comic_id key are plain strings. If they disagree with what
            // the detail screen registers and reads, the failure shows up only when a row is
            // tapped, never at compile time.
            Postcard postcard = ARouter.getInstance().build("/activity/detail");
            postcard.withInt("comic_id", comic.id);
            postcard.navigation();
        });
    }
}

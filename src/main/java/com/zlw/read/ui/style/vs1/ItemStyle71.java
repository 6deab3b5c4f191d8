/*
 * Binds one comic to its layout. A tap opens the detail page through "/activity/detail" with the
 * comic's id as the "comic_id" int extra.
 */
package com.zlw.read.ui.style.vs1;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ComicJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemStyle71Binding;

/**
 * 漫画项
 */
public class ItemStyle71 extends EntryViewHolder<ComicJson> {

    public static ListEntryViewHolder factory = new ListEntryViewHolder<>(ItemStyle71.class, R.layout.item_style_71);

    public static ListEntryViewHolder getFactory() {
        return factory;
    }

    public ItemStyle71(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bindItem(final ComicJson comic) {
        super.bindItem(comic);
        ((ItemStyle71Binding) binding).setComic(comic);
        binding.getRoot().setOnClickListener(v -> {
            // Id 0 is tested when the tap happens, not at bind time, so a placeholder entry still
            // shows its bound data but ignores taps.
            if (comic.id == 0) {
                return;
            }
            Postcard route = ARouter.getInstance().build("/activity/detail");
            route.withInt("comic_id", comic.id);
            route.navigation();
        });
    }
}

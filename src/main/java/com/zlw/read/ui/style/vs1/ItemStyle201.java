/*
 * Binds one comic to a list entry and opens its detail page when tapped. The comic goes to the
 * layout's data binding, and a click routes to "/activity/detail" with the comic's id as the
 * "comic_id" int extra.
 */
package com.zlw.read.ui.style.vs1;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ComicJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemStyle201Binding;

/**
 * 漫画item
 */
public class ItemStyle201 extends EntryViewHolder<ComicJson> {

    public static ListEntryViewHolder factory = new ListEntryViewHolder<>(ItemStyle201.class, R.layout.item_style_201);

    public static ListEntryViewHolder getFactory() {
        return factory;
    }

    public ItemStyle201(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bindItem(final ComicJson comic) {
        super.bindItem(comic);
        ((ItemStyle201Binding) binding).setComic(comic);
        binding.getRoot().setOnClickListener(v -> {
            // The id is tested when the tap happens, not at bind time, so an entry bound with id 0
            // still shows its data but opens nothing.
            if (comic.id == 0) {
                return;
            }
            Postcard route = ARouter.getInstance().build("/activity/detail");
            route.withInt("comic_id", comic.id);
            route.navigation();
        });
    }
}

/*
 * Binds one comic to a list entry and opens its detail page on tap. A click routes to
 * "/activity/detail" with the comic's id as the "comic_id" int extra.
 */
package com.zlw.read.ui.style.vs1;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ComicJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemStyle207Binding;

/**
 * 漫画item
 */
public class ItemStyle207 extends EntryViewHolder<ComicJson> {

    public static ListEntryViewHolder factory = new ListEntryViewHolder<>(ItemStyle207.class, R.layout.item_style_207);

    public static ListEntryViewHolder getFactory() {
        return factory;
    }

    public ItemStyle207(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bindItem(final ComicJson comic) {
        super.bindItem(comic);
        ((ItemStyle207Binding) binding).setComic(comic);
        binding.getRoot().setOnClickListener(v -> {
            // No placeholder check is made, so the route is built with whatever id the comic
            // carries, 0 included.
            Postcard route = ARouter.getInstance().build("/activity/detail");
            route.withInt("comic_id", comic.id);
            route.navigation();
        });
    }
}

/*
 * Binds a row of two comics from one list and opens the detail page of whichever half is tapped.
 * The list is wrapped in a ListComic for the layout binding. Each half's click handler captures
 * the list from that bind, so a rebind replaces the data and both handlers together.
 */
package com.zlw.read.ui.style.vs1;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ComicJson;
import com.zlw.anime.data.vs1.ListComic;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemStyle202Binding;

import java.util.List;

/**
 * 漫画item(2个)
 */
public class ItemStyle202 extends EntryViewHolder<List<ComicJson>> {

    public static ListEntryViewHolder factory = new ListEntryViewHolder<>(ItemStyle202.class, R.layout.item_style_202);

    public static ListEntryViewHolder getFactory() {
        return factory;
    }

    public ItemStyle202(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bindItem(final List<ComicJson> comics) {
        super.bindItem(comics);
        ListComic listComic = new ListComic();
        listComic.comics = comics;
        ((ItemStyle202Binding) binding).setListComic(listComic);
        ((ItemStyle202Binding) binding).firstItemLayout.setOnClickListener(v -> {
            // Each half checks the list size before indexing. With one comic the second half
            // ignores taps, and with an empty list neither half routes. No id check is made here.
            if (comics.size() > 0) {
                Postcard route = ARouter.getInstance().build("/activity/detail");
                route.withInt("comic_id", comics.get(0).id);
                route.navigation();
            }
        });
        ((ItemStyle202Binding) binding).secondItemLayout.setOnClickListener(v -> {
            if (comics.size() > 1) {
                Postcard route = ARouter.getInstance().build("/activity/detail");
                route.withInt("comic_id", comics.get(1).id);
                route.navigation();
            }
        });
    }
}

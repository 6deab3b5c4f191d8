/*
 * Binds a row of three comics from one list and opens the detail page of whichever slot is tapped.
 * The list is wrapped in a ListComic for the layout binding. All three click handlers capture that
 * same list, so a rebind swaps the data and the handlers together.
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
import com.zlw.read.ui.style.databinding.ItemStyle72Binding;

import java.util.List;

/**
 * 漫画item(3个)
 */
public class ItemStyle72 extends EntryViewHolder<List<ComicJson>> {

    public static ListEntryViewHolder factory = new ListEntryViewHolder<>(ItemStyle72.class, R.layout.item_style_72);

    public static ListEntryViewHolder getFactory() {
        return factory;
    }

    public ItemStyle72(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bindItem(final List<ComicJson> comics) {
        super.bindItem(comics);
        // A new wrapper is made on each bind and handed to the layout before the click handlers
        // are set.
        ListComic listComic = new ListComic();
        listComic.comics = comics;
        ((ItemStyle72Binding) binding).setListComic(listComic);
        ((ItemStyle72Binding) binding).firstLayout.setOnClickListener(v -> {
            // Each slot checks the list size before indexing. With two comics index 2 is missing,
            // so the third slot ignores taps. Ids are not checked here.
            if (comics.size() > 0) {
                Postcard route = ARouter.getInstance().build("/activity/detail");
                route.withInt("comic_id", comics.get(0).id);
                route.navigation();
            }
        });
        ((ItemStyle72Binding) binding).secondLayout.setOnClickListener(v -> {
            if (comics.size() > 1) {
                Postcard route = ARouter.getInstance().build("/activity/detail");
                route.withInt("comic_id", comics.get(1).id);
                route.navigation();
            }
        });
        ((ItemStyle72Binding) binding).thirdLayout.setOnClickListener(v -> {
            if (comics.size() > 2) {
                Postcard route = ARouter.getInstance().build("/activity/detail");
                route.withInt("comic_id", comics.get(2).id);
                route.navigation();
            }
        });
    }

    @Override
    public void bindItemWithText(List<ComicJson> comics, String sectionText, String subSectionText) {
        // This override and the two below only call the base class, so section text, position and
        // check-state handling stay as the base class defines them.
        super.bindItemWithText(comics, sectionText, subSectionText);
    }

    @Override
    public void onPositionBound(int position) {
        super.onPositionBound(position);
    }

    @Override
    public void onCheckChanged(boolean isChecked) {
        super.onCheckChanged(isChecked);
    }
}

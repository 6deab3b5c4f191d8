/*
 * Shows up to three ComicJson items in fixed slots. The list goes to the layout as a ListComic,
 * and each filled slot opens the detail route for its comic. Slot n uses index n, so with a
 * two-item list a tap on the third slot does nothing.
 */
package com.zlw.read.ui.style.vs2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ComicJson;
import com.zlw.anime.data.vs1.ListComic;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemStyle73Binding;

import java.util.List;

public class ItemStyle73 extends EntryViewHolder<List<ComicJson>> {
    /**
     * One static instance pairs this holder class with the item_style_73 layout, and getFactory
     * returns it.
     */
    public static ListEntryViewHolder factory = new ListEntryViewHolder<>(ItemStyle73.class, R.layout.item_style_73);
    public static ListEntryViewHolder getFactory(){
        return factory;
    }
    public ItemStyle73(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bindItemWithText(List<ComicJson> data, String firstText, String secondText) {
        super.bindItemWithText(data, firstText,secondText);
    }

    @Override
    public void bindItem(List<ComicJson> data) {
        super.bindItem(data);
        ListComic entry = new ListComic();
        entry.comics = data;
        ((ItemStyle73Binding)binding).setListComic(entry);
        ((ItemStyle73Binding)binding).firstLayout.setOnClickListener((View view) -> {
            // Unlike ItemStyle23 and ItemStyle24, these taps skip the fast-click check and log no
            // event. The detail route gets the comic's own id.
            if (data.size() > 0) {
                Postcard postcard = ARouter.getInstance().build("/activity/detail");
                postcard.withInt("comic_id", data.get(0).id);
                postcard.navigation();
            }
        });
        ((ItemStyle73Binding)binding).secondLayout.setOnClickListener((View view) -> {
            // Runs only when a second item exists. With a one-item list the second and third slots
            // ignore taps.
            if (data.size() > 1) {
                Postcard postcard = ARouter.getInstance().build("/activity/detail");
                postcard.withInt("comic_id", data.get(1).id);
                postcard.navigation();
            }
        });
        ((ItemStyle73Binding)binding).thirdLayout.setOnClickListener((View view) -> {
            if (data.size() > 2) {
                Postcard postcard = ARouter.getInstance().build("/activity/detail");
                postcard.withInt("comic_id", data.get(2).id);
                postcard.navigation();
            }
        });
    }

    /**
     * Only calls the base class. This holder has no behaviour of its own for check state or bound
     * position.
     */
    @Override
    public void onCheckChanged(boolean checked) {
        super.onCheckChanged(checked);
    }

    @Override
    public void onPositionBound(int pos) {
        super.onPositionBound(pos);
    }
}

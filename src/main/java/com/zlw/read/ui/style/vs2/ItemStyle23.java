/*
 * Shows up to three ComicFavJson entries in three fixed slots. bindItem wraps the list in a
 * ListFavComic for the layout's favList variable, gives each slot a click listener and fills in
 * each slot's progress text. Slot n reads only the entry at index n, so entries after the third
 * get no listener or text from this code. Each listener keeps the list it was bound with, so a
 * later bindItem call replaces all three listeners along with their data.
 */
package com.zlw.read.ui.style.vs2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ComicFavJson;
import com.zlw.anime.data.vs2.ListFavComic;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.base.ui.utils.StatManage;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemStyle23Binding;
import com.zlw.read.ui.utils.Click;

import java.util.List;

public class ItemStyle23 extends EntryViewHolder<List<ComicFavJson>> {
    public static ListEntryViewHolder factory = new ListEntryViewHolder<>(ItemStyle23.class, R.layout.item_style_23);
    public static ListEntryViewHolder getFactory(){
        return factory;
    }
    public ItemStyle23(ViewDataBinding binding) {
        super(binding);
    }

    /**
     * Adds nothing to the base class. Neither string is used in this holder's own code.
     */
    @Override
    public void bindItemWithText(List<ComicFavJson> data, String firstText, String secondText) {
        super.bindItemWithText(data, firstText,secondText);
    }

    @Override
    public void bindItem(List<ComicFavJson> data) {
        super.bindItem(data);
        ListFavComic entry = new ListFavComic();
        entry.comics = data;
        ((ItemStyle23Binding)binding).setFavList(entry);

        ((ItemStyle23Binding)binding).firstLayout.setOnClickListener((View view) -> {
            // Fast repeated taps are dropped before anything else, so no event is logged for them.
            if (Click.isFastClick()) {return;}
            // The event is logged even when the slot is empty. With a two-item list, a tap on the
            // third slot logs it but opens nothing.
            StatManage.onEvent("EVENT_NAME_fav2detail");
            if (data.size() > 0) {
                Postcard postcard = ARouter.getInstance().build("/activity/detail");
                // Uses the entry's own comicId rather than comic.id, so this tap works even when
                // the nested comic is null.
                postcard.withInt("comic_id", data.get(0).comicId);
                postcard.navigation();
            }
        });
        ((ItemStyle23Binding)binding).secondLayout.setOnClickListener((View view) -> {
            if (Click.isFastClick()) {return;}
            StatManage.onEvent("EVENT_NAME_fav2detail");
            if (data.size() > 1) {
                Postcard postcard = ARouter.getInstance().build("/activity/detail");
                postcard.withInt("comic_id", data.get(1).comicId);
                postcard.navigation();
            }
        });
        ((ItemStyle23Binding)binding).thirdLayout.setOnClickListener((View view) -> {
            if (Click.isFastClick()) {return;}
            StatManage.onEvent("EVENT_NAME_fav2detail");
            if (data.size() > 2) {
                Postcard postcard = ARouter.getInstance().build("/activity/detail");
                postcard.withInt("comic_id", data.get(2).comicId);
                postcard.navigation();
            }
        });

        // A null lastReadChapter shows un_seen. Otherwise the text is "last/newest", built from
        // the first space-separated token of each chapter name: "12 Reunion" and "30 Finale" give
        // "12/30". A name without spaces is used whole. If comic or its lastChapter is null, this
        // slot's text is cleared.
        if (data.size() > 0 && data.get(0).lastReadChapter == null) {
            ((ItemStyle23Binding)binding).firstText.setText(R.string.un_seen);
        }else if (data.size() > 0 && data.get(0).comic!=null && data.get(0).comic.lastChapter != null) {
            // This branch runs only when lastReadChapter is non-null, because the null case was
            // handled by the first branch.
            String last = data.get(0).lastReadChapter.name.split(" ")[0];
            String newChapter = data.get(0).comic.lastChapter.name.split(" ")[0];
            ((ItemStyle23Binding)binding).firstText.setText(last + "/" + newChapter);
        } else {
            ((ItemStyle23Binding)binding).firstText.setText(null);
        }
        // The same three-way choice for index 1. With a one-item list, size() > 1 fails in both
        // tests and the text is cleared.
        if (data.size() > 1 && data.get(1).lastReadChapter == null) {
            ((ItemStyle23Binding)binding).secondText.setText(R.string.un_seen);
        } else if (data.size() > 1 && data.get(1).comic!=null && data.get(1).comic.lastChapter != null) {
            String last = data.get(1).lastReadChapter.name.split(" ")[0];
            String newChapter = data.get(1).comic.lastChapter.name.split(" ")[0];
            ((ItemStyle23Binding)binding).secondText.setText(last + "/" + newChapter);
        } else {
            ((ItemStyle23Binding)binding).secondText.setText(null);
        }
        // The same choice for index 2. A list shorter than three always clears the third text.
        if (data.size() > 2 && data.get(2).lastReadChapter == null) {
            ((ItemStyle23Binding)binding).thirdText.setText(R.string.un_seen);
        } else if (data.size() > 2 && data.get(2).comic!=null && data.get(2).comic.lastChapter != null) {
            String last = data.get(2).lastReadChapter.name.split(" ")[0];
            String newChapter = data.get(2).comic.lastChapter.name.split(" ")[0];
            ((ItemStyle23Binding)binding).thirdText.setText(last + "/" + newChapter);
        } else {
            ((ItemStyle23Binding)binding).thirdText.setText(null);
        }
    }

    /**
     * Only calls the base class. This holder adds no behaviour of its own for check state.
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

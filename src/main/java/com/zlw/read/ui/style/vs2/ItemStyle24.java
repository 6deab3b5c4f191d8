/*
 * Shows up to three ComicFavJson entries in fixed slots and sends taps on them to the right
 * screen. bindItem gives the list to the layout as a ListFavComic and ties each slot to its index.
 * A tap on a filled slot opens the reader at the entry's last read chapter through openChapter, or
 * opens the comic's detail page when no chapter is recorded. Unlike ItemStyle23, no progress text
 * is set in Java here.
 */
package com.zlw.read.ui.style.vs2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.data.ComicFavJson;
import com.zlw.anime.data.vs2.ListFavComic;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.base.ui.utils.StatManage;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemStyle24Binding;
import com.zlw.read.ui.utils.Click;

import java.util.List;

public class ItemStyle24 extends EntryViewHolder<List<ComicFavJson>> {
    public static ListEntryViewHolder factory = new ListEntryViewHolder<>(ItemStyle24.class, R.layout.item_style_24);
    public static ListEntryViewHolder getFactory(){
        return factory;
    }
    public ItemStyle24(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bindItemWithText(List<ComicFavJson> data, String firstText, String secondText) {
        super.bindItemWithText(data, firstText,secondText);
    }

    @Override
    public void bindItem(List<ComicFavJson> data) {
        super.bindItem(data);
        ListFavComic entry = new ListFavComic();
        entry.comics = data;
        ((ItemStyle24Binding) binding).setFavList(entry);

        ((ItemStyle24Binding) binding).firstLayout.setOnClickListener((View view) -> {
            // Fast repeated taps are dropped before the event is logged.
            if (Click.isFastClick()) {return;}
            // Logged before the size check, so taps on empty slots are still counted.
            StatManage.onEvent("EVENT_NAME_history2read");
            if (data.size() > 0) {
                // A recorded chapter comes first: the reader opens straight at that chapter and
                // skips the detail page.
                if (data.get(0).lastReadChapter != null) {
                    openChapter(data.get(0).lastReadChapter);
                }else {
                    // A comic id of 0 counts as missing. An entry with no chapter and no non-zero
                    // id ignores the tap.
                    if (data.get(0).comic!=null && data.get(0).comic.id != 0) {
                        Postcard postcard = ARouter.getInstance().build("/activity/detail");
                        postcard.withInt("comic_id", data.get(0).comic.id);
                        postcard.navigation();
                    }
                }
            }
        });
        ((ItemStyle24Binding) binding).secondLayout.setOnClickListener((View view) -> {
            if (Click.isFastClick()) {return;}
            StatManage.onEvent("EVENT_NAME_history2read");
            // The same order for index 1: the chapter if there is one, otherwise the detail page
            // if the comic id is non-zero.
            if (data.size() > 1) {
                if (data.get(1).lastReadChapter != null) {
                    openChapter(data.get(1).lastReadChapter);
                }else {
                    if (data.get(1).comic!=null && data.get(1).comic.id != 0) {
                        Postcard postcard = ARouter.getInstance().build("/activity/detail");
                        postcard.withInt("comic_id", data.get(1).comic.id);
                        postcard.navigation();
                    }
                }
            }
        });
        ((ItemStyle24Binding) binding).thirdLayout.setOnClickListener((View view) -> {
            if (Click.isFastClick()) {return;}
            StatManage.onEvent("EVENT_NAME_history2read");
            // The same order for index 2. A list shorter than three makes this slot log the event
            // and do nothing else.
            if (data.size() > 2) {
                if (data.get(2).lastReadChapter != null) {
                    openChapter(data.get(2).lastReadChapter);
                }else {
                    if (data.get(2).comic!=null && data.get(2).comic.id != 0) {
                        Postcard postcard = ARouter.getInstance().build("/activity/detail");
                        postcard.withInt("comic_id", data.get(2).comic.id);
                        postcard.navigation();
                    }
                }
            }
        });
    }

    /**
     * Opens the read route for a chapter. Both ids come from the chapter, so comic_id is
     * chapter.comicId and not the entry's comic.id. The chapter must be non-null, and the slot
     * listeners check that before calling.
     */
    public void openChapter(ChapterJson chapter){
        Postcard postcard = ARouter.getInstance().build("/activity/read");
        postcard.withInt("chapter_id", chapter.id);
        postcard.withInt("comic_id", chapter.comicId);
        postcard.navigation();
    }

    @Override
    public void onCheckChanged(boolean checked) {
        super.onCheckChanged(checked);
    }

    @Override
    public void onPositionBound(int pos) {
        super.onPositionBound(pos);
    }
}

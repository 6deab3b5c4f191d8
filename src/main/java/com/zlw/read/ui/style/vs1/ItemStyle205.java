/*
 * Binds a favorited comic and decides on tap whether to resume reading or open its detail page. If
 * the entry has a last-read chapter that carries tips, it first asks the database whether the tip
 * is turned off for that comic. A "no" answer or a failed lookup shows the tip dialog; otherwise
 * openChapter runs directly. An entry with no last-read chapter opens the comic's detail page.
 */
package com.zlw.read.ui.style.vs1;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.data.ComicFavJson;
import com.zlw.anime.data.ComicJson;
import com.zlw.anime.db.CdbHelper;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemStyle205Binding;
import com.zlw.read.ui.widget.ReadTipDialog;

/**
 * 漫画item(收藏的)
 */
public class ItemStyle205 extends EntryViewHolder<ComicFavJson> {

    public static ListEntryViewHolder factory = new ListEntryViewHolder<>(ItemStyle205.class, R.layout.item_style_205);

    public static ListEntryViewHolder getFactory() {
        return factory;
    }

    public ItemStyle205(ViewDataBinding binding) {
        super(binding);
    }

    public ReadTipDialog tipDialog;

    @Override
    public void bindItem(final ComicFavJson comicFav) {
        super.bindItem(comicFav);
        ComicJson comic = comicFav.comic;
        // Placeholders, meaning no comic or id 0, are bound as they are and open nothing.
        if (comic == null || comic.id == 0) {
            //占位的item 不处理
            ((ItemStyle205Binding) binding).setComicFav(comicFav);
            binding.getRoot().setOnClickListener(null);
            return;
        }
        ((ItemStyle205Binding) binding).setComicFav(comicFav);
        binding.getRoot().setOnClickListener(v -> {
            // Reading progress takes priority. The reader route is used whenever a last-read
            // chapter exists, and the detail page only when it does not.
            if (comicFav.lastReadChapter != null) {
                if (comicFav.lastReadChapter.tips != null) {
                    // The lookup is keyed by the chapter's comicId. It runs on an IO thread and
                    // delivers its result on the main thread, which the dialog and the navigation
                    // need.
                    CdbHelper.getInstance().isComicNoTip(comicFav.lastReadChapter.comicId)
                            .compose(RxUtils.ioToMain())
                            .subscribe(isNoTip -> {
                                if (isNoTip) {
                                    openChapter(comicFav.lastReadChapter);
                                } else {
                                    // The dialog is created on first need and then reused by this
                                    // holder. Confirming it opens the chapter it shows last.
                                    if (tipDialog == null) {
                                        tipDialog = new ReadTipDialog(binding.getRoot().getContext(), v1 -> openChapter(tipDialog.chapter));
                                    }
                                    tipDialog.showTip(comicFav.lastReadChapter.comicId, comicFav.lastReadChapter);
                                }
                            }, throwable -> {
                                // A failed lookup falls back to showing the tip, so an error never
                                // skips it.
                                if (tipDialog == null) {
                                    tipDialog = new ReadTipDialog(binding.getRoot().getContext(), v1 -> openChapter(tipDialog.chapter));
                                }
                                tipDialog.showTip(comicFav.lastReadChapter.comicId, comicFav.lastReadChapter);
                            });
                } else {
                    // A chapter without tips has nothing to confirm, so it opens straight away.
                    openChapter(comicFav.lastReadChapter);
                }
            } else {
                ComicJson comicJson = comicFav.comic;
                if (comicJson == null || comicJson.id == 0) {
                    //占位的item
                    return;
                }
                Postcard route = ARouter.getInstance().build("/activity/detail");
                route.withInt("comic_id", comicFav.comic.id);
                route.navigation();
            }
        });
    }

    /**
     * Opens the reader at the given chapter, sending its id and its comic's id as the int extras
     * "chapter_id" and "comic_id". It is called both directly on tap and from the dialog's confirm
     * callback.
     */
    public void openChapter(ChapterJson lastReadChapter) {
        Postcard route = ARouter.getInstance().build("/activity/read");
        route.withInt("chapter_id", lastReadChapter.id);
        route.withInt("comic_id", lastReadChapter.comicId);
        route.navigation();
    }
}

/*
 * Shows one reading-history entry and decides on a tap whether to resume reading, show a reading
 * tip first, or open the comic's detail page. bindItem binds the entry and sets the click
 * listener; for a last-read chapter that carries tips, the tap asks CdbHelper on an IO thread
 * whether tips for that comic are switched off and handles the answer on the main thread. Both the
 * direct path and the tip dialog's confirm action end in openReader, and the dialog is kept in
 * tipDialog across taps.
 */
package com.zlw.read.ui.style.item;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.data.ComicFavJson;
import com.zlw.anime.db.CdbHelper;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemHistory22Binding;
import com.zlw.read.ui.widget.ReadTipDialog;

public class ItemHistory22 extends EntryViewHolder<ComicFavJson> {

    public static ListEntryViewHolder creator = new ListEntryViewHolder<>(ItemHistory22.class, R.layout.item_history22);
    /**
     * Built lazily by the first tap that needs it and null until then.
     */
    public ReadTipDialog tipDialog;

    public ItemHistory22(ViewDataBinding binding) {
        super(binding);
    }

    public static ListEntryViewHolder getCreator() {
        return creator;
    }

    @Override
    public void bindItem(ComicFavJson comicFav) {
        super.bindItem(comicFav);

        // With no comic, or a comic id of 0, the entry is bound as it is and the view opens
        // nothing.
        if (comicFav.comic == null || comicFav.comic.id == 0) {
            ((ItemHistory22Binding) binding).setComicFav(comicFav);
            // Clearing the listener keeps a reused holder from opening the comic it showed before.
            binding.getRoot().setOnClickListener(null);
            return;
        }

        ((ItemHistory22Binding) binding).setComicFav(comicFav);
        binding.getRoot().setOnClickListener(v -> {
            if (comicFav.lastReadChapter != null) {
                // Only chapters carrying tips go through the lookup; the rest open the reader at
                // once.
                if (comicFav.lastReadChapter.tips != null)
                    CdbHelper.getInstance().isComicNoTip(comicFav.lastReadChapter.comicId).compose(RxUtils.ioToMain())
                            .subscribe(isNoTip -> {
                                if (isNoTip) {
                                    // A true answer means the tip is turned off for this comic, so
                                    // the chapter opens straight away.
                                    openReader(comicFav.lastReadChapter);
                                } else {
                                    // The dialog is created once per holder and reused on later
                                    // clicks; it opens the chapter it shows last.
                                    if (tipDialog == null) tipDialog = new ReadTipDialog(binding.getRoot().getContext(), view -> {
                                        openReader(tipDialog.chapter);
                                    });
                                    tipDialog.showTip(comicFav.lastReadChapter.comicId, comicFav.lastReadChapter);
                                }
                            }, error -> {
                                // A failed lookup falls back to showing the tip, the same as a
                                // false answer.
                                if (tipDialog == null) tipDialog = new ReadTipDialog(binding.getRoot().getContext(), view -> {
                                    openReader(tipDialog.chapter);
                                });
                                tipDialog.showTip(comicFav.lastReadChapter.comicId, comicFav.lastReadChapter);
                            });
                else openReader(comicFav.lastReadChapter);
            } else {
                // 未读；跳转到动画详情
                if (comicFav.comic != null && comicFav.comic.id != 0) {
                    Postcard p = ARouter.getInstance().build("/activity/detail");
                    p.withInt("comic_id", comicFav.comic.id);
                    p.navigation();
                }
            }
        });
    }

    public void openReader(ChapterJson chapterJson) {
        // Both ids come from the chapter, so chapterJson must be non-null, and comic_id here is
        // the chapter's comicId rather than the entry's comic.id.
        Postcard p = ARouter.getInstance().build("/activity/read");
        p.withInt("chapter_id", chapterJson.id);
        p.withInt("comic_id", chapterJson.comicId);
        p.navigation();
    }
}

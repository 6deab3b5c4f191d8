package com.zlw.read.ui.style.item;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ComicFavJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemCoverVerticalFav21Binding;

/**
 * This is a favourite entry. It displays comicFav.comic, but the click uses comicFav.comicId and also
 * passes open_chapter_menu as true.
 */
public class ItemCoverVerticalFav21 extends EntryViewHolder<ComicFavJson> {

    public static ListEntryViewHolder creator = new ListEntryViewHolder<>(ItemCoverVerticalFav21.class, R.layout.item_cover_vertical_fav21);

    public ItemCoverVerticalFav21(ViewDataBinding binding) {
        super(binding);
    }

    public static ListEntryViewHolder getCreator() {
        return creator;
    }

    @Override
    public void bindItem(ComicFavJson comicFav) {
        super.bindItem(comicFav);

        ((ItemCoverVerticalFav21Binding) binding).setComic(comicFav.comic);
        ((ItemCoverVerticalFav21Binding) binding).authorText.setVisibility(View.GONE);

        // With no last-read chapter, the text shows un_seen. Progress is shown only when the comic
        // and its last chapter are both present; otherwise secondaryText is cleared.
        if (comicFav.lastReadChapter == null) {
            ((ItemCoverVerticalFav21Binding) binding).secondaryText.setText(R.string.un_seen);
        } else if (comicFav.comic != null && comicFav.comic.lastChapter != null) {
            // Keeps the text before the first space. For example, "Ch12 Title" and "Ch30 End" give
            // "Ch12/Ch30".
            String lastReadChapter = comicFav.lastReadChapter.name.split(" ")[0];
            String lastChapter = comicFav.comic.lastChapter.name.split(" ")[0];
            ((ItemCoverVerticalFav21Binding) binding).secondaryText.setText(lastReadChapter + "/" + lastChapter);
        } else {
            ((ItemCoverVerticalFav21Binding) binding).secondaryText.setText(null);
        }
        binding.getRoot().setOnClickListener(v -> {
            if (comicFav.comicId == 0) return;

            Postcard p = ARouter.getInstance().build("/activity/detail");
            p.withInt("comic_id", comicFav.comicId);
            p.withBoolean("open_chapter_menu", true);
            p.navigation();
        });
    }
}

/*
 * Binds a ComicJson to the item_style_209 layout and makes the whole row open /activity/detail
 * with the comic's id as the comic_id extra. The other overrides pass their arguments unchanged to
 * EntryViewHolder.
 */
package com.zlw.read.ui.style.item;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ComicJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemStyle209Binding;

public class ItemStyle209 extends EntryViewHolder<ComicJson> {

    public static ListEntryViewHolder factory = new ListEntryViewHolder<>(ItemStyle209.class, R.layout.item_style_209);

    public static ListEntryViewHolder getFactory() {
        return factory;
    }

    public ItemStyle209(ViewDataBinding itemBinding) {
        super(itemBinding);
    }

    @Override
    public void bindItemWithText(ComicJson comic, String title, String desc) {
        super.bindItemWithText(comic, title, desc);
    }

    @Override
    public void bindItem(final ComicJson comic) {
        super.bindItem(comic);

        ((ItemStyle209Binding) binding).setComic(comic);
        // The listener captures the comic from this bind and replaces any listener set by an
        // earlier bind of a recycled holder.
        binding.getRoot().setOnClickListener(view -> {
            // No id is checked before routing. For example, a comic with id 0 still navigates,
            // with comic_id set to 0.
            Postcard postcard = ARouter.getInstance().build("/activity/detail");
            postcard.withInt("comic_id", comic.id);
            postcard.navigation();
        });
    }

    @Override
    public void onCheckChanged(boolean isChecked) {
        super.onCheckChanged(isChecked);
    }

    @Override
    public void onPositionBound(int position) {
        super.onPositionBound(position);
    }
}

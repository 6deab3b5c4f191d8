package com.zlw.read.ui.style.vs1;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ComicJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemStyle206Binding;

/**
 * 漫画item
 */
public class ItemStyle206 extends EntryViewHolder<ComicJson> {

    public static ListEntryViewHolder factory = new ListEntryViewHolder<>(ItemStyle206.class, R.layout.item_style_206);

    public static ListEntryViewHolder getFactory() {
        return factory;
    }

    public ItemStyle206(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bindItem(final ComicJson comic) {
        super.bindItem(comic);
        // Null comics and id 0 placeholders are bound as they are, with no info text, and open
        // nothing. Any other comic must have lastChapter set, because its name fills the info text
        // alongside the author.
        if (comic == null || comic.id == 0) {
            //占位的item 不处理
            ((ItemStyle206Binding) binding).setComic(comic);
            ((ItemStyle206Binding) binding).infoText.setText(null);
            binding.getRoot().setOnClickListener(null);
            return;
        }
        ((ItemStyle206Binding) binding).setComic(comic);
        ((ItemStyle206Binding) binding).infoText.setText(binding.getRoot().getContext().getString(R.string.style_72_type_briges, comic.author, comic.lastChapter.name));
        // Every comic that reaches here has a nonzero id.
        binding.getRoot().setOnClickListener(v -> {
            Postcard route = ARouter.getInstance().build("/activity/detail");
            route.withInt("comic_id", comic.id);
            route.navigation();
        });
    }
}

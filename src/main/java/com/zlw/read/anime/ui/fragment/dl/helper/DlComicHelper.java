package com.zlw.read.anime.ui.fragment.dl.helper;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.read.anime.databinding.ItemCoverLoadBinding;

/**
 * Holds one downloaded-comic cell; in select mode a tap on the cell goes to the given listener,
 * otherwise it opens the comic's downloaded chapters.
 */
public class DlComicHelper {

    public ItemCoverLoadBinding binding;

    public void bind(ItemCoverLoadBinding binding) {
        this.binding = binding;
    }

    public void setSelectMode(boolean selectMode, View.OnClickListener listener) {
        binding.getRoot().setOnClickListener(selectMode ? listener : v -> ARouter.getInstance().build("/activity/chapter_select")
                .withString("ROUTE_FM", "/dl/chapter_dl_detail").withInt("comic_id", binding.mFarDlInfo.id).navigation());
    }

    public void release() {
        if (binding != null) binding.getRoot().setOnClickListener(null);
        binding = null;
    }
}

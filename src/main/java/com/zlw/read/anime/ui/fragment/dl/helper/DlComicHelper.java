package com.zlw.read.anime.ui.fragment.dl.helper;

import android.view.View;

import com.zlw.read.anime.databinding.ItemCoverLoadBinding;

/**
 * Holds one downloaded-comic cell; in select mode a tap on the cell goes to the given listener.
 */
public class DlComicHelper {

    public ItemCoverLoadBinding binding;

    public void bind(ItemCoverLoadBinding binding) {
        this.binding = binding;
    }

    public void setSelectMode(boolean selectMode, View.OnClickListener listener) {
        binding.getRoot().setOnClickListener(selectMode ? listener : null);
    }

    public void release() {
        if (binding != null) binding.getRoot().setOnClickListener(null);
        binding = null;
    }
}

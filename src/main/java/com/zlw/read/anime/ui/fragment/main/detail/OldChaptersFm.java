/*
 * Fragment that uses the detail layout and hands its scroll view to HeaderScrollHelper; it carries
 * the deprecated mark.
 */
package com.zlw.read.anime.ui.fragment.main.detail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lzy.widget.HeaderScrollHelper;
import com.zlw.base.ui.fm.BaseFragment;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.databinding.FragmentDetailBinding;

/**
 * 漫画章节
 */
@Deprecated()
public class OldChaptersFm extends BaseFragment<BaseViewModel, FragmentDetailBinding> implements HeaderScrollHelper.ScrollableContainer {

    public boolean needInit = true;

    @Override
    public View getScrollableView() {
        // The header scroll helper tracks this scroll view from the bound layout.
        return binding.scrollView;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the same detail layout that DetailFm uses, which the base fragment builds into the
        // binding.
        setLayoutId(R.layout.fragment_detail);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (needInit) {
            loadData();
        }
    }

    public final void loadData() {

    }
}

/*
 * Hosts one routed fragment. The route path comes from the ROUTE_FM extra, and the whole extras
 * bundle goes along as the fragment's arguments. The fragment is added to the container with the
 * app bar hidden.
 */
package com.zlw.read.anime.ui.aty;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FragmentUtils;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.databinding.ActivityFmContainerBinding;

/**
 * Fragment host: shows the fragment routed at its ROUTE_FM extra, with the extras as the
 * fragment's arguments (the download selection, a downloaded comic's chapters).
 */
@Keep
@Route(path = "/activity/chapter_select")
public class FmContainerAty extends BaseActivity<BaseViewModel, ActivityFmContainerBinding> {

    public Fragment fragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fm_container);
        // Subclasses such as PageListAty show the bar again after this runs.
        binding.appBar.setVisibility(View.GONE);
        // For a fragment route, ARouter's navigation returns a new fragment instance carrying the
        // bundle as its arguments, hence the cast.
        fragment = (Fragment) ARouter.getInstance().build(getIntent().getStringExtra("ROUTE_FM"))
                .with(getIntent().getExtras()).navigation();
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container);
    }
}

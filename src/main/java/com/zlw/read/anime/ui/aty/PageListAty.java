package com.zlw.read.anime.ui.aty;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zlw.read.anime.R;

/**
 * A home section's full list: the "/page/list" fragment with the intent's ID, under a bar
 * showing its TITLE. The section links' moreUrl names this route.
 */
@Keep
@Route(path = "/activity/page_list")
public class PageListAty extends FmContainerAty {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getIntent().putExtra("ROUTE_FM", "/page/list");
        super.onCreate(savedInstanceState);
        binding.appBar.setVisibility(View.VISIBLE);
        binding.toolbar.setTitle(getIntent().getStringExtra("TITLE"));
        binding.toolbar.setNavigationIcon(R.mipmap.icon_back_black);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }
}

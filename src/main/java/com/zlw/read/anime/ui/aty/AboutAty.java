/*
 * Fills the about screen once at creation. The version text comes from the installed app's version
 * name, and the website and privacy URL come from the CONFIG entry in Cache. The privacy row
 * routes to "/activity/web" with that URL and its title.
 */
package com.zlw.read.anime.ui.aty;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.zlw.anime.data.ConfigJson;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.Cache;
import com.zlw.read.anime.databinding.ActivityAboutBinding;

/**
 * About: the app's version, the official website from the config, and the privacy policy, which
 * opens in the web screen.
 */
@Route(path = "/activity/about")
public class AboutAty extends BaseActivity<BaseViewModel, ActivityAboutBinding> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setAppBarView(binding.appBar);
        binding.toolbar.setTitle(R.string.user_about);
        binding.toolbar.setNavigationIcon(R.mipmap.icon_back_black);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        binding.versionText.setText(getString(R.string.about_version, AppUtils.getAppVersionName()));
        // Read once here, and the click listener below keeps using this same object, so a config
        // cached later is not seen until the screen is recreated.
        ConfigJson config = Cache.getInstance().get(Cache.Key.CONFIG);
        binding.websiteText.setText(config.system.webSite);
        binding.privacyText.setText(R.string.about_privacy);
        // Both extras go with the route, and the title is the same string shown on the row.
        binding.privacyText.setOnClickListener(v -> ARouter.getInstance()
                .build("/activity/web")
                .withString("url", config.system.privacyUrl)
                .withString("title", getString(R.string.about_privacy))
                .navigation());
    }
}

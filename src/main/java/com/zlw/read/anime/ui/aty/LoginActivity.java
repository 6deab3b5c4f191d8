/*
 * A full-screen host for the login flow. It hides the status bar and makes it transparent where
 * supported, hides the app bar, and adds the page routed at "/login/select" into the container.
 * Both slide-back hooks return false, so the screen opts out of the slide-back behaviour defined
 * in its superclass.
 */
package com.zlw.read.anime.ui.aty;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.databinding.ActivityFmContainerBinding;

@Keep
@Route(path = "/activity/login")
public class LoginActivity extends BaseActivity<BaseViewModel, ActivityFmContainerBinding> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fm_container);
        BarUtils.setStatusBarVisibility(this, false);
        // The transparent status bar is applied only on API 19 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            BarUtils.transparentStatusBar(this);
        }
        // The bar is hidden so the routed login page fills the whole container.
        binding.appBar.setVisibility(View.GONE);
        initFragment();
    }

    private void initFragment() {
        goLoginFm("/login/select");
    }

    private void goLoginFm(String path) {
        // The path must route to a Fragment or the cast throws. The page is added on top of the
        // container rather than replacing anything in it.
        Fragment fm = (Fragment) ARouter.getInstance().build(path).navigation();
        FragmentUtils.add(getSupportFragmentManager(), fm, R.id.container);
    }

    @Override
    public boolean canBeSlideBack() {
        return false;
    }

    @Override
    public boolean supportSlideBack() {
        return false;
    }
}

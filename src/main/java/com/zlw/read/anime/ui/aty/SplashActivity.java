package com.zlw.read.anime.ui.aty;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.read.anime.Anime;
import com.zlw.read.anime.R;
import com.zlw.base.ui.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

@Keep
public class SplashActivity extends Activity {

    @Override
    @SuppressLint("CheckResult")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // First launch only: stores the default language setting once. Later launches leave
            // whatever value is there.
            if (!SPUtils.getInstance(getPackageName()).getBoolean("FIRST_LANGUAGE")) {
                SPUtils.getInstance("setting", 0).put("language", 2);
                SPUtils.getInstance(getPackageName()).put("FIRST_LANGUAGE", true);
            }
        }

        BarUtils.setStatusBarVisibility(this, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            BarUtils.transparentStatusBar(this);
        }
        BarUtils.setNotificationBarVisibility(false);

        setContentView(R.layout.activity_splash);
        ScreenAdapterTools.getInstance().loadView(findViewById(R.id.rl_splash));

        // Poll every second until the app is initialized and at least two ticks have passed
        disposable = Observable
                .interval(1L, 1L, TimeUnit.SECONDS)
                .compose(RxUtils.ioToMain())
                .subscribe(tick -> {
                    // Ticks start at 0 one second after subscribing, so tick reaches 2 at about 3 s.
                    // Navigation waits at least that long even if init is already done.
                    if (Anime.isInited && tick >= 2L) {
                        ARouter.getInstance().build("/activity/main").navigation();
                        // Stops the timer so later ticks cannot open the main page again.
                        disposable.dispose();
                        finish();
                    }
                }, e -> {
                });

        // Starts init only if it has not already run in this process. The timer above waits for it
        // either way.
        if (!Anime.isInited) {
            LogUtils.a("onHostsOk");
            ((Anime) getApplication()).init();
        }
    }

    public Disposable disposable;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left before init is done opens no main page later.
        disposable.dispose();
    }
}

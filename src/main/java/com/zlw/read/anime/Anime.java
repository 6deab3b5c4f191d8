package com.zlw.read.anime;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.flurry.android.FlurryAgent;
import com.zlw.anime.db.CdbHelper;
import com.zlw.base.ui.aty.InitAppInterface;
import com.zlw.base.ui.aty.RxLifeAndSwipeBackAty;
import com.zlw.base.ui.utils.LifecycleCallbacks;
import com.zlw.read.anime.data.Cache;
import com.zlw.read.anime.data.DataConsole;
import com.zlw.read.anime.data.StatManage;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.receiver.InstallReferrerManager;
import com.zlw.thttp.ApiManager;
import com.zlw.thttp.HttpManager;

import java.lang.reflect.Method;

/**
 * The application. onCreate sets up the router, so a link can open a screen before init. init()
 * runs once per process, from the splash screen or from the first BaseActivity: it starts Flurry,
 * the device id and the install referrer, opens the session with the server, then uploads the
 * stored stats, sends the settings and loads the app config, and only then sets isInited and
 * tells the current screen through appInitSuccess.
 */
public class Anime extends Application implements InitAppInterface {

    public static boolean isInited;

    /** Route tables that ARouter's register plugin would hand to LogisticsCenter at build time. */
    private static final String[] ROUTES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
    };

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new LifecycleCallbacks());
        initRouter();
    }

    @Override
    public boolean isInited() {
        return isInited;
    }

    @Override
    public void init() {
        Utils.init(this);
        new FlurryAgent.Builder().build(this, getString(R.string.flurry_api_key));
        HttpManager.getInstance().init(this);
        CdbHelper.getInstance().init(this);
        StatManage.initDatabase(this);
        UserManager.getInstance().initDeviceId(this);
        InstallReferrerManager.getInstance().connect(this);
        UserManager.getInstance().ensureLogin((code, msg) -> {
            StatManage.flushPendingStats();
            UserManager.getInstance().updateSettings((c, m) -> {
            });
            loadConfig();
        });
    }

    @SuppressLint("CheckResult")
    private void loadConfig() {
        ApiManager.call(DataConsole.appConfigPlainApi, "0").subscribe(config -> {
            Cache.getInstance().put(Cache.Key.CONFIG, config);
            isInited = true;
            Activity activity = LifecycleCallbacks.getCurrentActivity();
            if (activity instanceof RxLifeAndSwipeBackAty) {
                ((RxLifeAndSwipeBackAty) activity).appInitSuccess();
            }
        }, e -> {
        });
    }

    void initRouter() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String route : ROUTES) {
                register.invoke(null, route);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
    }
}

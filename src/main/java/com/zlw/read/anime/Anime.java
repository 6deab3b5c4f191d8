package com.zlw.read.anime;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.zlw.base.ui.aty.InitAppInterface;
import com.zlw.base.ui.utils.LifecycleCallbacks;

import java.lang.reflect.Method;

/**
 * The application. init() runs once per process, from the splash screen or from the first
 * BaseActivity, and sets isInited when the app is ready for its screens.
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
    }

    @Override
    public boolean isInited() {
        return isInited;
    }

    @Override
    public void init() {
        Utils.init(this);
        initRouter();
        isInited = true;
    }

    private void initRouter() {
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

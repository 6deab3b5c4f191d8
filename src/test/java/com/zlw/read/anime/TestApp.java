package com.zlw.read.anime;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.android.billingclient.api.TestStore;
import com.zlw.anime.stat.StatDatabase;
import com.zlw.base.ui.utils.LoadingProgress;
import com.zlw.read.anime.data.BillingManager;
import com.zlw.read.anime.data.Cache;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.ui.utils.Click;
import com.zlw.server.AnimeServer;
import com.zlw.thttp.HttpManager;
import com.zlw.thttp.core.HttpInterceptor;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Test helpers: a fresh process state for the app's singletons, and waiting with the main looper running. */
final class TestApp {

    /**
     * Robolectric gives each test a new application but keeps static fields (utilcode's SPUtils keeps its
     * preferences objects too, and ARouter its first application): start each test from none.
     */
    static void reset() throws ReflectiveOperationException {
        for (Class<?> router : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
            Field hasInit = router.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
        }
        SPUtils.getInstance("USER_DB").clear();
        SPUtils.getInstance("sp_http_disk").clear();
        Anime.isInited = false;
        Field lastClick = Click.class.getDeclaredField("lastClickTime"); // the fast-click guard outlives a test's clock
        lastClick.setAccessible(true);
        lastClick.setLong(null, Long.MIN_VALUE / 2);
        Field loading = LoadingProgress.class.getDeclaredField("dialog"); // its window belongs to the last test's looper
        loading.setAccessible(true);
        loading.set(null, null);
        TestStore.skuDetails.clear();
        TestStore.purchases.clear();
        BillingManager.instance = null;
        StatDatabase.instance = null;
        UserManager.instance = null;
        HttpManager.instance = null;
        Cache.instance = null;
        HttpInterceptor.userId = null;
        HttpInterceptor.token = null;
        HttpInterceptor.deviceId = null;
    }

    /** A fresh app as it starts: the replacement server in-process, then the Application's init until it is done. */
    static AnimeServer startApp() throws Exception {
        reset();
        AnimeServer server = AnimeServer.start(AnimeServer.DEFAULT_PORT);
        ((Anime) RuntimeEnvironment.getApplication()).init();
        await("the app's init", () -> Anime.isInited);
        return server;
    }

    /** Waits until the app has no server call in flight and its answers have reached the main thread. */
    static void awaitQuiet() throws InterruptedException {
        int[] quiet = {0};
        await("the server calls", () -> (quiet[0] = HttpManager.getInstance().client.dispatcher().runningCallsCount() == 0 ? quiet[0] + 1 : 0) > 5);
    }

    static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30_000; !done.getAsBoolean(); ) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

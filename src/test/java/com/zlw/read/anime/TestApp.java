package com.zlw.read.anime;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.facebook.appevents.AppEventsLogger;
import com.android.billingclient.api.TestStore;
import com.brivetor.android.sdk.PaymentGateway;
import com.zlw.anime.stat.StatDatabase;
import com.zlw.base.ui.utils.LoadingProgress;
import com.zlw.dl.DlManage;
import com.zlw.dl.db.DlDatabase;
import com.zlw.read.anime.context.ComicContextManager;
import com.zlw.read.anime.data.BillingManager;
import com.zlw.read.anime.data.Cache;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.ui.aty.AnimeDetailAty;
import com.zlw.read.ui.utils.Click;
import com.zlw.server.AnimeServer;
import com.zlw.thttp.HttpManager;
import com.zlw.thttp.core.HttpInterceptor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test helpers: a fresh process state for the app's singletons, and waiting with the main looper running. */
final class TestApp {

    /**
     * Robolectric gives each test a new application but keeps static fields (utilcode's SPUtils keeps its
     * preferences objects too, and ARouter its first application): start each test from none.
     */
    static void reset() throws Exception {
        for (Class<?> router : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
            Field hasInit = router.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
        }
        Application app = RuntimeEnvironment.getApplication();
        ((Anime) app).initRouter(); // what the app's onCreate did before the lines above undid it
        // the host's part of a process start that Robolectric leaves out: the manifest's content providers
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        // the device: a Play Store app (its referrer service does not run here), a user who grants the storage the
        // start asks for (the device id file)
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 80837300;
        shadowOf(app.getPackageManager()).installPackage(store);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppEventsLogger.clearUserID(); // the Facebook SDK keeps its user id (and its first application) for the process
        SPUtils.getInstance().clear(); // the lock sheet's auto-buy choices
        SPUtils.getInstance("USER_DB").clear();
        SPUtils.getInstance("sp_http_disk").clear();
        SPUtils.getInstance("setting").clear();
        SPUtils.getInstance(app.getPackageName()).clear();
        Anime.isInited = false;
        Field lastClick = Click.class.getDeclaredField("lastClickTime"); // the fast-click guard outlives a test's clock
        lastClick.setAccessible(true);
        lastClick.setLong(null, Long.MIN_VALUE / 2);
        Field loading = LoadingProgress.class.getDeclaredField("dialog"); // its window belongs to the last test's looper
        loading.setAccessible(true);
        loading.set(null, null);
        TestStore.skuDetails.clear();
        TestStore.purchases.clear();
        PaymentGateway.paidReceipts.clear();
        BillingManager.instance = null;
        StatDatabase.instance = null;
        UserManager.instance = null;
        HttpManager.instance = null;
        Cache.instance = null;
        HttpInterceptor.userId = null;
        HttpInterceptor.token = null;
        HttpInterceptor.deviceId = null;
        ComicContextManager.contexts.clear();
        DlManage.instance = null;
        DlDatabase.instance = null;
    }

    /** A fresh app as it starts: the replacement server in-process, then the Application's init until it is done. */
    static AnimeServer startApp() throws Exception {
        reset();
        AnimeServer server = AnimeServer.start(AnimeServer.DEFAULT_PORT);
        init();
        return server;
    }

    /** The Application's init, until it is done. */
    static void init() throws InterruptedException {
        ((Anime) RuntimeEnvironment.getApplication()).init();
        await("the app's init", () -> Anime.isInited);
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

    /**
     * A comic's detail page, until it shows its chapters. Its loading spinner would keep idle() drawing
     * frames forever, so frames are paused: they come as awaitFrames moves the clock on.
     */
    static AnimeDetailAty openDetail(Application app, int comicId) throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        AnimeDetailAty detail = Robolectric.buildActivity(AnimeDetailAty.class, new Intent(app, AnimeDetailAty.class).putExtra("comic_id", comicId)).setup().get();
        awaitFrames("the chapters", () -> detail.binding.chapterList.getChildCount() > 0);
        return detail;
    }

    /** await with the clock moving on, for screens whose frames are paused (ShadowChoreographer.setPaused). */
    static void awaitFrames(String what, BooleanSupplier done) throws InterruptedException {
        await(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return done.getAsBoolean();
        });
    }
}

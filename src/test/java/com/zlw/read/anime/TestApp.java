package com.zlw.read.anime;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.zlw.read.anime.data.Cache;
import com.zlw.read.anime.data.UserManager;
import com.zlw.thttp.HttpManager;
import com.zlw.thttp.core.HttpInterceptor;

import java.util.function.BooleanSupplier;

/** Test helpers: a fresh process state for the app's singletons, and waiting with the main looper running. */
final class TestApp {

    /**
     * Robolectric gives each test a new application but keeps static fields (utilcode's SPUtils keeps its
     * preferences objects too): start each test from none.
     */
    static void reset() {
        SPUtils.getInstance("USER_DB").clear();
        SPUtils.getInstance("sp_http_disk").clear();
        Anime.isInited = false;
        UserManager.instance = null;
        HttpManager.instance = null;
        Cache.instance = null;
        HttpInterceptor.userId = null;
        HttpInterceptor.token = null;
        HttpInterceptor.deviceId = null;
    }

    static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30_000; !done.getAsBoolean(); ) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

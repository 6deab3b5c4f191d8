/*
 * Runs the app from its launcher activity against a local AnimeServer and follows it to the main
 * screen. The splash screen's next started intent is polled until it appears. The test then checks
 * the session the app opened, comparing the stored preferences, the user manager and the server's
 * recorded State. Finally it builds MainActivity from that same intent, waits for the home list,
 * prints every visible text and renders the decor view to a PNG file.
 */
package com.zlw.read.anime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.zlw.read.anime.data.Cache;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.ui.aty.MainActivity;
import com.zlw.read.anime.ui.aty.SplashActivity;
import com.zlw.read.anime.ui.fragment.v3.V3IndexFm;
import com.zlw.server.AnimeServer;
import com.zlw.server.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: the launcher activity runs, against the replacement server, until the main screen shows. The
 * README's start command runs this test; it prints the texts on the main screen and writes a PNG of it to
 * target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {
    /**
     * The server is started fresh for each test and stopped after it.
     */
    private AnimeServer server;

    @Before
    public void startServer() throws Exception {
        // TestApp.reset runs before the server starts. The server binds the fixed default port, so
        // stopServer has to release it before the next test can bind it again.
        TestApp.reset();
        server = AnimeServer.start(AnimeServer.DEFAULT_PORT);
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the log stream keeps later tests in the same JVM from printing the app's log.
        ShadowLog.stream = null;
    }

    @Test
    public void splashOpensMainThroughRouterAfterInit() throws Exception {
        ShadowLog.stream = System.out; // the app's log, as logcat would show it (the referrer client's answer among it)
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // This is a one-slot array because the polling lambda may only capture effectively final
        // locals. It holds the started intent outside the lambda.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns from Robolectric's queue. The poll
        // therefore keeps the intent it found, since a second call would not return it again.
        TestApp.await("the main screen", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertTrue(Anime.isInited);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // the session the app opened at start: an active id, then a guest user with its token
        State state = server.state;
        // The ACTIVE entry in the USER_DB preferences is the id the app sent as device_id and the
        // key of the guest in the server's state.
        String activeId = SPUtils.getInstance("USER_DB").getString("ACTIVE");
        assertTrue(state.activeIds.containsKey(activeId));
        State.User guest = state.guests.get(activeId);
        assertEquals(guest.id(), UserManager.getInstance().getCurrentUser2().id);
        assertTrue(SPUtils.getInstance("USER_DB").getString("X_USER").contains(guest.id()));
        assertNotNull(Cache.getInstance().get(Cache.Key.CONFIG));
        // the interceptor's common fields and headers reached the server with the last call (the app config)
        assertEquals(activeId, state.lastForm.get("device_id"));
        // The version field is checked against a fixed "1.4". Changing the app's reported version
        // breaks this assertion.
        assertEquals("1.4", state.lastForm.get("ver"));
        assertNotNull(state.lastForm.get("phone_os"));
        assertNotNull(state.lastForm.get("timestamp"));
        assertEquals(guest.id(), state.lastUser);
        // The token the server received maps to the guest's id, so the app sent the token issued
        // to that guest.
        assertEquals(guest.id(), state.tokens.get(state.lastToken));

        // MainActivity is built from the very intent the splash screen started, so any extras it
        // carries reach the screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        View root = main.getWindow().getDecorView();
        // The home list is looked up inside the first page's view pager, so only that pager's
        // views are searched.
        RecyclerView homeList = ((V3IndexFm) main.pages[0]).binding.viewPager.findViewById(R.id.recycler_view);
        TestApp.await("the home list", () -> homeList.getChildCount() > 0);
        // This waits until no further calls are pending, so the texts and the picture show the
        // settled screen.
        TestApp.awaitQuiet(); // the start's check-in and list calls
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Main screen texts: " + texts);
        // The whole list serves as the failure message, so a miss shows what the screen did hold.
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.nav_index)));
        writePng(root, new File("target/main-screen.png"));
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty TextViews are left out, so only texts a user could read are collected.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void writePng(View root, File file) throws Exception {
        // The bitmap takes the decor view's laid-out size. createBitmap rejects a zero width or
        // height, so the view has to be laid out before this call.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // This creates the target directory if it is missing, because FileOutputStream does not.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen picture: " + file.getAbsolutePath());
    }
}

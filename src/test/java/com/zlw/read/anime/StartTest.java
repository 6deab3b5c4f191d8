/*
 * Exercises the app's start against an in-process AnimeServer on its default port. Each test first
 * clears the process-wide singletons with TestApp.reset, then runs the Application's init directly
 * or lets SplashActivity or RouteFilterActivity drive the start. It then checks what the start
 * leaves behind on the device, in the server's state, in the log and in the analytics libraries.
 * Anything that depends on background work or a server answer is checked through TestApp.await,
 * which polls while idling the main looper, rather than asserted at once.
 */
package com.zlw.read.anime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static com.zlw.read.anime.TestApp.awaitFrames;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.SPUtils;
import com.facebook.appevents.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.google.gson.JsonObject;
import com.zlw.base.ui.utils.ZFile;
import com.zlw.read.anime.data.StatManage;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.ui.RouteFilterActivity;
import com.zlw.read.anime.ui.aty.AnimeDetailAty;
import com.zlw.read.anime.ui.aty.SplashActivity;
import com.zlw.server.AnimeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;


/** What the start sets going besides the session: device id and referrer, stats, settings, analytics; and a link that starts the app. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private AnimeServer server;
    private Application app;

    /**
     * Reset runs before the server starts, so that no static client or user state from an earlier
     * test can reach the new server.
     */
    @Before
    public void startServer() throws Exception {
        TestApp.reset();
        server = AnimeServer.start(AnimeServer.DEFAULT_PORT);
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        // The port is fixed, so each test's server has to be stopped before the next test starts
        // its own.
        server.stop();
    }

    @Test
    public void startKeepsADeviceIdLogsTheReferrerAnswerAndStartsAnalytics() throws Exception {
        // Init alone, with no splash. The device id it keeps must match the hidden file at the
        // external storage root, which exists only because reset granted the storage permissions.
        TestApp.init();
        String deviceId = UserManager.getInstance().deviceId;
        assertNotNull(deviceId);
        assertEquals(deviceId, ZFile.readString(Environment.getExternalStorageDirectory().getPath() + "/.tcmtcu"));
        // no referrer service runs here: the real client answers FEATURE_NOT_SUPPORTED
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("API not available on the current Play Store app")));
        // Both analytics checks poll instead of asserting at once. The Facebook id must equal the
        // current user's id, and reset cleared any id left by an earlier test.
        TestApp.await("Flurry's session", FlurryAgent::isSessionActive);
        String userId = UserManager.getInstance().getCurrentUser().id;
        TestApp.await("the Facebook user id", () -> userId.equals(AppEventsLogger.getUserID()));
    }

    @Test
    public void startSendsTheLanguageTheSplashStored() throws Exception {
        // Here the splash runs the start itself. The test waits until it has started the next
        // screen, then uses the guest id stored under ACTIVE in USER_DB to find that guest's
        // settings on the server.
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestApp.await("the main screen", () -> shadowOf(app).getNextStartedActivity() != null);
        JsonObject settings = server.state.guests.get(SPUtils.getInstance("USER_DB").getString("ACTIVE")).settings;
        TestApp.await("the settings", () -> settings.has("lang"));
        // lang is polled because the settings can reach the server after the main screen is
        // started. is_reminder is read once lang has arrived.
        assertEquals(2, settings.get("lang").getAsInt());
        assertFalse(settings.get("is_reminder").getAsBoolean());
    }

    @Test
    public void aSplashLeftBeforeInitIsDoneOpensNoMainPage() throws Exception {
        // Back is pressed and the splash is torn down right after setup, before the start's init
        // can finish.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        long end = System.currentTimeMillis() + 4000; // the splash would open the main page about 3 s after it started
        // The wait needs both conditions: init must be done and the splash's delay must have
        // passed, so a main page due to open would already be in the started queue.
        TestApp.await("the splash's time", () -> Anime.isInited && System.currentTimeMillis() > end);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void nextStartUploadsTheStatsOfAnOpenedDetailUnlessTheServerRefusesThem() throws Exception {
        TestApp.init();
        ShadowChoreographer.setPaused(true); // the detail's loading spinner would draw frames forever
        // First start: opening comic 3's detail stores one stat row locally. The test waits for
        // the chapters and for that row, then destroys the detail.
        ActivityController<AnimeDetailAty> detail = Robolectric.buildActivity(AnimeDetailAty.class, new Intent(app, AnimeDetailAty.class).putExtra("comic_id", 3)).setup();
        awaitFrames("the chapters", () -> detail.get().binding.chapterList.getChildCount() > 0);
        TestApp.await("the stored stat", () -> StatManage.statDao.getAll().blockingGet().size() == 1);
        detail.pause().stop().destroy();

        // Second start: the server refuses one reportLogs call and removes the name from
        // refuseOnce when it does. After that refusal the stored row must still be there.
        TestApp.reset();
        server.state.refuseOnce.add("reportLogs");
        TestApp.init();
        TestApp.await("the refusal", () -> !server.state.refuseOnce.contains("reportLogs"));
        assertEquals(1, StatManage.statDao.getAll().blockingGet().size());

        // Third start: the upload goes through, the local table empties, and the server holds
        // exactly one stat, with comicId "3" as a string.
        TestApp.reset();
        TestApp.init();
        TestApp.await("the table emptied", () -> StatManage.statDao.getAll().blockingGet().isEmpty());
        assertEquals(1, server.state.stats.size());
        assertEquals("3", server.state.stats.get(0).get("comicId").getAsString());
    }

    @Test
    public void linkOnAColdStartOpensTheComicsDetail() throws Exception {
        // A link on a cold start: the filter finishes at once and starts AnimeDetailAty with the
        // link's comic, and init has still not run.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("twinscomics://open/activity/detail?comic_id=4"));
        ActivityController<RouteFilterActivity> filter = Robolectric.buildActivity(RouteFilterActivity.class, link).setup();
        assertTrue(filter.get().isFinishing());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(AnimeDetailAty.class.getName(), opened.getComponent().getClassName());
        assertFalse(Anime.isInited);

        // Frames are paused as in TestApp.openDetail. The sort button shows the ascending title
        // before any chapter loads, and the chapters and the comic's name then come from the
        // server.
        ShadowChoreographer.setPaused(true);
        AnimeDetailAty detail = Robolectric.buildActivity(AnimeDetailAty.class, opened).setup().get();
        assertEquals(detail.getString(R.string.title_asc), detail.binding.sortButton.getText().toString());
        awaitFrames("the chapters", () -> detail.binding.chapterList.getChildCount() > 0);
        assertEquals("Moonlit Letters", detail.binding.comicNameText.getText().toString());
    }
}

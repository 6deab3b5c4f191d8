/*
 * Tests the reader of comic 1, reached the way a user reaches it: each test opens the detail page
 * once, and open taps a chapter cell and builds ReadAty from the intent the tap started. open
 * waits until the chapter's images are bound and a chapter record newer than the tap is stored.
 * leave destroys the activity and waits until its sync has ended and a newer record exists. The
 * tests check the saved mode and screen, the position kept locally and on the server, pages read
 * from existing files, and the top and bottom bars.
 */
package com.zlw.read.anime;

import static com.zlw.read.anime.TestApp.awaitFrames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.zlw.anime.data.ChapterImageJson;
import com.zlw.anime.data.ComicJson;
import com.zlw.anime.db.CdbHelper;
import com.zlw.anime.db.ChapterLookedInfo;
import com.zlw.anime.db.ComicHistoryInfo;
import com.zlw.read.anime.databinding.LayoutReadNavBinding;
import com.zlw.read.anime.ui.aty.AnimeDetailAty;
import com.zlw.read.anime.ui.aty.ReadAty;
import com.zlw.server.AnimeServer;
import com.zlw.server.State;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

/**
 * The reader as opened from the detail page of comic 1 (scroll and normal modes, chapters 1-3 free,
 * 4-6 locked): its read modes, the position reached in a chapter, downloaded pages and its bars.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    private AnimeServer server;
    private Application app;
    /**
     * This detail page opens in setUp and stays for the whole test. Every call to open taps its
     * chapter list.
     */
    private AnimeDetailAty detail;

    @Before
    public void openDetail() throws Exception {
        server = TestApp.startApp();
        app = RuntimeEnvironment.getApplication();
        detail = TestApp.openDetail(app, 1);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void scrollAndNormalComicOpensInScrollSwitchesOnlyToNormalAndReopensInTheChoice() throws Exception {
        ActivityController<ReadAty> first = open(1);
        ReadAty reader = first.get();
        awaitFrames("scroll mode", () -> reader.readMode == ComicJson.READ_MODE_SCROLL);
        assertEquals(View.VISIBLE, reader.binding.imageList.getVisibility());
        LayoutReadNavBinding nav = reader.binding.readNav;
        // Only the switch to normal mode is offered in scroll mode; the page button is hidden.
        assertEquals(View.GONE, nav.btnPage.getVisibility());
        assertEquals(View.VISIBLE, nav.btnNormal.getVisibility());

        nav.btnNormal.performClick();
        assertEquals(View.VISIBLE, reader.binding.imagePager.getVisibility());
        // Chapter 1 has 4 pages, shown in ascending order.
        assertEquals(4, reader.pagerAdapter.getCount());
        assertTrue(reader.pagerAdapter.ascending);
        nav.btnScreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, reader.getRequestedOrientation());
        // The mode and screen are saved to the comic's local history asynchronously, so the test
        // polls until both appear.
        awaitFrames("the saved mode and screen", () -> history().lastReadMode == ComicJson.READ_MODE_NORMAL && history().screenMode == 1);
        leave(first);

        // Reopening from the detail page restores normal mode and landscape from that saved
        // history.
        ReadAty again = open(1).get();
        awaitFrames("normal mode", () -> again.readMode == ComicJson.READ_MODE_NORMAL);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, again.getRequestedOrientation());
    }

    @Test
    public void chapterLeftAtItsThirdImageReopensThereAndTheServerHistoryHoldsIt() throws Exception {
        ActivityController<ReadAty> first = open(1);
        LinearLayoutManager list = (LinearLayoutManager) first.get().binding.imageList.getLayoutManager();
        // Position 2 is the third image.
        list.scrollToPositionWithOffset(2, 0);
        awaitFrames("the third image", () -> list.findFirstVisibleItemPosition() == 2);
        leave(first);
        // The server keeps the guest's position per comic: chapter 1001, image 2.
        JsonObject synced = guest().positions.get(1);
        assertEquals("1001", synced.get("chapter_id").getAsString());
        assertEquals("2", synced.get("position").getAsString());

        ReadAty again = open(1).get();
        LinearLayoutManager reopened = (LinearLayoutManager) again.binding.imageList.getLayoutManager();
        awaitFrames("the third image again", () -> reopened.findFirstVisibleItemPosition() == 2);
    }

    @Test
    public void pagesWhoseFilesExistAreReadFromThemWithTheServerStopped() throws Exception {
        ActivityController<ReadAty> first = open(1);
        for (ChapterImageJson image : first.get().chapterRead.images) {
            // Each page gets a one-byte file at the path image.file gives for comic 1, chapter
            // 1001.
            File file = image.file(1, 1001);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new byte[]{1});
        }
        leave(first);
        // The server is stopped, so the reopened reader can only show pages from those files.
        server.stop();

        ReadAty again = open(1).get();
        assertEquals(4, again.adapter.getItemCount());
        for (ChapterImageJson image : again.adapter.getData()) {
            // Each page's url points at its file.
            assertEquals("file://" + image.file(1, 1001).getPath(), image.url);
        }
    }

    @Test
    public void barsGoToNextChapterOpenTheMenuUnlockAChapterAndGoBack() throws Exception {
        // The gold lets the unlock below go through.
        guest().freeGold = 100;
        ActivityController<ReadAty> controller = open(1);
        ReadAty reader = controller.get();
        LayoutReadNavBinding nav = reader.binding.readNav;
        // The first chapter has no previous chapter, so its button is disabled.
        assertFalse(nav.btnPrev.isEnabled());
        nav.btnNext.performClick();
        awaitFrames("chapter 2", () -> reader.chapterRead != null && reader.chapterRead.id == 1002);
        assertTrue(nav.btnPrev.isEnabled());
        assertEquals(reader.comicContext.getChapter(1002).name, reader.binding.readTop.txtTitle.getText().toString());

        nav.btnMenu.performClick();
        awaitFrames("the chapter menu", () -> reader.binding.menuList.getChildCount() > 3);
        // Menu position 3 is chapter 4, the first locked chapter.
        reader.binding.menuList.findViewHolderForAdapterPosition(3).itemView.performClick();
        awaitFrames("the lock", () -> reader.lockDialog.isShowing());
        // A locked chapter shows no images while its lock dialog is open.
        assertEquals(0, reader.adapter.getItemCount());
        reader.lockDialog.findViewById(R.id.btn_unlock).performClick();
        // After unlocking, the chapter's 4 images load and the dialog closes.
        awaitFrames("the unlocked chapter", () -> !reader.lockDialog.isShowing() && reader.adapter.getItemCount() == 4);

        reader.binding.readTop.btnBack.performClick();
        assertTrue(reader.isFinishing());
        // The reader has finished, but it is destroyed and awaited like any other, so the test
        // ends only after its position is sent.
        leave(controller);
    }

    /** Taps the free chapter's cell on the detail page and starts the reader it opens, until it shows and records the chapter. */
    private ActivityController<ReadAty> open(int number) throws Exception {
        // The time is taken before the tap, so only a record written by this opening satisfies the
        // wait.
        long start = System.currentTimeMillis();
        // Cell number-1 opens chapter 1000+number, e.g. 1 opens 1001.
        detail.binding.chapterList.findViewHolderForAdapterPosition(number - 1).itemView.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<ReadAty> reader = Robolectric.buildActivity(ReadAty.class, intent).setup();
        awaitFrames("the chapter", () -> reader.get().adapter.getItemCount() > 0 && recordedSince(1000 + number, start));
        return reader;
    }

    /** Closes the reader, until the position it saves is stored and sent. */
    private static void leave(ActivityController<ReadAty> reader) throws Exception {
        ReadAty aty = reader.get();
        long start = System.currentTimeMillis();
        // The full pause, stop and destroy sequence runs the code paths that save the position.
        reader.pause().stop().destroy();
        // The wait ends only when the sync has been disposed and a record newer than the close is
        // stored.
        awaitFrames("the position sent", () -> aty.syncing.isDisposed() && recordedSince(aty.chapterId, start));
    }

    private static boolean recordedSince(int chapterId, long time) {
        ChapterLookedInfo info = looked(chapterId);
        // This is false when the chapter has no record yet.
        return info != null && info.lastReadTime >= time;
    }

    private State.User guest() {
        // The guest is looked up in the server's state by the app's ACTIVE id.
        return server.state.guests.get(SPUtils.getInstance("USER_DB").getString("ACTIVE"));
    }

    private static ComicHistoryInfo history() {
        // The query is blocked on from the io scheduler rather than run on the main thread.
        return CdbHelper.getInstance().getComicHistory(1).subscribeOn(Schedulers.io()).blockingGet();
    }

    private static ChapterLookedInfo looked(int chapterId) {
        // This scans comic 1's chapter records and returns null when the chapter has none.
        for (ChapterLookedInfo info : CdbHelper.getInstance().singleChapterLookedsInComic(1).subscribeOn(Schedulers.io()).blockingGet()) {
            if (info.chapterId == chapterId) return info;
        }
        return null;
    }
}

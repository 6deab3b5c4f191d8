/*
 * Runs downloads end to end under Robolectric: setup starts the app and server and opens comic 1's
 * detail, openGrid taps its download button and builds the chapter grid's host activity from the
 * started intent, and download ticks chapters and waits for their end events from EventBus. The
 * tests then check download statuses and saved page files, the bookshelf's Download tab, reading
 * offline with the server stopped, and deleting. Teardown unregisters from EventBus and stops the
 * server.
 */
package com.zlw.read.anime;

import static com.zlw.read.anime.TestApp.awaitFrames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.zlw.anime.data.ChapterImageJson;
import com.zlw.anime.db.CdbHelper;
import com.zlw.base.ui.adapter.BaseRecyclerAdapter.BaseViewHolder;
import com.zlw.dl.DlManage;
import com.zlw.dl.db.DlInfo;
import com.zlw.read.anime.databinding.ItemChapterSelectBinding;
import com.zlw.read.anime.ui.aty.AnimeDetailAty;
import com.zlw.read.anime.ui.aty.FmContainerAty;
import com.zlw.read.anime.ui.aty.MainActivity;
import com.zlw.read.anime.ui.aty.ReadAty;
import com.zlw.read.anime.ui.fragment.dl.ChapterDlDetailFm;
import com.zlw.read.anime.ui.fragment.dl.ChapterSelectFm;
import com.zlw.read.anime.ui.fragment.main.DownloadFm;
import com.zlw.server.AnimeServer;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Downloads of comic 1 (chapters 1-3 free, 4-6 locked) as a user makes them from its detail page,
 * then finds, reads and deletes them on the bookshelf's Download tab.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private AnimeServer server;
    private Application app;
    private AnimeDetailAty detail;
    /** Downloads that ended, as the app posts them (after the screens that listen have heard). */
    private final List<DlInfo> ended = new ArrayList<>();

    @Before
    public void openDetail() throws Exception {
        server = TestApp.startApp();
        app = RuntimeEnvironment.getApplication();
        detail = TestApp.openDetail(app, 1);
    }

    @After
    public void stopServer() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    /**
     * Counts each posted DlInfo, whatever its outcome; download compares the count with the
     * chapters chosen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDlStatus(DlInfo info) {
        ended.add(info);
    }

    @Test
    public void downloadButtonOpensTheChapterGridWhoseSelectAllTogglesEveryChapter() throws Exception {
        ChapterSelectFm grid = openGrid();
        // All six chapters of comic 1 are listed.
        assertEquals(6, grid.adapter.getItemCount());
        grid.binding.selectAllButton.performClick();
        assertTrue(grid.adapter.getData().stream().allMatch(chapter -> chapter.isSelect));
        // Selecting everything turns the button into cancel_all.
        assertEquals(grid.getString(R.string.cancel_all), grid.binding.selectAllButton.getText().toString());
        grid.binding.selectAllButton.performClick();
        assertTrue(grid.adapter.getData().stream().noneMatch(chapter -> chapter.isSelect));
        assertEquals(grid.getString(R.string.select_all), grid.binding.selectAllButton.getText().toString());
    }

    @Test
    public void twoFreeChaptersSaveTheirPagesAndFinishALockedOneDoesNot() throws Exception {
        ChapterSelectFm grid = download(1, 2, 4);
        // The free chapters end with status 2, the locked 1004 with 3, the same value deletion
        // leaves at the end of the tab test.
        assertEquals(2, DlManage.getInstance().getStatus(1001));
        assertEquals(2, DlManage.getInstance().getStatus(1002));
        assertEquals(3, DlManage.getInstance().getStatus(1004));
        // Chapter ids are 1000 times the comic plus the number, so chapters 1 and 2 are 1001 and
        // 1002.
        for (int chapterId : new int[]{1001, 1002}) {
            for (int index = 1; index <= 4; index++) {
                ChapterImageJson page = new ChapterImageJson();
                // A page object with only its index set names its saved file under comic 1 and the
                // chapter.
                page.index = index;
                assertTrue(page.file(1, chapterId).length() > 0);
            }
        }
        // A downloaded cell can no longer be chosen, while the failed locked one still can.
        assertFalse(cell(grid, 1).btnSelect.isEnabled());
        assertTrue(cell(grid, 4).btnSelect.isEnabled());
    }

    @Test
    public void downloadTabListsTheComicItsChaptersReadOfflineAndDeletesIt() throws Exception {
        download(1, 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 2 is the bookshelf; its Download button appears only after the wait below.
        main.showTab(2);
        awaitFrames("the bookshelf", () -> main.tabFm.container.findViewById(R.id.btn_download) != null);
        ((RadioButton) main.tabFm.container.findViewById(R.id.btn_download)).performClick();
        // The Download tab is the bookshelf's second fragment.
        DownloadFm downloads = (DownloadFm) main.tabFm.fragments[1];
        awaitFrames("the downloaded comic", () -> downloads.binding.recyclerView.getChildCount() == 1);
        // Comic 1 is the only downloaded comic.
        assertEquals(1, downloads.adapter.getItem(0).id);

        downloads.binding.recyclerView.getChildAt(0).performClick();
        // The tap only records an intent, so the test builds the host activity from it.
        FmContainerAty host = Robolectric.buildActivity(FmContainerAty.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ChapterDlDetailFm chapters = (ChapterDlDetailFm) host.fragment;
        // Both downloaded chapters are listed.
        awaitFrames("its chapters", () -> chapters.binding.recyclerView.getChildCount() == 2);
        chapters.binding.recyclerView.getChildAt(0).performClick();
        Intent read = shadowOf(app).getNextStartedActivity();
        // Stopping the server before the reader opens means its pages must come from disk.
        server.stop();
        // Taken before reading so the check below accepts only a record written by this visit.
        long start = System.currentTimeMillis();
        ReadAty reader = Robolectric.buildActivity(ReadAty.class, read).setup().get();
        awaitFrames("the saved pages", () -> reader.adapter.getItemCount() == 4);
        // Pages point at local files.
        assertTrue(reader.adapter.getItem(0).url.startsWith("file://"));
        awaitFrames("the chapter recorded", () -> CdbHelper.getInstance().singleChapterLookedsInComic(1).subscribeOn(Schedulers.io())
                .blockingGet().stream().anyMatch(info -> info.chapterId == 1001 && info.lastReadTime >= start));

        // Manage switches the tab into edit mode, where a row tap selects instead of opening.
        main.tabFm.container.findViewById(R.id.btn_manage).performClick();
        awaitFrames("edit mode", () -> downloads.binding.recyclerView.getChildAt(0).findViewById(R.id.btn_dl_select).getVisibility() == View.VISIBLE);
        downloads.binding.recyclerView.getChildAt(0).performClick();
        downloads.binding.deleteButton.performClick();
        downloads.warnDialog.findViewById(R.id.btn_confirm).performClick();
        // The list empties at once; the stored records go in the background.
        assertEquals(0, downloads.adapter.getItemCount());
        // Both chapters end with status 3 once their records are removed.
        awaitFrames("the records deleted", () -> DlManage.getInstance().getStatus(1001) == 3 && DlManage.getInstance().getStatus(1002) == 3);
    }

    /** Taps the detail page's download button and starts the host it opens, until its grid shows the chapters. */
    private ChapterSelectFm openGrid() throws Exception {
        detail.binding.chapterSelectButton.performClick();
        // The button's intent is built into the host activity that shows the grid.
        FmContainerAty host = Robolectric.buildActivity(FmContainerAty.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ChapterSelectFm grid = (ChapterSelectFm) host.fragment;
        // Waits until all six cells are laid out.
        awaitFrames("the chapter grid", () -> grid.binding.chapterList.getChildCount() == 6);
        return grid;
    }

    /** Chooses the chapters by number in the grid and downloads them, until each download has ended. */
    private ChapterSelectFm download(int... numbers) throws Exception {
        ChapterSelectFm grid = openGrid();
        EventBus.getDefault().register(this); // after the grid, so the grid has heard each end first
        for (int number : numbers) {
            // Each tap selects that chapter's cell.
            cell(grid, number).btnSelect.performClick();
        }
        grid.binding.downloadButton.performClick();
        // Waits for one end event per chosen chapter and for the grid to apply its pending
        // updates.
        awaitFrames("the downloads", () -> ended.size() == numbers.length && !grid.binding.chapterList.hasPendingAdapterUpdates());
        return grid;
    }

    private static ItemChapterSelectBinding cell(ChapterSelectFm grid, int number) {
        // Chapter numbers start at 1 and adapter positions at 0, so chapter 4 is position 3.
        return (ItemChapterSelectBinding) ((BaseViewHolder) grid.binding.chapterList.findViewHolderForAdapterPosition(number - 1)).binding;
    }
}

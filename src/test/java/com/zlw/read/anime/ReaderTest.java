package com.zlw.read.anime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.db.CdbHelper;
import com.zlw.anime.db.ChapterLookedInfo;
import com.zlw.read.anime.ui.aty.ReadAty;
import com.zlw.server.AnimeServer;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The reader: a chapter's pages, the reading record, and the lock on a chapter the guest has not bought. */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    private AnimeServer server;

    @Before
    public void startApp() throws Exception {
        TestApp.reset();
        server = AnimeServer.start(AnimeServer.DEFAULT_PORT);
        ((Anime) RuntimeEnvironment.getApplication()).init();
        TestApp.await("the app's init", () -> Anime.isInited);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void freeChapterShowsItsPagesAndIsRecordedLockedChapterShowsTheLock() throws Exception {
        ARouter.getInstance().build("/activity/read").withInt("chapter_id", 1001).withInt("comic_id", 1).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ReadAty reader = Robolectric.buildActivity(ReadAty.class, intent).setup().get();
        TestApp.await("the pages", () -> reader.binding.imageList.getChildCount() > 0);
        assertEquals(4, reader.adapter.getItemCount());
        TestApp.await("the reading record", () -> !looked().isEmpty());
        assertEquals(1001, looked().get(0).chapterId);

        reader.binding.menuButton.performClick();
        TestApp.await("the chapter menu", () -> reader.binding.menuList.getChildCount() > 3);
        reader.binding.menuList.findViewHolderForAdapterPosition(reader.menuAdapter.getData().indexOf(reader.comicContext.getChapter(1004))).itemView.performClick();
        TestApp.await("the lock", () -> reader.lockDialog.isShowing());
        assertEquals(0, reader.adapter.getItemCount());
        assertEquals(1, looked().size());
    }

    private static List<ChapterLookedInfo> looked() {
        return CdbHelper.getInstance().singleChapterLookedsInComic(1).subscribeOn(Schedulers.io()).blockingGet();
    }
}

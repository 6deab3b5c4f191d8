/*
 * Exercises data the app keeps on the device, against a local AnimeServer: the reading record and
 * search history in CdbHelper, stat rows in StatManage, and cached lists behind ApiManager calls.
 * Database writes finish asynchronously, so each step polls with TestApp.await. Queries go through
 * get, which runs them on the io scheduler and turns any failure into null. The stats test also
 * checks that an upload deletes only the rows it was given. The cached-list test shows a second
 * call emitting the stored copy before the "nothing new" marker.
 */
package com.zlw.read.anime;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.JsonObject;
import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.db.CdbHelper;
import com.zlw.anime.db.ChapterLookedInfo;
import com.zlw.anime.db.SearchHistory;
import com.zlw.anime.stat.StatInfo;
import com.zlw.read.anime.data.DataConsole;
import com.zlw.read.anime.data.StatManage;
import com.zlw.server.AnimeServer;
import com.zlw.thttp.ApiManager;
import com.zlw.thttp.HttpManager;
import com.zlw.thttp.data.Data;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/** What stays on the device: the reading record and search history (read_record), stats in batches, cached lists. */
@RunWith(RobolectricTestRunner.class)
public class LocalDataTest {
    private AnimeServer server;
    /**
     * This is one shared helper instance. init hands it the application in each test before any of
     * its queries run.
     */
    private final CdbHelper db = CdbHelper.getInstance();

    @Before
    public void init() throws Exception {
        // The order is fixed: reset, then the server, then the HTTP client, the database and the
        // stats database, each bound to the same application.
        TestApp.reset();
        server = AnimeServer.start(AnimeServer.DEFAULT_PORT);
        Application app = RuntimeEnvironment.getApplication();
        HttpManager.getInstance().init(app);
        db.init(app);
        StatManage.initDatabase(app);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void readingRecordKeepsTheLastChapterNewestFirst() throws Exception {
        db.openComic(7, 0);
        // openComic writes asynchronously, so the test polls until the record for comic 7 exists.
        TestApp.await("the comic's record", () -> get(db.getComicHistory(7)) != null);
        read(7, 71, 3);
        read(7, 72, 5);
        // After chapter 72 is read, the comic's record has to point at 72, not at 71.
        TestApp.await("the last chapter", () -> get(db.getComicHistory(7)).lastReadChapterId == 72);
        db.openComic(7, 0); // reopening keeps the progress
        db.openComic(8, 0);
        read(8, 81, 1);
        // For comic 7 this expects 72 first, read later at position 5, then 71. Comic 8's chapter
        // is not in this list.
        List<ChapterLookedInfo> chapters = get(db.singleChapterLookedsInComic(7));
        assertEquals(2, chapters.size());
        assertEquals(72, chapters.get(0).chapterId);
        assertEquals(5, chapters.get(0).lastChapterReadPosition);
        assertEquals(71, chapters.get(1).chapterId);
        assertEquals(72, get(db.getComicHistory(7)).lastReadChapterId);
    }

    @Test
    public void searchHistoryKeepsTheNewestTenOnce() throws Exception {
        // Search times are in seconds, so now is scaled from milliseconds.
        long now = System.currentTimeMillis() / 1000;
        for (int i = 0; i < 10; i++) {
            SearchHistory old = new SearchHistory();
            old.keyword = "old" + i;
            // The ten old keywords get times from now-100 to now-91, so old9 is the newest of them
            // and old0 the oldest.
            old.time = now - 100 + i;
            get(Single.fromCallable(() -> db.searchHistoryDao.insertFirstHistoryInfos(old)));
        }
        search("new");
        search("old5"); // searched again: moved up, not added
        // There are eleven distinct keywords, old0 to old9 plus "new", so keeping ten drops old0,
        // the oldest. Searching old5 again only moves it up.
        TestApp.await("ten keywords", () -> get(db.getAllHistory()).size() == 10);
        List<String> words = new ArrayList<>();
        for (SearchHistory h : get(db.getAllHistory())) words.add(h.keyword);
        // "new" and "old5" can share the same second, so their order is compared as a set.
        assertEquals(Set.of("new", "old5"), Set.copyOf(words.subList(0, 2)));
        // The remaining eight follow newest first by their seeded times, with old5 removed from
        // the middle.
        assertEquals(List.of("old9", "old8", "old7", "old6", "old4", "old3", "old2", "old1"), words.subList(2, 10));
        // The completion callback is ignored; the poll below checks the result instead.
        db.deleteSearchHistory(o -> {});
        TestApp.await("an empty history", () -> get(db.getAllHistory()).isEmpty());
    }

    @Test
    public void statsReachTheServerAndAreThenDeleted() throws Exception {
        StatManage.saveStat("7", "71", 2);
        StatManage.saveStat("8", "81", 1);
        // saveStat stores asynchronously, so the test polls until both rows exist before flushing.
        TestApp.await("two stored rows", () -> StatManage.statDao.getAll().blockingGet().size() == 2);
        StatManage.flushPendingStats();
        TestApp.await("rows deleted after upload", () -> StatManage.statDao.getAll().blockingGet().isEmpty());
        Set<String> rows = new HashSet<>();
        // Each uploaded row becomes "comicId/chapterId/event", so the comparison ignores the order
        // of the upload.
        for (JsonObject row : server.state.stats) rows.add(row.get("comicId").getAsString() + "/" + row.get("chapterId").getAsString() + "/" + row.get("event"));
        assertEquals(Set.of("7/71/2", "8/81/1"), rows);

        // a stat stored after the flush read the table, before the server answered, waits for the next flush
        StatManage.saveStat("9", "91", 1);
        TestApp.await("the read row", () -> StatManage.statDao.getAll().blockingGet().size() == 1);
        // read holds just the row for comic 9, taken before comic 10's row is stored.
        List<StatInfo> read = get(StatManage.statDao.getAll());
        StatManage.saveStat("10", "101", 1);
        TestApp.await("the newer row", () -> StatManage.statDao.getAll().blockingGet().size() == 2);
        // Uploading the earlier snapshot deletes only the rows in it. The row for comic 10 stays,
        // as the next assertion shows.
        StatManage.uploadLogs(read);
        TestApp.await("the uploaded row deleted", () -> StatManage.statDao.getAll().blockingGet().size() == 1);
        assertEquals("10", StatManage.statDao.getAll().blockingGet().get(0).comicId);
    }

    @Test
    public void cachedListShowsTheStoredCopyThenNothingNewForAnUnchangedHash() throws Exception {
        // The first call on an empty cache emits one item, the fresh Data.
        List<Object> first = emitted(ApiManager.call(DataConsole.indexNoLoginApi, "0"));
        assertEquals(1, first.size());
        List<Object> second = emitted(ApiManager.call(DataConsole.indexNoLoginApi, "0"));
        // The same call again emits two items: the stored copy first, then the "nothing new"
        // marker for an unchanged hash.
        assertEquals(2, second.size());
        // The stored copy holds as many entries as the fresh list did.
        assertEquals(((Data) first.get(0)).list.size(), ((Data) second.get(0)).list.size());
        assertEquals(Object.class, second.get(1).getClass());
    }

    /** A chapter read as the reader records it, later than the one before. */
    private void read(int comicId, int chapterId, long position) throws Exception {
        // The 2 ms pause keeps two reads from sharing a timestamp, which the newest-first order
        // depends on.
        Thread.sleep(2);
        ChapterJson chapter = new ChapterJson();
        chapter.comicId = comicId;
        chapter.id = chapterId;
        db.chapterLooking(chapter, position, 0);
        // chapterLooking writes asynchronously, so the test polls until this chapter appears in
        // the comic's list.
        TestApp.await("chapter " + chapterId, () -> get(db.singleChapterLookedsInComic(comicId)).stream().anyMatch(c -> c.chapterId == chapterId));
    }

    private void search(String keyword) throws Exception {
        // The current second is taken before inserting. A stored time at or after it proves this
        // call wrote the row; re-searching old5 has to lift its time from now-95.
        long now = System.currentTimeMillis() / 1000;
        db.insertSearchHistory(keyword, 0);
        TestApp.await(keyword, () -> { SearchHistory h = get(db.searchHistoryDao.getSearchHistory(keyword)); return h != null && h.time >= now; });
    }

    /** Room refuses the main thread: run the query on io; an empty result gives null. */
    private static <T> T get(Single<T> query) {
        try {
            // Any RuntimeException becomes null, not only an empty result. A polling condition
            // then just reads false and tries again.
            return query.subscribeOn(Schedulers.io()).blockingGet();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static List<Object> emitted(Observable<Object> call) throws Exception {
        List<Object> items = new ArrayList<>();
        // This is a one-slot array so the completion lambda can set the flag.
        boolean[] done = {false};
        // An error from the call is rethrown as an AssertionError.
        call.subscribe(items::add, e -> { throw new AssertionError(e); }, () -> done[0] = true);
        // This waits for completion, so the returned list holds every item the call emitted.
        TestApp.await("the list", () -> done[0]);
        return items;
    }
}

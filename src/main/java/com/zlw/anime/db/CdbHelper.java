/*
 * Wraps the Room database for a comic reader. It records which comic and chapter were read,
 * per-comic settings (the no-tips flag, read mode, screen mode) and a capped keyword search
 * history. Write methods start their RxJava work internally and return nothing, while read methods
 * hand back Single values for the caller to subscribe to. setComicReadMode, setComicReadScreen and
 * the chapter update in chapterLooking first fetch the comic's history row, so they change nothing
 * until openComic or insertComic has created that row; updateComicNoTips creates the row itself.
 */
package com.zlw.anime.db;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.room.EmptyResultSetException;
import androidx.room.Room;

import com.zlw.anime.data.ChapterJson;
import com.zlw.base.ui.utils.RxUtils;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * dao and searchHistoryDao stay null until init runs. Every method below dereferences one of them,
 * so calling before init throws NullPointerException. The reading record's writes (open, chapter,
 * read mode, screen) run one at a time on Schedulers.single(), so no read-modify-write of a comic's
 * row overwrites another's change, and a chapter's positions are stored in the order they came.
 */
public class CdbHelper {
    public ComicDao dao;

    public static CdbHelper INSTANCE;
    public SearchHistoryDao searchHistoryDao;

    /**
     * Creates the shared helper on the first call and returns that same object on every later
     * call.
     */
    public static CdbHelper getInstance(){
        if(INSTANCE==null){
            INSTANCE =new CdbHelper();
        }
        return INSTANCE;
    }
    /**
     * Opens the database file named read_record; calling init again builds another database object
     * and replaces both DAOs with ones from it.
     */
    public void init(Context mContext) {
        CDatabase db = Room.databaseBuilder(mContext,
                CDatabase.class,
                "read_record")
                .build();
        dao = db.getDao();
        searchHistoryDao =db.getSearchHistoryDao();
    }
    /**
     * insertFirstHistoryInfos uses IGNORE, so when the comic already has a row nothing changes,
     * and onNext receives -1 for it instead of a row id.
     */
    @SuppressLint("CheckResult")
    public void insertComic(int comicId, int lastReadChapterId,boolean isTipsNo,Consumer<Long[]> onNext, Consumer<Throwable> onError) {
        ComicHistoryInfo info = new ComicHistoryInfo();
        info.comicId = comicId;
        info.lastReadChapterId = lastReadChapterId;
        info.noTips=isTipsNo;
        Single.fromCallable(() -> dao.insertFirstHistoryInfos(info)).compose(RxUtils.ioToMain()).subscribe(onNext::accept, onError::accept);
    }

    /**
     * 漫画打开记录
     */
    @SuppressLint("CheckResult")
    public void openComic(int comicId, int lastReadChapterId) {
       // Creates the comic's history row with noTips false only if none exists; an existing row
       // keeps its chapter and flags.
       ComicHistoryInfo info = new ComicHistoryInfo();
        info.comicId = comicId;
        info.lastReadChapterId = lastReadChapterId;
        info.noTips=false;
        Single.fromCallable(() -> dao.insertFirstHistoryInfos(info)).subscribeOn(Schedulers.single()).compose(RxUtils.ioToMain()).subscribe(infos -> {

        }, throwable -> {

        });
    }
    /**
     * Saves one chapter's reading position and makes it the comic's last read chapter. The chapter
     * row is replaced on each call, keyed by chapter id, and lastReadTime is set to the current
     * time in milliseconds.
     */
    @SuppressLint("CheckResult")
    public void chapterLooking(ChapterJson chapterJson,long lastChapterPosition,long lastChapterReadOffset) {
        ChapterLookedInfo chapterLookedInfo = new ChapterLookedInfo();
        chapterLookedInfo.chapterId = chapterJson.id;
        chapterLookedInfo.comicId = chapterJson.comicId;
        chapterLookedInfo.lastReadTime = System.currentTimeMillis();
        chapterLookedInfo.lastChapterReadPosition=lastChapterPosition;
        chapterLookedInfo.lastChapterReadOffset=lastChapterReadOffset;
        // getSingleComicHistory fails with EmptyResultSetException when the comic has no row. The
        // empty error handler then drops it, so no history row is created here.
        dao.getSingleComicHistory(chapterJson.comicId).flatMap(comicHistoryInfo -> {
            // The whole row is written back with REPLACE, so its other fields keep the values just
            // read.
            comicHistoryInfo.lastReadChapterId = chapterJson.id;
            return Single.fromCallable(() -> dao.insertComicHistoryInfos(comicHistoryInfo));
        }).subscribeOn(Schedulers.single()).compose(RxUtils.ioToMain()).subscribe(infos -> {

        }, throwable -> {

        });
        Single.fromCallable(() -> dao.insertLookedInfos(chapterLookedInfo)).subscribeOn(Schedulers.single()).compose(RxUtils.ioToMain()).subscribe(infos -> {

        }, throwable -> {

        });
    }

    /**
     * Both readers return the Room Single as it is; the query runs when and where the caller
     * subscribes.
     */
    public Single<List<ChapterLookedInfo>> singleChapterLookedsInComic(int comicId) {
        return dao.singleChapterLookedsInComic(comicId);
    }

    public Single<ComicHistoryInfo> getComicHistory(int comicId) {
        return dao.getSingleComicHistory(comicId);
    }

    /**
     * Sets the no-tips flag and creates the row when it is missing. Example: for comic 7 with no
     * row, the UPDATE changes 0 rows, so insertComic adds a row carrying isTipsNo and the method
     * runs again; the second UPDATE matches 1 row and the chain ends. The retry also runs when the
     * insert fails.
     */
    @SuppressLint("CheckResult")
    public void updateComicNoTips(int comicId, int lastReadChapterId,boolean isTipsNo) {
        Single.fromCallable(() -> dao.updateComicIsNoTips(comicId, isTipsNo)).compose(RxUtils.ioToMain()).subscribe((Integer result) -> {
            if (result == 0) {
                insertComic(comicId, lastReadChapterId, isTipsNo,integers -> {
                    updateComicNoTips(comicId, lastReadChapterId, isTipsNo);
                }, throwable -> {
                    updateComicNoTips(comicId, lastReadChapterId, isTipsNo);
                });
            }
        }, throwable -> {
            // Only an EmptyResultSetException leads to insert and retry; any other error ends the
            // attempt.
            if (throwable instanceof EmptyResultSetException) {
                insertComic(comicId, lastReadChapterId, isTipsNo,integers -> {
                    updateComicNoTips(comicId, lastReadChapterId, isTipsNo);
                }, throwable1 -> {
                    updateComicNoTips(comicId, lastReadChapterId, isTipsNo);
                });
            }
        });
    }

    /**
     * The Single fails with EmptyResultSetException when the comic has no history row.
     */
    public Single<Boolean> isComicNoTip(int id) {
        return dao.isComicNoTip(id);
    }

    @SuppressLint("CheckResult")
    public void setComicReadMode(int comicId, int readMode) {
        // Reads the row, changes the read mode and updates it; with no row the Single fails, the
        // error is printed and nothing is stored.
        dao.getSingleComicHistory(comicId).map((ComicHistoryInfo comicHistoryInfo) -> {
            comicHistoryInfo.lastReadMode = readMode;
            return dao.updateComicHistoryInfos(comicHistoryInfo);
        }).subscribeOn(Schedulers.single()).compose(RxUtils.ioToMain()).subscribe(integer -> {

        }, throwable -> {
            throwable.printStackTrace();
        });
    }
    @SuppressLint("CheckResult")
    public void setComicReadScreen(int comicId, int screen) {
        // Same fetch-change-update pattern as setComicReadMode, applied to the screen mode field.
        dao.getSingleComicHistory(comicId).map((ComicHistoryInfo comicHistoryInfo) -> {
            comicHistoryInfo.screenMode = screen;
            return dao.updateComicHistoryInfos(comicHistoryInfo);
        }).subscribeOn(Schedulers.single()).compose(RxUtils.ioToMain()).subscribe(integer -> {

        }, throwable -> {
            throwable.printStackTrace();
        });
    }
    @SuppressLint("CheckResult")
    private void insertHistory(String keyword, int id) {
        SearchHistory searchHistory = new SearchHistory();
        searchHistory.keyword = keyword;
        searchHistory.comicId = id;
        // Search times are stored in seconds, unlike chapter read times, which are in
        // milliseconds.
        searchHistory.time = System.currentTimeMillis()/1000;
        // Once the keyword is stored, entries at index 10 and beyond are deleted. Which keywords
        // survive depends on the order getAllSearchHistory returns.
        Single.create(emitter -> emitter.onSuccess(searchHistoryDao.insertFirstHistoryInfos(searchHistory))).flatMap(o -> getAllHistory()).map(searchHistories -> {
            // Example: with 12 stored keywords, the entries at indices 10 and 11 are deleted,
            // leaving 10.
            if(searchHistories.size()>10){
                for (int i=10;i<searchHistories.size();i++){
                    searchHistoryDao.deleteHistoryInfos(searchHistories.get(i));
                }
            }
            return new Object();
        }).compose(RxUtils.ioToMain()).subscribe(o -> {

        }, e -> {

        });
    }
    @SuppressLint("CheckResult")
    public void insertSearchHistory(String keyword, int id) {
        // An existing keyword gets the new comic id and time. A missing keyword makes Room's
        // Single fail, and the error handler then inserts it as new.
        searchHistoryDao.getSearchHistory(keyword).compose(RxUtils.ioToMain()).subscribe((SearchHistory history) -> {
            if (history != null) {
                history.comicId = id;
                history.time = System.currentTimeMillis() / 1000;
                Single.create(emitter -> emitter.onSuccess(searchHistoryDao.updateHistoryInfos(history))).compose(RxUtils.ioToMain()).subscribe();
            } else {
                insertHistory(keyword, id);
            }
        }, throwable ->insertHistory(keyword, id));
    }

    public Single<List<SearchHistory>> getAllHistory() {
        return searchHistoryDao.getAllSearchHistory();
    }
    @SuppressLint("CheckResult")
    public void deleteSearchHistory(Consumer consumer) {
        // The value deleteSearchTable returns is handed to the caller's consumer once the delete
        // completes.
        Single.create(emitter -> emitter.onSuccess(searchHistoryDao.deleteSearchTable())).compose(RxUtils.ioToMain()).subscribe((Consumer<Object>) consumer::accept);
    }

}

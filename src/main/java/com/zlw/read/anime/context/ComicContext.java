package com.zlw.read.anime.context;

import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.data.ChapterListJson;
import com.zlw.anime.data.ComicJson;
import com.zlw.anime.data.ComicUserJson;
import com.zlw.anime.db.CdbHelper;
import com.zlw.anime.db.ComicHistoryInfo;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.read.anime.data.DataConsole;
import com.zlw.read.anime.data.UserManager;
import com.zlw.thttp.ApiManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * One comic as its screens share it: the comic, its chapters, the user's state for it (appUser)
 * and the local reading record. load() asks the server for the user state, then the chapter list
 * (each answered from the cache first, then by the server), then reads the record; the listeners
 * hear comicInfoSuccess for each chapter list, dbRecordSuccess for the record, contextError on
 * a failure.
 */
public class ComicContext {

    public interface ComicContextListener {
        void comicInfoSuccess();

        void contextError(Throwable throwable);

        void dbRecordSuccess();
    }

    /**
     * One answer on its way into the context: a server answer (data) or the reading record.
     */
    public static class Callback {
        public final ComicContext context;
        public final Object data;
        public ComicHistoryInfo record;

        public Callback(ComicContext context, Object data) {
            this.context = context;
            this.data = data;
        }
    }

    public int comicId;
    public ComicJson comic;
    public ComicUserJson comicUser;
    public List<ChapterJson> chapters;
    public int readChapterId;
    public int currentChapterId;
    public List<ComicContextListener> listeners = new ArrayList<>();
    public CompositeDisposable disposables = new CompositeDisposable();

    public ComicContext(int comicId) {
        this.comicId = comicId;
    }

    public void addListener(ComicContextListener listener) {
        listeners.add(listener);
    }

    public void load() {
        String id = String.valueOf(comicId);
        disposables.add(ApiManager.call(DataConsole.appUserApi, id, UserManager.getInstance().getCurrentUser2().id)
                .concatWith(ApiManager.call(DataConsole.chaptersList, id, "0"))
                .map(data -> new CallbackHandleTask(new Callback(this, data)).call())
                .ignoreElements()
                .andThen(Observable.fromCallable(new CallbackInitTask(new Callback(this, null))).compose(RxUtils.ioToMain()))
                .map(callback -> new CallbackPrepareTask(callback).call())
                .subscribe(callback -> {
                }, throwable -> {
                    for (ComicContextListener listener : new ArrayList<>(listeners)) {
                        listener.contextError(throwable);
                    }
                }));
    }

    /**
     * Takes a server answer into the context; a chapter list (with its comic) tells the listeners.
     * Anything else (the cache's "unchanged" placeholder) is passed over.
     */
    public static void handleCallback(Callback callback) {
        ComicContext context = callback.context;
        if (callback.data instanceof ComicUserJson) {
            context.comicUser = (ComicUserJson) callback.data;
        } else if (callback.data instanceof ChapterListJson) {
            context.comic = ((ChapterListJson) callback.data).comic;
            context.chapters = ((ChapterListJson) callback.data).chapters;
            for (ComicContextListener listener : new ArrayList<>(context.listeners)) {
                listener.comicInfoSuccess();
            }
        }
    }

    /**
     * Off the main thread: reads this comic's reading record, an empty one when there is none.
     */
    public static void initCallback(Callback callback) {
        callback.record = CdbHelper.getInstance().getComicHistory(callback.context.comicId)
                .onErrorReturnItem(new ComicHistoryInfo()).blockingGet();
    }

    /**
     * Takes the record's last read chapter (0: none) and tells the listeners.
     */
    public static void prepareCallback(Callback callback) {
        ComicContext context = callback.context;
        context.readChapterId = callback.record.lastReadChapterId;
        for (ComicContextListener listener : new ArrayList<>(context.listeners)) {
            listener.dbRecordSuccess();
        }
    }

    public ChapterJson getChapter(int chapterId) {
        if (chapters != null) {
            for (ChapterJson chapter : chapters) {
                if (chapter.id == chapterId) {
                    return chapter;
                }
            }
        }
        return null;
    }

    /**
     * Stops running loads and drops what was loaded, ready for a new load().
     */
    public void clear() {
        disposables.clear();
        comic = null;
        comicUser = null;
        chapters = null;
        readChapterId = 0;
    }

    /**
     * Stops running loads, forgets the listeners and leaves the manager.
     */
    public void release() {
        disposables.clear();
        listeners.clear();
        ComicContextManager.contexts.remove(comicId);
    }
}

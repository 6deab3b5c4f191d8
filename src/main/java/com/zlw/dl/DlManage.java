package com.zlw.dl;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.zlw.anime.data.ChapterImageJson;
import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.data.ComicJson;
import com.zlw.anime.data.vs_pay.ChapterReadJson;
import com.zlw.dl.db.DlDao;
import com.zlw.dl.db.DlDatabase;
import com.zlw.dl.db.DlInfo;
import com.zlw.dl.db.FarDlInfo;
import com.zlw.read.anime.data.DataConsole;
import com.zlw.thttp.ApiManager;
import com.zlw.thttp.HttpManager;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Downloads of chapters and their records, kept in DlDatabase. Each DlInfo is posted on EventBus
 * when its download ends.
 */
public class DlManage {

    public static DlManage instance;

    public static synchronized DlManage getInstance() {
        if (instance == null) instance = new DlManage();
        return instance;
    }

    public DlDao dao() {
        return DlDatabase.getInstance(Utils.getApp()).dlDao();
    }

    /**
     * 2 finished, 3 no record, any other value in progress.
     */
    public int getStatus(int chapterId) {
        Integer status = dao().getStatus(chapterId);
        return status == null ? 3 : status;
    }

    /**
     * Keeps the comic and a record (status 1) for each chapter, then off the main thread asks the
     * server for each chapter's images, as the reader does, and saves each page to
     * ChapterImageJson.file. A chapter whose pages are all saved gets status 2; one the server does
     * not give (locked, error) loses its record.
     */
    @SuppressLint("CheckResult")
    public void download(ComicJson comic, List<ChapterJson> chapters) {
        FarDlInfo far = new FarDlInfo();
        far.id = comic.id;
        far.name = comic.name;
        far.cover = comic.imagePath;
        dao().insertFarDlInfo(far);
        for (ChapterJson chapter : chapters) {
            DlInfo info = new DlInfo();
            info.farId = comic.id;
            info.chapterId = chapter.id;
            info.status = 1;
            info.id = (int) dao().insertDlInfo(info);
            ApiManager.call(DataConsole.chapterReadApi, String.valueOf(comic.id), String.valueOf(chapter.id),
                    String.valueOf(SPUtils.getInstance().getInt("AUTO_BUY_INT" + comic.id, 0)))
                    .ofType(ChapterReadJson.class)
                    .lastOrError()
                    .observeOn(Schedulers.io())
                    .doOnSuccess(read -> save(comic.id, chapter.id, read))
                    .subscribe(read -> finish(info, 2), throwable -> finish(info, 3));
        }
    }

    public void save(int comicId, int chapterId, ChapterReadJson read) throws IOException {
        if (read.isLock) {
            throw new IOException("locked");
        }
        for (ChapterImageJson image : read.images) {
            File file = image.file(comicId, chapterId);
            file.getParentFile().mkdirs();
            try (Response response = HttpManager.getInstance().getClient().newCall(new Request.Builder().url(image.url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException(response.message());
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    out.write(response.body().bytes());
                }
            }
        }
    }

    /**
     * 2: finished; 3: the record is removed.
     */
    public void finish(DlInfo info, int status) {
        if (status == 2) {
            dao().updateStatus(info.id, status);
        } else {
            delete(info.id);
        }
        info.status = status;
        EventBus.getDefault().post(info);
    }

    /** Removes the DlInfo row with this id. */
    public void delete(int id) {
        dao().delete(id);
    }
}

/*
 * statDao must be set through initDatabase before saveStat or flushPendingStats runs, since both
 * use it without a null check. saveStat inserts one event row through an Rx Single.
 * flushPendingStats reads all stored rows and passes them to uploadLogs, which sends them as one
 * JSON string to LogicApi.reportLogs. The rows are deleted only after the server answers code 1.
 */
package com.zlw.read.anime.data;

import android.annotation.SuppressLint;
import android.content.Context;

import com.zlw.anime.stat.StatDao;
import com.zlw.anime.stat.StatDatabase;
import com.zlw.anime.stat.StatInfo;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.read.anime.data.http.LogicApi;
import com.zlw.thttp.GsonUtils;
import com.zlw.thttp.HttpManager;

import io.reactivex.Single;

import java.util.List;

/**
 * Buffers stat events in a local database and uploads them as one batch.
 */
public class StatManage {

    public static StatDao statDao;

    public static void initDatabase(Context context) {
        statDao = StatDatabase.getInstance(context).statDao();
    }

    @SuppressLint("CheckResult")
    public static void flushPendingStats() {
        statDao.getAll()
                .compose(RxUtils.ioToMain())
                .subscribe(statInfoList -> {
                    // An empty table sends no request.
                    if (statInfoList.size() > 0) {
                        uploadLogs(statInfoList);
                    }
                });
    }

    public static void saveStat(String comicId, String chapterId, int event) {
        StatInfo statInfo = new StatInfo();
        // Whole seconds: 1700000000123 ms is stored as 1700000000.
        statInfo.time = System.currentTimeMillis() / 1000;
        statInfo.comicId = comicId;
        statInfo.chapterId = chapterId;
        statInfo.event = event;
        Single.fromCallable(() -> statDao.insert(statInfo))
                .compose(RxUtils.ioToMain())
                .subscribe();
    }

    @SuppressLint("CheckResult")
    public static void uploadLogs(List<StatInfo> uploaded) {
        // On a failed request or any code other than 1, nothing is deleted, so the same rows go
        // out again with the next flush.
        HttpManager.getInstance()
                .createApi(LogicApi.class)
                .flatMap(http -> http.service.reportLogs(GsonUtils.getGson().toJson(uploaded)))
                .compose(RxUtils.ioToMain())
                .subscribe(code -> {
                    // Uploaded stats are removed from the local database; rows stored since the
                    // flush read the table wait for the next one.
                    if (code.code == 1) {
                        Single.fromCallable(() -> statDao.delete(uploaded))
                                .compose(RxUtils.ioToMain())
                                .subscribe();
                    }
                }, e -> {

                });
    }
}

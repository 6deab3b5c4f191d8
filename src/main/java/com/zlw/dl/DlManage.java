package com.zlw.dl;

import com.blankj.utilcode.util.Utils;
import com.zlw.dl.db.DlDao;
import com.zlw.dl.db.DlDatabase;

/**
 * Download records of chapters, kept in DlDatabase.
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

    /** Removes the DlInfo row with this id. */
    public void delete(int id) {
        dao().delete(id);
    }
}

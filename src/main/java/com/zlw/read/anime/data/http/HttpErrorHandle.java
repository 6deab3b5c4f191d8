package com.zlw.read.anime.data.http;

import com.blankj.utilcode.util.LogUtils;
import com.zlw.read.anime.data.UserManager;

/**
 * Shared handling of a failed request: an invalid token ("token_error", code 100) switches the
 * session back to a valid user as UM.refreshProfile does; other errors are logged.
 */
public class HttpErrorHandle {

    public static void handle(Throwable throwable) {
        if ("token_error".equals(throwable.getMessage())) {
            UserManager.getInstance().switchUser(null);
        } else {
            LogUtils.e(throwable);
        }
    }
}

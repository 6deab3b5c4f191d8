/*
 * Keeps at most one loading dialog in a static field: showLoading closes any existing one before
 * showing a new spinner, and hideLoading dismisses and forgets it.
 */
package com.zlw.base.ui.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * One modal progress dialog at a time.
 */
public class LoadingProgress {
    private static Dialog dialog;

    public static void showLoading(Context context, boolean cancelable) {
        hideLoading();
        dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}

/*
 * Passes the URI this activity was started with to ARouter, which navigates to the matching route,
 * then finishes at once so this activity leaves nothing on screen.
 */
package com.zlw.read.anime.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;

@Keep
public class RouteFilterActivity extends Activity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        ARouter.getInstance().build(uri).navigation();
        finish();
    }
}

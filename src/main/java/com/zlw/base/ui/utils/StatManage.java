package com.zlw.base.ui.utils;

import com.flurry.android.FlurryAgent;

/**
 * Analytics events, sent to Flurry.
 */
public class StatManage {

    public static void onEvent(String event) {
        FlurryAgent.logEvent(event);
    }
}

/*
 * Reads device, app, network and language facts as strings on each call, from Android's Build
 * fields, the utilcode AppUtils and NetworkUtils helpers and the app's locale wrapper; nothing is
 * cached.
 */
package com.zlw.thttp;

import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.zlw.base.ui.aty.LocaleSettingContextWrapper;

/**
 * Device and app values sent with every form request.
 */
public class HttpConst {

    public static String getPhoneOs() {
        return "android";
    }

    public static String getPhoneOsVer() {
        return Build.VERSION.RELEASE;
    }

    public static String getPhoneVersion() {
        return AppUtils.getAppVersionName();
    }

    public static String getPhoneVerCode() {
        // The integer version code becomes decimal text, e.g. 12 gives "12".
        return String.valueOf(AppUtils.getAppVersionCode());
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneDevice() {
        return Build.MODEL;
    }

    public static String getPhoneSerial() {
        return Build.SERIAL;
    }

    public static String getNetworkState() {
        // The enum constant's name is returned, not a display label.
        return NetworkUtils.getNetworkType().name();
    }

    public static String getLanguage() {
        return LocaleSettingContextWrapper.getLocale().getLanguage();
    }
}

/*
 * Builds a context whose configuration carries the app language chosen in settings; BaseActivity
 * wraps its base context with it. On API 24 and up it also makes that locale the default
 * LocaleList, on API 19 to 23 it only sets the configuration locale, and below that the context
 * passes through unchanged, always inside a new ContextWrapper.
 */
package com.zlw.base.ui.aty;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import com.blankj.utilcode.util.SPUtils;

import java.util.Locale;

public class LocaleSettingContextWrapper extends ContextWrapper {

    protected LocaleSettingContextWrapper() {
        super(null);
    }

    public static ContextWrapper wrapContext(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(getLocale());
            LocaleList localeList = new LocaleList(getLocale());
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
            context = context.createConfigurationContext(configuration);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            configuration.setLocale(getLocale());
            context = context.createConfigurationContext(configuration);
        }
        ContextWrapper contextWrapper = new ContextWrapper(context);
        return contextWrapper;
    }

    public static Locale getLocale(){
        // The index is the "language" int in the "setting" preferences, defaulting to 0: 1 gives
        // Locale.CHINA from API 17, while 0, 2, any other value or an older API end on
        // Locale.ENGLISH.
        int selectedLanguageIndex = SPUtils.getInstance("setting", 0)
                .getInt("language", 0);
        switch (selectedLanguageIndex){
            case 0:
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                    return Locale.ENGLISH;
            case 1:
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                    return Locale.CHINA;
            case 2:
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                    return Locale.ENGLISH;
        }
        return Locale.ENGLISH;
    }

}

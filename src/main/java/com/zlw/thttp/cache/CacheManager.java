/*
 * Keeps HTTP responses as JSON strings in a SharedPreferences store named sp_http_disk, keyed by
 * the concatenation of any number of key parts. init must run before any other call, because every
 * method uses the static spUtils it sets. getObject reads the string back and parses it with the
 * shared Gson, returning null when the entry is empty.
 */
package com.zlw.thttp.cache;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.zlw.thttp.GsonUtils;

import java.lang.reflect.Type;

public class CacheManager {

    public static SPUtils spUtils;

    public static void init() {
        spUtils = SPUtils.getInstance("sp_http_disk");
    }

    public static String getString(String... keys) {
        return spUtils.getString(joinKeys(keys), "");
    }

    /**
     * Parts are joined with no separator, so ("ab", "c") and ("a", "bc") both map to the key abc.
     */
    public static String joinKeys(String... keys) {
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            sb.append(key);
        }
        return sb.toString();
    }

    public static void putString(String json, String... keys) {
        spUtils.put(joinKeys(keys), json);
    }

    public static void remove(String... keys) {
        spUtils.put(joinKeys(keys), "");
    }

    public static <T> T getObject(Type type, String... keys) {
        String json = getString(keys);

        if (TextUtils.isEmpty(json)) {
            return null;
        }

        T object = null;
        try {
            object = GsonUtils.getGson().fromJson(json, type);
        } catch (Exception e) {
            // an unreadable cache entry is treated as missing
        }
        return object;
    }
}

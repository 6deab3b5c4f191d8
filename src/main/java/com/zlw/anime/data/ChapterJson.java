/*
 * Gson model of one chapter; @SerializedName maps the snake_case JSON keys onto camelCase fields.
 */
package com.zlw.anime.data;

import com.google.gson.annotations.SerializedName;

public class ChapterJson {
    public int id;
    @SerializedName("comic_id")
    public int comicId;
    public String name;
    public int number;
    @SerializedName("is_lock")
    public boolean isLock;
    public boolean isSelect;
    public boolean isRecord;
    @SerializedName("updated_at")
    public String updatedAt;
    public TipJson tips;
    @SerializedName("open_url")
    public OpenUrl openUrl;

    /**
     * TipJson declares no fields, so after parsing, tips records only whether the object was
     * present.
     */
    public static class TipJson {
    }

    public static class OpenUrl {
        public String text;
        public String url;
    }
}

/*
 * Holds one comic's details as Gson parses them from JSON, with @SerializedName mapping snake_case
 * keys to camelCase fields. It also answers which read modes the comic allows. The read_mode value
 * is a bit set, tested against the three READ_MODE flags.
 */
package com.zlw.anime.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ComicJson {

    /**
     * The flags are distinct powers of two (1, 2, 4), so readMode can combine them.
     */
    public static final int READ_MODE_SCROLL = 1 << 0;
    public static final int READ_MODE_PAGE   = 1 << 1;
    public static final int READ_MODE_NORMAL = 1 << 2;

    public int id;
    public String name;
    public String author;
    public String status;
    public String uploader;
    public String des;
    @SerializedName("image_path")
    public String imagePath;
    @SerializedName("logo_path")
    public String logoPath;

    @SerializedName("fav_count")
    public int favCount;
    @SerializedName("heat_count")
    public int heatCount;
    @SerializedName("chapter_count")
    public int chapterCount;

    @SerializedName("human_updated_at")
    public String humanUpdatedAt;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("last_chapter")
    public ChapterJson lastChapter;
    @SerializedName("rank_index")
    public int rankIndex;
    public List<String> type;
    public List<String> tags;
    public List<String> preview;
    public ShareJson share;
    @SerializedName("read_mode")
    public int readMode;

    /**
     * True only when every bit of mode is set in readMode. For example, readMode 5 supports scroll
     * (1) and normal (4) but not page (2). A mode of 0 always returns true.
     */
    public boolean isSupportReadMode(int mode) {
        return (readMode & mode) == mode;
    }

    public boolean isSupportScrollMode() {
        return isSupportReadMode(READ_MODE_SCROLL);
    }

    public boolean isSupportPageMode() {
        return isSupportReadMode(READ_MODE_PAGE);
    }

    public boolean isSupportNormalMode() {
        return isSupportReadMode(READ_MODE_NORMAL);
    }

    /**
     * An inner class, not a static one, so each instance belongs to an enclosing ComicJson.
     */
    public class ShareJson {
        public String title;
        public String desc;
        public String url;
        @SerializedName("cover_image")
        public String coverImage;
    }
}

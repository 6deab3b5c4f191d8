/*
 * Gson model of a favourited comic: the comic, its id, a new-chapter flag and the last chapter
 * read.
 */
package com.zlw.anime.data;

import com.google.gson.annotations.SerializedName;

public class ComicFavJson {
    public ComicJson comic;
    @SerializedName("comic_id")
    public int comicId;
    @SerializedName("has_new_chapter")
    public boolean hasNewChapter;
    @SerializedName("last_read_chapter")
    public ChapterJson lastReadChapter;
}

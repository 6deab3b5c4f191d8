package com.zlw.anime.data;

import java.util.List;

/**
 * A comic with its chapter list.
 */
public class ChapterListJson {
    public ComicJson comic;
    public List<ChapterJson> chapters;
}

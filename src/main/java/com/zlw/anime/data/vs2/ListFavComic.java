/*
 * Wraps a JSON list of ComicFavJson entries under the comics key.
 */
package com.zlw.anime.data.vs2;

import com.zlw.anime.data.ComicFavJson;

import java.util.List;

public class ListFavComic {
    public List<ComicFavJson> comics;
}

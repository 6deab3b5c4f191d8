/*
 * Wraps a JSON list of comics found under the comics key.
 */
package com.zlw.anime.data.vs1;

import com.zlw.anime.data.ComicJson;

import java.util.List;

public class ListComic {
    public List<ComicJson> comics;
}

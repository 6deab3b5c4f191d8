package com.zlw.anime.data;

import com.google.gson.annotations.SerializedName;

/**
 * The current user's state for one comic.
 */
public class ComicUserJson {
    @SerializedName("is_fav")
    public boolean isFav;
}

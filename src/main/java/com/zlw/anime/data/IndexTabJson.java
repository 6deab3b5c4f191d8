/*
 * Gson model holding three tab entries, gold, rank and vip, each with a title, an image and a
 * redirect URL.
 */
package com.zlw.anime.data;

import com.google.gson.annotations.SerializedName;

public class IndexTabJson {
    public TabInfo gold;
    public TabInfo rank;
    public TabInfo vip;

    public static class TabInfo {
        public String title;
        public String image;
        @SerializedName("redirect_url")
        public String redirectUrl;
    }
}

/*
 * Gson model of a section title with an icon, a "more" label and a link target.
 */
package com.zlw.anime.data;

import com.google.gson.annotations.SerializedName;

public class TitleJson {
    public String title;
    public String icon;
    public String more;
    @SerializedName("more_url")
    public UrlJson moreUrl;
}

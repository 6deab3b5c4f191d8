/*
 * Gson model for an advert: an image and a redirect URL read from the "redirect_url" key.
 */
package com.zlw.anime.data;

import com.google.gson.annotations.SerializedName;

public class AdvertJson {
    public String image;
    @SerializedName("redirect_url")
    public String redirectUrl;
}

/*
 * Gson maps the app_is_verify key onto one flag, which stays false when the key is absent.
 */
package com.zlw.anime.data.vs_vip;

import com.google.gson.annotations.SerializedName;

public class AppVerifyJson {
    @SerializedName("app_is_verify")
    public boolean appIsVerify = false;
}

/*
 * Holds a user's account profile as Gson parses it from JSON. This includes login ids for each
 * provider, device ids, VIP status, login count and the API token. Setting is a static nested
 * holder for language and reminder preferences.
 */
package com.zlw.anime.data;

import com.google.gson.annotations.SerializedName;

public class UserJson {
    public static  final int RECOMMEND_VIP=0;
    public static  final int HM_VIP=1;
    public static  final int RM_VIP=2;
    public static  final int SCY_VIP=3;
    public String id;
    public String account;
    public String phone;
    public String nick;
    public String avatar;
    public String data;
    public String email;
    public int sex;
    public String birthday;

    public String lang;
    /**
     * Starts at 1, and Gson builds this class through its no-argument constructor, so the value
     * stays 1 when the JSON has no block key.
     */
    public int block = 1;
    @SerializedName("reg_device_id")
    public String regDeviceId;
    @SerializedName("last_login_device_id")
    public String lastLoginDeviceId;
    @SerializedName("cur_login_device_id")
    public String curLoginDeviceId;
    @SerializedName("network_state")
    public String networkState;
    public int state;
    @SerializedName("google_login")
    public String googleLogin;
    @SerializedName("facebook_login")
    public String facebookLogin;
    @SerializedName("twitter_login")
    public String twitterLogin;
    @SerializedName("weixin_login")
    public String weixinLogin;
    @SerializedName("vip_status")
    public int vipStatus;

    @SerializedName("login_count")
    public int loginCount;

    @SerializedName("api_token")
    public String apiToken;

    public static class Setting {
        /**
         * Here lang is an int, while UserJson.lang is a String.
         */
        public int lang;
        @SerializedName("is_reminder")
        public boolean isReminder;
    }
}

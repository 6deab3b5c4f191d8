/*
 * Mirrors the app configuration JSON as Gson parses it. It covers the bottom menu of the page,
 * update redirect rules, system links, and defaults such as categories, hot keywords and a splash
 * screen. The nested classes form a tree rooted at ConfigJson, and @SerializedName maps snake_case
 * keys to the field names.
 */
package com.zlw.anime.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigJson {

    public PageJson page;
    public UpdateJson update;
    /**
     * The nested type System shadows java.lang.System inside ConfigJson, so code here that needs
     * the platform class must fully qualify it.
     */
    public System system;
    public Def def;

    public class Def {
        public List<Category> type;
        @SerializedName("hot_keywords")
        public List<HotJson> hotKeywords;
        public Splash splash;
    }

    public class UpdateJson {
        public VerifyJson verify;
    }

    public class PageJson {
        @SerializedName("bottom_menu")
        public List<BottomMenuJson> bottomMenu;

    }


    public class VerifyJson {
        @SerializedName("redirect_url")
        public String redirectUrl;
        @SerializedName("force_redirect")
        public boolean forceRedirect;
        @SerializedName("redirect_type")
        public String redirectType;
        /**
         * The redirect_text key holds an object with a title, content and button labels, not a
         * plain string.
         */
        @SerializedName("redirect_text")
        public RedirectTextJson redirect;
    }

    public class RedirectTextJson {
        public String title;
        public String content;
        @SerializedName("button_confirm")
        public String buttonConfirm;
        @SerializedName("button_cancel")
        public String buttonCancel;
    }

    public class BottomMenuJson {
        public String page;
        public String icon;
        @SerializedName("icon_active")
        public String iconActive;
        public int index;
        public String name;
    }

    public class System {
        @SerializedName("service_url")
        public String serviceUrl;
        /**
         * The JSON key official_url fills webSite, so the field name does not match the key.
         */
        @SerializedName("official_url")
        public String webSite;
        @SerializedName("online_step")
        public int onlineStep;
        @SerializedName("privacy_url")
        public String privacyUrl;
    }

    public static class Category {
        public int id;
        public String name;
        public List<SubCategory> children;
        public boolean isChecked;
    }

    public static class SubCategory {
        public int id;
        public String value;
        public boolean isChecked;
    }

    public class Splash {
        public String image;
        @SerializedName("app_url")
        public UrlJson appUrl;
    }

    public class HotJson {
        @SerializedName("app_url")
        public UrlJson appUrl;
        public String name;
    }
}

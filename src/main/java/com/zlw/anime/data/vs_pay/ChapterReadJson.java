/*
 * Describes one chapter as returned for reading: its id, whether it is locked, its images,
 * purchase details and a tips message. Gson fills the nested BuyDataJson and TipsJson objects from
 * the buy_data and tips keys.
 */
package com.zlw.anime.data.vs_pay;

import com.google.gson.annotations.SerializedName;
import com.zlw.anime.data.ChapterImageJson;

import java.util.List;

public class ChapterReadJson {
    public int id;
    @SerializedName("is_lock")
    public boolean isLock;
    /**
     * Each ChapterImageJson can find its saved file when given the comic id and this chapter's id.
     */
    public List<ChapterImageJson> images;
    @SerializedName("buy_data")
    public BuyDataJson buyData;
    public TipsJson tips;

    /**
     * An inner class, not a static one. Prices arrive as display text, while the user's gold
     * balance is an int.
     */
    public class BuyDataJson {
        @SerializedName("vip_view")
        public boolean isVipView;
        @SerializedName("buy_button_text")
        public String buyButtonText;
        @SerializedName("chapter_gold_text")
        public String chapterGoldText;
        @SerializedName("origin_gold_text")
        public String originGoldText;

        @SerializedName("user_gold")
        public int userGold;

        @SerializedName("buy_vip_index")
        public int buyVipIndex;
        @SerializedName("buy_button_type")
        public String buyButtonType;
    }

    public class TipsJson {
        public String title;
        public String desc;
        public String button;
    }
}

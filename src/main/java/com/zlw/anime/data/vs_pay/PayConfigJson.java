/*
 * Holds the payment configuration: the user's gold amounts, whether the user has paid, description
 * texts, items for sale and a web payment flag. Fields without @SerializedName use their
 * snake_case names as JSON keys.
 */
package com.zlw.anime.data.vs_pay;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayConfigJson {

    public int free_gold;
    public int user_gold;
    public int purchase_gold;
    public boolean user_has_pay;
    @SerializedName("pay_desc")
    public String payDesc;
    @SerializedName("gold_desc")
    public String goldDesc;

    public List<PayItemJson> items;

    public boolean web_pay;

    public class PayItemJson {
        @SerializedName("item_id")
        public String itemId;
        @SerializedName("gift_text")
        public String giftText;
        @SerializedName("extra_text")
        public String extraText;
        @SerializedName("money_text")
        public String moneyText;
        /**
         * The JSON key isPay fills the snake_case field is_pay, the reverse of how names are
         * mapped elsewhere in this file.
         */
        @SerializedName("isPay")
        public boolean is_pay;
        public String desc;
        public int gold;
        public int money;
    }
}

/*
 * Describes a membership offer payload read with Gson. It carries a web-pay switch, description
 * texts, an end time, a day difference and three tiers (vip, rmvip, scyvip). All three tiers share
 * the VipJson shape, and each lists its purchasable options as VipItemJson entries. Fields without
 * @SerializedName take their JSON key from the field name itself.
 */
package com.zlw.anime.data.vs_vip;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VipConfigJson {
    public boolean web_pay;//        是否走网页支付
    @SerializedName("pay_description")
    public String payDescription;
    public VipJson vip;//        单月会员信息
    public VipJson rmvip;//        月包会员信息
    public VipJson scyvip;//        年会员
    @SerializedName("text_vip_desc")
    public String textVipDesc;
    @SerializedName("vip_end_time")
    public long vipEndTime;
    @SerializedName("discount_diff_days")
    public long discountDiffDays;
    public int block;

    /**
     * One tier's display data: titles, icon, description and button texts, remaining days as an
     * int, and its list of priced options.
     */
    public class VipJson {
        @SerializedName("vip_surplus_day")
        public int vipSurplusDay;
        public String title;
        public String short_title;
        public String icon;
        public List<VipItemJson> items;
        @SerializedName("text_vip_desc")
        public String textVipDesc;
        @SerializedName("text_vip_desc_day")
        public String textVipDescDay;
        @SerializedName("text_button")
        public String textButton;
    }

    /**
     * A single priced option. Money and itemId are strings, so any arithmetic or numeric
     * comparison on them needs explicit parsing.
     */
    public class VipItemJson {
        public String money;//        金钱
        public int days;//        天数
        @SerializedName("money_text")
        public String moneyText;//        金钱文字
        @SerializedName("month_text")
        public String monthText;//        时间标题文字
        @SerializedName("original_money_text")
        public String originalMoneyText;//        原价
        @SerializedName("extra_text")
        public String extraText;//        价格后边的文字
        @SerializedName("item_id")
        public String itemId;//        支付id
    }
}

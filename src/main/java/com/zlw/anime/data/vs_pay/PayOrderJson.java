/*
 * Holds one payment order record as display texts: time, status, gold and money.
 */
package com.zlw.anime.data.vs_pay;

public class PayOrderJson {
    public String created_at;
    public String status_text;
    public String gold_text;
    public String money_text;
}

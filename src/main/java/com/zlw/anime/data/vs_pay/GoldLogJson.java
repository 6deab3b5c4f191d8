/*
 * Holds one gold log entry: a title, a gold description text and its creation time.
 */
package com.zlw.anime.data.vs_pay;

public class GoldLogJson {
    public String title;
    public String gold_desc;
    public String created_at;
}

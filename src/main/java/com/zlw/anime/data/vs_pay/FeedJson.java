/*
 * Holds one feed message with its two user ids and creation time; the JSON keys match the field
 * names.
 */
package com.zlw.anime.data.vs_pay;

public class FeedJson {
    public String content;
    public int user_id;
    public int to_user_id;
    public String created_at;
}

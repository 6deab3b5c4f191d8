/*
 * Holds a single text string parsed from JSON by its field name.
 */
package com.zlw.anime.data.vs2;

public class CommentNoData {
    public String text;
}

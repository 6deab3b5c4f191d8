/*
 * Holds a page, an id and a title, all kept as strings.
 */
package com.zlw.anime.data;

public class UrlJson {
    public String page;
    public String id;
    public String title;
}

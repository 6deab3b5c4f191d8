/*
 * Holds a single url string parsed from a JSON response.
 */
package com.zlw.anime.data.vs1;

public class WebUrlJson {
    public String url;
}

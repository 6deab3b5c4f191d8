package com.zlw.thttp.data;

import com.google.gson.JsonElement;

/**
 * One list row: its style number, its grid span out of 12 and its payload, decoded by the adapter
 * that knows the style.
 */
public class Item {
    public int style;
    public int weight;
    public JsonElement data;
}

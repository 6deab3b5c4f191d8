package com.zlw.thttp.data;

import java.util.List;

/**
 * One page of a list; a null nextUrl means there is no further page.
 */
public class Data {
    public List<Item> list;
    public String nextUrl;
}

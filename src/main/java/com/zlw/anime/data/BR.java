/*
 * Assigns fixed integer ids to binding property names, starting with _all at 0;
 * DataBinderMapperImpl resolves ids 0 to 3 back to names.
 */
package com.zlw.anime.data;

public class BR {
    public static final int _all = 0;
    public static final int hasNextPage = 1;
    public static final int viewModel = 2;
    public static final int nullData = 3;
    public static final int data = 4;
    public static final int url = 5;
    public static final int image = 6;
    public static final int viewmodel = 7;
    public static final int user = 8;
}

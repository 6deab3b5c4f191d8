package com.zlw.read.ui.style;

/**
 * Binding ids, the merged table of com.zlw.anime.data.BR. item and comic name the same id as data.
 */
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
    public static final int item = 4;
    public static final int comic = 4;
}

package com.zlw.dl.db;

/**
 * One downloaded comic, as listed on the downloads page (its chapters are DlInfo rows).
 */
public class FarDlInfo {
    public int id;
    public String name;
    public String cover;
    /** Edit-mode selection on the downloads page; not stored. */
    public boolean selected;
}

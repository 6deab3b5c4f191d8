package com.zlw.base.ui.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Lets go of the bitmaps shown in a layout so they can be collected. The bitmaps themselves are
 * not recycled, as image caches and drawable resources may still share them.
 */
public class RecycleBitmapInLayout {
    private static final RecycleBitmapInLayout instance = new RecycleBitmapInLayout();

    public static RecycleBitmapInLayout getInstance() {
        return instance;
    }

    public void recycleLayout(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof ImageView) {
                ((ImageView) child).setImageDrawable(null);
            } else if (child instanceof ViewGroup) {
                recycleLayout((ViewGroup) child);
            }
        }
    }
}

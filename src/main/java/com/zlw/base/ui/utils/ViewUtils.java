package com.zlw.base.ui.utils;

import android.content.Context;
import android.text.TextPaint;

public class ViewUtils {

    /**
     * Width in pixels of text drawn with paint, plus the view's left padding.
     */
    public static float getTextWidth(Context context, String text, TextPaint paint, int paddingLeft) {
        return paint.measureText(text) + paddingLeft;
    }
}

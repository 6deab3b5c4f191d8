/*
 * Stand-in for RollViewPager (com.jude.rollviewpager, not served by Maven Central): not the library; only the members this app calls.
 */
package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Both dot drawables are solid 6 dp ovals, in the focus colour or the normal colour.
 */
public class ColorPointHintView extends ShapeHintView {

    private final int focusColor;
    private final int normalColor;

    public ColorPointHintView(Context context, int focusColor, int normalColor) {
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
    }

    @Override
    public Drawable makeFocusDrawable() {
        return point(focusColor);
    }

    @Override
    public Drawable makeNormalDrawable() {
        return point(normalColor);
    }

    private Drawable point(int color) {
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(color);
        dot.setSize(size, size);
        return dot;
    }
}

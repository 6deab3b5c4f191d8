/*
 * Stand-in for RollViewPager (com.jude.rollviewpager, not served by Maven Central): not the library; only the members this app calls.
 * One ImageView per page in a row; the current page shows the focus drawable.
 */
package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jude.rollviewpager.HintView;

/**
 * Lays out one ImageView per page in a row and moves the focus drawable to the current page's dot;
 * gravity 0 aligns start, 2 end, others centre.
 */
public abstract class ShapeHintView extends LinearLayout implements HintView {

    private ImageView[] mDots = new ImageView[0];
    private Drawable dot_focus;
    private Drawable dot_normal;
    private int lastPosition = 0;

    public ShapeHintView(Context context) {
        super(context);
    }

    public abstract Drawable makeFocusDrawable();

    public abstract Drawable makeNormalDrawable();

    @Override
    public void initView(int length, int gravity) {
        removeAllViews();
        lastPosition = 0;
        setOrientation(HORIZONTAL);
        setGravity(gravity == 0 ? Gravity.START | Gravity.CENTER_VERTICAL
                : gravity == 2 ? Gravity.END | Gravity.CENTER_VERTICAL : Gravity.CENTER);
        dot_focus = makeFocusDrawable();
        dot_normal = makeNormalDrawable();
        mDots = new ImageView[length];
        for (int i = 0; i < length; i++) {
            mDots[i] = new ImageView(getContext());
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(10, 0, 10, 0);
            mDots[i].setImageDrawable(dot_normal);
            addView(mDots[i], lp);
        }
        setCurrent(0);
    }

    @Override
    public void setCurrent(int current) {
        if (current < 0 || current >= mDots.length) return;
        if (lastPosition < mDots.length) mDots[lastPosition].setImageDrawable(dot_normal);
        mDots[current].setImageDrawable(dot_focus);
        lastPosition = current;
    }
}

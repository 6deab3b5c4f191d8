/*
 * ViewPager whose pages do not change on swipe; setCurrentItem still switches them.
 */
package com.zlw.read.anime.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context,attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepts, so touches go on to child views as usual.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes the event without calling super, so ViewPager's drag handling never runs.
        return true;
    }
}

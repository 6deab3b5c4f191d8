/*
 * Stand-in for com.lzy.widget HeaderViewPager (not served by Maven Central): not the library; only the members this app calls.
 */
package com.lzy.widget;

import android.view.View;

public class HeaderScrollHelper {

    public interface ScrollableContainer {
        View getScrollableView();
    }
}

/*
 * Stand-in for RollViewPager (com.jude.rollviewpager, not served by Maven Central): not the library; only the members this app calls.
 */
package com.jude.rollviewpager;

public interface HintView {

    void initView(int length, int gravity);

    void setCurrent(int current);
}

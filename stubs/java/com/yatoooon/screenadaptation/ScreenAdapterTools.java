/*
 * Stand-in for com.yatoooon.screenadaptation (AndroidScreenAdaptation, not served by Maven Central): not the library; only the members this app calls.
 * This stand-in does no screen scaling: loadView leaves views as laid out and loadCustomAttrValue
 * returns the value unchanged (as the library does on a screen of the design size). No init is needed.
 */
package com.yatoooon.screenadaptation;

import com.yatoooon.screenadaptation.loadviewhelper.AbsLoadViewHelper;

public class ScreenAdapterTools {

    private static final AbsLoadViewHelper sLoadViewHelper = new AbsLoadViewHelper();

    public static AbsLoadViewHelper getInstance() {
        return sLoadViewHelper;
    }
}

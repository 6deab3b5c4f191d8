/*
 * Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): not the library; only the members this app calls.
 * The stand-in shows no footer; the text is only kept.
 */
package com.scwang.smartrefresh.layout.footer;

public class ClassicsFooter {
    public static String REFRESH_FOOTER_NOTHING = "No more data";
}

/*
 * Stand-in for ShareSDK (cn.sharesdk, not served by Maven Central): not the library; only the members this app calls.
 */
package cn.sharesdk.google;

import cn.sharesdk.framework.Platform;

public class GooglePlus extends Platform {

    public static final String NAME = "GooglePlus";

    @Override
    public String getName() {
        return NAME;
    }
}

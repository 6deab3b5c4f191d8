/*
 * Stand-in for ShareSDK (cn.sharesdk, not served by Maven Central): not the library; only the members this app calls.
 */
package cn.sharesdk.facebook;

import cn.sharesdk.framework.Platform;

public class Facebook extends Platform {

    public static final String NAME = "Facebook";

    @Override
    public String getName() {
        return NAME;
    }
}

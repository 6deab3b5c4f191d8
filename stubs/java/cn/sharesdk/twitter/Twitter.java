/*
 * Stand-in for ShareSDK (cn.sharesdk, not served by Maven Central): not the library; only the members this app calls.
 */
package cn.sharesdk.twitter;

import cn.sharesdk.framework.Platform;

public class Twitter extends Platform {

    public static final String NAME = "Twitter";

    @Override
    public String getName() {
        return NAME;
    }
}

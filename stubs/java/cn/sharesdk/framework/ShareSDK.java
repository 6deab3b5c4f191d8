/*
 * Stand-in for ShareSDK (cn.sharesdk, not served by Maven Central): not the library; only the members this app calls.
 */
package cn.sharesdk.framework;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.google.GooglePlus;
import cn.sharesdk.twitter.Twitter;

public class ShareSDK {

    /** The platform of that name, or null for a name the stand-in does not know. */
    public static Platform getPlatform(String name) {
        if (Facebook.NAME.equals(name)) return new Facebook();
        if (GooglePlus.NAME.equals(name)) return new GooglePlus();
        if (Twitter.NAME.equals(name)) return new Twitter();
        return null;
    }
}

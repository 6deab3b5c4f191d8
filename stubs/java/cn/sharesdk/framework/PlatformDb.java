/*
 * Stand-in for ShareSDK (cn.sharesdk, not served by Maven Central): not the library; only the members this app calls.
 */
package cn.sharesdk.framework;

public class PlatformDb {

    /** The stored account as JSON; the stand-in never stores one. */
    public String exportData() {
        return "{}";
    }
}

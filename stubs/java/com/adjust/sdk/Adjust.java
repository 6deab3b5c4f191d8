/*
 * Stand-in for Adjust (com.adjust.sdk, not served by Maven Central): not the library; only the members this app calls.
 * No attribution service runs here: the calls do nothing.
 */
package com.adjust.sdk;

import android.content.Context;

public class Adjust {

    public static void setPushToken(String token, Context context) {
    }
}

/*
 * Stand-in for the Play Install Referrer library (com.android.installreferrer; no Play Store runs here): not the library; only the members this app calls.
 */
package com.android.installreferrer.api;

import android.os.Bundle;

public class ReferrerDetails {

    private final Bundle mOriginalBundle;

    public ReferrerDetails(Bundle bundle) {
        mOriginalBundle = bundle;
    }

    public String getInstallReferrer() {
        return mOriginalBundle.getString("install_referrer");
    }
}

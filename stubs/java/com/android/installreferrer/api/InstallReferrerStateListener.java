/*
 * Stand-in for the Play Install Referrer library (com.android.installreferrer; no Play Store runs here): not the library; only the members this app calls.
 */
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {

    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}

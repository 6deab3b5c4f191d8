/*
 * Stand-in for the Google Play Billing Library 2.x/3.x API (those versions are not served by Maven Central; no store runs here): not the library; only the members this app calls.
 */
package com.android.billingclient.api;

public final class BillingResult {

    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}

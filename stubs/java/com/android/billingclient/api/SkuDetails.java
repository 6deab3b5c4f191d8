/*
 * Stand-in for the Google Play Billing Library 2.x/3.x API (those versions are not served by Maven Central; no store runs here): not the library; only the members this app calls.
 * Built, as in the library, from the SKU JSON (productId).
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {

    private final JSONObject json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.json = new JSONObject(jsonSkuDetails);
    }

    public String getSku() {
        return json.optString("productId");
    }
}

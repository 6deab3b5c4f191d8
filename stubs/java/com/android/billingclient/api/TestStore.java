/*
 * Stand-in for the Google Play Billing Library 2.x/3.x API (those versions are not served by Maven Central; no store runs here): not the library; only the members this app calls.
 * Not in the library: the test hook of this stand-in. Only a test's own call fills these lists.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class TestStore {

    public static final List<SkuDetails> skuDetails = new ArrayList<>();

    /** Purchases the store reports as owned; consuming one removes it. */
    public static final List<Purchase> purchases = new ArrayList<>();

    private TestStore() {
    }
}

/*
 * Stand-in for the Brivetor payment SDK (not served by Maven Central): not the library; only the members this app calls.
 * Form fields in the order they are added.
 */
package com.brivetor.android.sdk.net;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {
    public final Map<String, String> params = new LinkedHashMap<>();

    public void add(String key, String value) {
        if (key != null && value != null) params.put(key, value);
    }
}

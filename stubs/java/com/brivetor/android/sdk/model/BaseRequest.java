/*
 * Stand-in for the Brivetor payment SDK (not served by Maven Central): not the library; only the members this app calls.
 * A request of the gateway: its path, key and secret; subclasses add their form fields.
 */
package com.brivetor.android.sdk.model;

import android.content.Context;

import com.brivetor.android.sdk.net.RequestParams;

import java.io.Serializable;

public class BaseRequest implements Serializable {
    public String apiKey;
    public String secret;
    public String path;

    public BaseRequest() {
    }

    public BaseRequest(PayRequest request) {
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void addParams(RequestParams requestParams) {
    }

    public boolean isValid(Context context, String msg) {
        return true;
    }
}

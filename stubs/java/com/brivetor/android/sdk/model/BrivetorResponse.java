/*
 * Stand-in for the Brivetor payment SDK (not served by Maven Central): not the library; only the members this app calls.
 */
package com.brivetor.android.sdk.model;

import java.io.Serializable;

public class BrivetorResponse implements Serializable {
    public String getDetail() {
        return null;
    }
}

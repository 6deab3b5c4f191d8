/*
 * Single-method listener that hands back a payment result as an integer code and a message.
 */
package com.zlw.read.anime.data.pay;

public interface PayCallback {
    void onResult(int code, String msg);
}

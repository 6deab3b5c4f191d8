/*
 * Stand-in for the Brivetor payment SDK (not served by Maven Central): not the library; only the members this app calls.
 * One payment as the app hands it to the gateway: the order, its amount and currency, the payment method and the payer.
 */
package com.brivetor.android.sdk.model;

import java.io.Serializable;

public class PayRequest implements Serializable {
    public String orderId;
    public double amount;
    public String currency;
    public String pmId;
    public String email;
}

/*
 * Holds an order's amount, currency, and its order and item ids from JSON.
 */
package com.zlw.anime.data.vs_pay;

public class OrderJson {
    public double amount;
    public String web_order_id;
    public String order_id;
    public String item_id;
    public String currency;
}

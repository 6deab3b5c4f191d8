/*
 * Lists the available payment types, each with a url and a pm_id, and names the default type.
 */
package com.zlw.anime.data.vs_pay;

import java.util.List;

public class PaymentInfo {
    public String default_pay_type;
    public List<PayTypes> pay_types;

    public static class PayTypes {
        public String url;
        public String pm_id;
    }
}

/*
 * Stand-in for the Brivetor payment gateway (a billing service; no gateway runs here): not the SDK; only what this
 * app calls. pay takes a payment and answers its transaction id; a GetDetailRequest for that transaction and its order
 * answers the payment's detail, the receipt the app hands on to its server. It answers unpaid (no detail) unless a
 * test's own call has put a receipt in paidReceipts.
 */
package com.brivetor.android.sdk;

import com.brivetor.android.sdk.model.GetDetailRequest;
import com.brivetor.android.sdk.model.GetDetailResponse;
import com.brivetor.android.sdk.model.PayRequest;
import com.brivetor.android.sdk.net.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class PaymentGateway {

    /** Not in the SDK: the test hook. Receipts of payments that go through, one taken per pay; only a test's own call adds one. */
    public static final List<String> paidReceipts = new ArrayList<>();

    private static final Map<String, PayRequest> payments = new HashMap<>();
    private static final Map<String, String> receipts = new HashMap<>();

    private PaymentGateway() {
    }

    public static synchronized String pay(PayRequest payment) {
        String transactionId = UUID.randomUUID().toString();
        payments.put(transactionId, payment);
        if (!paidReceipts.isEmpty()) receipts.put(transactionId, paidReceipts.remove(0));
        return transactionId;
    }

    public static synchronized GetDetailResponse getDetail(GetDetailRequest request) {
        RequestParams form = new RequestParams();
        request.addParams(form);
        String transactionId = form.params.get("transaction_id");
        PayRequest payment = payments.get(transactionId);
        GetDetailResponse response = new GetDetailResponse();
        if (payment != null && payment.orderId.equals(form.params.get("order_id"))) response.detail = receipts.get(transactionId);
        return response;
    }
}

/*
 * Runs one in-app purchase through the server and the Play Billing library, for a product id and
 * purchase token given when the object is built. startPay asks the server to create an order and
 * stores the returned order id. Only on success does it connect the billing client and consume the
 * purchase. A successful consume sends the purchase to the server for verification, which
 * refreshes the gold balance. The order id is the state shared by these steps, so verifyPurchase
 * does nothing until requestPrePay has succeeded, and purchase-update callbacks from the billing
 * client are only logged.
 */
package com.zlw.read.anime.data.pay;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.zlw.anime.data.vs_pay.OrderJson;
import com.zlw.base.ui.utils.LifecycleCallbacks;
import com.zlw.base.ui.utils.LoadingProgress;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.utils.StatManage;
import com.zlw.read.anime.data.BillingManager;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.ui.uievent.Event;
import com.zlw.thttp.data.Code;
import com.zlw.thttp.data.Response;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PayInfo implements PurchasesUpdatedListener {

    /**
     * Built once per instance and not connected until consumePurchase starts the connection.
     */
    public BillingClient billingClient;
    public String productId;
    public String purchaseToken;
    public String orderId;//服务器返回的商品订单信息

    /**
     * Only stores the ids and builds the client; registering this object as listener routes the
     * library's purchase updates to onPurchasesUpdated.
     */
    public PayInfo(String productId, String purchaseToken) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        BillingClient.Builder builder = BillingClient.newBuilder(LifecycleCallbacks.getContext());
        builder.setListener(this);
        builder.enablePendingPurchases();
        this.billingClient = builder.build();
    }

    public void startPay() {

        // Code 1 means the server order exists and orderId is set, which consumption and the later
        // verification rely on; any other code shows the server or error message and ends the
        // flow.
        requestPrePay((code, msg) -> {
            if (code == 1) {
                //支付之后消费商品
                consumePurchase();
            } else {
                ToastUtils.showShort(msg);
            }
        });
    }


    @SuppressLint("CheckResult")
    public final void verifyPurchase() {
        // orderId is set only by a successful requestPrePay, so verification is skipped before
        // that.
        if (TextUtils.isEmpty(orderId)) return;
        JsonObject data = new JsonObject();
        data.addProperty("packageName", "com.example.reader");//包名
        data.addProperty("productId", productId);
        data.addProperty("purchaseToken", purchaseToken);
        // Runs the request on an IO thread and delivers on the main thread; every response message
        // is shown, and only code 1 records the purchase event and posts a gold refresh event so
        // listeners reload the balance.
        UserManager.getInstance().verifyOrder(orderId, data.toString())
                .compose(RxUtils.ioToMain())
                .subscribe((Consumer<Code>) rep -> {
            ToastUtils.showShort(rep.msg);
            if (rep.code == 1) {
                StatManage.onEvent("EVENT_NAME_PURCHASE");
                EventBus.getDefault().post(new Event.EventRefGold());
            }
        }, (Consumer<Throwable>) throwable -> {
        });
    }

    /***
     * 发送预购结算
     */
    @SuppressLint("CheckResult")
    public void requestPrePay(PayCallback callback) {
        // Sends the same package, product and token payload as verification, plus a second JSON of
        // the comic, chapter and position read from BillingManager at call time, so those must be
        // set before paying.
        JsonObject data = new JsonObject();
        data.addProperty("packageName", "com.example.reader");//包名
        data.addProperty("productId", productId);
        data.addProperty("purchaseToken", purchaseToken);
        JsonObject mate = new JsonObject();
        mate.addProperty("comic_id", BillingManager.getInstance().comicId);
        mate.addProperty("chapter_id", BillingManager.getInstance().chapterId);
        mate.addProperty("position", BillingManager.getInstance().position);
        UserManager.getInstance().createOrder(productId, data.toString(), mate.toString()).compose(RxUtils.ioToMain()).subscribe((Consumer<Response>) response -> {
            if (response.code == 1) {
                // response.data is cast to OrderJson, so a success response must carry that type;
                // the stored id becomes the consume payload and the verify key.
                orderId = ((OrderJson) response.data).order_id;
                callback.onResult(1, "");
            } else {
                // Reads getCurrentUser2().id, so a current user must exist; the event name joins
                // the code, message and user id, e.g. code 3 gives a name starting with PrePay3.
                StatManage.onEvent("PrePay" + response.code + "  msg=" + response.msg + "  uid=" + UserManager.getInstance().getCurrentUser2().id);
                callback.onResult(0, response.msg);
            }
        }, (Consumer<Throwable>) throwable -> {
            // Network or parsing errors take the same failure path, with the throwable message as
            // both event text and callback message.
            StatManage.onEvent("PrePay" + throwable.getMessage() + "  uid=" + UserManager.getInstance().getCurrentUser2().id);
            callback.onResult(0, throwable.getMessage());
        });
    }

    /***
     * 消费商品
     */
    public final void consumePurchase() {
        // Each call starts a new connection; consumption proceeds only when setup reports 0, the
        // library's OK code, and any other setup result or a disconnect ends the flow with no
        // feedback.
        this.billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == 0) {
                    ConsumeParams.Builder builder = ConsumeParams.newBuilder();
                    builder.setPurchaseToken(purchaseToken);
                    // The server order id goes along as developer payload, tying the consumption
                    // to that order.
                    builder.setDeveloperPayload(orderId);
                    ConsumeParams params = builder.build();
                    billingClient.consumeAsync(params, consumeListener);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    /***
     * 消耗商品回调监听
     */
    public ConsumeResponseListener consumeListener = (billingResult, outToken) -> {
        // Hides the loading indicator whatever the result; on success the purchase goes to the
        // server for verification, otherwise the library's debug message is shown.
        LoadingProgress.hideLoading();
        if (billingResult.getResponseCode() == 0) {
            verifyPurchase();
        } else {
            ToastUtils.showShort(billingResult.getDebugMessage());
        }
    };

    /***
     * 商品购买通知
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {
        // Every update is logged, but no branch acts on the purchase list; the flow uses the token
        // passed to the constructor instead.
        LogUtils.d("PayInfo onPurchasesUpdated" + billingResult.getResponseCode());
        if (billingResult.getResponseCode() == 0 || billingResult.getResponseCode() == 7) {//7商品已经被购买/权益已满足
            return;
        } else if (billingResult.getResponseCode() == 1) {//  1操作已取消
            return;
        }
    }
}

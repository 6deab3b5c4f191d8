/*
 * Drives Google Play in-app purchases through one shared BillingClient, which is built on first
 * need from the current activity with this object as its purchase listener. A purchase opens a
 * connection, checks the subscriptions feature, looks up the product's details and launches the
 * billing flow for the matching entry. The store's answer comes back in onPurchasesUpdated. On OK
 * or already-owned, that method rereads the owned in-app purchases and hands each purchased one,
 * by product id and token, to PayInfo.startPay. The code here only sets and clears the three
 * pending fields.
 */
package com.zlw.read.anime.data;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zlw.base.ui.utils.LifecycleCallbacks;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.pay.PayInfo;

import java.util.ArrayList;
import java.util.List;

public class BillingManager implements PurchasesUpdatedListener {

    /**
     * Built lazily by whichever method runs first, from the activity current at that moment, and
     * reused as is by every later call.
     */
    public BillingClient  billingClient;
    public String         comicId;
    public String         chapterId;
    public String         position;

    public static BillingManager instance;

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    /**
     * Holds where the purchase about to start comes from. The next call overwrites them, and
     * clearPendingPayment sets all three to null.
     */
    public void setPendingPayment(String comicId, String chapterId, String position) {
        this.comicId   = comicId;
        this.chapterId = chapterId;
        this.position  = position;
    }

    public void clearPendingPayment() {
        this.comicId   = null;
        this.chapterId = null;
        this.position  = null;
    }

    public void restorePurchases() {
        // The client is built from the current activity, so with none there is nothing to query
        // and the method returns.
        if (LifecycleCallbacks.getCurrentActivity() == null) {
            return;
        }
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(LifecycleCallbacks.getCurrentActivity())
                    .setListener(this)
                    .enablePendingPurchases()
                    .build();
        }
        // The query runs here without connectThen; it is reached from onPurchasesUpdated, after
        // the purchase flow has already used the client.
        Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
        if (purchasesResult.getPurchasesList() != null && purchasesResult.getPurchasesList().size() > 0) {
            for (Purchase purchase : purchasesResult.getPurchasesList()) {
                // Pending and other states are skipped. A purchase that the query keeps returning
                // is handed to a new PayInfo on every call.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    PayInfo payInfo = new PayInfo(purchase.getSku(), purchase.getPurchaseToken());
                    payInfo.startPay();
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    public void purchase(String productId) {
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(LifecycleCallbacks.getCurrentActivity())
                    .setListener(this)
                    .enablePendingPurchases()
                    .build();
        }

        // Each purchase starts its own connection; the body runs only when setup answers OK, so
        // any other setup result ends the purchase without a message.
        executeWhenReady(() -> {
            List<String> skuList = new ArrayList<>();
            skuList.add(productId);
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

            // Checked after connecting because isFeatureSupported asks the client; if the
            // subscriptions feature is not OK, a check_google toast shows and no product is looked
            // up.
            if (!isSubscriptionSupported()) {
                ToastUtils.showShort(LifecycleCallbacks.getCurrentActivity().getString(R.string.check_google));
                return;
            }

            billingClient.querySkuDetailsAsync(params.build(), (result, skuDetailsList) -> {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                    for (SkuDetails skuDetails : skuDetailsList) {
                        // Only the entry whose sku equals productId opens the billing flow; a
                        // failed query or an empty list ends the call silently.
                        if (productId.equals(skuDetails.getSku())) {
                            BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                            builder.setSkuDetails(skuDetails);
                            BillingFlowParams flowParams = builder.build();
                            billingClient.launchBillingFlow(
                                    LifecycleCallbacks.getCurrentActivity(),
                                    flowParams);
                        }
                    }
                }
            });
        });
    }

    /**
     * Calls startConnection on every use and runs callback only for an OK setup result; other
     * results and a later disconnect drop it, and a null callback just connects.
     */
    public void connectThen(Runnable callback) {
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(LifecycleCallbacks.getCurrentActivity())
                    .setListener(this)
                    .enablePendingPurchases()
                    .build();
        }
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (callback != null) {
                        callback.run();
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    public boolean isSubscriptionSupported() {
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(LifecycleCallbacks.getCurrentActivity())
                    .setListener(this)
                    .enablePendingPurchases()
                    .build();
        }
        // Asks about the SUBSCRIPTIONS feature, not in-app, and treats only an OK code as
        // supported.
        int responseCode = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).getResponseCode();
        return responseCode == BillingClient.BillingResponseCode.OK;
    }

    /**
     * Same as connectThen; purchase goes through this name.
     */
    public final void executeWhenReady(Runnable runnable) {
        connectThen(runnable);
    }
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {

        LogUtils.d("Billing onPurchasesUpdated" +billingResult.getResponseCode());

        // OK and ITEM_ALREADY_OWNED both rerun restorePurchases, so an item owned from before
        // takes the same path as a new buy. The purchases argument is not read; the owned list is
        // queried again instead. Other codes are only logged above.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            restorePurchases();

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            restorePurchases();
        } else {
            billingResult.getResponseCode();
        }
    }



}

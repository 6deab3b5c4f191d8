/*
 * Loads the pay types at creation and shows them in a three-column grid, keeping the chosen one's
 * pm_id in payType, which starts as the server's default. The pay button first creates an order on
 * the server for goodId, payType and the current user's email. Only when that succeeds does it run
 * the gateway payment and post the receipt back. Every outcome's message is toasted, and a success
 * fires the purchase stat and the gold-refresh event and closes the screen.
 */
package com.zlw.read.anime.ui.aty;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.brivetor.android.sdk.PaymentGateway;
import com.brivetor.android.sdk.model.GetDetailRequest;
import com.brivetor.android.sdk.model.PayRequest;
import com.zlw.anime.data.vs_pay.OrderJson;
import com.zlw.anime.data.vs_pay.PaymentInfo;
import com.zlw.base.ui.adapter.BaseRecyclerAdapter;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.utils.LoadingProgress;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.utils.StatManage;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.databinding.ActivityCallPayBinding;
import com.zlw.read.anime.databinding.ItemPaymentBinding;
import com.zlw.read.anime.ui.uievent.Event;
import com.zlw.read.ui.utils.Click;
import com.zlw.thttp.data.Code;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

/**
 * Web payment screen: lists the server's pay types with the default one chosen, and pays for goodId with the chosen
 * one through the payment gateway. A paid order is confirmed to the server with the gateway's receipt.
 */
@Keep
@Route(path = "/activity/call_pay")
public class CallPayAty extends BaseActivity<BaseViewModel, ActivityCallPayBinding> {

    /**
     * Set by the router's inject in onCreate from the "goodId" extra, and null if the caller gave
     * none.
     */
    @Autowired
    public String goodId;
    public BaseRecyclerAdapter<PaymentInfo.PayTypes> adapter;
    /** The chosen pay type's pm_id. */
    public String payType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any click can happen, so goodId is in place when pay reads it.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_call_pay);
        setAppBarView(binding.appBar);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.pay_method);
        }
        binding.toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.icon_back_black));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.payButton.setOnClickListener(v -> pay());
        loadPayTypes();
    }

    @SuppressLint("CheckResult")
    private void loadPayTypes() {
        UserManager.getInstance().getWebPayTypes()
                .compose(RxUtils.ioToMain())
                .subscribe(response -> {
                    // Code 1 means success. Any other answer shows the server's message and closes
                    // the screen, which has no list without it.
                    if (response.code == 1) {
                        payType = response.data.default_pay_type;
                        adapter = new BaseRecyclerAdapter<PaymentInfo.PayTypes>(response.data.pay_types, R.layout.item_payment) {
                            @Override
                            public void onBindItem(BaseViewHolder holder, int position) {
                                ItemPaymentBinding b = (ItemPaymentBinding) holder.binding;
                                PaymentInfo.PayTypes item = getItem(position);
                                b.setPayType(item);
                                // Selection is derived from payType at bind time, so after a click
                                // sets payType, the full rebind below moves the highlight to the
                                // clicked item alone.
                                b.getRoot().setSelected(item.pm_id.equals(payType));
                                b.getRoot().setOnClickListener(v -> {
                                    payType = item.pm_id;
                                    notifyDataSetChanged();
                                });
                            }
                        };
                        binding.recyclerView.setAdapter(adapter);
                    } else {
                        toast(response.msg);
                        finish();
                    }
                }, e -> LogUtils.e(e.getMessage()));
    }

    @SuppressLint("CheckResult")
    private void pay() {
        // A tap that Click.isFastClick flags as too soon after the last one does nothing, so a
        // burst of taps makes one order.
        if (Click.isFastClick()) return;
        String email = UserManager.getInstance().getCurrentUser2().email;
        LoadingProgress.showLoading(this, true);
        // A failed order answer is passed through as its Code, so its message is toasted and the
        // screen stays open. Only code 1 goes on to the gateway.
        UserManager.getInstance().webPrePay2(goodId, payType, email)
                .flatMap(order -> order.code == 1 ? webPay(order.data, email) : Observable.just((Code) order))
                .compose(RxUtils.ioToMain())
                .subscribe(code -> {
                    LoadingProgress.hideLoading();
                    // The message is shown for every outcome, paid or not.
                    toast(code.msg);
                    // As after a Play purchase: the coin and VIP screens reload on EventRefGold.
                    if (code.code == 1) {
                        StatManage.onEvent("EVENT_NAME_PURCHASE");
                        EventBus.getDefault().post(new Event.EventRefGold());
                        finish();
                    }
                }, e -> {
                    LoadingProgress.hideLoading();
                    // Any error ends in the network message with the loading view hidden,
                    // including one thrown by the gateway calls inside webPay during flatMap.
                    toast(getString(R.string.check_network));
                });
    }

    /**
     * Hands the order to the payment gateway, then asks it for the payment's detail: a paid payment's receipt goes to
     * the server, which credits the order. An unpaid one ends here with a message.
     */
    private Observable<Code> webPay(OrderJson order, String email) {
        // The gateway request carries the server order's web_order_id, amount and currency, with
        // the pm_id chosen on screen.
        PayRequest payment = new PayRequest();
        payment.orderId = order.web_order_id;
        payment.amount = order.amount;
        payment.currency = order.currency;
        payment.pmId = payType;
        payment.email = email;
        GetDetailRequest detail = new GetDetailRequest();
        // pay returns the transaction id that getDetail needs, so the two calls must run in this
        // order.
        detail.transactionId = PaymentGateway.pay(payment);
        detail.orderId = order.web_order_id;
        String receipt = PaymentGateway.getDetail(detail).getDetail();
        // A null or empty receipt counts as unpaid. The server is not called, and the returned
        // Code carries only the not-paid message.
        if (TextUtils.isEmpty(receipt)) {
            Code unpaid = new Code();
            unpaid.msg = getString(R.string.pay_not_paid);
            return Observable.just(unpaid);
        }
        // The server gets the order's own order_id, not the gateway's web_order_id, together with
        // the receipt.
        return UserManager.getInstance().payCallback2(order.order_id, receipt);
    }
}

/*
 * Shows the user's coin balances and a list of coin packages, and starts a purchase for the tapped
 * package either through a web-pay page or through BillingManager. onCreate records the comic,
 * chapter and position as the pending payment, and onDestroy clears it. Each onResume, and each
 * EventRefGold event, reloads the pay config. A successful load stores it in payConfig and
 * rebuilds the header numbers and the package list, while a failed response code closes the
 * screen. Each onResume also schedules a purchase restore two seconds later.
 */
package com.zlw.read.anime.ui.aty;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rubengees.easyheaderfooteradapter.EasyHeaderFooterAdapter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.anime.data.vs_pay.PayConfigJson;
import com.zlw.base.ui.adapter.BaseRecyclerAdapter;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.BillingManager;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.databinding.ActivityPayBinding;
import com.zlw.read.anime.databinding.ItemPayCoinsBinding;
import com.zlw.read.anime.ui.uievent.Event;
import com.zlw.read.anime.ui.widget.GoldRuleDialog;
import com.zlw.read.anime.ui.widget.WarnDialog;
import com.zlw.read.ui.utils.Click;
import com.zlw.thttp.data.Response;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Keep
@Route(path = "/activity/pay")
public class PayAty extends BaseActivity<BaseViewModel, ActivityPayBinding> {

    /**
     * Filled by ARouter.inject in onCreate from the route's extras, then passed unchanged to
     * BillingManager and to the web-pay route.
     */
    @Autowired
    public String position;
    @Autowired
    public String chapterId;
    @Autowired
    public String comicId;
    /**
     * Rebuilt from scratch on every successful config load, so it reflects the latest
     * payConfig.items.
     */
    public BaseRecyclerAdapter<PayConfigJson.PayItemJson> adapter;
    /**
     * Null until the first successful load. The click handlers read it at tap time, so they use
     * the newest config.
     */
    public PayConfigJson payConfig;

    /**
     * Created for the first warning and reused for any later one.
     */
    public WarnDialog warnDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setPendingPayment so the three route fields hold the caller's values
        // instead of null.
        ARouter.getInstance().inject(this);

        setContentView(R.layout.activity_pay);

        BillingManager.getInstance().setPendingPayment(comicId, chapterId, position);

        setAppBarView(binding.appBar);

        setSupportActionBar(binding.toolbar);
        BarUtils.setStatusBarLightMode(this, false);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("");
        }
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.text_black_222222));
        binding.toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.icon_back_white));
        binding.toolbar.setNavigationOnClickListener((view) -> onBackPressed());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Only the layout manager is set here; the adapter is attached by initList once the config
        // arrives.
        binding.recyclerView.setLayoutManager(manager);
    }

    /**
     * Copies the three gold totals into the header, and does nothing while no config is loaded.
     */
    private void initTop() {
        if (payConfig != null) {
            binding.userGoldText.setText(String.valueOf(payConfig.user_gold));
            binding.freeGoldText.setText(String.valueOf(payConfig.free_gold));
            binding.purchaseGoldText.setText(String.valueOf(payConfig.purchase_gold));
        }
    }

    /**
     * Builds the package adapter, wraps it to add a footer holding payDesc, and wires the gold-log
     * and rule buttons. It needs a non-null payConfig, which initView checks before calling it.
     */
    private void initList() {
        adapter = new BaseRecyclerAdapter<PayConfigJson.PayItemJson>(payConfig.items, R.layout.item_pay_coins) {
            @Override
            public void onBindItem(BaseViewHolder holder, int position) {
                ItemPayCoinsBinding b = (ItemPayCoinsBinding) holder.binding;
                // Here position is the adapter row. The route extras below use
                // PayAty.this.position to reach the autowired field instead.
                b.setPayItem(getItem(position));
                b.moneyTextView.setOnClickListener((v) -> {
                    if (Click.isFastClick()) return;
                    // The warning appears at most once per install: only when the user has no
                    // contact info and the PAY_TIP flag is unset, and the flag is set before the
                    // dialog opens. Every other tap goes straight to payment.
                    if (!UserManager.getInstance().hasContactInfo(UserManager.getInstance().getCurrentUser2()) && !SPUtils.getInstance(getPackageName()).getBoolean("PAY_TIP")) {
                        SPUtils.getInstance(getPackageName()).put("PAY_TIP", true);
                        if (warnDialog == null) {
                            warnDialog = new WarnDialog(PayAty.this);
                        }
                        // The first button continues with the same payment as the direct path, and
                        // the second sends the user to login. Both dismiss the dialog.
                        warnDialog.show(getResources().getString(R.string.pay_warn),
                                getResources().getString(R.string.pay_warn_content),
                                getResources().getString(R.string.pay_warn_cancel),
                                getResources().getString(R.string.pay_warn_login), (view) -> {
                                    // web_pay picks the route: true opens the call_pay page with
                                    // the item id as goodId, and false hands the item id to
                                    // BillingManager.
                                    if (payConfig.web_pay) {
                                        Postcard postcard = ARouter.getInstance().build("/activity/call_pay");
                                        postcard.withString("position", PayAty.this.position);
                                        postcard.withString("chapterId", PayAty.this.chapterId);
                                        postcard.withString("comicId", PayAty.this.comicId);
                                        postcard.withString("goodId", getItem(position).itemId);
                                        postcard.navigation(view.getContext());
                                    } else {
                                        BillingManager.getInstance().purchase(getItem(position).itemId);
                                    }
                                    warnDialog.dismiss();
                                },
                                (view -> {
                                    warnDialog.dismiss();
                                    ARouter.getInstance().build("/activity/login").navigation();
                                }));
                    } else {
                        if (payConfig.web_pay) {
                            Postcard postcard = ARouter.getInstance().build("/activity/call_pay");
                            postcard.withString("position", PayAty.this.position);
                            postcard.withString("chapterId", PayAty.this.chapterId);
                            postcard.withString("comicId", PayAty.this.comicId);
                            postcard.withString("goodId", getItem(position).itemId);
                            postcard.navigation(v.getContext());
                        } else {
                            BillingManager.getInstance().purchase(getItem(position).itemId);
                        }
                    }
                });
            }

            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
                // Applies ScreenAdapterTools scaling to each new row view.
                ScreenAdapterTools.getInstance().loadView(holder.itemView);
                return holder;
            }
        };
        EasyHeaderFooterAdapter easyHeaderFooterAdapter = new EasyHeaderFooterAdapter(adapter);
        View view = View.inflate(this, R.layout.item_pay_foot, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView textView = view.findViewById(R.id.txt_desc);
        textView.setText(payConfig.payDesc);
        easyHeaderFooterAdapter.setFooter(view);
        binding.recyclerView.setAdapter(easyHeaderFooterAdapter);

        binding.goldLogButton.setOnClickListener((v) -> ARouter.getInstance().build("/activity/gold_log").navigation());
        binding.ruleButton.setOnClickListener((v) -> {
            if (payConfig == null) return;
            // The dialog is built once with the goldDesc of the config loaded at that moment and
            // is reused afterwards.
            if (ruleDialog == null) ruleDialog = new GoldRuleDialog(this, payConfig.goldDesc);
            ruleDialog.show();
        });
    }

    public GoldRuleDialog ruleDialog;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with setPendingPayment in onCreate, so a later purchase is not tied to this
        // screen's comic and chapter.
        BillingManager.getInstance().clearPendingPayment();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    public boolean canPay = false;
    public Disposable disposable;

    @Override
    @SuppressLint("CheckResult")
    public void onResume() {
        super.onResume();
        // Disposing any earlier timer keeps repeated resumes from stacking restore calls, so only
        // the latest timer fires.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // restorePurchases runs two seconds after each resume, unless the lifecycle binding or
        // onDestroy ends the timer first.
        disposable = Observable.timer(2L, TimeUnit.SECONDS)
                .compose(RxUtils.bindLifecycle(bindToLifecycle()))
                .subscribe((Consumer<Long>) aLong -> {
                    BillingManager.getInstance().restorePurchases();
                });

        loadPayConfig();
    }

    /**
     * An EventRefGold event triggers the same reload as onResume, so balances and packages refresh
     * after a gold change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void refGold(Event.EventRefGold refGold) {
        if (refGold != null) {
            loadPayConfig();
        }
    }


    private void initView() {
        if (payConfig != null) {
            initTop();
            initList();
        }
    }

    @SuppressLint("CheckResult")
    private void loadPayConfig() {
        UserManager.getInstance()
                .getPayConfig()
                .compose(RxUtils.ioToMain())
                .subscribe((Consumer<Response>) d -> {
                    // Only code 1 counts as success; any other code shows the server message and
                    // closes the screen. Network errors are only logged, and the screen keeps
                    // whatever it already showed.
                    if (d.code == 1) {
                        payConfig = (PayConfigJson) d.data;
                        initView();
                    } else {
                        ToastUtils.showShort(d.msg);
                        finish();
                    }
                }, (Consumer<Throwable>) e -> {
                    LogUtils.e(e.getMessage());
                })
        ;
    }
}

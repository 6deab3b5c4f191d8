/*
 * Shows the VIP purchase screen as a tabbed pager with one payment fragment for each VIP tier
 * present in the server config. onCreate fills the routed fields and records the pending payment.
 * Each onResume, and each delivered EventRefGold, refetches the config, caches it, rebuilds the
 * pager and passes the config to fragments implementing VipConfigCallback. onDestroy clears the
 * pending payment.
 */
package com.zlw.read.anime.ui.aty;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zlw.anime.data.vs_vip.VipConfigJson;
import com.zlw.base.ui.adapter.TabPagerAdapter;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.BillingManager;
import com.zlw.read.anime.data.Cache;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.databinding.ActivityTabBinding;
import com.zlw.read.anime.ui.uievent.Event;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Keep
@Route(path = "/activity/vip")
public class VipAty extends BaseActivity<BaseViewModel, ActivityTabBinding> {
    @Autowired
    public String comicId;
    @Autowired
    public String chapterId;
    @Autowired
    public String position;

    /**
     * The tier the caller asked for. In initView, 2, 4 or 8 picks a starting tab, and 0 keeps the
     * first tab.
     */
    @Autowired(name = "VIP_INDEX")
    public int vipIndex;

    /**
     * Holds the last fetched config. It stays null until the first successful load, and until then
     * getFmTitle and getFragments return placeholders.
     */
    public VipConfigJson vipConfig;

    /**
     * Built once from the first non-null config and reused across reloads, so later configs reach
     * existing fragments only through VipConfigCallback.
     */
    public List<Fragment> fragmentList;

    private void initView() {
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // A new adapter is set after every successful load. Pages are requested through getItem,
        // and that request is what first builds fragmentList.
        binding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), getFmTitle()) {
            @Override
            public Fragment getItem(int position) {
                return getFragments().get(position);
            }
        });
        // VIP index is a power of two (2, 4, 8); map it to its tab position
        if (vipIndex != 0) {
            // Worked example for 8: log(8)/log(2) is 3, and minus 1 gives tab 2. Likewise 4 gives
            // tab 1 and 2 gives tab 0.
            binding.viewPager.setCurrentItem((int) (Math.log(vipIndex) / Math.log(2)) - 1);
        } else {
            binding.viewPager.setCurrentItem(0);
        }
    }

    @SuppressLint("CheckResult")
    private void loadVipConfig() {
        UserManager.getInstance().getVipConfig()
                .compose(RxUtils.ioToMain())
                .subscribe(response -> {
                    // Code 1 means success. Any other code shows the server message and closes the
                    // screen, while a request error only shows its message and keeps the screen
                    // open.
                    if (response.code == 1) {
                        vipConfig = response.data;
                        Cache.getInstance().put(Cache.Key.VIP_CONFIG, vipConfig);
                        initView();
                        // While fragmentList is still null, no tier fragment has been built yet,
                        // so there is nothing to notify.
                        if (fragmentList == null) return;
                        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                            if (fragment instanceof VipConfigCallback) {
                                ((VipConfigCallback) fragment).onVipConfigLoaded(vipConfig);
                            }
                        }
                    } else {
                        ToastUtils.showShort(response.msg);
                        finish();
                    }
                }, e -> {
                    LogUtils.e(e.getMessage());
                    ToastUtils.showShort(e.getMessage());
                });
    }


    public String[] getFmTitle() {
        // Without a config, a single placeholder title is shown, matching the empty list
        // getFragments returns.
        if (vipConfig == null) return new String[]{"vip"};
        List<String> title = new ArrayList<>();
        // The order vip, rmvip, scyvip must match getFragments so that each title sits over its
        // own page.
        if (vipConfig.vip != null) title.add(vipConfig.vip.short_title);
        if (vipConfig.rmvip != null) title.add(vipConfig.rmvip.short_title);
        if (vipConfig.scyvip != null) title.add(vipConfig.scyvip.short_title);

        return title.toArray(new String[title.size()]);
    }

    public List<Fragment> getFragments() {
        if (vipConfig == null) return new ArrayList<>();
        if (fragmentList != null) return fragmentList;
        fragmentList = new ArrayList<>();
        if (vipConfig.vip != null) {
            // Each tier gets a fragment routed to /vip/pay with its own VIP_INDEX: 2 for vip, 4
            // for rmvip and 8 for scyvip.
            fragmentList.add((Fragment) ARouter.getInstance().build("/vip/pay")
                    .withInt("VIP_INDEX", 2)
                    .navigation());
        }
        if (vipConfig.rmvip != null) {
            fragmentList.add((Fragment) ARouter.getInstance().build("/vip/pay")
                    .withInt("VIP_INDEX", 4)
                    .navigation());
        }
        if (vipConfig.scyvip != null) {
            fragmentList.add((Fragment) ARouter.getInstance().build("/vip/pay")
                    .withInt("VIP_INDEX", 8)
                    .navigation());
        }
        return fragmentList;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before setPendingPayment, or comicId, chapterId and position would
        // still be null there.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_tab);
        //设置支付挂起
        BillingManager.getInstance().setPendingPayment(comicId, chapterId, position);
        setAppBarView(binding.appBar);
        setSupportActionBar(binding.toolbar);
        // Enable the Up button
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.vip_center);
        }
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.text_black_222222));
        binding.toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.icon_back_black));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //清除支付挂起
        BillingManager.getInstance().clearPendingPayment();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onResume() {
        super.onResume();
        loadVipConfig();
    }

    @SuppressLint("CheckResult")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refGold(Event.EventRefGold event) {
        // Runs on the main thread, so the reload starts on the UI thread just as it does from
        // onResume.
        if (event != null) {
            loadVipConfig();
        }
    }

    /**
     * Any fragment in this activity's fragment manager that implements this receives the config
     * after every successful load.
     */
    public interface VipConfigCallback {
        void onVipConfigLoaded(VipConfigJson vipConfig);
    }

}

/*
 * Builds the four pages once and adds them all to one container in a single transaction. Picking a
 * bottom-navigation item shows one page and hides the rest. Two requests run at start: the audit
 * state is cached and announced on the event bus, and the check-in record goes to the user page
 * and then decides between the check-in dialog and the VIP promo. Back presses go first to the
 * bookshelf page, which may consume them.
 */
package com.zlw.read.anime.ui.aty;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zlw.anime.data.UserJson;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.Cache;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.databinding.ActivityMainBinding;
import com.zlw.read.anime.ui.fragment.main.TabFm;
import com.zlw.read.anime.ui.fragment.main.UserFm;
import com.zlw.read.anime.ui.fragment.v3.V3IndexFm;
import com.zlw.read.anime.ui.fragment.v3.V3TypeFm;
import com.zlw.read.anime.ui.uievent.Event;
import com.zlw.read.anime.ui.widget.CheckInDialog;
import com.zlw.read.anime.ui.widget.IndexVipDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * The main screen: the home, category, bookshelf and user pages behind a bottom navigation, whose
 * item index is the bottom-menu index that the pages pass to showTab. The pages are added once
 * and shown or hidden. At start it asks the server for the audit state, which decides the
 * category tabs, and for today's check-in: the check-in dialog shows until today is checked in,
 * otherwise a user without VIP sees the VIP promo.
 */
@Route(path = "/activity/main")
public class MainActivity extends BaseActivity<BaseViewModel, ActivityMainBinding> {

    public Fragment[] pages;
    public TabFm tabFm;
    public UserFm userFm;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        tabFm = new TabFm();
        Bundle args = new Bundle();
        args.putString("name", "subscribed");
        tabFm.setArguments(args);
        userFm = new UserFm();
        // Array order is the page index: 0 home, 1 category, 2 bookshelf, 3 user. showTab and the
        // nav items' order values must use the same numbering.
        pages = new Fragment[]{new V3IndexFm(), new V3TypeFm(), tabFm, userFm};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment page : pages) {
            transaction.add(R.id.container, page);
        }
        // commitNow attaches the pages at once, so the show and hide in selectPage act on pages
        // already added.
        transaction.commitNow();
        binding.mainNav.setOnNavigationItemSelectedListener(item -> {
            // The item's order value is used as the page index. For example, an item with order 2
            // shows the bookshelf and hides the other three.
            selectPage(item.getOrder());
            return true;
        });
        selectPage(0);
        loadAuditState();
        loadCheckIns();
    }

    @SuppressLint("CheckResult")
    private void loadAuditState() {
        // Failures are dropped silently, which leaves the cached audit state unchanged.
        UserManager.getInstance().getAuditState()
                .compose(RxUtils.bindLifecycle(bindToLifecycle()))
                .subscribe(response -> {
                    if (response.code == 1) {
                        // Stored before the event is posted, so listeners can read the new state
                        // from Cache.
                        Cache.getInstance().put(Cache.Key.IS_AUDIT, response.data);
                        EventBus.getDefault().post(new Event.EventAudit());
                    }
                }, e -> {
                });
    }

    @SuppressLint("CheckResult")
    private void loadCheckIns() {
        UserManager.getInstance().getCheckIns()
                .compose(RxUtils.bindLifecycle(bindToLifecycle()))
                .subscribe(response -> {
                    if (response.code == 1) {
                        userFm.bindCheckIns(response.data);
                    }
                    // The dialog shows only when the answer succeeded and today is not checked in.
                    // A failed answer, a finished check-in or a request error all fall through to
                    // the VIP promo.
                    if (response.code == 1 && !response.data.today_is_check) {
                        CheckInDialog dialog = new CheckInDialog(this);
                        dialog.bindCheckIns(response.data);
                        dialog.showAndCheckIn();
                    } else {
                        showVipPromo();
                    }
                }, e -> showVipPromo());
    }

    private void showVipPromo() {
        UserJson user = UserManager.getInstance().getCurrentUser2();
        // A null current user, or any vipStatus other than 0, shows nothing.
        if (user != null && user.vipStatus == 0) {
            new IndexVipDialog(this).show();
        }
    }

    /**
     * Every page gets an explicit show or hide in one transaction, so exactly one is visible after
     * it commits. An index outside 0 to 3 hides them all.
     */
    private void selectPage(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            if (i == index) {
                transaction.show(pages[i]);
            } else {
                transaction.hide(pages[i]);
            }
        }
        transaction.commit();
    }

    public void showTab(int index) {
        // Selecting the item's id triggers the navigation listener, which calls selectPage, so the
        // tab bar and the page stay in step.
        binding.mainNav.setSelectedItemId(binding.mainNav.getMenu().getItem(index).getItemId());
    }

    public void showMainNav() {
        binding.mainNav.setVisibility(View.VISIBLE);
    }

    public void hideMainNav() {
        binding.mainNav.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // dispatchBack returning true means the bookshelf page handled the press, so the activity
        // stays.
        if (!tabFm.dispatchBack()) {
            super.onBackPressed();
        }
    }
}

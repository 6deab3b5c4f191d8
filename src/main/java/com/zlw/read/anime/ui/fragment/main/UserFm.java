package com.zlw.read.anime.ui.fragment.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.UserJson;
import com.zlw.anime.data.vs_vip.CheckInsJson;
import com.zlw.base.ui.fm.BaseFragment;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.databinding.FragmentUserBinding;
import com.zlw.read.anime.ui.uievent.Event;
import com.zlw.read.anime.ui.widget.CheckInDialog;
import com.zlw.read.ui.utils.BindingUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen's user page: the current user (avatar, nick, VIP state) and one row per account
 * action. The first row signs a guest in, or opens the profile of a signed-in user.
 */
public class UserFm extends BaseFragment<BaseViewModel, FragmentUserBinding> {

    /** Today's check-in state, shown on the check-in row and handed to its dialog. */
    public CheckInsJson checkIns;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutId(R.layout.fragment_user);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContainer(binding.userLayout);
        addStatusBarPadding();
        binding.btnLogin.setOnClickListener(v -> open(isSignedIn() ? "/activity/edit_user" : "/activity/login"));
        binding.btnCoins.setOnClickListener(v -> open("/activity/pay"));
        binding.btnVip.setOnClickListener(v -> open("/activity/vip"));
        binding.btnRecords.setOnClickListener(v -> open("/activity/gold_log"));
        binding.btnFeedback.setOnClickListener(v -> open("/activity/feedback"));
        binding.btnAbout.setOnClickListener(v -> open("/activity/about"));
        binding.btnCheckIn.setOnClickListener(v -> {
            if (checkIns == null) return;
            CheckInDialog dialog = new CheckInDialog(getActivity());
            dialog.bindCheckIns(checkIns);
            dialog.showAndCheckIn();
        });
        bindUser();
    }

    private void open(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    private boolean isSignedIn() {
        return UserManager.getInstance().hasContactInfo(UserManager.getInstance().getCurrentUser2());
    }

    public void bindUser() {
        UserJson user = UserManager.getInstance().getCurrentUser2();
        if (binding == null || user == null) return;
        BindingUtils.bindImageNoPlaceholder(binding.avatarImage, user.avatar);
        binding.txtNick.setText(user.nick);
        binding.txtVip.setText(user.vipStatus == 0 ? R.string.user_vip_none : R.string.user_vip);
        binding.btnLogin.setText(isSignedIn() ? R.string.user_profile : R.string.anime_sign_in);
    }

    @SuppressLint("CheckResult")
    public void loadCheckIns() {
        UserManager.getInstance().getCheckIns()
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .subscribe(response -> {
                    if (response.code == 1) {
                        bindCheckIns(response.data);
                    }
                }, e -> {
                });
    }

    /** The main screen hands on the state it asked for at start; later changes are asked for here. */
    public void bindCheckIns(CheckInsJson data) {
        checkIns = data;
        if (binding != null) binding.txtCheckIn.setText(checkIns.continuous_day_text);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLoginOk(Event.EventLoginOk e) {
        bindUser();
        loadCheckIns();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEdited(Event.EventEditOk e) {
        bindUser();
    }

    /** Coins or VIP were bought: the server's copy of the user tells the new VIP state. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoldChanged(Event.EventRefGold e) {
        UserManager.getInstance().refreshProfile((code, msg) -> bindUser());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckedIn(Event.EventRefCheckIns e) {
        loadCheckIns();
    }
}

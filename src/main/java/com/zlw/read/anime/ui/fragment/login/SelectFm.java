/*
 * Login entry screen that offers email sign-in or Google, Facebook and Twitter sign-in. The email
 * button swaps this fragment for the email login route and keeps it on the back stack. Each social
 * button logs a stat event and starts a ShareSDK authorization. On completion the platform's
 * exported data goes to UserManager.loginWithSecret under a lowercase platform name. Success there
 * broadcasts EventLoginOk and finishes the hosting activity with RESULT_OK. A loading indicator is
 * shown before each async step and hidden in its callbacks.
 */
package com.zlw.read.anime.ui.fragment.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.google.GooglePlus;
import cn.sharesdk.twitter.Twitter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zlw.anime.data.BR;
import com.zlw.base.ui.fm.BaseFragment;
import com.zlw.base.ui.utils.LoadingProgress;
import com.zlw.base.ui.utils.StatManage;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.databinding.FragmentLoginBinding;
import com.zlw.read.anime.ui.uievent.Event;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/login/select")
public class SelectFm extends BaseFragment<BaseViewModel, FragmentLoginBinding> {
    /**
     * When false, onViewCreated binds no view model and wires no listeners, so none of the buttons
     * respond.
     */
    public boolean shouldInit = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id is given in onCreate so that it is set before the view is created.
        setLayoutId(R.layout.fragment_login);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passing false gives a dark-style status bar with light icons here, while the email
        // screens pass true.
        BarUtils.setStatusBarLightMode(getActivity(), false);
        if (shouldInit) {
            binding.setVariable(BR.viewModel, new BaseViewModel());
            initListeners();
        }
    }

    public final void initListeners() {
        binding.closeButton.setOnClickListener(view -> getActivity().onBackPressed());
        binding.emailButton.setOnClickListener(view -> {
            StatManage.onEvent("email_login");
            // The true flag adds the swap to the back stack, so Back returns to this screen.
            FragmentUtils.replace(this, (Fragment) ARouter.getInstance()
                    .build("/login/email/login")
                    .navigation(), true);
        });
        binding.googleButton.setOnClickListener(this::onGoogleLoginClick);
        binding.facebookButton.setOnClickListener(this::onFacebookLoginClick);
        binding.twitterButton.setOnClickListener(this::onTwitterLoginClick);
    }

    public void onGoogleLoginClick(View view) {
        StatManage.onEvent("google_login");
        startOauth(GooglePlus.NAME);
    }

    public void onFacebookLoginClick(View view) {
        StatManage.onEvent("facebook_login");
        startOauth(Facebook.NAME);
    }

    public void onTwitterLoginClick(View view) {
        StatManage.onEvent("twitter_login");
        startOauth(Twitter.NAME);
    }

    public void startOauth(String platformName) {
        LoadingProgress.showLoading(getContext(), true);
        Platform platform = ShareSDK.getPlatform(platformName);
        // The listener is attached before authorize is called so that none of the outcomes is
        // missed.
        platform.SSOSetting(true);//不使用客户端授权，使用web授权
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                LoadingProgress.hideLoading();
                // A screen closed meanwhile has no login to finish.
                Activity activity = getActivity();
                if (activity == null) return;
                // The login step touches views and dialogs, so it is posted to the UI thread
                // through the activity. The string sent is the platform database export, not the
                // callback map.
                activity.runOnUiThread(() -> {
                    thirdPartyLogin(platformName, platform.getDb().exportData());
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
                // On error or cancel the only work left is hiding the loading dialog, and that is
                // skipped when the fragment is no longer attached.
                Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(() -> {
                    LoadingProgress.hideLoading();
                });
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(() -> {
                    LoadingProgress.hideLoading();
                });
            }
        });
        // A still-valid earlier authorization is removed first, so every tap runs a fresh
        // authorization instead of reusing cached credentials.
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }
        platform.authorize();
    }

    /**
     * Maps ShareSDK platform names to the lowercase names passed to loginWithSecret. Any other name
     * is passed through unchanged.
     */
    public final void thirdPartyLogin(String platformName, String oauth) {
        LoadingProgress.showLoading(getContext(), true);
        if (TextUtils.equals(platformName, GooglePlus.NAME)) {
            platformName = "google";
        } else if (TextUtils.equals(platformName, Facebook.NAME)) {
            platformName = "facebook";
        } else if (TextUtils.equals(platformName, Twitter.NAME)) {
            platformName = "twitter";
        }
        // The callback receives a result code and a message. The message is logged and toasted
        // whatever the code is.
        UserManager.getInstance().loginWithSecret(platformName, oauth, (code, msg) -> {
            LogUtils.a(msg);
            LoadingProgress.hideLoading();
            ToastUtils.showShort(msg);
            // Code 1 is success: it broadcasts EventLoginOk and finishes the activity with
            // RESULT_OK for the caller. Any other code only shows msg.
            // The login screen may have been closed while the request was pending.
            if (code == 1) {
                // The event is posted before the activity finishes, so subscribers elsewhere learn
                // of the login even when the activity is gone.
                EventBus.getDefault().post(new Event.EventLoginOk());
                Activity activity = getActivity();
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            }
            LoadingProgress.hideLoading();
        });
    }
}

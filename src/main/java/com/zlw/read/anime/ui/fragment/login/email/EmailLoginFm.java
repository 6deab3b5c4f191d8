/*
 * Email login screen. It checks that the email is non-empty and contains '@', and that the
 * password is non-empty. Then it calls UserManager.login. On code 1 it broadcasts EventLoginOk and
 * finishes the hosting activity with RESULT_OK, the same outcome as social login. The register and
 * forgot-password links replace this fragment with the back stack kept, so Back returns here. The
 * reset flow's last step pops back to this fragment.
 */
package com.zlw.read.anime.ui.fragment.login.email;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zlw.anime.data.BR;
import com.zlw.base.ui.fm.BaseFragment;
import com.zlw.base.ui.utils.LoadingProgress;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.databinding.FragmentEmailLoginBinding;
import com.zlw.read.anime.ui.uievent.Event;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/login/email/login")
public class EmailLoginFm extends BaseFragment<BaseViewModel, FragmentEmailLoginBinding> {

    /**
     * When false, no listeners are wired and no button on this screen responds.
     */
    public boolean shouldInit = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutId(R.layout.fragment_email_login);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BarUtils.setStatusBarLightMode(getActivity(), true);
        if (shouldInit) {
            binding.setVariable(BR.viewModel, new BaseViewModel());
            initListeners();
        }
    }

    public final void initListeners() {
        binding.closeButton.setOnClickListener(view -> getActivity().onBackPressed());
        binding.registerButton.setOnClickListener(view -> {
            FragmentUtils.replace(this, (Fragment) ARouter.getInstance()
                    .build("/login/email/register")
                    .navigation(), true);
        });
        binding.forgetPwdText.setOnClickListener(view -> {
            FragmentUtils.replace(EmailLoginFm.this, (Fragment) ARouter.getInstance()
                    .build("/login/email/forgot_pwd_1")
                    .navigation(), true);
        });
        // The checks run in order and stop at the first failure, so only one toast appears per
        // tap.
        binding.loginButton.setOnClickListener(view -> {
            String email = binding.emailInput.getText().toString().trim();
            if (TextUtils.isEmpty(email)) {
                ToastUtils.showShort(R.string.please_write_email);
                return;
            }
            // This is a shape check only: "a@" passes, while "abc" is stopped with a toast.
            if (!email.contains("@")) {
                ToastUtils.showShort(R.string.please_write_real_email);
                return;
            }
            // Spaces are trimmed from the password before it is sent, so leading or trailing
            // spaces never reach the server.
            String password = binding.passwordInput.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showShort(R.string.please_wite_password);
                return;
            }
            LoadingProgress.showLoading(getContext(), true);
            // The server message is toasted for every result code. The loading dialog is hidden
            // after the success branch has run.
            UserManager.getInstance().login(email, password,  (code, msg) -> {
                ToastUtils.showShort(msg);
                if (code == 1) {
                    EventBus.getDefault().post(new Event.EventLoginOk());
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
                LoadingProgress.hideLoading();
            });
        });
    }

}

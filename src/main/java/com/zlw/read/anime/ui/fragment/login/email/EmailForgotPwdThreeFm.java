/*
 * Last step of the email password reset. It reads the new password and sends it with the routed
 * email and verified code to UserManager.editPasswd. On code 1 it pops the back stack down to
 * EmailLoginFm. ARouter.inject in onCreate fills email and code from the route arguments set by
 * the previous step, so they are ready before any click. The result and error consumers both hide
 * the loading dialog and toast a message.
 */
package com.zlw.read.anime.ui.fragment.login.email;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zlw.anime.data.BR;
import com.zlw.base.ui.fm.BaseFragment;
import com.zlw.base.ui.utils.LoadingProgress;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.databinding.FragmentEmailForgotSetpwdBinding;
import com.zlw.thttp.data.Code;

import io.reactivex.functions.Consumer;

@Route(path = "/login/email/forgot_pwd_3")
public class EmailForgotPwdThreeFm extends BaseFragment<BaseViewModel, FragmentEmailForgotSetpwdBinding> {

    public boolean shouldInit = true;

    /**
     * Both fields are filled by ARouter from the "email" and "code" strings that
     * EmailForgotPwdTwoFm puts on the route.
     */
    @Autowired
    public String email;
    @Autowired
    public String code;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before the view exists, because the click handler reads email and
        // code.
        ARouter.getInstance().inject(this);
        setLayoutId(R.layout.fragment_email_forgot_setpwd);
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
        binding.nextButton.setOnClickListener(view -> {
            // In this layout the new password is typed into the view named codeEdit. It is
            // trimmed, so spaces only count as empty.
            String pwd = binding.codeEdit.getText().toString().trim();
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.showShort(R.string.password_null);
                return;
            }
            LoadingProgress.showLoading(getContext(), true);
            UserManager.getInstance()
                    .editPasswd(email, code, pwd)
                    .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                    .subscribe(new Consumer<Code>() {
                        @Override
                        public void accept(Code result) {
                            LoadingProgress.hideLoading();
                            ToastUtils.showShort(result.msg);
                            // The server message is toasted first, then on success a second toast
                            // that points the user to login.
                            if (result.code == 1) {
                                ToastUtils.showShort(R.string.skip_to_login);
                                // With false, EmailLoginFm itself stays. Example: the stack login,
                                // reset one, reset two, reset three becomes just login. This needs
                                // EmailLoginFm in the stack, which holds when the flow started
                                // from its forgot-password link.
                                FragmentUtils.popTo(getFragmentManager(), EmailLoginFm.class, false);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            LoadingProgress.hideLoading();
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    });
        });
    }
}

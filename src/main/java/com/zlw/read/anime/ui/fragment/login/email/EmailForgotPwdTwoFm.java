/*
 * Second step of the email password reset. It names the address the code went to, reads the typed
 * code and checks it with LogicApi.passwdCheckCode through an API that HttpManager creates. On
 * code 1 it moves on to forgot_pwd_3 and passes both email and code. Any other code toasts the
 * server message, and failures go to HttpErrorHandle. Unlike the first and last steps, it shows no
 * loading dialog.
 */
package com.zlw.read.anime.ui.fragment.login.email;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zlw.anime.data.BR;
import com.zlw.base.ui.fm.BaseFragment;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.http.HttpErrorHandle;
import com.zlw.read.anime.data.http.LogicApi;
import com.zlw.read.anime.databinding.FragmentEmailForgotVerificationBinding;
import com.zlw.thttp.HttpManager;
import com.zlw.thttp.data.Code;

import io.reactivex.functions.Consumer;

@Route(path = "/login/email/forgot_pwd_2")
public class EmailForgotPwdTwoFm extends BaseFragment<BaseViewModel, FragmentEmailForgotVerificationBinding> {

    public boolean shouldInit = true;

    /**
     * Filled from the "email" route argument that EmailForgotPwdOneFm sets.
     */
    @Autowired
    public String email;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the view exists, because initListeners formats actionText with
        // email.
        ARouter.getInstance().inject(this);
        setLayoutId(R.layout.fragment_email_forgot_verification);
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
        // The hint text is built once here from the injected email.
        binding.actionText.setText(getString(R.string.to_verify_the_mail_code, email));
        // The code check is started by tapping tipText, not a button.
        binding.tipText.setOnClickListener(view -> {
            String code = binding.codeEdit.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort(R.string.input_code);
                return;
            }
            // createApi yields a wrapper whose service field makes the call, and flatMap chains
            // the check onto it so the request follows once the API is ready.
            HttpManager.getInstance().createApi(LogicApi.class)
                    .flatMap(http -> http.service.passwdCheckCode(email, code))
                    .compose(RxUtils.ioToMain())
                    .subscribe(new Consumer<Code>() {
                        @Override
                        public void accept(Code result) {
                            if (result.code == 1) {
                                Postcard postcard = ARouter.getInstance().build("/login/email/forgot_pwd_3");
                                // The keys "code" and "email" match the @Autowired fields of
                                // EmailForgotPwdThreeFm, which sends both with the new password.
                                postcard.withString("code", code);
                                postcard.withString("email", email);
                                FragmentUtils.replace(EmailForgotPwdTwoFm.this, (Fragment) postcard.navigation(), true);
                            } else {
                                ToastUtils.showShort(result.msg);
                            }
                        }
                    }, new Consumer<Throwable>() {

                        @Override
                        public void accept(Throwable throwable) {
                            // Network failures are left to the shared handler rather than shown
                            // here.
                            HttpErrorHandle.handle(throwable);
                        }
                    });
        });
    }

}

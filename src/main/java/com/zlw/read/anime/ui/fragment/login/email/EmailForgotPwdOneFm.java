/*
 * First step of the email password reset. It reads the typed email, asks
 * UserManager.sendPasswdCode to mail a code, and shows the server message for every reply. Only
 * result code 1 moves on to the forgot_pwd_2 route, and it passes the email as a route argument.
 * The request is composed with RxUtils.bindLifecycle on this fragment's lifecycle provider. The
 * success and error consumers each hide the loading dialog they follow.
 */
package com.zlw.read.anime.ui.fragment.login.email;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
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
import com.zlw.read.anime.databinding.FragmentEmailForgotPwdBinding;
import com.zlw.thttp.data.Code;

import io.reactivex.functions.Consumer;

@Route(path = "/login/email/forgot_pwd_1")
public class EmailForgotPwdOneFm extends BaseFragment<BaseViewModel, FragmentEmailForgotPwdBinding> {

    /**
     * When false, onViewCreated skips binding and the close and next buttons stay unwired.
     */
    public boolean shouldInit = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutId(R.layout.fragment_email_forgot_pwd);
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
            // Trimming means an address made only of spaces counts as empty and stops here with a
            // toast.
            String email = binding.emailEdit.getText().toString().trim();
            if (TextUtils.isEmpty(email)) {
                ToastUtils.showShort(R.string.email_null);
                return;
            }
            LoadingProgress.showLoading(getContext(), true);
            // The loading dialog shown above is hidden in whichever consumer runs, result or
            // error.
            UserManager.getInstance().sendPasswdCode(email).compose(RxUtils.bindLifecycle(getLifecycleProvider())).subscribe(new Consumer<Code>() {
                @Override
                public void accept(Code code) {
                    LoadingProgress.hideLoading();
                    ToastUtils.showShort(code.msg);
                    if (code.code == 1) {
                        Postcard postcard = ARouter.getInstance().build("/login/email/forgot_pwd_2");
                        // The key "email" matches the @Autowired field of EmailForgotPwdTwoFm,
                        // which ARouter fills in that fragment's onCreate.
                        postcard.withString("email", email);
                        // Added to the back stack, so Back from the code screen returns to the
                        // email entry.
                        FragmentUtils.replace(EmailForgotPwdOneFm.this, (Fragment) postcard.navigation(), true);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    LoadingProgress.hideLoading();
                    // A network or parsing failure shows its exception message; nothing moves on.
                    ToastUtils.showShort(throwable.getMessage());
                }
            });
        });
    }

}

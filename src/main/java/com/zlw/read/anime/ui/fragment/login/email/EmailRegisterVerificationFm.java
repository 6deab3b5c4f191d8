/*
 * Shows the email registration verification screen: creation sets its layout, and each new view
 * switches the status bar to light mode, binds a plain BaseViewModel to the layout and makes the
 * close button act as the back key.
 */
package com.zlw.read.anime.ui.fragment.login.email;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.zlw.anime.data.BR;
import com.zlw.base.ui.fm.BaseFragment;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.databinding.FragmentEmailRegisterVerificationBinding;

public class EmailRegisterVerificationFm extends BaseFragment<BaseViewModel, FragmentEmailRegisterVerificationBinding> {

    public boolean firstLoad = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutId(R.layout.fragment_email_register_verification);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BarUtils.setStatusBarLightMode(getActivity(), true);
        // firstLoad starts true and this class never changes it, so this block runs on every
        // onViewCreated unless other code clears the flag.
        if (firstLoad) {
            BaseViewModel loginViewModel = new BaseViewModel();
            binding.setVariable(BR.viewModel, loginViewModel);
            initBackClick();
        }
    }

    public final void initBackClick() {
        // Closing goes through the activity's back handling rather than removing this fragment
        // directly, so any back logic the activity has applies here too.
        binding.closeButton.setOnClickListener(v -> getActivity().onBackPressed());
    }
}

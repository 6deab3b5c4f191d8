/*
 * Registration screen. It builds the agreement text so that each 《…》 title is coloured and, when
 * the cached config holds system URLs, opens the web route on tap. Before calling
 * UserManager.signUp it checks the email, the password and the agreement checkbox. On code 1 it
 * broadcasts EventLoginOk and finishes with RESULT_OK. setupAgreementText also wires the close and
 * next buttons, so they only work when shouldInit is true.
 */
package com.zlw.read.anime.ui.fragment.login.email;

import android.app.Activity;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zlw.anime.data.BR;
import com.zlw.anime.data.ConfigJson;
import com.zlw.base.ui.fm.BaseFragment;
import com.zlw.base.ui.utils.ColorUtil;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.Cache;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.databinding.FragmentEmailRegisterBinding;
import com.zlw.read.anime.ui.uievent.Event;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/login/email/register")
public class EmailRegisterFm extends BaseFragment<BaseViewModel, FragmentEmailRegisterBinding> {

    public boolean shouldInit = true;
    /**
     * Numbers each bracketed title as it is found. It picks the URL for each title and is reset at
     * the start of every pass.
     */
    public int linkCount = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutId(R.layout.fragment_email_register);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BarUtils.setStatusBarLightMode(getActivity(), true);
        if (shouldInit) {
            binding.setVariable(BR.viewModel, new BaseViewModel());
            setupAgreementText();
        }
    }

    public final void setupAgreementText() {
        SpannableStringBuilder build = new SpannableStringBuilder();
        String tips = getString(R.string.i_agree_to_xxxx);
        build.append(tips);
        // The lazy group stops at the first closing bracket. Example: "《A》 and 《B》" gives two
        // matches instead of one running from 《A to B》.
        Pattern pattern = Pattern.compile("《(.+?)》");
        Matcher matcher = pattern.matcher(tips);
        linkCount = 0;
        while (matcher.find()) {
            linkCount++;
            // Group 0 includes the brackets, so the colour and the link cover them too.
            String val = matcher.group(0);
            //高亮显示
            build.setSpan(new ForegroundColorSpan(ColorUtil.getColor(getContext(), R.color.colorAccent)),
                    tips.indexOf(val),
                    tips.indexOf(val) + val.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //可点击跳转
            ConfigJson config = Cache.getInstance().get(Cache.Key.CONFIG);
            ConfigJson.System system;
            // Without a cached config or its system part, titles are only coloured and not
            // clickable.
            if (config != null && (system = config.system) != null ) {
                // Only the second title links to privacyUrl. The first and any third or later one
                // link to serviceUrl, and the matched text becomes the page title.
                build.setSpan(new ProtoClickableSpan(linkCount == 2 ? system.privacyUrl : system.serviceUrl, val),
                        tips.indexOf(val),
                        tips.indexOf(val) + val.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A ClickableSpan only reacts to taps when the TextView has a link movement
                // method. It is set only when at least one link was added.
                binding.registerProtoText.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        binding.registerProtoText.setText(build);
        //返回
        binding.closeButton.setOnClickListener(view -> getActivity().onBackPressed());
        //注册
        binding.nextButton.setOnClickListener(view -> {
            submitRegister();
        });
    }

    public final void submitRegister() {
        String email = binding.emailInput.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showShort(R.string.please_write_email);
            return;
        }
        if (!email.contains("@")) {
            ToastUtils.showShort(R.string.please_write_real_email);
            return;
        }
        String password = binding.passwordInput.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(R.string.please_wite_password);
            return;
        }
        // Registration is blocked until the agreement box is ticked. This check comes after the
        // field checks, so field errors are reported first.
        if (!binding.registerProtoCheckBox.isChecked()) {
            ToastUtils.showShort(R.string.agree_register_first);
            return;
        }
        // No loading dialog is shown. The message is toasted for every code, after the success
        // branch has finished the activity.
        UserManager.getInstance().signUp(email, password, (code, msg) -> {
            if (code == 1) {
                EventBus.getDefault().post(new Event.EventLoginOk());
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
            ToastUtils.showShort(msg);
        });
    }

    /**
     * A link span for one agreement title. A tap opens the web activity route with the stored URL
     * and title.
     */
    public class ProtoClickableSpan extends ClickableSpan {

        public String title;
        public String url;

        public ProtoClickableSpan(String url, String title) {
            this.title = title;
            this.url = url;
        }

        @Override
        public void onClick(View view) {
            Postcard postcard = ARouter.getInstance().build("/activity/web");
            postcard.withString("url", url);
            postcard.withString("title", title);
            postcard.navigation();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // After the default link styling, the colour is set to the paint's linkColor and the
            // underline is removed.
            super.updateDrawState(ds);
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }
}

/*
 * A feedback screen: the list page that the router returns for "/page/list" with name "feed" goes
 * into the container, and the send button is enabled only while the input holds non-whitespace
 * text. Tapping send ignores fast repeat taps and shows a loading dialog. It then calls
 * UserManager.sendFeedback, does the work on an IO thread and delivers the result on the main
 * thread, and toasts the returned message. On code 1 it clears the input and posts an EventRefFeed
 * on the default EventBus.
 */
package com.zlw.read.anime.ui.aty;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.utils.LoadingProgress;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.databinding.ActivityNewFeedbackBinding;
import com.zlw.read.anime.ui.uievent.Event;
import com.zlw.read.ui.utils.Click;

import org.greenrobot.eventbus.EventBus;

@Keep
@Route(path = "/activity/feedback")
public class FeedbackAty extends BaseActivity<BaseViewModel, ActivityNewFeedbackBinding> {

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_feedback);
        binding.backButton.setOnClickListener(v -> onBackPressed());
        // The route must resolve to a Fragment instance, or this cast throws.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/page/list").withString("name", "feed").navigation();
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_container);

        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = binding.contentEdit.getText().toString();
                // Trimming makes whitespace-only input count as empty, so "   " keeps the button
                // disabled.
                binding.seedButton.setEnabled(!TextUtils.isEmpty(content.trim()));
            }
        });

        binding.contentEdit.setVisibility(View.VISIBLE);
        binding.contentEdit.setEnabled(true);
        // The watcher fires only on later edits, so the button's starting state is set here from
        // whatever text the field already holds.
        binding.seedButton.setEnabled(!TextUtils.isEmpty(binding.contentEdit.getText().toString().trim()));
        binding.seedButton.setOnClickListener(view -> {
            if (Click.isFastClick()) {
                return;
            }
            //进行数据处理
            String content = binding.contentEdit.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort(R.string.feedback_null);
                return;
            }

            //发起请求
            LoadingProgress.showLoading(FeedbackAty.this, true);
            // The loading dialog is hidden on both the success and error paths. Errors show no
            // toast.
            UserManager.getInstance().sendFeedback(content).compose(RxUtils.ioToMain()).subscribe(code -> {
                //处理返回结果
                LoadingProgress.hideLoading();
                toast(code.msg);
                // Only code 1 clears the text and posts the event. Any other code keeps the text
                // in place after the message is shown.
                if (code.code == 1) {
                    binding.contentEdit.setText("");
                    EventBus.getDefault().post(new Event.EventRefFeed());
                }
            }, e -> LoadingProgress.hideLoading());
        });
    }
}

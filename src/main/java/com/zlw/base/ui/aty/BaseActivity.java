/*
 * Base activity that applies the stored app language to its context, sets up data binding on the
 * first setContentView, and registers itself with the default EventBus. attachBaseContext wraps
 * the context before onCreate runs, so getString there and every later resource lookup use the
 * chosen locale. Subclasses call setContentView first, then bindViewModel, since binding is null
 * until a layout is set; onDestroy unregisters from EventBus and drops binding and view model.
 */
package com.zlw.base.ui.aty;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.BarUtils;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.base.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Des: 通用的activity基类
 */
public abstract class BaseActivity<VM extends BaseObservable, B extends ViewDataBinding> extends RxLifeAndSwipeBackAty {

    public B binding;
    public VM viewModel;
    public boolean isOnBind;

    @Override
    public void attachBaseContext(Context newBase) {
        // Runs before onCreate, so every resource read by this activity goes through the
        // locale-adjusted configuration.
        super.attachBaseContext(LocaleSettingContextWrapper.wrapContext(newBase));
    }

    /**
     * Needs binding, so call only after setContentView has produced one; id is the binding
     * variable id handed to setVariable.
     */
    public void bindViewModel(@IdRes int id, VM viewModel) {
        this.viewModel = viewModel;
        binding.setVariable(id, viewModel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarLightMode(this, true);
        // Lets the application finish its one-time setup the first time any of these activities is
        // created.
        if (getApplication() instanceof InitAppInterface && !((InitAppInterface) getApplication()).isInited()) {
            ((InitAppInterface) getApplication()).init();
        }
        // A static string shared by every ClassicsFooter, refreshed here from the current locale's
        // resources.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = getString(R.string.no_more);
        try {
            // EventBus throws EventBusException for a subscriber with no @Subscribe methods; the
            // empty catch lets such subclasses start normally.
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        binding = null;
        viewModel = null;
        isOnBind = false;
        System.gc();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setContentView(@LayoutRes int layoutId) {
        // Only the first call goes through data binding; later calls set the layout without
        // touching binding.
        if (!isOnBind) {
            isOnBind = true;
            try {
                binding = DataBindingUtil.setContentView(this, layoutId);
                if (binding.getRoot() instanceof ViewGroup)
                    ScreenAdapterTools.getInstance().loadView(((ViewGroup) binding.getRoot()));
            } catch (RuntimeException e) {
                // If binding setup throws, the layout is still shown, but binding may be left
                // null.
                super.setContentView(layoutId);
            }
        } else {
            super.setContentView(layoutId);
        }
    }

    /**
     * Pads the app bar by the status bar's height, as BaseFragment.addStatusBarPadding does.
     */
    public void setAppBarView(View appBarView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            appBarView.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        }
    }

    public void toast(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 隐藏显示的view
     */
    public void setVisiable(int visiable, int... ids) {
        for (int id : ids) {
            View view = findViewById(id);
            if (view == null)
                return;
            findViewById(id).setVisibility(visiable);
        }
    }

    /**
     * 隐藏显示的view
     */
    public void setVisiable(int visiable, View... views) {
        for (View view : views)
            view.setVisibility(visiable);
    }



}

/*
 * Base fragment that inflates a data-binding layout, adapts it for screen size, registers with the
 * default EventBus, and drives a LoadingLayout found by id loading. layoutId must be set before
 * onCreateView, as BaseListFragment does in onCreate; the binding is inflated once and kept until
 * onDestroy, so a recreated view returns the same root. showContent, showEmpty and showError go
 * through loadingLayout, which is set only in onViewCreated, and the status bar padding methods
 * act on container, which setContainer must supply first.
 */
package com.zlw.base.ui.fm;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.BarUtils;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.base.R;

import ezy.ui.layout.LoadingLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Des: 通用fragment
 */
public abstract class BaseFragment<VM extends BaseObservable, B extends ViewDataBinding> extends RxFragment {

    public B binding;
    public ViewGroup container;
    @LayoutRes
    public int layoutId;
    public LoadingLayout loadingLayout;
    /**
     * Guards one-time setup in onViewCreated; onDestroy resets it with the binding, so an instance
     * added again sets up its new view.
     */
    public boolean viewCreated = false;

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * RxFragment is itself a LifecycleProvider of FragmentEvent, so callers can bind Rx streams to
     * this fragment's lifecycle.
     */
    public LifecycleProvider<FragmentEvent> getLifecycleProvider() {
        return this;
    }

    public void showToast(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    public void addStatusBarPadding() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarH = BarUtils.getStatusBarHeight();
            // Top padding equals the status bar height; left, right and bottom are set to 0.
            container.setPadding(0, statusBarH, 0, 0);
        }
    }

    public void clearStatusBarPadding() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Sets all four paddings to 0, undoing addStatusBarPadding.
            container.setPadding(0, 0, 0, 0);
        }
    }

    public void showContent() {
        loadingLayout.showContent();
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void showEmpty() {
        loadingLayout.showEmpty();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView;
        if (this.layoutId == 0) {
            try {
                throw new Throwable("setContentView(int layoutId) first");
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        // Inflated only while binding is null, so the same binding and root survive view
        // recreation until onDestroy clears it.
        if (this.binding == null) {
            this.binding  = DataBindingUtil.inflate(inflater, layoutId, container, false);
        }
        if ( this.binding  == null)
            rootView = null;
        else {
            rootView =  this.binding.getRoot();
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated; clearing binding and viewCreated lets a
        // reused instance inflate and set up afresh.
        EventBus.getDefault().unregister(this);
        binding = null;
        loadingLayout = null;
        viewCreated = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!viewCreated) {
            viewCreated = true;
            if (view instanceof ViewGroup) {
                ScreenAdapterTools.getInstance().loadView(((ViewGroup) view));
            }
            try {
                // The empty catch covers subclasses with no @Subscribe methods, for which EventBus
                // throws EventBusException.
                EventBus.getDefault().register(this);
            } catch (EventBusException e) {
            }

            // The layout must contain a LoadingLayout with id loading for the show methods to
            // work.
            this.loadingLayout = view.findViewById(R.id.loading);
        }
    }

    public void showError(String s) {
        loadingLayout.showError();
        loadingLayout.setErrorText(s);
    }



}

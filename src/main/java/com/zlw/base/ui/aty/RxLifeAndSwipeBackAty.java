package com.zlw.base.ui.aty;

import android.content.Context;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Activity with RxLifecycle binding (bindToLifecycle). The slide-back flags are only asked of
 * subclasses; no slide gesture is wired here.
 */
public abstract class RxLifeAndSwipeBackAty extends RxAppCompatActivity {

    public Context getContext() {
        return this;
    }

    /**
     * Called once the application has finished its setup; subclasses that wait for it override this.
     */
    public void appInitSuccess() {
    }

    public boolean supportSlideBack() {
        return true;
    }

    public boolean canBeSlideBack() {
        return true;
    }
}

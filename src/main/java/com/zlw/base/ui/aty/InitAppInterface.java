package com.zlw.base.ui.aty;

/**
 * Implemented by the Application whose setup BaseActivity starts when it has not run yet.
 */
public interface InitAppInterface {

    boolean isInited();

    void init();
}

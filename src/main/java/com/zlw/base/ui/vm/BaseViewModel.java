package com.zlw.base.ui.vm;

import androidx.databinding.BaseObservable;

/**
 * View model for screens that bind no properties of their own.
 */
public class BaseViewModel extends BaseObservable {
}

package com.zlw.read.anime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Root-only binding: the layout binds no views and no variables.
 */
public abstract class ActivityReadBinding extends ViewDataBinding {

    public ActivityReadBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

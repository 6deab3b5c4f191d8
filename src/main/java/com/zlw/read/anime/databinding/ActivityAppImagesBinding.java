/*
 * Abstract binding for the app images screen that gives callers the image pager and the close
 * button.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jude.rollviewpager.RollPagerView;

public abstract class ActivityAppImagesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final RollPagerView pager;
    /**
     * Takes the pager before the close button, so the subclass must pass them in that order.
     */
    public ActivityAppImagesBinding(Object _bindingComponent, View _root, int _localFieldCount, RollPagerView pager, ImageView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.closeButton = closeButton;
    }
}

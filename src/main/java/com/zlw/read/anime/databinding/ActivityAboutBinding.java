/*
 * Abstract binding for the about screen that gives callers typed references to the app bar,
 * toolbar and the privacy, version and website text views.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView privacyText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final TextView websiteText;
    /**
     * Also takes the logo image and app name text, in the order the subclass passes them, but
     * keeps no field for either.
     */
    public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ImageView logoImage, Toolbar toolbar, TextView appNameText, TextView privacyText, TextView versionText, TextView websiteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.privacyText = privacyText;
        this.versionText = versionText;
        this.websiteText = websiteText;
    }
}

/*
 * Abstract binding for the edit user screen. It gives callers the app bar, toolbar, the name,
 * gender and birthday rows with their text views, the submit button and the avatar. It also holds
 * the bindable user that the subclass binds from.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zlw.anime.data.UserJson;
import com.zlw.read.ui.widget.CircleImageView;

public abstract class ActivityEditUserBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final RelativeLayout btnBirthday;
    @NonNull
    public final RelativeLayout btnGender;
    @NonNull
    public final RelativeLayout btnName;
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView birthdayText;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final TextView nameText;
    /**
     * Holds the user last passed to the subclass's setUser; null means no user is bound.
     */
    @Bindable
    public UserJson mUser;
    /**
     * The content scroll view is accepted with the other views but not kept in a field.
     */
    public ActivityEditUserBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, RelativeLayout btnBirthday, RelativeLayout btnGender, RelativeLayout btnName, TextView btnSubmit, CircleImageView avatarImage, NestedScrollView contentLayout, Toolbar toolbar, TextView birthdayText, TextView genderText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnBirthday = btnBirthday;
        this.btnGender = btnGender;
        this.btnName = btnName;
        this.btnSubmit = btnSubmit;
        this.avatarImage = avatarImage;
        this.toolbar = toolbar;
        this.birthdayText = birthdayText;
        this.genderText = genderText;
        this.nameText = nameText;
    }
}

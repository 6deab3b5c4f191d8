/*
 * Holds final, typed references to the twelve views of the user page, all set once by the
 * constructor. They cover the avatar, nick and VIP texts, a login button, rows for coins, VIP,
 * check-in, records, feedback and about, and the layout that groups the user's details. Callers
 * use these fields to fill in and react to the page.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.ui.widget.CircleImageView;

/**
 * Typed views of the user page: the user's avatar, nick and VIP state and one row per account job;
 * no variables.
 */
public abstract class FragmentUserBinding extends ViewDataBinding {
    /**
     * A CircleImageView from the app's own widget package, not a plain ImageView.
     */
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final TextView btnAbout;
    /**
     * A RelativeLayout rather than a text view, so the check-in row is a container. txtCheckIn
     * sits in the same binding as a separate text.
     */
    @NonNull
    public final RelativeLayout btnCheckIn;
    @NonNull
    public final TextView btnCoins;
    @NonNull
    public final TextView btnFeedback;
    @NonNull
    public final TextView btnLogin;
    @NonNull
    public final TextView btnRecords;
    @NonNull
    public final TextView btnVip;
    @NonNull
    public final TextView txtCheckIn;
    @NonNull
    public final TextView txtNick;
    @NonNull
    public final TextView txtVip;
    /**
     * The layout that wraps the user's own details, held so callers can work with that group as a
     * whole.
     */
    @NonNull
    public final LinearLayout userLayout;

    /**
     * Takes the views in alphabetical field order, which is not the order of their ids in the
     * layout table. The subclass passes 0 for _localFieldCount, and each view is stored as given.
     */
    public FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatarImage, TextView btnAbout, RelativeLayout btnCheckIn, TextView btnCoins, TextView btnFeedback, TextView btnLogin, TextView btnRecords, TextView btnVip, TextView txtCheckIn, TextView txtNick, TextView txtVip, LinearLayout userLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.btnAbout = btnAbout;
        this.btnCheckIn = btnCheckIn;
        this.btnCoins = btnCoins;
        this.btnFeedback = btnFeedback;
        this.btnLogin = btnLogin;
        this.btnRecords = btnRecords;
        this.btnVip = btnVip;
        this.txtCheckIn = txtCheckIn;
        this.txtNick = txtNick;
        this.txtVip = txtVip;
        this.userLayout = userLayout;
    }
}

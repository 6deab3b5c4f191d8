/*
 * Customizes the ShareSDK authorization screen. On creation it sets the orientation, hides the
 * ShareSDK logo, and restyles the title bar with the app's title text, colours, back icon and a 52
 * dp height.
 */
package com.zlw.read.anime.ui.adapter;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import cn.sharesdk.framework.TitleLayout;
import cn.sharesdk.framework.authorize.AuthorizeAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.zlw.read.anime.R;

@Keep
public class ShareAdapter extends AuthorizeAdapter {

    @Override
    public void onCreate() {
        super.onCreate();
        // Only Android 8.0 (API 26) gets an unspecified orientation; every other version is locked
        // to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O){
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        hideShareSDKLogo();
        TitleLayout llTitle = getTitleLayout();
        llTitle.getTvTitle().setText(R.string.outh_login);
        llTitle.getTvTitle().setTextColor(getActivity().getResources().getColor(R.color.text_black_222222));
        llTitle.setBackgroundColor(getActivity().getResources().getColor(R.color.day_white));
        llTitle.getBtnBack().setImageResource(R.mipmap.icon_back_black);
        // Hides the title bar's second child, which relies on the order of the children inside
        // TitleLayout.
        View view= llTitle.getChildAt(1);
        view.setVisibility(View.GONE);

        // The existing layout params are changed and then set back, so the new height takes effect
        // on the next layout pass.
        ViewGroup.LayoutParams params = llTitle.getLayoutParams();
        params.height = SizeUtils.dp2px(52f);

        llTitle.setLayoutParams(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("> ShareSDKUIShell will be destroyed.");
    }
}

/*
 * Daily check-in popup. bindCheckIns fills the totals, description and three day slots from a
 * CheckInsJson and keeps that data. showAndCheckIn then sends the check-in request when today is
 * not yet checked, and shows the dialog. checkIn reports its result by toast, and a success code
 * posts an event so listeners can refresh check-in data; the dialog's stored data is not changed.
 */
package com.zlw.read.anime.ui.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.anime.data.vs_vip.CheckInsJson;
import com.zlw.base.ui.utils.LoadingProgress;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.UserManager;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.read.anime.ui.uievent.Event;
import com.zlw.thttp.data.Code;


import org.greenrobot.eventbus.EventBus;

public class CheckInDialog extends Dialog implements DialogInterface.OnCancelListener {

    /**
     * Data from the last bindCheckIns; while it is null, showAndCheckIn only shows the dialog.
     */
    public CheckInsJson checkInsData;

    public CheckInDialog(Context context) {
        super(context, R.style.dialog_card);
        setContentView(R.layout.dialog_check_in);
        // A tap outside cancels the dialog, and onCancel does nothing with it.
        setCanceledOnTouchOutside(true);
        setOnCancelListener(this);
        ScreenAdapterTools.getInstance().loadView(findViewById(R.id.dialog));
    }

    public void bindCheckIns(CheckInsJson data) {
        checkInsData = data;
        // check_in_data needs at least three entries, and only the first three are shown; fewer
        // makes get throw IndexOutOfBoundsException.
        CheckInsJson.DayCheckInfo d0 = data.check_in_data.get(0);
        CheckInsJson.DayCheckInfo d1 = data.check_in_data.get(1);
        CheckInsJson.DayCheckInfo d2 = data.check_in_data.get(2);

        ((TextView) findViewById(R.id.txt_total_days)).setText(data.continuous_day_text);
        ((TextView) findViewById(R.id.txt_desc)).setText(data.check_in_desc);


        ((TextView) findViewById(R.id.txt_day_0)).setText(d0.day_text);
        ((TextView) findViewById(R.id.txt_day_1)).setText(d1.day_text);
        ((TextView) findViewById(R.id.txt_day_2)).setText(d2.day_text);

        ((TextView) findViewById(R.id.txt_coin_0)).setText(d0.coins_text);
        ((TextView) findViewById(R.id.txt_coin_1)).setText(d1.coins_text);
        ((TextView) findViewById(R.id.txt_coin_2)).setText(d2.coins_text);
        // The three day rows lose their click listeners. Each icon below shows the disabled coin
        // when is_check is true and the enabled coin otherwise.
        findViewById(R.id.ll_current_day).setOnClickListener(null);
        findViewById(R.id.ll_second_day).setOnClickListener(null);
        findViewById(R.id.ll_next_day).setOnClickListener(null);
        ((ImageView) findViewById(R.id.image_1)).setImageDrawable(getContext().getResources().getDrawable(d1.is_check ? R.mipmap.icon_checkin_gold_disable : R.mipmap.icon_checkin_gold_enable));
        ((ImageView) findViewById(R.id.image_0)).setImageDrawable(getContext().getResources().getDrawable(d0.is_check ? R.mipmap.icon_checkin_gold_disable : R.mipmap.icon_checkin_gold_enable));
        ((ImageView) findViewById(R.id.image_2)).setImageDrawable(getContext().getResources().getDrawable(d2.is_check ? R.mipmap.icon_checkin_gold_disable : R.mipmap.icon_checkin_gold_enable));

    }

    public void showAndCheckIn() {

        if (checkInsData != null) {
            // The request starts before show, and its result arrives asynchronously.
            if (!checkInsData.today_is_check) checkIn();
        }
        // The isShowing check avoids calling show on a dialog that is already open.
        if (!isShowing()) show();
    }

    @Override
    public void show() {

        super.show();
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }


    @SuppressLint("CheckResult")
    public final void checkIn() {
        // The loading indicator is hidden in both the success and the error callback.
        LoadingProgress.showLoading(getContext(),true);
        UserManager.getInstance().dailyCheckIn()
                .compose(RxUtils.ioToMain())
                .subscribe(code -> {
                    LoadingProgress.hideLoading();

                            ToastUtils.showShort(code.msg);
                            // Only code 1 counts as success; any other code just shows its
                            // message.
                            if (code.code  == 1)
                                EventBus.getDefault().post(new Event.EventRefCheckIns());

                        },
                        e -> {
                            // Any error, not only a network one, shows the check-network text.
                            ToastUtils.showShort(R.string.check_network);
                            LoadingProgress.hideLoading();
                        });
    }
}

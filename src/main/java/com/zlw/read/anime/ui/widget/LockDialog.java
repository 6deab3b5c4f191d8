/*
 * Bottom sheet offering to unlock a chapter, either by spending coins or by going to the pay or
 * VIP screens. bindChapterData fills it from a BuyDataJson and wires the buttons. unlockChapter
 * buys the chapter, saves the auto-buy choice per comic and posts an UnlockEvent.
 * shouldFinishOnDismiss links the two: closing the sheet finishes the current activity unless the
 * dismiss came from a successful unlock.
 */
package com.zlw.read.anime.ui.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.anime.data.vs_pay.ChapterReadJson;
import com.zlw.base.ui.utils.LifecycleCallbacks;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.utils.StatManage;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.ui.uievent.Event;
import com.zlw.thttp.data.Code;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * 章节购买解锁弹框
 */
public class LockDialog extends Dialog implements DialogInterface.OnDismissListener {
    /**
     * True means onDismiss finishes the current activity; only a success response from buyChapter
     * sets it false, just before dismissing.
     */
    public boolean shouldFinishOnDismiss = true;

    public LockDialog(@NonNull Context context) {
        super(context, R.style.Lock_Dialog_Theme);
        setContentView(R.layout.layout_take_lock);
        // Back and the close button dismiss it, which with the flag set finishes the activity;
        // outside taps do nothing.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setOnDismissListener(this);
        ScreenAdapterTools.getInstance().loadView(findViewById(R.id.pop_layout));
        findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        // Anchored to the bottom at full width and content height, using the take_photo_anim
        // window animation.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.take_photo_anim);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers in onCreate; an EventBusException is swallowed so that the dialog still opens.
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
        }
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Finishes the activity that LifecycleCallbacks reports as current.
        if (shouldFinishOnDismiss) LifecycleCallbacks.getCurrentActivity().finish();
    }


    public void bindChapterData(int comicId, int chapterId, ChapterReadJson.BuyDataJson buyData) {
        // Reset so that each bind starts with dismiss finishing the activity, even after an
        // earlier successful unlock.
        shouldFinishOnDismiss = true;

        ((TextView) findViewById(R.id.txt_chapter_gold)).setText(buyData.chapterGoldText);
        ((TextView) findViewById(R.id.txt_content)).setText(buyData.originGoldText);
        ((TextView) findViewById(R.id.txt_content)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ((TextView) findViewById(R.id.btn_unlock)).setText(buyData.buyButtonText);
        ((TextView) findViewById(R.id.txt_coins)).setText(String.valueOf(buyData.userGold));
        findViewById(R.id.btn_unlock).setOnClickListener(v -> {
            // buyButtonType "pay" sends the user to the pay screen with position and with the
            // comic and chapter ids as strings; any other type spends coins through unlockChapter.
            if (TextUtils.equals(buyData.buyButtonType, "pay")) {
                StatManage.onEvent("btn_unlock_2_pay");
                Postcard postcard = ARouter.getInstance().build("/activity/pay");
                postcard.withString("position", "read");
                postcard.withString("comicId", String.valueOf(comicId));
                postcard.withString("chapterId", String.valueOf(chapterId));
                postcard.navigation();
            } else unlockChapter(comicId, chapterId);

        });
        // The VIP button appears only when isVipView is true, and it passes buyVipIndex as
        // VIP_INDEX to the VIP route.
        findViewById(R.id.btn_buy_vip).setVisibility(buyData.isVipView ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_buy_vip).setOnClickListener(v -> {
            StatManage.onEvent("btn_unlock_2_vip");
            Postcard postcard = ARouter.getInstance().build("/activity/vip");
            postcard.withString("position", "read");
            postcard.withString("comicId", String.valueOf(comicId));
            postcard.withString("chapterId", String.valueOf(chapterId));
            postcard.withInt("VIP_INDEX", buyData.buyVipIndex);
            postcard.navigation();
        });
        CheckBox checkBox = (CheckBox) findViewById(R.id.checkbox);

        // Stored per comic, so comicId 42 reads "AUTO_BUY_INT42": 0 (never saved) and 1 check the
        // box, and 2 unchecks it.
        if (SPUtils.getInstance().getInt("AUTO_BUY_INT" + comicId, 0) == 0) {
            checkBox.setChecked(true);
        } else if (SPUtils.getInstance().getInt("AUTO_BUY_INT" + comicId, 0) == 1) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }

    @SuppressLint("CheckResult")
    public final void unlockChapter(int comicId, int chapterId) {
        UserManager.getInstance().buyChapter(chapterId)
                .compose(RxUtils.ioToMain())
                .subscribe((Consumer<Code>) nullData -> {
                            ToastUtils.showShort(nullData.msg);
                            // Reset before the code is checked, so a failed purchase leaves the
                            // sheet open and a later close still finishes the activity.
                            shouldFinishOnDismiss = true;
                            if (nullData.code == 1) {
                                // Cleared before dismiss so that onDismiss keeps the activity open
                                // for the unlocked chapter.
                                shouldFinishOnDismiss = false;
                                CheckBox checkBox = (CheckBox) findViewById(R.id.checkbox);
                                // Saves 1 for checked and 2 for unchecked, the values
                                // bindChapterData reads back.
                                SPUtils.getInstance().put("AUTO_BUY_INT" + comicId, checkBox.isChecked() ? 1 : 2);
                                EventBus.getDefault().post(new Event.UnlockEvent(chapterId));
                                dismiss();
                            }
                        },
                        (Consumer<Throwable>) e -> shouldFinishOnDismiss = true
                );
    }
}

/*
 * VIP prompt dialog: the close button dismisses it, and the next button dismisses it, logs a stat
 * event and opens the VIP activity route.
 */
package com.zlw.read.anime.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.base.ui.utils.StatManage;
import com.zlw.read.anime.R;

public class IndexVipDialog extends Dialog implements DialogInterface.OnCancelListener {
    public IndexVipDialog(Context context) {
        super(context, R.style.dialog_card);
        setContentView(R.layout.dialog_index_vip);
        // Outside taps and back cancel the dialog with no further action, like the close button.
        setCanceledOnTouchOutside(true);
        setOnCancelListener(this);
        ScreenAdapterTools.getInstance().loadView(findViewById(R.id.dialog));
        findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        // Dismisses first, then logs "index_2_vip", then navigates with position set to
        // "index_dialog".
        findViewById(R.id.btn_next).setOnClickListener(v -> {
            dismiss();
            StatManage.onEvent("index_2_vip");
            Postcard postcard = ARouter.getInstance().build("/activity/vip");
            postcard.withString("position", "index_dialog");
            postcard.navigation();
        });
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }

}

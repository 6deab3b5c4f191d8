/*
 * Modal dialog that shows a given rule text and closes from its button; outside taps are ignored.
 */
package com.zlw.read.anime.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.read.anime.R;

public class GoldRuleDialog extends Dialog implements DialogInterface.OnCancelListener {

    public GoldRuleDialog(Context context, String desc) {
        super(context, R.style.dialog_card);
        setContentView(R.layout.dialog_coin_rule);
        // Outside taps don't close it, but back still cancels it, and onCancel does nothing.
        setCanceledOnTouchOutside(false);
        setOnCancelListener(this);
        ScreenAdapterTools.getInstance().loadView(findViewById(R.id.content));
        // The btn_get button only dismisses; nothing is recorded or sent.
        findViewById(R.id.btn_get).setOnClickListener(v -> {
            dismiss();
        });
        ((TextView) findViewById(R.id.txt_desc)).setText(desc);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }
}

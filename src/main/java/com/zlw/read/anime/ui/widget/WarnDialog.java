/*
 * Builds a card-styled dialog from dialog_warn and shows it with texts and click listeners from
 * the caller. showWarn supplies the app's cancel and confirm strings and then calls the full show
 * method.
 */
package com.zlw.read.anime.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.read.anime.R;

/**
 * A title, a message and two buttons; each button runs its own listener (the listener dismisses).
 */
public class WarnDialog extends Dialog {

    public WarnDialog(Context context) {
        super(context, R.style.dialog_card);
        setContentView(R.layout.dialog_warn);
        // The content view is scaled once, here, before any texts are set or the dialog is shown.
        ScreenAdapterTools.getInstance().loadView(findViewById(R.id.content));
    }

    public void showWarn(String title, String msg, View.OnClickListener cancel, View.OnClickListener confirm) {
        show(title, msg, getContext().getString(R.string.cancel), getContext().getString(R.string.confirm), cancel, confirm);
    }

    public void show(String title, String msg, String cancelText, String confirmText, View.OnClickListener cancel, View.OnClickListener confirm) {
        ((TextView) findViewById(R.id.txt_title)).setText(title);
        ((TextView) findViewById(R.id.txt_desc)).setText(msg);
        ((TextView) findViewById(R.id.btn_cancel)).setText(cancelText);
        ((TextView) findViewById(R.id.btn_confirm)).setText(confirmText);
        // Listeners are attached as given, and the dialog never dismisses itself. A listener that
        // does not call dismiss leaves the dialog open, and a null listener removes any earlier
        // click handler.
        findViewById(R.id.btn_cancel).setOnClickListener(cancel);
        findViewById(R.id.btn_confirm).setOnClickListener(confirm);
        show();
    }
}

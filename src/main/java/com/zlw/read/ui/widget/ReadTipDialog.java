package com.zlw.read.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.db.CdbHelper;
import com.zlw.read.anime.R;

/**
 * Content warning shown before a chapter with tips opens. Continue closes it, stores "no more tips
 * for this comic" when that box is ticked (CdbHelper.isComicNoTip reads it), then runs onConfirm.
 */
public class ReadTipDialog extends Dialog {

    public int comicId;
    public ChapterJson chapter;

    public ReadTipDialog(Context context, View.OnClickListener onConfirm) {
        super(context, R.style.dialog_card);
        setContentView(R.layout.dialog_read_tip);
        findViewById(R.id.btn_next).setOnClickListener(v -> {
            dismiss();
            if (((CheckBox) findViewById(R.id.checkbox)).isChecked()) {
                CdbHelper.getInstance().updateComicNoTips(comicId, chapter.id, true);
            }
            onConfirm.onClick(v);
        });
        findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
    }

    public void showTip(int comicId, ChapterJson chapter) {
        this.comicId = comicId;
        this.chapter = chapter;
        show();
    }
}

/*
 * Draws one chapter cell in a download picker: the chapter number, a selected or plain style, and
 * for unselected chapters a download-status icon looked up in DlManage. bind stores the chapter,
 * binding and outer listener, then refreshView renders them. A tap flips chapter.isSelect, renders
 * again and only then calls the outer listener. A chapter that already has a download record gets
 * isRecord set and a disabled button, so taps on it no longer reach the handler.
 */
package com.zlw.read.anime.ui.fragment.dl.helper;

import android.annotation.SuppressLint;
import android.view.View;

import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.data.ComicJson;
import com.zlw.dl.DlManage;
import com.zlw.read.anime.R;
import com.zlw.read.anime.databinding.ItemChapterSelectBinding;

public class DlSelectHelper {

    public ItemChapterSelectBinding binding;
    public ChapterJson chapter;
    public View.OnClickListener listener;

    /**
     * Keeps the arguments in fields because the click handler and refreshView read them later,
     * then renders at once.
     */
    public void bind(ComicJson comic, ChapterJson chapter, ItemChapterSelectBinding binding, View.OnClickListener listener) {
        this.chapter = chapter;
        this.binding = binding;
        this.listener = listener;
        refreshView();
    }

    @SuppressLint("CheckResult")
    public final void refreshView() {
        // Every attribute a later branch may change is reset first, so a binding that is bound
        // again for another chapter keeps no style from before.
        binding.chapterIndex.setText(String.valueOf(chapter.number));
        binding.imageDlStatus.setVisibility(View.GONE);
        binding.chapterIndex.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        binding.chapterIndex.setTextColor(binding.btnSelect.getContext().getResources().getColor(R.color.text_black_222222));
        binding.btnSelect.setBackgroundDrawable(binding.btnSelect.getContext().getResources().getDrawable(R.drawable.selector_btn_white4dp));
        binding.imageDlStatus.setVisibility(View.GONE);
        binding.btnSelect.setEnabled(true);
        // The flag is flipped and the cell redrawn before the outer listener runs, so that
        // listener already sees the new isSelect.
        binding.btnSelect.setOnClickListener(v -> {
            toggleSelect(!chapter.isSelect, chapter);
            listener.onClick(v);
        });

        // Selected chapters return before the download lookup, so isRecord keeps its last value
        // for them.
        if (chapter.isSelect) {
            binding.chapterIndex.setTextColor(binding.btnSelect.getContext().getResources().getColor(R.color.colorPrimary));
            binding.btnSelect.setBackgroundDrawable(binding.btnSelect.getContext().getResources().getDrawable(R.drawable.selector_btn_primary4dp_new));
            return;
        }
        int status = DlManage.getInstance().getStatus(chapter.id);
        // Cleared first so only a found record sets it. Example: status 2 sets it, disables the
        // button and shows the complete icon, while any status other than 2 or 3 shows the
        // downloading icon instead.
        chapter.isRecord = false;
        // status 3: no download record for this chapter
        if (status != 3) {
            chapter.isRecord = true;
            binding.btnSelect.setEnabled(false);
            binding.imageDlStatus.setVisibility(View.VISIBLE);
            // status 2: download finished
            if (status == 2) {
                binding.imageDlStatus.setImageDrawable(binding.btnSelect.getContext().getResources().getDrawable(R.mipmap.icon_download_complete));
            } else {
                binding.imageDlStatus.setImageDrawable(binding.btnSelect.getContext().getResources().getDrawable(R.mipmap.icon_is_downloading));
            }
        }
    }

    /**
     * The flag is set on the chapter passed in, but refreshView always renders this helper's own
     * chapter field.
     */
    public final void toggleSelect(boolean state, ChapterJson chapter) {
        chapter.isSelect = state;
        refreshView();
    }
}

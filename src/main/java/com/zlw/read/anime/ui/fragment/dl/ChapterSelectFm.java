/*
 * Shows the chapters of the comic's ComicContext in a four-column grid and hands the chosen ones
 * to DlManage for download. A chapter's selection is its own isSelect flag. Only chapters whose
 * DlManage status is 3 take part in select all and in isAllSelected, and every check reads that
 * status live. DlSelectHelper binds each cell, and its click callback refreshes the select-all
 * button text. DlInfo events redraw the grid and the button.
 */
package com.zlw.read.anime.ui.fragment.dl;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zlw.anime.data.ChapterJson;
import com.zlw.base.ui.adapter.BaseRecyclerAdapter;
import com.zlw.base.ui.fm.BaseFragment;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.dl.DlManage;
import com.zlw.dl.db.DlInfo;
import com.zlw.read.anime.R;
import com.zlw.read.anime.context.ComicContext;
import com.zlw.read.anime.context.ComicContextManager;
import com.zlw.read.anime.data.http.HttpErrorHandle;
import com.zlw.read.anime.databinding.FmChapterSelectBinding;
import com.zlw.read.anime.databinding.ItemChapterSelectBinding;
import com.zlw.read.anime.ui.fragment.dl.helper.DlSelectHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择下载章节: the grid of the comic's chapters (a chapter with a download record is disabled and
 * shows its status), select all / cancel all, and download for the selected chapters.
 */
@Route(path = "/select/chapter_select")
public class ChapterSelectFm extends BaseFragment<BaseViewModel, FmChapterSelectBinding>
        implements ComicContext.ComicContextListener {

    public ComicContext comicContext;

    public BaseRecyclerAdapter<ChapterJson> adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutId(R.layout.fm_chapter_select);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        comicContext = ComicContextManager.get(getArguments().getInt("comic_id"));
        comicContext.addListener(this);
        adapter = new BaseRecyclerAdapter<ChapterJson>(new ArrayList<>(), R.layout.item_chapter_select) {
            @Override
            public void onBindItem(BaseViewHolder holder, int position) {
                // A new helper is made for each bind. Its callback only updates the select-all
                // button, because the cell itself is handled by the helper.
                new DlSelectHelper().bind(comicContext.comic, getItem(position),
                        (ItemChapterSelectBinding) holder.binding, v -> showSelectAll());
            }
        };
        binding.chapterList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.chapterList.setAdapter(adapter);
        binding.selectAllButton.setOnClickListener(v -> {
            // This toggles the selection. Example: there are 10 chapters, 3 of them with status 3,
            // and all 3 are selected. isAllSelected returns true, so select becomes false and all
            // 10 flags are cleared. If even one of the 3 is unselected, all 3 become selected.
            // Chapters with any other status are always set to false.
            boolean select = !isAllSelected();
            for (ChapterJson chapter : adapter.getData()) {
                chapter.isSelect = select && DlManage.getInstance().getStatus(chapter.id) == 3;
            }
            adapter.notifyDataSetChanged();
            showSelectAll();
        });
        binding.downloadButton.setOnClickListener(v -> {
            List<ChapterJson> chosen = new ArrayList<>();
            for (ChapterJson chapter : adapter.getData()) {
                if (chapter.isSelect) {
                    // Flags are cleared as the chapters are collected, so the grid redraws with
                    // nothing selected once the download has been handed off.
                    chapter.isSelect = false;
                    chosen.add(chapter);
                }
            }
            // If nothing is selected, a tap does nothing, not even a redraw.
            if (!chosen.isEmpty()) {
                DlManage.getInstance().download(comicContext.comic, chosen);
                adapter.notifyDataSetChanged();
                showSelectAll();
            }
        });
        // If the chapters are already loaded, the grid is filled at once through the same path
        // that the load callback uses.
        if (comicContext.chapters == null) {
            comicContext.load();
        } else {
            comicInfoSuccess();
        }
    }

    /**
     * Whether every chapter without a download record is selected.
     */
    public boolean isAllSelected() {
        // Returns true when no chapter has status 3, and also when the list is empty. In both
        // cases the button shows cancel_all.
        for (ChapterJson chapter : adapter.getData()) {
            if (!chapter.isSelect && DlManage.getInstance().getStatus(chapter.id) == 3) {
                return false;
            }
        }
        return true;
    }

    public void showSelectAll() {
        binding.selectAllButton.setText(isAllSelected() ? R.string.cancel_all : R.string.select_all);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDlStatus(DlInfo info) {
        // Nothing is queried again here. isAllSelected reads each status from DlManage when it
        // runs, so a redraw picks up the change.
        adapter.notifyDataSetChanged();
        showSelectAll();
    }

    @Override
    public void comicInfoSuccess() {
        // Runs both as the context's callback and directly from onViewCreated when the chapters
        // are already present.
        adapter.setData(comicContext.chapters);
        showSelectAll();
    }

    @Override
    public void contextError(Throwable throwable) {
        HttpErrorHandle.handle(throwable);
    }

    @Override
    public void dbRecordSuccess() {
    }

    @Override
    public void onDestroy() {
        // Without this, the context would still call back into this destroyed fragment.
        comicContext.listeners.remove(this);
        super.onDestroy();
    }
}

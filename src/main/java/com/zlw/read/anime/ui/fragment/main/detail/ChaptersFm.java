/*
 * Shows a comic's chapter list under a header made of a top row (last update time and a download
 * button) and a sorting row (chapter count and an order toggle). The first onViewCreated builds
 * the views, takes the shared ComicContext for comicId, registers this fragment as its listener
 * and starts a load. When comicInfoSuccess fires, the header texts and the list are refilled from
 * the context's chapters, and dbRecordSuccess only redraws. isDesc starts from the host activity's
 * isOpenChapter, and it is kept matched to the shown order by reversing the list in place.
 */
package com.zlw.read.anime.ui.fragment.main.detail;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.lzy.widget.HeaderScrollHelper;
import com.rubengees.easyheaderfooteradapter.EasyHeaderFooterAdapter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.data.ComicJson;
import com.zlw.base.ui.adapter.BaseRecyclerAdapter;
import com.zlw.base.ui.fm.BaseListFragment;
import com.zlw.read.anime.R;
import com.zlw.read.anime.context.ComicContext;
import com.zlw.read.anime.context.ComicContextManager;
import com.zlw.read.anime.ui.aty.AnimeDetailAty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChaptersFm extends BaseListFragment implements HeaderScrollHelper.ScrollableContainer, ComicContext.ComicContextListener {
    /**
     * Set to false on the first onViewCreated, so the setup there runs only once for this
     * instance.
     */
    public boolean needInit = true;
    public BaseRecyclerAdapter<ChapterJson> chapterAdapter;
    public View topView, sortingView;
    public ComicContext comicContext;
    /**
     * Handed to the adapter as its initial data list.
     */
    public List<ChapterJson> chapters = new ArrayList<>();
    /**
     * True while the list is shown reversed against the context's chapter order; it also picks the
     * sort button's label.
     */
    public boolean isDesc = false;
    /**
     * Filled by ARouter injection in onCreate, then used to look up the shared context and passed
     * on to the chapter select screen.
     */
    @Autowired(name = "comic_id")
    public int comicId;

    @Override
    public View getScrollableView() {
        return getRecyclerView();
    }

    @Override
    public void contextError(Throwable throwable) {

    }

    @Override
    public void comicInfoSuccess() {
        if (comicContext != null) {
            ComicJson comicJson = comicContext.comic;
            if (comicJson != null) {
                if (topView != null && comicJson.lastChapter != null) {
                    ((TextView) topView.findViewById(R.id.txt_update_time)).setText(comicContext.comic.lastChapter.updatedAt);
                }
                if (sortingView != null) {
                    ((TextView) sortingView.findViewById(R.id.txt_chapter_num)).setText(getString(R.string.chapter_num, comicContext.chapters.size()));
                }
                refreshChapters();
            }
        }
    }

    @Override
    public void dbRecordSuccess() {
        if (chapterAdapter != null) {
            chapterAdapter.notifyDataSetChanged();
        }
    }

    public final void initViews() {
        // The host must be AnimeDetailAty, or this cast throws; its isOpenChapter flag sets the
        // starting order.
        isDesc = ((AnimeDetailAty) getActivity()).isOpenChapter;
        // The list is filled from the comic context rather than by pull-to-refresh, so refreshing
        // is stopped and switched off.
        getRefreshLayout().finishRefresh();
        setRefreshEnabled(false);
        getRefreshLayout().setPadding(0, 0, 0, SizeUtils.dp2px(46f));
        chapterAdapter = new BaseRecyclerAdapter<ChapterJson>(chapters, R.layout.item_detail_chapter) {
            @Override
            public void onBindItem(BaseViewHolder baseViewHolder, int i) {

            }

            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                BaseViewHolder holder = super.onCreateViewHolder(viewGroup, viewType);
                // Scales each new row through the screen adaptation library before it is bound.
                ScreenAdapterTools.getInstance().loadView(holder.itemView);
                return holder;
            }
        };
        getRecyclerView().setPadding(0, 0, 0, 0);
        getRecyclerView().setBackgroundColor(getResources().getColor(R.color.day_white));
        // Wraps the chapter adapter so the top and sorting rows are added through
        // headerAdapter.setHeader and set as the list's adapter together.
        EasyHeaderFooterAdapter headerAdapter = new EasyHeaderFooterAdapter(chapterAdapter);
        // Header holding the top info row and the sorting row
        LinearLayout ll = new LinearLayout(getContext());
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        topView = View.inflate(getContext(), R.layout.item_chapter_top, null);
        sortingView = View.inflate(getContext(), R.layout.item_chapter_sorting, null);
        ll.addView(topView);
        ll.addView(sortingView);
        // The header is scaled once here, the same way each row is in onCreateViewHolder.
        ScreenAdapterTools.getInstance().loadView(ll);
        headerAdapter.setHeader(ll);
        // The wrapping adapter goes on the list, so the header sits above the chapter rows.
        setAdapter(headerAdapter);
        ((TextView) sortingView.findViewById(R.id.btn_sorting)).setText(getContext().getResources().getString(isDesc ? R.string.title_desc : R.string.title_asc));
        // Reverses the current data in place instead of sorting it, so the order only stays right
        // while the data is in context order or its reverse. The flag and the label flip with it.
        sortingView.findViewById(R.id.btn_sorting).setOnClickListener(view -> {
            if (chapterAdapter != null && chapterAdapter.getData() != null) {
                isDesc = !isDesc;
                Collections.reverse(chapterAdapter.getData());
                chapterAdapter.notifyDataSetChanged();
                ((TextView) sortingView.findViewById(R.id.btn_sorting)).setText(getContext().getResources().getString(isDesc ? R.string.title_desc : R.string.title_asc));
            }
        });
        // Opens the chapter selection route and passes it the fragment route and this comic's id.
        topView.findViewById(R.id.txt_download).setOnClickListener(view -> {
            Postcard postcard = ARouter.getInstance().build("/activity/chapter_select");

            postcard.withString("ROUTE_FM" , "/select/chapter_select");
            postcard.withInt("comic_id" , comicId);
            postcard.navigation();
        });
    }

    /**
     * Replaces the rows with the context's chapters, then reverses them when isDesc is set; for
     * example, chapters 1, 2, 3 with isDesc true show as 3, 2, 1. It reads comicContext without a
     * null check, so it needs the context to be set.
     */
    public final void refreshChapters() {
        if (chapterAdapter != null) {
            chapterAdapter.getData().clear();
            chapterAdapter.addData(comicContext.chapters);
            if (isDesc) {
                Collections.reverse(chapterAdapter.getData());
                chapterAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run here, before onViewCreated reads comicId.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Auto loading is switched off before the base view setup; the list is filled by
        // comicInfoSuccess instead.
        setAutoLoad(false);
        super.onViewCreated(view, savedInstanceState);
        if (needInit) {
            needInit = false;
            // initViews runs before the listener is added and load is called, so the adapter and
            // header views exist when callbacks arrive.
            initViews();
            comicContext = ComicContextManager.get(comicId);
            comicContext.addListener(this);
            comicContext.load();
        }
    }
}

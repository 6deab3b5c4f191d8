/*
 * Lists one comic's download records, read from the download database by comic id. Each row is
 * labelled with the chapter name found in the comic's ComicContext. The fragment listens to that
 * context: when the comic info arrives, the rows are redrawn so names appear, and context errors
 * go to HttpErrorHandle. Each DlInfo event from the event bus runs the database query again. The
 * fragment removes itself from the context's listeners in onDestroy.
 */
package com.zlw.read.anime.ui.fragment.dl;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.anime.data.ChapterJson;
import com.zlw.base.ui.adapter.BaseRecyclerAdapter;
import com.zlw.base.ui.fm.BaseFragment;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.dl.DlManage;
import com.zlw.dl.db.DlInfo;
import com.zlw.read.anime.R;
import com.zlw.read.anime.context.ComicContext;
import com.zlw.read.anime.context.ComicContextManager;
import com.zlw.read.anime.data.http.HttpErrorHandle;
import com.zlw.read.anime.databinding.FmChapterDlDetailBinding;
import com.zlw.read.anime.databinding.ItemChapterDlDetailBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已下载章节: a downloaded comic's chapters with their download status; a finished one opens in
 * the reader, which reads its saved pages.
 */
@Route(path = "/dl/chapter_dl_detail")
public class ChapterDlDetailFm extends BaseFragment<BaseViewModel, FmChapterDlDetailBinding>
        implements ComicContext.ComicContextListener {

    public int comicId;

    public ComicContext comicContext;

    public BaseRecyclerAdapter<DlInfo> adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutId(R.layout.fm_chapter_dl_detail);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bundle.getInt gives 0 when comic_id is missing. That 0 would then be used both for the
        // context lookup and for the query.
        comicId = getArguments().getInt("comic_id");
        // The chapters' names come from the comic's shared context.
        comicContext = ComicContextManager.get(comicId);
        comicContext.addListener(this);
        adapter = new BaseRecyclerAdapter<DlInfo>(new ArrayList<>(), R.layout.item_chapter_dl_detail) {
            @Override
            public void onBindItem(BaseViewHolder holder, int position) {
                ItemChapterDlDetailBinding item = (ItemChapterDlDetailBinding) holder.binding;
                DlInfo info = getItem(position);
                // Until the context has chapters, the lookup can return null and the row shows an
                // empty name. comicInfoSuccess later redraws every row to fill the names in.
                ChapterJson chapter = comicContext.getChapter(info.chapterId);
                item.txtName.setText(chapter == null ? "" : chapter.name);
                item.imageDlStatus.setImageResource(info.status == 2 ? R.mipmap.icon_download_complete : R.mipmap.icon_is_downloading);
                // Only status 2 rows open the reader. The other rows get a null listener, so a
                // recycled holder never keeps the click of a finished row it showed before.
                item.getRoot().setOnClickListener(info.status != 2 ? null : v -> ARouter.getInstance().build("/activity/read")
                        .withInt("chapter_id", info.chapterId).withInt("comic_id", comicId).navigation());
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // The context is loaded only if it has no chapters yet. Otherwise the names are already
        // available at bind time.
        if (comicContext.chapters == null) {
            comicContext.load();
        }
        loadData();
    }

    @SuppressLint("CheckResult")
    public void loadData() {
        // Every call starts a new query, and each list it emits replaces the adapter's data as a
        // whole. Errors go to HttpErrorHandle.
        DlManage.getInstance().dao().getDlInfoList(comicId)
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .subscribe(list -> adapter.setData(list), HttpErrorHandle::handle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDlStatus(DlInfo info) {
        loadData();
    }

    @Override
    public void comicInfoSuccess() {
        adapter.notifyDataSetChanged();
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
        // The context keeps its listeners in a list. Without this removal it would still call back
        // into this destroyed fragment.
        comicContext.listeners.remove(this);
        super.onDestroy();
    }
}

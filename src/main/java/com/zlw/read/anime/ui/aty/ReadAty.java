package com.zlw.read.anime.ui.aty;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.data.vs_pay.ChapterReadJson;
import com.zlw.anime.db.CdbHelper;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.context.ComicContext;
import com.zlw.read.anime.context.ComicContextManager;
import com.zlw.read.anime.data.DataConsole;
import com.zlw.read.anime.data.http.HttpErrorHandle;
import com.zlw.read.anime.databinding.ActivityReadBinding;
import com.zlw.read.anime.ui.adapter.read.MenuAdapter;
import com.zlw.read.anime.ui.adapter.read.VerticalAdapter;
import com.zlw.read.anime.ui.uievent.Event;
import com.zlw.read.anime.ui.widget.LockDialog;
import com.zlw.thttp.ApiManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 阅读页面: one chapter's images in a vertical list, the lock sheet for a locked chapter and a
 * menu of the comic's chapters.
 */
@Keep
@Route(path = "/activity/read")
public class ReadAty extends BaseActivity<BaseViewModel, ActivityReadBinding>
        implements ComicContext.ComicContextListener {

    @Autowired(name = "comic_id")
    public int comicId;

    @Autowired(name = "chapter_id")
    public int chapterId;

    public ComicContext comicContext;

    /**
     * The open chapter as the server last answered it; null while loading.
     */
    public ChapterReadJson chapterRead;

    public VerticalAdapter adapter;

    public MenuAdapter menuAdapter;

    public LockDialog lockDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);
        ARouter.getInstance().inject(this);

        // The comic's chapters come from the shared context; it is loaded here when no other
        // screen has loaded it.
        comicContext = ComicContextManager.get(comicId);
        comicContext.addListener(this);
        if (comicContext.chapters == null) {
            comicContext.load();
        }

        adapter = new VerticalAdapter(new ArrayList<>());
        binding.imageList.setLayoutManager(new LinearLayoutManager(this));
        binding.imageList.setAdapter(adapter);
        menuAdapter = new MenuAdapter(comicContext.chapters, comicContext, position -> {
            binding.menuList.setVisibility(View.GONE);
            openChapter(menuAdapter.getItem(position).id);
        });
        binding.menuList.setLayoutManager(new LinearLayoutManager(this));
        binding.menuList.setAdapter(menuAdapter);
        binding.menuButton.setOnClickListener(v -> binding.menuList.setVisibility(
                binding.menuList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        lockDialog = new LockDialog(this);
        openChapter(chapterId);
    }

    public void openChapter(int id) {
        chapterId = id;
        comicContext.currentChapterId = id;
        menuAdapter.notifyDataSetChanged();
        loadChapter();
    }

    /**
     * Asks the server for the open chapter; the last answer (the server's, else the cached copy)
     * is shown. The auto-buy choice saved by the lock sheet goes with it.
     */
    @SuppressLint("CheckResult")
    public void loadChapter() {
        chapterRead = null;
        ApiManager.call(DataConsole.chapterReadApi, String.valueOf(comicId), String.valueOf(chapterId),
                String.valueOf(SPUtils.getInstance().getInt("AUTO_BUY_INT" + comicId, 0)))
                .ofType(ChapterReadJson.class)
                .takeLast(1)
                .compose(RxUtils.bindLifecycle(bindToLifecycle()))
                .subscribe(this::showChapter, HttpErrorHandle::handle);
    }

    /**
     * A locked chapter shows no images and the lock sheet with its price; an open one shows its
     * images and is recorded as read.
     */
    public void showChapter(ChapterReadJson read) {
        chapterRead = read;
        adapter.setData(read.images);
        if (read.isLock) {
            lockDialog.bindChapterData(comicId, chapterId, read.buyData);
            lockDialog.show();
        } else {
            if (lockDialog.isShowing()) {
                lockDialog.shouldFinishOnDismiss = false;
                lockDialog.dismiss();
            }
            recordChapter();
        }
    }

    /**
     * Needs both the open chapter's answer and the comic's chapters, so it runs after whichever
     * comes last.
     */
    public void recordChapter() {
        ChapterJson chapter = comicContext.getChapter(chapterId);
        if (chapterRead != null && !chapterRead.isLock && chapter != null) {
            CdbHelper.getInstance().chapterLooking(chapter, 0, 0);
            EventBus.getDefault().post(new Event.EventUpdateLastRead(chapterId));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the coin shop or the VIP page: the chapter may have been bought meanwhile.
        if (lockDialog.isShowing()) {
            loadChapter();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnlock(Event.UnlockEvent event) {
        if (event.chapterId == chapterId) {
            loadChapter();
        }
    }

    @Override
    public void comicInfoSuccess() {
        menuAdapter.setData(comicContext.chapters);
        recordChapter();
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
        comicContext.listeners.remove(this);
        super.onDestroy();
    }
}

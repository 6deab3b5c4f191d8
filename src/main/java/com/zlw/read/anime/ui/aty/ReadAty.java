package com.zlw.read.anime.ui.aty;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.zlw.anime.data.ChapterImageJson;
import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.data.ComicJson;
import com.zlw.anime.data.vs_pay.ChapterReadJson;
import com.zlw.anime.db.CdbHelper;
import com.zlw.anime.db.ChapterLookedInfo;
import com.zlw.anime.db.ComicHistoryInfo;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.context.ComicContext;
import com.zlw.read.anime.context.ComicContextManager;
import com.zlw.read.anime.data.DataConsole;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.data.http.HttpErrorHandle;
import com.zlw.read.anime.databinding.ActivityReadNewBinding;
import com.zlw.read.anime.ui.adapter.read.HorizontalAdapter;
import com.zlw.read.anime.ui.adapter.read.MenuAdapter;
import com.zlw.read.anime.ui.adapter.read.VerticalAdapter;
import com.zlw.read.anime.ui.uievent.Event;
import com.zlw.read.anime.ui.widget.LockDialog;
import com.zlw.thttp.ApiManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 阅读页面: one chapter's images in the comic's read mode (a vertical list in scroll mode, pages
 * in page and normal modes), its top and bottom bars, the lock sheet for a locked chapter and a
 * menu of the comic's chapters. The mode and the screen are saved per comic, the position reached
 * per chapter.
 */
@Keep
@Route(path = "/activity/read")
public class ReadAty extends BaseActivity<BaseViewModel, ActivityReadNewBinding>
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

    public HorizontalAdapter pagerAdapter;

    public MenuAdapter menuAdapter;

    public LockDialog lockDialog;

    /**
     * The ComicJson.READ_MODE_* shown, 0 until chosen; savedMode is the comic's saved one, -1
     * until its record is read.
     */
    public int readMode;
    public int savedMode = -1;

    /**
     * 0 portrait, 1 landscape.
     */
    public int screenMode;

    /**
     * The position reached in the open chapter: the index of its image in reading order and, in
     * scroll mode, how far that image is scrolled past the top.
     */
    public int position;
    public int offset;

    /**
     * The last request that sent the position reached to the user's history on the server.
     */
    public Disposable syncing;

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_new);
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
        pagerAdapter = new HorizontalAdapter();
        binding.imagePager.setAdapter(pagerAdapter);
        menuAdapter = new MenuAdapter(comicContext.chapters, comicContext, index -> {
            binding.menuList.setVisibility(View.GONE);
            openChapter(menuAdapter.getItem(index).id);
        });
        binding.menuList.setLayoutManager(new LinearLayoutManager(this));
        binding.menuList.setAdapter(menuAdapter);
        binding.readTop.btnBack.setOnClickListener(v -> onBackPressed());
        binding.readNav.btnMenu.setOnClickListener(v -> binding.menuList.setVisibility(
                binding.menuList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.readNav.btnPrev.setOnClickListener(v -> openChapter(neighbour(-1).id));
        binding.readNav.btnNext.setOnClickListener(v -> openChapter(neighbour(1).id));
        binding.readNav.btnScroll.setOnClickListener(v -> chooseReadMode(ComicJson.READ_MODE_SCROLL));
        binding.readNav.btnPage.setOnClickListener(v -> chooseReadMode(ComicJson.READ_MODE_PAGE));
        binding.readNav.btnNormal.setOnClickListener(v -> chooseReadMode(ComicJson.READ_MODE_NORMAL));
        binding.readNav.btnScreen.setOnClickListener(v -> {
            screenMode = 1 - screenMode;
            showScreen();
            CdbHelper.getInstance().setComicReadScreen(comicId, screenMode);
        });
        lockDialog = new LockDialog(this);

        CdbHelper.getInstance().getComicHistory(comicId)
                .onErrorReturnItem(new ComicHistoryInfo())
                .compose(RxUtils.bindLifecycle(bindToLifecycle()))
                .subscribe(record -> {
                    savedMode = record.lastReadMode;
                    screenMode = record.screenMode;
                    showScreen();
                    showReadMode();
                });
        openChapter(chapterId);
    }

    /**
     * Leaves the open chapter (its position is saved) for chapter id.
     */
    public void openChapter(int id) {
        readPosition();
        recordChapter(true);
        chapterId = id;
        comicContext.currentChapterId = id;
        menuAdapter.notifyDataSetChanged();
        showBars();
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
                .doOnError(HttpErrorHandle::handle)
                .onErrorResumeNext(Observable.empty())
                .takeLast(1)
                .compose(RxUtils.bindLifecycle(bindToLifecycle()))
                .subscribe(this::showChapter);
    }

    /**
     * A locked chapter shows no images and the lock sheet with its price; an open one shows its
     * images (a downloaded page from its file) at the position last reached in it, and is
     * recorded as read.
     */
    @SuppressLint("CheckResult")
    public void showChapter(ChapterReadJson read) {
        if (read.isLock) {
            showImages(read);
            lockDialog.bindChapterData(comicId, chapterId, read.buyData);
            lockDialog.show();
            return;
        }
        if (lockDialog.isShowing()) {
            lockDialog.shouldFinishOnDismiss = false;
            lockDialog.dismiss();
        }
        for (ChapterImageJson image : read.images) {
            if (image.isFileExist(comicId, chapterId)) {
                image.url = "file://" + image.file(comicId, chapterId).getPath();
            }
        }
        CdbHelper.getInstance().singleChapterLookedsInComic(comicId)
                .compose(RxUtils.bindLifecycle(bindToLifecycle()))
                .subscribe(looked -> {
                    position = 0;
                    offset = 0;
                    for (ChapterLookedInfo info : looked) {
                        if (info.chapterId == chapterId) {
                            position = (int) info.lastChapterReadPosition;
                            offset = (int) info.lastChapterReadOffset;
                        }
                    }
                    showImages(read);
                    showPosition();
                    recordChapter(false);
                }, HttpErrorHandle::handle);
    }

    public void showImages(ChapterReadJson read) {
        chapterRead = read;
        adapter.setData(read.images);
        pagerAdapter.setImages(read.images);
    }

    /**
     * Saves the open chapter as read at the position reached; sync also sends it to the user's
     * history on the server. Needs both the open chapter's answer and the comic's chapters, so it
     * also runs after whichever comes last.
     */
    public void recordChapter(boolean sync) {
        ChapterJson chapter = comicContext.getChapter(chapterId);
        if (chapterRead != null && !chapterRead.isLock && chapter != null) {
            CdbHelper.getInstance().chapterLooking(chapter, position, offset);
            EventBus.getDefault().post(new Event.EventUpdateLastRead(chapterId));
            if (sync) {
                syncing = UserManager.getInstance().syncHistory(comicId, chapterId, position, offset)
                        .compose(RxUtils.ioToMain())
                        .subscribe(code -> {
                        }, HttpErrorHandle::handle);
            }
        }
    }

    /**
     * The comic's saved mode when it supports it, else the first mode it supports; the saved one
     * (else scroll) while the comic is not known. Waits for the saved mode.
     */
    public void showReadMode() {
        if (savedMode >= 0) {
            ComicJson comic = comicContext.comic;
            int mode = savedMode;
            if (comic != null && (mode == 0 || !comic.isSupportReadMode(mode))) {
                mode = comic.isSupportScrollMode() ? ComicJson.READ_MODE_SCROLL
                        : comic.isSupportPageMode() ? ComicJson.READ_MODE_PAGE : ComicJson.READ_MODE_NORMAL;
            }
            setReadMode(mode == 0 ? ComicJson.READ_MODE_SCROLL : mode);
        }
        showBars();
    }

    public void chooseReadMode(int mode) {
        savedMode = mode;
        showReadMode();
        CdbHelper.getInstance().setComicReadMode(comicId, mode);
    }

    /**
     * Shows the images in mode, at the position reached in the mode left. Page mode pages right to
     * left (its pages in descending order), normal mode left to right.
     */
    public void setReadMode(int mode) {
        if (mode != readMode) {
            readPosition();
            readMode = mode;
            binding.imageList.setVisibility(mode == ComicJson.READ_MODE_SCROLL ? View.VISIBLE : View.GONE);
            binding.imagePager.setVisibility(mode == ComicJson.READ_MODE_SCROLL ? View.GONE : View.VISIBLE);
            pagerAdapter.setAscending(mode == ComicJson.READ_MODE_NORMAL);
            showPosition();
        }
    }

    public void readPosition() {
        if (readMode == ComicJson.READ_MODE_SCROLL) {
            LinearLayoutManager manager = (LinearLayoutManager) binding.imageList.getLayoutManager();
            View first = manager.findViewByPosition(manager.findFirstVisibleItemPosition());
            if (first != null) {
                position = manager.getPosition(first);
                offset = -first.getTop();
            }
        } else if (readMode != 0 && pagerAdapter.getItemCount() > 0) {
            position = pageIndex(binding.imagePager.getCurrentItem());
            offset = 0;
        }
    }

    public void showPosition() {
        if (readMode == ComicJson.READ_MODE_SCROLL) {
            ((LinearLayoutManager) binding.imageList.getLayoutManager()).scrollToPositionWithOffset(position, -offset);
        } else {
            binding.imagePager.setCurrentItem(pageIndex(position), false);
        }
    }

    /**
     * An image's page and a page's image: the same index unless the pages are reversed.
     */
    public int pageIndex(int index) {
        return pagerAdapter.ascending ? index : pagerAdapter.getItemCount() - 1 - index;
    }

    public void showScreen() {
        setRequestedOrientation(screenMode == 1 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding.readNav.btnScreen.setSelected(screenMode == 1);
    }

    /**
     * The chapter's name, previous and next where the comic has them, and the modes the comic
     * supports (the open one only, while the comic is not known) with the open one selected.
     */
    public void showBars() {
        ChapterJson chapter = comicContext.getChapter(chapterId);
        binding.readTop.txtTitle.setText(chapter == null ? "" : chapter.name);
        binding.readNav.btnPrev.setEnabled(neighbour(-1) != null);
        binding.readNav.btnNext.setEnabled(neighbour(1) != null);
        showModeButton(binding.readNav.btnScroll, ComicJson.READ_MODE_SCROLL);
        showModeButton(binding.readNav.btnPage, ComicJson.READ_MODE_PAGE);
        showModeButton(binding.readNav.btnNormal, ComicJson.READ_MODE_NORMAL);
    }

    public void showModeButton(View button, int mode) {
        ComicJson comic = comicContext.comic;
        button.setVisibility((comic == null ? mode == readMode : comic.isSupportReadMode(mode)) ? View.VISIBLE : View.GONE);
        button.setSelected(mode == readMode);
    }

    /**
     * The chapter step places after the open one in the comic's chapters, or null.
     */
    public ChapterJson neighbour(int step) {
        List<ChapterJson> chapters = comicContext.chapters;
        int index = chapters == null ? -1 : chapters.indexOf(comicContext.getChapter(chapterId));
        return index < 0 || index + step < 0 || index + step >= chapters.size() ? null : chapters.get(index + step);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adapter.updateItemWidth();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the coin shop or the VIP page: the chapter may have been bought meanwhile.
        if (lockDialog.isShowing()) {
            loadChapter();
        }
    }

    @Override
    public void onPause() {
        readPosition();
        recordChapter(true);
        super.onPause();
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
        showReadMode();
        recordChapter(false);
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

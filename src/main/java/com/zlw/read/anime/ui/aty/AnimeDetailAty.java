/*
 * Shows the detail screen for one comic, whose id arrives as the routed "comic_id" extra, and
 * starts the reader from it. Setup waits for app initialisation: it runs from onCreate if
 * Anime.isInited is already set, and otherwise from appInitSuccess. Setup fetches the ComicContext
 * for the id from ComicContextManager, registers as its listener and asks it to load. The
 * comicInfoSuccess, dbRecordSuccess and contextError callbacks then fill in the header, the
 * favourite button, the chapter grid and the read button, or show an error. Chapter taps go
 * through an optional external-link warning or a reading-tip dialog before openReadAty, and
 * recommendations load as a separate request.
 */
package com.zlw.read.anime.ui.aty;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.data.ComicJson;
import com.zlw.anime.db.CdbHelper;
import com.zlw.base.ui.adapter.BaseRecyclerAdapter;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.utils.LifecycleCallbacks;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.utils.ScreenUtils;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.Anime;
import com.zlw.read.anime.R;
import com.zlw.read.anime.context.ComicContext;
import com.zlw.read.anime.context.ComicContextManager;
import com.zlw.read.anime.data.StatManage;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.databinding.ActivityAnimeDetailBinding;
import com.zlw.read.anime.databinding.ItemDetailChapterBinding;
import com.zlw.read.anime.databinding.ItemHighlightImageBinding;
import com.zlw.read.anime.ui.uievent.Event.EventFav;
import com.zlw.read.anime.ui.uievent.Event.EventLike;
import com.zlw.read.anime.ui.widget.WarnDialog;
import com.zlw.read.ui.style.databinding.ItemStyle73Binding;
import com.zlw.read.ui.widget.ReadTipDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 详情页面
 */
@Keep
@Route(path = "/activity/detail")
public class AnimeDetailAty extends BaseActivity<BaseViewModel, ActivityAnimeDetailBinding>
        implements ComicContext.ComicContextListener {

    /**
     * Filled by ARouter's inject call in onCreate, so it is still 0 until then.
     */
    @Autowired(name = "comic_id")
    public int id;

    /**
     * 数据内容
     */
    public List<ChapterJson> list = new ArrayList<>();

    //章节
    public BaseRecyclerAdapter<ChapterJson> adapter;


    /**
     * Shared comic state for comicId. Assigned in init, and its null value is what lets
     * appInitSuccess tell that setup has not yet run.
     */
    public ComicContext comicContext;

    /**
     * Id used for every request, record and navigation on this screen. It is copied from id only
     * when id is non-zero.
     */
    public int comicId;

    public boolean isOpenChapter;

    public ReadTipDialog tipDialog;

    public WarnDialog warnDialog;

    /**
     * Switches the toolbar once the app bar has scrolled more than 102dp either way. Past that
     * point it shows the comic name, a day-white scrim and a black back icon. Before it, the title
     * is empty, the scrim is transparent and the back icon is white.
     */
    public AppBarLayout.OnOffsetChangedListener offsetChangedListener = (appBarLayout, verticalOffset) -> {
        if (Math.abs(verticalOffset) > ScreenUtils.dp2px(AnimeDetailAty.this, 102)) {
            // The header can collapse before the comic has loaded, so a missing context or comic
            // gives an empty title.
            binding.titleText.setText(comicContext == null || comicContext.comic == null ? "" : comicContext.comic.name);
            binding.collapsingToolbar.setContentScrimColor(getResources().getColor(R.color.day_white));
            binding.toolbar.setNavigationIcon(R.mipmap.icon_back_black);
        } else {
            binding.titleText.setText("");
            binding.collapsingToolbar.setContentScrimColor(Color.TRANSPARENT);
            binding.toolbar.setNavigationIcon(R.mipmap.icon_detail_back_white);
        }
    };

    public BaseRecyclerAdapter<String> highlightAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anime_detail);
        // Injection must come before init because init reads id.
        ARouter.getInstance().inject(this);

        // When initialisation has not finished yet, appInitSuccess runs init later instead.
        if (Anime.isInited) {
            init();
        }
    }

    /**
     * 初始化视图数据及配置
     */
    private void init() {
        if (id != 0) {
            // If comic_id is missing, comicId keeps its default of 0 and the context is fetched
            // for id 0.
            comicId = id;
            StatManage.saveStat(String.valueOf(id), "", 1);
        }

        comicContext = ComicContextManager.get(comicId);
        comicContext.addListener(this);

        // Pull-to-refresh drops the cached context data and reloads it. Results come back through
        // the same listener callbacks as the first load.
        binding.refreshLayout.setOnRefreshListener(v -> {
            comicContext.clear();
            comicContext.load();
        });

        initAppbar();
        initTab();
        initMenu();
        // Views and listeners are all set up before load, so the callbacks always find the adapter
        // and buttons in place.
        load();
    }

    /**
     * 初始化 appbar
     */
    private void initAppbar() {
        setAppBarView(binding.toolbar);

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.text_black_222222));
        binding.toolbar.setNavigationIcon(R.mipmap.icon_detail_back_white);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        binding.appBar.addOnOffsetChangedListener(offsetChangedListener);

        // Sharing is skipped silently until the comic and its share data have loaded. It sends
        // only the share description as text.
        binding.shareButton.setOnClickListener(v -> {
            if (comicContext != null && comicContext.comic != null && comicContext.comic.share != null) {
                com.zlw.base.ui.utils.StatManage.onEvent("share_comic");
                String text = comicContext.comic.share.desc;
                startActivity(IntentUtils.getShareTextIntent(text));
            }

        });
    }

    /**
     * Called from successDetail once the comic is present, so comicContext.comic is non-null here.
     * An empty or null preview list hides the whole highlight section.
     */
    private void initHighlight() {
        List<String> imgs = comicContext.comic.preview;
        if (imgs == null || imgs.isEmpty()) {
            binding.highlightLayout.setVisibility(View.GONE);
            return;
        }
        binding.highlightLayout.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.highlightList.setLayoutManager(layoutManager);
        // The previews are copied into an ArrayList, which is what makes the cast to ArrayList in
        // the click handler hold when the list is passed to AppImageActivity.
        List<String> images = new ArrayList<>();
        images.addAll(comicContext.comic.preview);
        highlightAdapter = new BaseRecyclerAdapter<String>(images, R.layout.item_highlight_image) {
            @Override
            public void onBindItem(BaseViewHolder holder, int position) {
                ItemHighlightImageBinding binding = (ItemHighlightImageBinding) holder.binding;
                binding.setImageUrl(getItem(position));
                // Opens the full image viewer on the tapped preview. For example, tapping the
                // third image passes position 2.
                binding.getRoot().setOnClickListener(v -> AppImageActivity.start(v.getContext(), (ArrayList<String>) images, position));
            }

            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
                // Applies ScreenAdapterTools scaling to each newly inflated item view.
                ScreenAdapterTools.getInstance().loadView(baseViewHolder.itemView);
                return baseViewHolder;
            }
        };
        binding.highlightList.setAdapter(highlightAdapter);
    }

    /**
     * 初始化目录菜单
     */
    private void initMenu() {
        // A four-column grid where every chapter takes one cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });

        // Toggles between ascending and descending by reversing the adapter's list in place, then
        // relabels the button. isDesc is kept so that successMenus can reapply the order after a
        // reload.
        binding.sortButton.findViewById(R.id.btn_sorting).setOnClickListener(v -> {
            if (adapter == null || adapter.getData() == null) {
                return;
            }

            isDesc = !isDesc;
            Collections.reverse(adapter.getData());
            adapter.notifyDataSetChanged();
            binding.sortButton.setText(getResources().getString(isDesc ? R.string.title_desc : R.string.title_asc));
        });

        // Every cell gets a 10dp top gap and a left inset that depends on its column. Column 0
        // gets none, column 1 gets 3dp, column 2 gets 5dp and column 3 gets 7dp. For example,
        // position 6 has 6 % 4 = 2, so it gets 5dp.
        binding.chapterList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                outRect.top = SizeUtils.dp2px(10);
                if (position % 4 == 1) {
                    outRect.left = SizeUtils.dp2px(3);
                } else if (position % 4 == 2) {
                    outRect.left = SizeUtils.dp2px(5);
                } else if (position % 4 == 3) {
                    outRect.left = SizeUtils.dp2px(7);
                }
            }
        });
        binding.chapterList.setLayoutManager(gridLayoutManager);
        adapter = new BaseRecyclerAdapter<ChapterJson>(list, R.layout.item_detail_chapter) {
            @SuppressLint("CheckResult")
            @Override
            public void onBindItem(BaseViewHolder holder, int position) {
                ItemDetailChapterBinding binding = (ItemDetailChapterBinding) holder.binding;

                ChapterJson json = getItem(position);
                binding.setChapter(json);
                binding.getRoot().setOnClickListener(v -> {
                    // A chapter with openUrl is treated as an external link rather than a readable
                    // chapter. The warning dialog shows its text, and confirming opens the URL
                    // with ACTION_VIEW. The WarnDialog is created once and reused.
                    if (json.openUrl != null) {
                        if (warnDialog == null) {
                            warnDialog = new WarnDialog(AnimeDetailAty.this);
                        }
                        warnDialog.showWarn(getString(R.string.warn), json.openUrl.text,
                                cancelView -> warnDialog.dismiss(),
                                confirmView -> {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    Uri uri = Uri.parse(json.openUrl.url);
                                    intent.setData(uri);
                                    startActivity(intent);
                                    warnDialog.dismiss();
                                });
                        return;
                    }
                    // Reading needs the loaded comic, so taps before the detail has loaded do
                    // nothing.
                    if (comicContext.comic == null) {
                        return;
                    }

                    // Chapters without tips open straight away. Otherwise the comic's no-tip flag
                    // is read from the database off the main thread. The reader opens directly
                    // when the flag is set, and the tip dialog is shown when it is not.
                    if (json.tips == null) {
                        openReadAty(json.id);
                    } else {
                        CdbHelper.getInstance().isComicNoTip(comicId)
                                .compose(RxUtils.ioToMain())
                                .subscribe(isNoTip -> {
                                    if (isNoTip) {
                                        openReadAty(json.id);
                                    } else {
                                        // The dialog is created lazily on the first tip and then
                                        // kept in tipDialog for later calls; it opens the chapter
                                        // it shows last.
                                        if (tipDialog == null) {
                                            tipDialog = new ReadTipDialog(getContext(), view -> {
                                                tipDialog.dismiss();
                                                openReadAty(tipDialog.chapter.id);
                                            });
                                        }
                                        tipDialog.showTip(comicId, json);
                                    }
                                }, throwable -> {
                                    if (tipDialog == null) {
                                        tipDialog = new ReadTipDialog(getContext(), view -> {
                                            tipDialog.dismiss();
                                            openReadAty(tipDialog.chapter.id);
                                        });
                                    }
                                    tipDialog.showTip(comicId, json);
                                });
                    }
                });

                // Marks the last-read chapter with the reading icon. Because view holders are
                // reused, other chapters must clear the icon.
                if (comicContext.readChapterId == json.id) {
                    binding.text.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_current_reading_gray, 0, 0, 0);
                } else {
                    binding.text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
                ScreenAdapterTools.getInstance().loadView(baseViewHolder.itemView);
                return baseViewHolder;
            }
        };
        binding.chapterList.setAdapter(adapter);
    }

    @SuppressLint("CheckResult")
    private void initTab() {
        // Opens the last-read chapter, or the first entry of comicContext.chapters when
        // readChapterId is 0. That list is in the context's order, not the grid's reversed order.
        binding.readButton.setOnClickListener(v -> {
            if (comicContext == null) {
                return;
            }
            final List<ChapterJson> chapters = comicContext.chapters;
            if (chapters == null || chapters.size() == 0) {
                return;
            }
            int chapterId = comicContext.readChapterId;
            if (chapterId == 0) {
                chapterId = comicContext.chapters.get(0).id;
            }
            final ChapterJson chapter = comicContext.getChapter(chapterId);

            // If getChapter finds nothing for the id, or the chapter has no tips, the reader opens
            // directly. Otherwise the same tip logic as a chapter tap applies.
            if (chapter == null || chapter.tips == null) {
                openReadAty(chapterId);
            } else {
                CdbHelper.getInstance().isComicNoTip(comicId)
                        .compose(RxUtils.ioToMain())
                        .subscribe(isNoTip -> {
                            if (isNoTip) {
                                openReadAty(chapter.id);
                            } else {
                                if (tipDialog == null) {
                                    tipDialog = new ReadTipDialog(this, view -> {
                                        tipDialog.dismiss();
                                        openReadAty(tipDialog.chapter.id);
                                    });
                                }
                                tipDialog.showTip(comicId, chapter);
                            }
                        }, throwable -> {
                            if (tipDialog == null) {
                                tipDialog = new ReadTipDialog(this, view -> {
                                    tipDialog.dismiss();
                                    openReadAty(tipDialog.chapter.id);
                                });
                            }
                            tipDialog.showTip(comicId, chapter);
                        });
            }
        });
    }

    @SuppressLint("CheckResult")
    private void load() {
        comicContext.load();

        loadRecommend();
    }

    @SuppressLint("CheckResult")
    private void loadRecommend() {
        // Requests up to 3 recommended comics for this comic.
        UserManager.getInstance().getRecommendComics(comicId, 3)
                .compose(RxUtils.ioToMain())
                .subscribe(response -> {

                    // Any response code other than 1 hides the recommendation section. A code of 1
                    // with no comics list leaves the section's visibility as it was.
                    if (response.code != 1) {
                        binding.recommendTitle.setVisibility(View.GONE);
                        binding.getRoot().findViewById(R.id.ll_recommend).setVisibility(View.GONE);
                        return;
                    }

                    if (response.data.comics != null) {
                        binding.recommendTitle.setVisibility(View.VISIBLE);
                        binding.getRoot().findViewById(R.id.ll_recommend).setVisibility(View.VISIBLE);
                        // Binds the already-inflated recommendation layout in place and gives it
                        // the response data.
                        final ItemStyle73Binding styleBinding
                                = DataBindingUtil.bind(binding.getRoot().findViewById(R.id.ll_recommend));
                        styleBinding.setListComic(response.data);

                        // Each of the three slots opens the detail route for its comic and checks
                        // the list size first. For example, with two results the third slot does
                        // nothing.
                        styleBinding.firstLayout.setOnClickListener(v -> {
                            if (response.data.comics.size() > 0) {
                                Postcard postcard = ARouter.getInstance().build("/activity/detail");
                                postcard.withInt("comic_id", response.data.comics.get(0).id);
                                postcard.navigation();
                            }
                        });
                        styleBinding.secondLayout.setOnClickListener(v -> {
                            if (response.data.comics.size() > 1) {
                                Postcard postcard = ARouter.getInstance().build("/activity/detail");
                                postcard.withInt("comic_id", response.data.comics.get(1).id);
                                postcard.navigation();
                            }
                        });
                        styleBinding.thirdLayout.setOnClickListener(v -> {
                            if (response.data.comics.size() > 2) {
                                Postcard postcard = ARouter.getInstance().build("/activity/detail");
                                postcard.withInt("comic_id", response.data.comics.get(2).id);
                                postcard.navigation();
                            }
                        });
                    }
                }, throwable -> {
                    binding.recommendTitle.setVisibility(View.GONE);
                    binding.getRoot().findViewById(R.id.ll_recommend).setVisibility(View.GONE);
                    throwable.printStackTrace();
                });
    }

    @SuppressLint("CheckResult")
    private void successAppUser() {
        if (comicContext != null && comicContext.comicUser != null) {
            binding.favText.setText(getString(comicContext.comicUser.isFav
                    ? R.string.un_collect : R.string.collect));
            binding.favText.setCompoundDrawablesWithIntrinsicBounds(0, comicContext.comicUser.isFav
                    ? R.mipmap.icon_favorite_inner_checked : R.mipmap.icon_favorite_inner_unchecked, 0, 0);

            // The handler reads isFav when tapped, so it toggles whichever state is current at
            // that moment.
            binding.favButton.setOnClickListener(v -> {
                if (comicContext.comicUser.isFav) {
                    // The request is tied to the activity lifecycle through bindToLifecycle.
                    UserManager.getInstance().unfavComic(String.valueOf(comicId))
                            .compose(RxUtils.bindLifecycle(bindToLifecycle()))
                            .subscribe(code -> {
                                ToastUtils.showShort(code.msg);
                                // The local flag changes only when the server returns code 1. In
                                // either case the message is shown, successAppUser redraws the
                                // button, and an EventFav is posted.
                                if (code.code == 1) {
                                    comicContext.comicUser.isFav = false;
                                }
                                successAppUser();

                                EventBus.getDefault().post(new EventFav());
                            }, throwable -> ToastUtils.showShort(R.string.check_network));
                } else {
                    UserManager.getInstance().favComic(String.valueOf(comicId))
                            .compose(RxUtils.bindLifecycle(bindToLifecycle()))
                            .subscribe(code -> {
                                ToastUtils.showShort(code.msg);
                                if (code.code == 1) {
                                    comicContext.comicUser.isFav = true;
                                }
                                successAppUser();

                                EventBus.getDefault().post(new EventFav());
                            }, throwable -> ToastUtils.showShort(R.string.check_network));
                }
            });

        }
    }

    /**
     * Binds the comic header, fills the highlight strip and sets up the chapter-select route. It
     * does nothing until the comic is loaded.
     */
    private void successDetail() {
        if (comicContext == null) {
            return;
        }
        ComicJson comicJson = comicContext.comic;
        if (comicJson == null) {
            return;
        }
        binding.setComic(comicJson);

        initHighlight();

        binding.chapterSelectButton.setOnClickListener(v -> {
            Postcard postcard = ARouter.getInstance().build("/activity/chapter_select");
            postcard.withString("ROUTE_FM", "/select/chapter_select");
            postcard.withInt("comic_id", comicId);
            postcard.navigation();
        });
    }

    /**
     * True when the chapter grid is shown newest-first. The sort button toggles it, and
     * successMenus reads it after each load.
     */
    public boolean isDesc = false;

    /**
     * Sets the read button label from readChapterId, where 0 means nothing has been read yet. It
     * needs a non-empty chapter list and is called from dbRecordSuccess.
     */
    private void successLastChapter() {
        if (comicContext == null) {
            return;
        }
        List<ChapterJson> chapters = comicContext.chapters;
        if (chapters == null || chapters.size() <= 0) {
            return;
        }

        boolean isStart = comicContext.readChapterId == 0;
        if (!isStart) {
            String name = null;
            // Looks up the name of the last-read chapter by a linear scan of the chapter list.
            for (ChapterJson chapterJson : comicContext.chapters) {
                if (chapterJson.id == comicContext.readChapterId) {
                    name = chapterJson.name;
                    break;
                }
            }
            // Only the first space-separated token of the last-read chapter's name is shown. For
            // example, "Ch.12 Reunion" becomes "Ch.12". A chapter missing from the list reads as
            // Read now.
            binding.readButton.setText(getResources().getString(isStart || name == null ? R.string.read_now : R.string.read_to,
                    name == null ? "" : name.split(" ")[0]));
        } else {
            binding.readButton.setText(getResources().getString(R.string.read_now));
        }
    }

    /**
     * Replaces the grid's data with the context's chapters and reverses them again when descending
     * order is active. Without that step a refresh would fall back to ascending order while the
     * button still said descending.
     */
    private void successMenus() {
        if (adapter != null) {
            adapter.getData().clear();
            adapter.addData(comicContext.chapters);
            if (isDesc) { //反序
                Collections.reverse(adapter.getData());
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void appInitSuccess() {
        super.appInitSuccess();

        LogUtils.a("appInitSuccess");
        if (comicContext == null) {
            init();
        }
    }

    @Override
    public void comicInfoSuccess() {
        binding.refreshLayout.finishRefresh();
        binding.stateView.showContent();
        successDetail();
        successAppUser();
        successMenus();

    }

    @Override
    public void contextError(Throwable throwable) {
        // Posted to the UI thread because it touches views.
        runOnUiThread(() -> {
            if (binding == null) {
                return;
            }
            // The error page is shown only when there is nothing usable to display. If the comic
            // and some chapters are already loaded, the error leaves the current content in place.
            if (comicContext.comic == null || comicContext.chapters == null || comicContext.chapters.size() == 0) {
                binding.stateView.setErrorText(throwable.getMessage());
                binding.stateView.showError();
                binding.refreshLayout.finishRefresh();

                // Retry clears the context and reloads with the loading state visible. The close
                // button on the error page leaves the screen.
                binding.stateView.setRetryListener(v -> {
                    binding.refreshLayout.finishRefresh();
                    binding.stateView.showLoading();
                    comicContext.clear();
                    comicContext.load();
                });
                binding.stateView.findViewById(R.id.btn_close).setVisibility(View.VISIBLE);
                binding.stateView.findViewById(R.id.btn_close).setOnClickListener(v -> onBackPressed());
            }
        });
    }

    @Override
    public void dbRecordSuccess() {
        successLastChapter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLike(EventLike eventLike) {
        if (eventLike != null && eventLike.itemId == comicId) {
            successAppUser();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Releases the context obtained in init, if setup ever ran.
        if (comicContext != null) {
            comicContext.release();
        }
        super.onDestroy();
    }

    /**
     * Calls LifecycleCallbacks.finishActivity for ReadAty, then routes to the reader with both
     * ids. Afterwards CdbHelper.openComic records the comic and chapter as opened.
     */
    public void openReadAty(int chapterId) {
        LifecycleCallbacks.finishActivity(ReadAty.class);
        Postcard postcard = ARouter.getInstance().build("/activity/read");
        postcard.withInt("chapter_id", chapterId);
        postcard.withInt("comic_id", comicId);
        postcard.navigation();

        CdbHelper.getInstance().openComic(comicId, chapterId);
    }

}

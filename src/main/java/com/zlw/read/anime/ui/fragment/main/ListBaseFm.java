/*
 * Base for paged list screens that show an AnimeAdapter in a grid. Subclasses supply the
 * first-page request through createRequest and an optional app bar layout through getAppBarLayout.
 * Refresh calls requestData, whose Data result replaces the adapter items and stores nextUrl.
 * Load-more requests fetch nextUrl through DataConsole.nextUrlApi and append the result, and
 * hasMore stays true until a page arrives without a nextUrl. The first onViewCreated builds the
 * adapter, app bar and span lookup; later calls only reattach the lookup.
 */
package com.zlw.read.anime.ui.fragment.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.zlw.base.ui.fm.BaseListFragment;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.read.anime.data.DataConsole;
import com.zlw.read.anime.data.http.HttpErrorHandle;
import com.zlw.read.ui.adapter.AnimeAdapter;
import com.zlw.thttp.ApiManager;
import com.zlw.thttp.data.Data;
import com.zlw.thttp.data.Item;

import io.reactivex.Observable;

/**
 * 所有列表页面的父类型
 */
public abstract class ListBaseFm extends BaseListFragment implements BaseListFragment.PageListener {

    /**
     * May return null, on which requestData only shows the content. It is called once per
     * request.
     */
    public abstract Observable<? extends Object> createRequest();

    /**
     * Layout resource for the app bar; returning 0 means no app bar is inflated.
     */
    public abstract int getAppBarLayout();

    /**
     * Link to the next page; null means no more pages, which both hasMore and onLoadMore check.
     */
    public String nextUrl;
    public AnimeAdapter animeAdapter;
    /**
     * 控制首次加载
     */
    public boolean firstLoad = true;
    public GridLayoutManager.SpanSizeLookup spanSizeLookup;

    /**
     * Posts to the UI thread through getActivity(); the error page is shown only when the adapter
     * holds no items, so a failure after data has loaded keeps the list on screen.
     */
    public ApiManager.ErrorCallback errorCallback = error -> {
        getActivity().runOnUiThread(() -> {
            HttpErrorHandle.handle(error);
            if (animeAdapter != null && (animeAdapter.getItems() == null || animeAdapter.getItems().size() == 0))
                showError(error.getMessage());
        });
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills this fragment's ARouter-injected fields before the view is built.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onRefresh() {
        requestData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final void initAdapter() {
        animeAdapter = new AnimeAdapter();
        setAdapter(animeAdapter);
        setPageListener(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (firstLoad) {
            initAdapter();
            firstLoad = false;
            if (getAppBarLayout() != 0) {
                inflateAppBar(getAppBarLayout());
            }
            // An Item takes as many spans as its weight; any other entry, or a position past the
            // list, takes 12. E.g. an Item with weight 4 takes 4 spans and a non-Item row takes
            // 12.
            spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position < animeAdapter.items.size() && animeAdapter.items.get(position) instanceof Item) {
                        return ((Item) animeAdapter.items.get(position)).weight;
                    }
                    return 12;
                }
            };
        }
        // The lookup object is built once but reattached on every view creation.
        setSpanSizeLookup(spanSizeLookup);
    }

    @SuppressLint("CheckResult")
    public final void requestData() {
        Observable<? extends Object> request = createRequest();
        // A null request means there is nothing to fetch, so the content view is shown and the
        // adapter is left as it is.
        if (request == null) {
            showContent();
            return;
        }
        request
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .subscribe(data -> {
                    onDataLoaded(data);
                }, error -> {
                    // The refresh indicator stops on failure, and the error page appears only if
                    // no items are shown yet.
                    getRefreshLayout().finishRefresh();
                    if (animeAdapter != null && (animeAdapter.getItems() == null || animeAdapter.getItems().size() == 0))
                        showError(error.getMessage());
                    HttpErrorHandle.handle(error);
                    // A message equal to the text "null" gets no toast and no log; any other
                    // message is shown as a toast, ignoring a failure to show it, and then logged.
                    if (TextUtils.equals(error.getMessage(), "null")) {

                    } else {
                        try {
                            showToast(error.getMessage());
                        } catch (Exception e) {

                        }
                        LogUtils.a(error.getMessage());
                    }
                });
    }

    public void onDataLoaded(Object data) {
        // Results that arrive after the view is gone are ignored.
        if (getRecyclerView() == null) {
            return;
        }
        getRefreshLayout().finishRefresh();
        if (data instanceof Data) {
            Data page = (Data) data;
            // An empty page shows the empty state and returns before nextUrl or the items change.
            if (page.list == null || page.list.size() == 0) {
                showEmpty();
                return;
            }
          
            nextUrl = page.nextUrl;
            // Replaces rather than appends, so a refresh starts again from the first page.
            animeAdapter.setItems(page.list);
            showContent();
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onLoadMore() {
        String url = nextUrl;
        // Without a next page there is nothing to load.
        if (url == null) return;
        ApiManager.request(DataConsole.nextUrlApi, new Object[]{url, "0"})
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .subscribe(result -> {
                    // A page that arrives after the view is gone is ignored.
                    if (getRecyclerView() == null) {
                        return;
                    }
                    if (result instanceof Data) {
                        Data data = (Data) result;
                        nextUrl = data.nextUrl;
                        // Appends this page and moves nextUrl on, so the last page, having no
                        // nextUrl, ends paging.
                        animeAdapter.addItems(data.list);
                        showContent();
                    }
                }, error -> {
                    // A failed page leaves the items and nextUrl unchanged, so the next load-more
                    // asks for the same URL.
                    showContent();
                    HttpErrorHandle.handle(error);
                })
        ;
    }

    @Override
    public boolean hasMore() {
        return nextUrl != null;
    }

}

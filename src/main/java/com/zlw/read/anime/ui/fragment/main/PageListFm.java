/*
 * A list fragment whose data source is picked from its injected id and name. onCreate fills those
 * fields through ARouter, and onViewCreated then runs initLoadMode, so both methods depend on that
 * injection having run first. createRequest returns the Observable for the current mode, and
 * buildRequest records that request's URL in requestUrl. The retry button then clears the cache
 * for that URL and refreshes. showEmpty picks empty-state text and a shortcut button from the same
 * name, and the EventBus handlers refresh only the modes an event affects.
 */
package com.zlw.read.anime.ui.fragment.main;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.lzy.widget.HeaderScrollHelper;
import com.zlw.anime.data.ConfigJson;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.Cache;
import com.zlw.read.anime.data.DataConsole;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.ui.aty.MainActivity;
import com.zlw.read.anime.ui.fragment.main.vm.CategoryManger;
import com.zlw.read.anime.ui.uievent.Event;
import com.zlw.thttp.Api;
import com.zlw.thttp.ApiManager;

import io.reactivex.Observable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * getScrollableView hands HeaderScrollHelper the base class's RecyclerView as the view it scrolls.
 */
public class PageListFm extends ListBaseFm implements HeaderScrollHelper.ScrollableContainer {
    /**
     * Filled from the "ID" argument. When it is non-empty it takes precedence over name in both
     * createRequest and initLoadMode.
     */
    public String id;
    public String name;
    /**
     * Filled from "CATEGORY_TYPE", and 0 when that key is absent. Under "recommend", a value of 1
     * picks the index API and any other value is sent as the second svTypeApi argument.
     */
    public int categoryType;
    /**
     * Starts from "CATEGORY_TYPE_SUB_DEF" and is overwritten whenever the CategoryManger callback
     * reports a selection. The value "99" routes the category page to the index API.
     */
    public String typeId;

    /**
     * Created only in "category" mode by initLoadMode, and null in every other mode.
     */
    public CategoryManger categoryManager;

    /**
     * The URL from the last buildRequest call. The id, favorites and history branches never call
     * buildRequest, so for them it keeps an earlier value or stays null.
     */
    public String requestUrl;



    @Override
    public View getScrollableView() {
        return super.getRecyclerView();
    }

    /**
     * Builds the URL from the same api path and arguments as the request, so the retry listener
     * can pass it to ApiManager.clearCache.
     */
    public void buildRequest(Api api, Object... args) {
        requestUrl = ApiManager.buildUrl(0, api.path, args);

    }

    @Override
    public void showEmpty() {
        super.showEmpty();

        // Reads the cached ConfigJson to find the bottom-menu entry whose page is "type", whose
        // index is the tab the empty-state button opens.
        List<ConfigJson.BottomMenuJson> bottom = ((ConfigJson) Cache.getInstance().get(Cache.Key.CONFIG)).page.bottomMenu;

        if (TextUtils.equals(name, "favorites")) {
            loadingLayout.setEmptyText(getString(R.string.empty_favs));
            loadingLayout.findViewById(R.id.btn_do).setVisibility(View.VISIBLE);
            ((TextView) loadingLayout.findViewById(R.id.btn_do)).setText(R.string.btn_to_search);

            // The first matching entry wins because of the break. If none matches, the button is
            // still shown but has no click listener.
            for (ConfigJson.BottomMenuJson item : bottom) {
                if (TextUtils.equals(item.page, "type")) {
                    // The lambda captures the matched item, so a tap calls showTab with that
                    // entry's index on the hosting MainActivity.
                    loadingLayout.findViewById(R.id.btn_do).setOnClickListener(v -> {
                        ((MainActivity) getActivity()).showTab(item.index);
                    });
                    break;
                }
            }
        } else if (TextUtils.equals(name, "history")) {
            loadingLayout.setEmptyText(getString(R.string.empty_seen));
            loadingLayout.findViewById(R.id.btn_do).setVisibility(View.VISIBLE);
            ((TextView) loadingLayout.findViewById(R.id.btn_do)).setText(R.string.btn_to_search);

            for (ConfigJson.BottomMenuJson item : bottom) {
                if (TextUtils.equals(item.page, "type")) {
                    loadingLayout.findViewById(R.id.btn_do).setOnClickListener(v -> {
                        ((MainActivity) getActivity()).showTab(item.index);
                    });
                    break;
                }
            }
        } else {
            // Any other name gets only the generic text, and the button's visibility is left as it
            // was.
            loadingLayout.setEmptyText(getString(R.string.empty_data));
        }

    }

    @Override
    public int getAppBarLayout() {
        // Only "category" gets an app bar layout, bar_category. For example, "recommend" and
        // "history" both return 0.
        return TextUtils.equals(name, "recommend") ? 0 : TextUtils.equals(name, "category") ? R.layout.bar_category : 0;
    }

    /**
     * A non-empty id takes precedence over name. Every branch sets the bottom padding itself,
     * either to 0 or to SizeUtils.dp2px(60), because this can run again on each refresh.
     */
    @Override
    public Observable<?> createRequest() {
        // The id branch asks svMoreApi for page "0" of that id. It skips buildRequest, so a retry
        // here does not clear the cache for this request.
        if (!TextUtils.isEmpty(id)) {
            getRecyclerView().setPadding(0, 0, 0, 0);
            return ApiManager.request(DataConsole.svMoreApi, errorCallback, new Object[]{id, "0"});
        } else if (TextUtils.equals(name, "recommend")) {
            // Type 1 shows the home index feed. Any other type, such as 3, becomes a svTypeApi
            // request with arguments {"0", "3", "0"}.
            if (categoryType == 1) {
                getRecyclerView().setPadding(0, 0, 0, com.blankj.utilcode.util.SizeUtils.dp2px(60));
                // Whether the current user has contact info decides between the logged-in and
                // logged-out index APIs.
                if (UserManager.getInstance().hasContactInfo(UserManager.getInstance().getCurrentUser2())) {
                    buildRequest(DataConsole.indexLoginApi, "0");
                    return ApiManager.request(DataConsole.indexLoginApi, errorCallback, new Object[]{"0"});
                } else {
                    buildRequest(DataConsole.indexNoLoginApi, "0");
                    return ApiManager.request(DataConsole.indexNoLoginApi, errorCallback, new Object[]{"0"});
                }
            } else {
                buildRequest(DataConsole.svTypeApi, 0, categoryType, "0");
                getRecyclerView().setPadding(0, 0, 0, com.blankj.utilcode.util.SizeUtils.dp2px(60));
                return ApiManager.request(DataConsole.svTypeApi, errorCallback, new Object[]{"0", categoryType + "", "0"});

            }
        } else if (TextUtils.equals(name, "category")) {
            // A typeId of "99" gets the same index feed as recommend type 1. For example, typeId
            // "12" with categoryType 2 instead sends {"12", "2", "0"} to svTypeApi.
            if (TextUtils.equals(typeId, "99")) {
                getRecyclerView().setPadding(0, 0, 0, com.blankj.utilcode.util.SizeUtils.dp2px(60));
                if (UserManager.getInstance().hasContactInfo(UserManager.getInstance().getCurrentUser2())) {
                    buildRequest(DataConsole.indexLoginApi, "0");
                    return ApiManager.request(DataConsole.indexLoginApi, errorCallback, new Object[]{"0"});
                } else {
                    buildRequest(DataConsole.indexNoLoginApi, "0");
                    return ApiManager.request(DataConsole.indexNoLoginApi, errorCallback, new Object[]{"0"});
                }
            } else {
                buildRequest(DataConsole.svTypeApi, typeId, categoryType, "0");
                getRecyclerView().setPadding(0, 0, 0, com.blankj.utilcode.util.SizeUtils.dp2px(60));
                return ApiManager.request(DataConsole.svTypeApi, errorCallback, new Object[]{typeId, categoryType + "", "0"});
            }
        } else if (TextUtils.equals(name, "favorites")) {
            getRecyclerView().setPadding(0, 0, 0, com.blankj.utilcode.util.SizeUtils.dp2px(60));
            // Favorites and history come from UserManager rather than ApiManager, so errorCallback
            // is not attached and no URL is recorded.
            return UserManager.getInstance().getFavList();
        } else if (TextUtils.equals(name, "history")) {
            getRecyclerView().setPadding(0, 0, 0, com.blankj.utilcode.util.SizeUtils.dp2px(60));
            return UserManager.getInstance().getHistoryList();
        } else if (TextUtils.equals(name, "coins")) {
            getRecyclerView().setPadding(0, 0, 0, 0);
            buildRequest(DataConsole.goldLogListApi, "0");
            return ApiManager.request(DataConsole.goldLogListApi, errorCallback, new Object[]{"0"});
        } else if (TextUtils.equals(name, "purchase")) {
            getRecyclerView().setPadding(0, 0, 0, 0);
            buildRequest(DataConsole.payOrderListApi, "0");
            return ApiManager.request(DataConsole.payOrderListApi, errorCallback, new Object[]{"0"});
        } else if (TextUtils.equals(name, "purchased_comics")) {
            getRecyclerView().setPadding(0, 0, 0, 0);
            buildRequest(DataConsole.buyListApi, "0");
            return ApiManager.request(DataConsole.buyListApi, errorCallback, new Object[]{"0"});
        } else if (TextUtils.equals(name, "day")) {
            getRecyclerView().setPadding(0, 0, 0, 0);
            // Day and week share appRankApi. The first argument is "0" for the day ranking and "1"
            // for the week ranking.
            buildRequest(DataConsole.appRankApi, "0", "0");
            return ApiManager.request(DataConsole.appRankApi, errorCallback, new Object[]{"0", "0"});
        } else if (TextUtils.equals(name, "week")) {
            getRecyclerView().setPadding(0, 0, 0, 0);
            buildRequest(DataConsole.appRankApi, "1", "0");
            return ApiManager.request(DataConsole.appRankApi, errorCallback, new Object[]{"1", "0"});
        } else if (TextUtils.equals(name, "feed")) {
            getRecyclerView().setPadding(0, 0, 0, SizeUtils.dp2px(60));
            // Gives extra bottom offset only to the view whose adapter position equals the last
            // index of animeAdapter at layout time. Added once; a refresh keeps it.
            if (getRecyclerView().getItemDecorationCount() == 0) getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int pos = parent.getChildAdapterPosition(view);
                    if (pos == animeAdapter.getItemCount() - 1) {
                        outRect.bottom = SizeUtils.dp2px(15);
                    }
                }
            });
            buildRequest(DataConsole.feedbackListApi, "0");
            return ApiManager.request(DataConsole.feedbackListApi, errorCallback, new Object[]{"0"});
        }
        // Any name with no branch, such as "download", gets a null request.
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate and before onViewCreated. initLoadMode and
        // createRequest read the injected fields, so they need it done first.
        ARouter.getInstance().inject(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLogin(Event.EventLoginOk msg) {
        // Every instance refreshes on login, whatever its mode, because the login state can change
        // which index API is used.
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLogout(Event.EventLogout msg) {
        if (msg != null) {
            onRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFavChanged(Event.EventFav msg) {
        // Favourite changes reload only the favorites list.
        if (msg != null && TextUtils.equals(name, "favorites")) {
            onRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateLastRead(Event.EventUpdateLastRead msg) {
        // A last-read update can change both the history and the favorites lists, so either mode
        // reloads.
        if (msg != null && (TextUtils.equals(name, "history") || TextUtils.equals(name, "favorites"))) {
            onRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateFeed(Event.EventRefFeed msg) {
        if (msg != null && TextUtils.equals(name, "feed")) {
            onRefresh();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after super.onViewCreated so that container and the adapter set up by the base
        // class exist before category mode uses them.
        initLoadMode();

        // Only some app bar layouts contain btn_search, so the lookup can return null.
        if (view.findViewById(R.id.btn_search) != null)
            view.findViewById(R.id.btn_search).setOnClickListener(v -> {
                ARouter.getInstance().build("/activity/search").navigation();
            });



        loadingLayout.setRetryListener(v -> {
            // Drops the cached response for the last recorded URL, then shows the content view and
            // starts the refresh layout's refresh.
            if (!TextUtils.isEmpty(requestUrl)) ApiManager.clearCache(requestUrl);
            showContent();
            getRefreshLayout().autoRefresh();
        });
    }



    /**
     * Uses the same precedence as createRequest: a non-empty id first, then name. Of these
     * branches, only "category" does any work.
     */
    public final void initLoadMode() {
        if (!TextUtils.isEmpty(id)) {
            loadFromId();
        } else if (TextUtils.equals(name, "recommend")) {
            loadRecommend();
        } else if (TextUtils.equals(name, "category")) {
            clearStatusBarPadding();

            // The lambda's id parameter is the chosen category, not the id field. It becomes
            // typeId, the adapter is emptied so the old category's rows don't linger, and the
            // refresh starts, so the next createRequest uses that typeId.
            categoryManager = new CategoryManger(container, categoryType, id -> {
                showContent();
                typeId = id;
                animeAdapter.clearItems();
                getRefreshLayout().autoRefresh();
            });

            categoryManager.loadCategories();
        } else if (TextUtils.equals(name, "favorites")) {

        } else if (TextUtils.equals(name, "history")) {

        } else if (TextUtils.equals(name, "download")) {

        } else if (TextUtils.equals(name, "coins")) {

        } else if (TextUtils.equals(name, "purchase")) {

        }
    }

    public final void loadRecommend() {

    }

    public final void loadFromId() {

    }
}

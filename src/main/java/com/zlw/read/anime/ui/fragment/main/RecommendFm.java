/*
 * Shows the recommend list and always requests one of the two index APIs, chosen by whether the
 * current user has contact info. The last URL is recorded so the retry button can clear its cache.
 * After the view is created, setupScrollListener inflates an inner app bar into container. A
 * scroll listener then switches it between a transparent, toolbar-less look while the first row is
 * mostly visible and a white toolbar otherwise. toolbarState keeps showToolbar and hideToolbar
 * from redoing view work on every scroll callback.
 */
package com.zlw.read.anime.ui.fragment.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.base.ui.utils.ColorUtil;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.DataConsole;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.ui.uievent.Event;
import com.zlw.thttp.Api;
import com.zlw.thttp.ApiManager;

import io.reactivex.Observable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendFm extends ListBaseFm {

    /**
     * Both fields are filled by ARouter.inject in onCreate from the fragment's arguments, and name
     * uses the key "name".
     */
    @Autowired
    public String id;
    @Autowired(name = "name")
    public String name;


    /**
     * 0 before the first scroll, 1 while the toolbar is shown, 2 while it is hidden. Starting at 0
     * means the first call to either method always applies its styling.
     */
    public int toolbarState = 0;


    /**
     * The URL of the last buildRequest call, which the retry listener clears from ApiManager's
     * cache.
     */
    public String requestUrl;

    public void buildRequest(Api api, Object... args) {
        requestUrl = ApiManager.buildUrl(0, api.path, args);
    }

    @Override
    public int getAppBarLayout() {
        return 0;
    }

    @Override
    public Observable<?> createRequest() {
        // Reserves 60dp at the bottom of the list on every request.
        getRecyclerView().setPadding(0, 0, 0, com.blankj.utilcode.util.SizeUtils.dp2px(60));

        // Users with contact info get indexLoginApi and everyone else gets indexNoLoginApi, both
        // for page "0".
        if (UserManager.getInstance().hasContactInfo(UserManager.getInstance().getCurrentUser2())) {
            buildRequest(DataConsole.indexLoginApi, "0");
            return ApiManager.request(DataConsole.indexLoginApi, errorCallback, new Object[]{"0"});
        } else {
            buildRequest(DataConsole.indexNoLoginApi, "0");
            return ApiManager.request(DataConsole.indexNoLoginApi, errorCallback, new Object[]{"0"});
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLogin(Event.EventLoginOk msg) {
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
        // Any favourite change reloads this list, with no filter on mode.
        if (msg != null) {
            onRefresh();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must follow super.onViewCreated, because inflateInnerAppBar calls getView() to find the
        // stub.
        setupScrollListener();

        LogUtils.d("onViewCreated");

        if (view.findViewById(R.id.btn_search) != null)
            view.findViewById(R.id.btn_search).setOnClickListener(v -> {
                ARouter.getInstance().build("/activity/search").navigation();
            });


        // Clears the cached response for the last built URL, then shows the content view and
        // starts the refresh layout's refresh.
        loadingLayout.setRetryListener(v -> {
            if (!TextUtils.isEmpty(requestUrl)) ApiManager.clearCache(requestUrl);
            showContent();
            getRefreshLayout().autoRefresh();
        });
    }


    public final void setupScrollListener() {

        inflateInnerAppBar(R.layout.bar_recommend);

        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Child 0 is the first row currently laid out on screen, not necessarily adapter
                // position 0.
                View headerFirst = recyclerView.getChildAt(0);
                if (headerFirst == null) return;
                int top = headerFirst.getTop();
                // The toolbar is hidden while row 0 still shows at least container's height of
                // itself. For example, with a 500px row and a 150px bar: at top -300, 350 >= 300
                // hides it; at top -400, 350 < 400 shows it.
                if (container != null
                        && getRecyclerView().getChildLayoutPosition(headerFirst) == 0
                        && (headerFirst.getHeight() - container.getHeight()) >= 0 - top) {
                    hideToolbar();
                } else {
                    showToolbar();
                }
            }
        });
    }

    public final void showToolbar() {
        // Skips the work when the toolbar is already shown, since onScrolled fires many times per
        // gesture.
        if (toolbarState == 1) return;
        toolbarState = 1;
        // The shown state uses a white bar, a visible toolbar and divider, and the dark search
        // icon. hideToolbar mirrors this with a transparent bar and the white icon.
        container.setBackgroundColor(ColorUtil.getColor(getContext(), R.color.day_white));
        binding.getRoot().findViewById(R.id.main_toolbar).setVisibility(View.VISIBLE);
        binding.getRoot().findViewById(R.id.line).setVisibility(View.VISIBLE);
        ((ImageView) binding.getRoot().findViewById(R.id.btn_search)).setImageDrawable(getResources().getDrawable(R.mipmap.icon_search));
    }

    public final void hideToolbar() {
        if (toolbarState == 2) return;
        toolbarState = 2;
        container.setBackgroundColor(ColorUtil.getColor(getContext(), R.color.transparent));
        binding.getRoot().findViewById(R.id.main_toolbar).setVisibility(View.GONE);
        binding.getRoot().findViewById(R.id.line).setVisibility(View.GONE);
        ((ImageView) binding.getRoot().findViewById(R.id.btn_search)).setImageDrawable(getResources().getDrawable(R.mipmap.icon_search_white));

    }

    public void inflateInnerAppBar(@LayoutRes int layoutRes) {
        // A ViewStub inflates only once and removes itself from the layout, so this can run only
        // once per created view.
        ViewStub barStub = getView().findViewById(R.id.layout_appbar_inner);
        barStub.setLayoutResource(layoutRes);
        // container becomes the inflated bar. The scroll listener and both toolbar methods read
        // it.
        container = (ViewGroup) barStub.inflate();

        // Status-bar padding and ScreenAdapterTools scaling are applied only after the bar exists.
        addStatusBarPadding();
        ScreenAdapterTools.getInstance().loadView(container);
    }


}

/*
 * Paged list fragment that binds fragment_item_list, wires its SmartRefreshLayout to a
 * PageListener, and lays out its RecyclerView with a GridLayoutManager. onCreate sets the layout
 * and an optional column-count argument, onViewCreated connects refresh, load-more and retry, and
 * the first view triggers an automatic refresh. The owner supplies data through setAdapter and the
 * PageListener callbacks, then ends each load with showContent, showEmpty or showError, which stop
 * the refresh and load-more indicators.
 */
package com.zlw.base.ui.fm;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.base.R;
import com.zlw.base.databinding.FragmentItemListBinding;

/**
 * Des: 通用列表分页fragment
 */
public class BaseListFragment extends BaseFragment {

    /**
     * Read from the column-count argument; 1 or less means a 12-span grid whose span sizes can be
     * changed later.
     */
    public int columnCount = 1;
    public GridLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    /**
     * When true, the next view creation runs a refresh at once; it is cleared after that refresh
     * starts.
     */
    public boolean autoLoad = true;

    public interface PageListener {

        /**
         * Read right after onLoadMore returns; false marks the list as having no more data.
         */
        boolean hasMore();

        void onLoadMore();

        void onRefresh();
    }

    public PageListener pageListener;

    @Override
    public void showContent() {
        super.showContent();
        refreshLayout.finishRefresh();
        // Clears any no-more-data flag so load-more works again after a fresh result.
        refreshLayout.setNoMoreData(false);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        refreshLayout.finishRefresh();
        refreshLayout.setNoMoreData(false);
        refreshLayout.finishLoadMore();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public BaseListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null && this.getArguments().containsKey("column-count")) {
            this.columnCount = this.getArguments().getInt("column-count");
        }

        // Set before onCreateView, which inflates layoutId in BaseFragment.
        this.setLayoutId(R.layout.fragment_item_list);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewDataBinding viewDataBinding = this.binding;
        // Wiring runs only for the stock list layout; a subclass with another binding gets no
        // recycler or refresh setup.
        if (viewDataBinding instanceof FragmentItemListBinding) {
            FragmentItemListBinding fragmentItemListBinding = (FragmentItemListBinding) viewDataBinding;
            this.setRecyclerView(fragmentItemListBinding.recyclerView);
            this.refreshLayout = fragmentItemListBinding.refreshLayout;
            // Load-more then starts only on an explicit pull, not when the list is scrolled to its
            // end.
            this.refreshLayout.setEnableAutoLoadMore(false);
            this.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout it) {
                    if (BaseListFragment.this.pageListener == null) {
                        return;
                    }
                    BaseListFragment.this.pageListener.onRefresh();
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout it) {
                    if (BaseListFragment.this.pageListener == null) {
                        return;
                    }
                    BaseListFragment.this.pageListener.onLoadMore();
                    // hasMore is checked as soon as onLoadMore returns, so a listener that loads
                    // asynchronously must already know the answer here.
                    if (!BaseListFragment.this.pageListener.hasMore()) {
                        BaseListFragment.this.getRefreshLayout().finishLoadMoreWithNoMoreData();
                    }

                }
            });
            // Retry shows the list again and calls autoRefresh, which fires onRefresh above so the
            // listener reloads its data.
            this.loadingLayout.setRetryListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    if (BaseListFragment.this.pageListener == null) {
                        return;
                    }
                    BaseListFragment.this.showContent();
                    BaseListFragment.this.refreshLayout.autoRefresh();
                }
            });
            if (this.autoLoad) {
                this.loadingLayout.showContent();
                // Cleared so only the first created view refreshes on its own; later ones wait for
                // a pull or setAutoLoad(true).
                this.autoLoad = false;
                this.refreshLayout.autoRefresh();
            }

        }
    }

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

    public void inflateAppBar(@LayoutRes int layoutRes) {
        // Needs the fragment's view, so call after onCreateView; a ViewStub can be inflated only
        // once, as it is replaced in the hierarchy.
        ViewStub viewStub = this.getView().findViewById(R.id.layout_appbar);
        viewStub.setLayoutResource(layoutRes);
        ViewGroup parent = (ViewGroup) viewStub.inflate();
        // The inflated app bar becomes container, so addStatusBarPadding pads it by the status bar
        // height.
        this.setContainer(parent);
        this.addStatusBarPadding();
        ScreenAdapterTools.getInstance().loadView(parent);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.recyclerView.setAdapter(adapter);
    }

    @Override
    public void showError(String s) {
        super.showError(s);
        this.refreshLayout.finishRefresh();
        this.refreshLayout.setNoMoreData(false);
        this.refreshLayout.finishLoadMore();
    }

    /**
     * Does nothing before refreshLayout is set; otherwise it first resets the loading state via
     * showContent.
     */
    public void setRefreshEnabled(boolean enabled) {
        SmartRefreshLayout sr = this.refreshLayout;
        if (sr == null) {
            return;
        }
        this.showContent();
        sr.setEnableRefresh(enabled);
        sr.setEnableLoadMore(enabled);
        sr.setEnableOverScrollDrag(enabled);
        sr.setEnableOverScrollBounce(enabled);
    }

    public final void setRecyclerView(RecyclerView recycler) {
        this.recyclerView = recycler;
        if (this.columnCount <= 1) {
            // Twelve spans with every item taking all 12 gives one item per row; a lookup later
            // returning 6 would put two items on a row.
            this.layoutManager = new GridLayoutManager(recycler.getContext(), 12);

            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 12;
                }
            });
            recycler.setLayoutManager(this.layoutManager);
        } else {
            // This manager is not stored in layoutManager, so setSpanSizeLookup has no effect in
            // multi-column mode.
            recycler.setLayoutManager(new GridLayoutManager(recycler.getContext(), this.columnCount));
        }
    }

    public void setSpanSizeLookup(GridLayoutManager.SpanSizeLookup lookup) {
        // Null before setRecyclerView or with more than one column, in which case the call is
        // ignored.
        GridLayoutManager grid = this.layoutManager;
        if (grid == null) {
            return;
        } else {
            grid.setSpanSizeLookup(lookup);
        }
    }

    public void setPageListener(PageListener listener) {
        this.pageListener = listener;
    }

    public static PageListener getPageListener(BaseListFragment fragment) {
        return fragment.pageListener;
    }

    public static SmartRefreshLayout refreshLayoutOf(BaseListFragment fragment) {
        return fragment.refreshLayout;
    }
}

/*
 * Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): not the library; only the members this app calls.
 * It hosts its content children (as a FrameLayout) and keeps the refresh state; autoRefresh calls
 * the refresh listener. Its two gestures, plainly: a pull down while the content under the finger
 * cannot scroll up refreshes; a pull up where it cannot scroll down, or (auto load more on) a
 * scroll that reaches the content's end, loads more. No header/footer views, no animation.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = true;
    protected boolean mEnableAutoLoadMore = true;
    protected boolean mEnableOverScrollDrag = true;
    protected boolean mEnableOverScrollBounce = true;
    protected boolean mFooterNoMoreData = false;
    protected boolean mRefreshing = false;
    protected boolean mLoading = false;
    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;

    /** The finger's start; the pull in progress: 1 down (refresh), -1 up (load more), 0 none. */
    private float mDownX, mDownY;
    private int mPull;
    private final int mTouchSlop;
    /** A pull must pass this distance (the library's header height) to count. */
    private final float mTriggerDistance;
    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = () -> {
        if (mEnableAutoLoadMore && getChildCount() > 0 && !getChildAt(0).canScrollVertically(1)
                && getChildAt(0).canScrollVertically(-1)) {
            startLoadMore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = 60 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        super.onDetachedFromWindow();
    }

    /**
     * Sees every touch, as the library does, so a child that asked not to be intercepted still
     * lets a pull at its edge through. Once a pull starts the children get a cancel.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mPull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (mPull == 0 && Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(ev.getX() - mDownX)) {
                    int direction = dy > 0 ? -1 : 1;
                    boolean can = direction < 0 ? mEnableRefresh && mRefreshListener != null
                            : mEnableLoadMore && mLoadMoreListener != null && !mFooterNoMoreData;
                    if (can && !mRefreshing && !mLoading && !canScroll(this, mDownX, mDownY, direction)) {
                        mPull = dy > 0 ? 1 : -1;
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mPull != 0) {
                    float distance = (ev.getY() - mDownY) * mPull;
                    int pull = mPull;
                    mPull = 0;
                    if (distance >= mTriggerDistance) {
                        if (pull > 0) startRefresh();
                        else startLoadMore();
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mPull != 0) {
                    mPull = 0;
                    return true;
                }
                break;
            default:
                break;
        }
        return mPull != 0 || super.dispatchTouchEvent(ev);
    }

    /** Whether the view under (x, y), or one of its ancestors up to view, can scroll that way. */
    static boolean canScroll(View view, float x, float y, int direction) {
        if (view.getVisibility() != VISIBLE) return false;
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft(), cy = y + group.getScrollY() - child.getTop();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                    return canScroll(child, cx, cy, direction);
                }
            }
        }
        return false;
    }

    private void startRefresh() {
        if (mRefreshing || mLoading || mRefreshListener == null) return;
        mRefreshing = true;
        mRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (!mEnableLoadMore || mFooterNoMoreData || mRefreshing || mLoading || mLoadMoreListener == null) return;
        mLoading = true;
        mLoadMoreListener.onLoadMore(this);
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableOverScrollDrag(boolean enabled) {
        mEnableOverScrollDrag = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableOverScrollBounce(boolean enabled) {
        mEnableOverScrollBounce = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        mRefreshing = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        mLoading = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        mLoading = false;
        mFooterNoMoreData = true;
        return this;
    }

    /**
     * As in the library, the refresh starts later (posted), not inside this call, and only when
     * refresh is enabled and no refresh or load-more is running. Without a listener it just ends.
     */
    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshing || mLoading) {
            return false;
        }
        mRefreshing = true;
        post(() -> {
            if (mRefreshing && mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            } else {
                mRefreshing = false;
            }
        });
        return true;
    }
}

/*
 * Stand-in for RollViewPager (com.jude.rollviewpager, not served by Maven Central): not the library; only the members this app calls.
 * It hosts a ViewPager with the adapter and a hint view at the bottom; with a play delay and more
 * than one page it moves to the next page every delay (wrapping to the first). No touch handling.
 */
package com.jude.rollviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class RollPagerView extends RelativeLayout implements ViewPager.OnPageChangeListener {

    private final ViewPager mViewPager;
    private PagerAdapter mAdapter;
    private View mHintView;
    private int delay = 0;
    private boolean playing = false;

    private final Runnable playNext = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter == null ? 0 : mAdapter.getCount();
            if (!playing || count <= 1) {
                playing = false;
                return;
            }
            int next = mViewPager.getCurrentItem() + 1;
            mViewPager.setCurrentItem(next >= count ? 0 : next);
            postDelayed(this, delay);
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library, which reads its own XML attributes here (the play delay among them),
     * this stub reads none from attrs, so the play delay and the hint come only from setPlayDelay
     * and setHintView.
     */
    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public void setAdapter(PagerAdapter adapter) {
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                dataSetChanged();
            }
        });
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(this);
        mAdapter = adapter;
        dataSetChanged();
    }

    public void setPlayDelay(int delay) {
        this.delay = delay;
        startPlay();
    }

    public void setHintView(HintView hintView) {
        if (mHintView != null) removeView(mHintView);
        mHintView = hintView instanceof View ? (View) hintView : null;
        if (mHintView != null) {
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(ALIGN_PARENT_BOTTOM);
            addView(mHintView, lp);
            initHint();
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        playing = false;
        removeCallbacks(playNext);
    }

    public void resume() {
        startPlay();
    }

    private void startPlay() {
        pause();
        if (delay <= 0 || mAdapter == null || mAdapter.getCount() <= 1) return;
        playing = true;
        postDelayed(playNext, delay);
    }

    /**
     * The hint's gravity is always 1 here, which ShapeHintView centers; the library takes it from
     * an XML attribute.
     */
    private void initHint() {
        if (mHintView == null || mAdapter == null) return;
        ((HintView) mHintView).initView(mAdapter.getCount(), 1);
        ((HintView) mHintView).setCurrent(mViewPager.getCurrentItem());
    }

    private void dataSetChanged() {
        initHint();
        startPlay();
    }

    @Override
    public void onPageSelected(int position) {
        if (mHintView != null) ((HintView) mHintView).setCurrent(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

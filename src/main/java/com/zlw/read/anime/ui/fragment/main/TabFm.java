/*
 * Hosts a ViewPager that, for the name "subscribed", holds favorites, download and history pages;
 * any other name gets no pages and no titles. setupViewPager runs once from onViewCreated.
 * Building its adapter calls getTabTitles, which inflates the app bar and creates
 * pageChangeListener, so that listener exists only after the adapter is made. The radio group and
 * the pager drive each other, and updateAppBarVisibility switches the bar between tabs only, tabs
 * with a manage button, and an edit title with an OK button.
 */
package com.zlw.read.anime.ui.fragment.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.base.ui.adapter.TabPagerAdapter;
import com.zlw.base.ui.fm.BaseFragment;
import com.zlw.base.ui.utils.ColorUtil;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.databinding.FragmentTabBinding;
import com.zlw.read.anime.ui.aty.MainActivity;

public class TabFm extends BaseFragment<BaseViewModel,FragmentTabBinding> {
    @Autowired(name = "name")
    public String name;

    /**
     * True until the first setupViewPager call. Later onViewCreated calls skip the setup.
     */
    public boolean needsLoad = true;

    /**
     * Copied into currentTab and applied to the pager in setupViewPager.
     */
    public int defaultTab = 0;
    /**
     * The pager page last seen by onPageSelected. The manage, OK and back handlers use it as an
     * index into the page array.
     */
    public int currentTab = 0;
    /**
     * Built when the fragment is constructed, whatever name turns out to be. Indices 0, 1 and 2
     * are favorites, download and history, matching the radio mapping.
     */
    public Fragment[] fragments = new Fragment[]{
            (Fragment) ARouter.getInstance().build("/page/list").withString("name", "favorites").navigation(),
            (Fragment) ARouter.getInstance().build("/page/download").navigation(),
            (Fragment) ARouter.getInstance().build("/page/list").withString("name", "history").navigation(),
    };
    public ViewPager.OnPageChangeListener pageChangeListener;


    public Fragment[] getFragments() {
        // Other names get an empty array, so the pager has no pages.
        return TextUtils.equals(name, "subscribed") ? fragments : new Fragment[0];
    }

    public String[] getTabTitles() {
        if (TextUtils.equals(name, "subscribed")) {
            // Has a side effect: it inflates the subscribed app bar and wires its listeners before
            // returning the three titles.
            setupSubscribedTabs();
            return new String[]{getString(R.string.favorites), getString(R.string.download), getString(R.string.history)};
        } else {
            return new String[0];
        }
    }

    public final void setupSubscribedTabs() {
        inflateAppBar(R.layout.bar_tab_subscribed);

        // Opens in state 2 (tabs plus manage) when currentTab is 2, and in state 1 (tabs only)
        // otherwise.
        if (currentTab == 2) updateAppBarVisibility(2);
        else updateAppBarVisibility(1);

        updateTabText(((RadioGroup) container.findViewById(R.id.radiogroup)), R.id.btn_favorites);
        //选择其中一个的radioButton时，设置监听
        ((RadioGroup) container.findViewById(R.id.radiogroup)).setOnCheckedChangeListener((radioGroup, checkId) -> {
            // Maps radio ids to pages: favorites to 0, history to 2, and any other id to 1.
            if (checkId == R.id.btn_favorites) binding.viewPager.setCurrentItem(0);
            else if (checkId == R.id.btn_history) binding.viewPager.setCurrentItem(2);
            else binding.viewPager.setCurrentItem(1);

                updateTabText(radioGroup,checkId);

        });

        container.findViewById(R.id.btn_manage).setOnClickListener(v -> {
            if (getActivity() instanceof MainActivity) {
                // Casts the current page to DownloadFm. If it is already in edit mode the bar
                // returns to state 2, otherwise it switches to state 3, and enterEditMode is
                // called in both cases.
                if (((DownloadFm) getFragments()[currentTab]).isEditMode) {
                    updateAppBarVisibility(2);
                } else {
                    updateAppBarVisibility(3);
                }

                ((DownloadFm) getFragments()[currentTab]).enterEditMode();
            }
        });


        // OK leaves edit mode on the current page and restores state 2, with the tabs and the
        // manage button.
        container.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            if (getActivity() instanceof MainActivity) {
                ((DownloadFm) getFragments()[currentTab]).exitEditMode();
                updateAppBarVisibility(2);
            }
        });

        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                int selectId;
                if (position == 0) {
                    selectId = R.id.btn_favorites;
                    updateAppBarVisibility(1);
                } else if (position == 2) {
                    selectId = R.id.btn_history;
                    updateAppBarVisibility(1);
                } else {
                    updateAppBarVisibility(2);
                    selectId = R.id.btn_download;
                }

                // leaving the download tab closes its edit mode
                if (currentTab == 1 && getFragments()[currentTab] instanceof DownloadFm) {
                    ((DownloadFm) getFragments()[currentTab]).exitEditMode();
                }

                // Updated only after the edit-mode check above, which needs the page being left.
                currentTab = position;
                ((RadioGroup) container.findViewById(R.id.radiogroup)).check(selectId);
            }


        };
    }

    public final void setupViewPager() {
        // Building this adapter calls getTabTitles, which creates pageChangeListener. The null
        // check below therefore comes after construction.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), getTabTitles(), true) {
            @Override
            public Fragment getItem(int position) {
                return getFragments()[position];
            }
        };

        if (pageChangeListener != null)
            binding.viewPager.addOnPageChangeListener(pageChangeListener);

        binding.viewPager.setAdapter(pagerAdapter);
        // Resets currentTab to defaultTab, which is 0 unless changed, and moves the pager there.
        currentTab = defaultTab;
        binding.viewPager.setCurrentItem(currentTab);
    }

    /**
     * Returns true only when the current page is a DownloadFm whose handleBack returns true. On
     * that page the bar is reset to state 2 before handleBack is asked.
     */
    public boolean dispatchBack() {
        if (TextUtils.equals(name, "subscribed")) {
            if (fragments[currentTab] instanceof DownloadFm) {
                updateAppBarVisibility(2);
                return ((DownloadFm) fragments[currentTab]).handleBack();
            }
            return false;
        }
        return false;
    }

    /**
     * Sets every radio button to scaled size 13 and clears its background, then enlarges the
     * checked one to 17.
     */
    public final void updateTabText(RadioGroup radioGroup, int checkedId){
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
            radioButton.setTextSize(ScreenAdapterTools.getInstance().loadCustomAttrValue(13));
            radioGroup.getChildAt(i).setBackground(null);
        }
        ((RadioButton) radioGroup.findViewById(checkedId))
                .setTextSize(ScreenAdapterTools.getInstance().loadCustomAttrValue(17));
    }

    /**
     * State 1 shows only the radio group, state 2 adds btn_manage, and state 3 shows only the
     * title and btn_ok. Any other value hides all four.
     */
    public void updateAppBarVisibility(int state) {
        container.findViewById(R.id.radiogroup).setVisibility((state == 1 || state == 2) ? View.VISIBLE : View.GONE);
        container.findViewById(R.id.btn_manage).setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        container.findViewById(R.id.txt_title).setVisibility(state == 3 ? View.VISIBLE : View.GONE);
        container.findViewById(R.id.btn_ok).setVisibility(state == 3 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id is set in onCreate so it is in place before the view is created. Injection
        // then fills name.
        setLayoutId(R.layout.fragment_tab);
        ARouter.getInstance().inject(this);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);




        // The adapter, listeners and app bar are set up only on the first view creation.
        if (needsLoad) {
            setupViewPager();
            needsLoad = false;
        }
    }



    public void inflateAppBar(@LayoutRes int layoutRes) {
        // The stub can be inflated only once. The inflated bar replaces it in container and gets a
        // white background, status-bar padding and screen scaling.
        ViewStub barStub = getView().findViewById(R.id.layout_appbar);
        barStub.setLayoutResource(layoutRes);
        container = (ViewGroup) barStub.inflate();
        container.setBackgroundColor(ColorUtil.getColor(getContext(), R.color.day_white));

        addStatusBarPadding();
        ScreenAdapterTools.getInstance().loadView(container);
    }
}

/*
 * Purchase records and coin records appear as two router-supplied list pages in a ViewPager, with
 * two custom buttons acting as tabs. The toolbar serves as the action bar and its back arrow
 * closes the screen. A button tap moves the pager. The page-change listener then calls selectTab,
 * so swipes and taps recolor the labels through one path.
 */
package com.zlw.read.anime.ui.aty;

import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.base.ui.adapter.TabPagerAdapter;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.databinding.ActivityGoldLogBinding;

/**
 * 金币记录页面
 */
@Keep
@Route(path = "/activity/gold_log")
public class GoldRecordsAty extends BaseActivity<BaseViewModel, ActivityGoldLogBinding> {
    /**
     * Index 0 holds the "purchase" page and index 1 the "coins" page, which matches the pager
     * positions that getItem and the buttons use.
     */
    public Fragment[] fragments;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_log);
        setAppBarView(binding.appBar);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            //设置标题
            getSupportActionBar().setTitle(getString(R.string.purchase_records));
        }
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.text_black_222222));
        binding.toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.icon_back_black));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        initView();
    }

    private void initView() {
        // The pages are built only when the array is still null, so a repeat call reuses the same
        // fragment instances rather than asking the router again.
        if (fragments == null) {
            fragments = new Fragment[2];
            fragments[0] = (Fragment) ARouter.getInstance().build("/page/list").withString("name", "purchase").navigation();
            fragments[1] = (Fragment) ARouter.getInstance().build("/page/list").withString("name", "coins").navigation();
        }

        // The adapter hands out the cached fragments by position. Position 0 gives purchase and 1
        // gives coins, and any other index would throw ArrayIndexOutOfBoundsException.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), new String[]{"1", "2"}, true) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }
        };

        binding.viewPager.setAdapter(adapter);
        // The listener is added only after this call, so selectTab does not run for the starting
        // page. The first tab's look at launch comes from the layout.
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Each button only sets the pager position. The label highlight follows from
        // onPageSelected, not from the click itself.
        binding.chaptersButton.setOnClickListener(view -> binding.viewPager.setCurrentItem(0));
        binding.detailButton.setOnClickListener(view -> binding.viewPager.setCurrentItem(1));
    }

    /**
     * Both labels are reset to the plain color with no background, and then only the label
     * matching position gets the primary color. A position other than 0 or 1 leaves both plain.
     */
    public void selectTab(int position) {
        binding.detailText.setTextColor(getResources().getColor(R.color.text_black_404040));
        binding.chaptersText.setTextColor(getResources().getColor(R.color.text_black_404040));
        binding.detailText.setBackground(null);
        binding.chaptersText.setBackground(null);
        if (position == 0) {
            binding.chaptersText.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if (position == 1) {
            binding.detailText.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }
}

/*
 * Shows the day and week rankings as two tabs over a ViewPager. Each page is a "/page/list"
 * fragment obtained from ARouter with a name extra. The pager and the tab bar are linked both
 * ways, so a swipe or a tab tap changes the page.
 */
package com.zlw.read.anime.ui.aty;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.base.ui.adapter.TabPagerAdapter;
import com.zlw.base.ui.aty.BaseActivity;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.databinding.ActivityRankBinding;

@Route(path = "/activity/rank")
public class RankAty extends BaseActivity<BaseViewModel, ActivityRankBinding> {

    /**
     * Built once per instance at construction. Index 0 is "day" and index 1 is "week", matching
     * the order of the two tab titles given to the adapter.
     */
    public Fragment[] fragments = {
            (Fragment) ARouter.getInstance()
                    .build("/page/list")
                    .withString("name", "day")
                    .navigation(),
            (Fragment) ARouter.getInstance()
                    .build("/page/list")
                    .withString("name", "week")
                    .navigation()
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank);

        setAppBarView(binding.appBar);

        initView();
    }

    public final void initView() {
        binding.backButton.setOnClickListener((v) -> onBackPressed());
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the selected tab in step with swipes on the pager.
                binding.tabs.getTabAt(position).select();
            }
        });
        binding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), new String[]{getResources().getString(R.string.rank_day), getResources().getString(R.string.rank_week)}, false) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }
        });
        // Links tab taps to pager pages and takes the tab labels from the adapter's titles.
        binding.tabs.setupWithViewPager(binding.viewPager);
    }
}

/*
 * Shows a horizontal RecyclerView of category tabs above a ViewPager, with subclasses supplying
 * the tabs, the page tags and the page fragments for matching indexes. initViews runs from
 * onViewCreated and binds both views. Tapping a tab moves the selected flag and turns the pager to
 * that index. Each bind of a tab row reads the cached audit result and the current user's block,
 * stores them in verified and block, and hides or shows the row from them. refreshAuditState
 * compares fresh values with those stored ones and rebinds every row only when one differs.
 */
package com.zlw.read.anime.ui.fragment.v3;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.anime.data.vs_vip.AppVerifyJson;
import com.zlw.base.ui.adapter.BaseRecyclerAdapter;
import com.zlw.base.ui.adapter.TabPagerAdapter;
import com.zlw.base.ui.fm.BaseFragment;
import com.zlw.base.ui.utils.ColorUtil;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.Cache;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.databinding.FmIndexV3Binding;
import com.zlw.read.anime.databinding.ItemCategoryBinding;
import com.zlw.read.ui.utils.Click;

import java.util.List;

/**
 * 顶部为可横向滑动的分类选项卡，下方为对应页面的 ViewPager。
 * 选项卡的显示与隐藏由审核状态和用户的 block 决定。
 */
public abstract class PageViewFm extends BaseFragment<BaseViewModel, FmIndexV3Binding> {

    /**
     * Built on the first initViews call; later calls keep this adapter and only replace its data.
     */
    public BaseRecyclerAdapter<TabJson> tabAdapter;

    /**
     * Added to the RecyclerView only once, guarded by the null check in initViews.
     */
    public RecyclerView.ItemDecoration itemDecoration;
    /**
     * Index of the tab whose selected flag is true; the click handler clears that tab before
     * marking the new one.
     */
    public int selectedIndex;
    /**
     * Starts true, so a cached appIsVerify of false makes the first refreshAuditState rebind.
     */
    public boolean verified = true; // 最近一次读取到的 appIsVerify
    /**
     * Last block read from the current user in onBindItem; bits 1 to 3 decide whether tabs 1 to 3
     * are shown.
     */
    public int block;

    public abstract Fragment[] createFragments();

    public abstract String[] getPageTags();

    public abstract List<TabJson> buildTabs();

    /**
     * Rebinds all tabs when the cached appIsVerify differs from verified, or when the logged-in
     * user's block differs from block. For example, a cached false against a stored true triggers
     * a rebind, and the rebind stores the new values. With neither a cached result nor a user,
     * nothing is rebound.
     */
    public void refreshAuditState() {
        AppVerifyJson json = Cache.getInstance().get(Cache.Key.IS_AUDIT);
        /**
         * 刷新选项卡条件：
         * 1、verified
         * 2、block
         */
        if ((json != null && verified != json.appIsVerify)
                || (UserManager.getInstance().getCurrentUser2() != null && UserManager.getInstance().getCurrentUser2().block != block)) {
            tabAdapter.notifyDataSetChanged();
        }
    }

    public void initViews() {
        setContainer(binding.rootLayout);
        addStatusBarPadding();
        binding.searchButton.setOnClickListener(v -> {
            if (Click.isFastClick()) return;

            ARouter.getInstance()
                    .build("/activity/search")
                    .navigation();
        });
        // The first call builds the adapter; a later call, such as after the view is recreated,
        // keeps it and swaps in freshly built tabs.
        if (tabAdapter == null) {
            tabAdapter = new BaseRecyclerAdapter<TabJson>(buildTabs(), R.layout.item_category) {
                @Override
                public void onBindItem(BaseViewHolder vh, int position) {
                    ItemCategoryBinding itemBinding = (ItemCategoryBinding) vh.binding;
                    itemBinding.txtName.setText(getItem(position).title);
                    // A selected tab gets the primary color, a scaled text size of 16 instead of
                    // 14, and a visible underline; the click handler below sets the same values
                    // directly.
                    int textColor = getItem(position).selected ? R.color.colorPrimary : R.color.text_black_222222;
                    itemBinding.txtName.setTextColor(ColorUtil.getColor(getContext(), textColor));
                    itemBinding.txtName.setTextSize(getItem(position).selected ? ScreenAdapterTools.getInstance().loadCustomAttrValue(16) : ScreenAdapterTools.getInstance().loadCustomAttrValue(14));
                    itemBinding.line.setVisibility(getItem(position).selected ? View.VISIBLE : View.GONE);
                    itemBinding.txtName.setOnClickListener(v -> {
                        // Tapping the already selected tab does nothing.
                        if (selectedIndex == position) return;

                        // 上一个选中，则取消
                        {
                            // notifyItemChanged rebinds the old row so it drops the highlight.
                            getItem(selectedIndex).selected = false;
                            tabAdapter.notifyItemChanged(selectedIndex);
                        }
                        selectedIndex = position;
                        // 更改下标选中
                        {
                            getItem(position).selected = true;
                            // The tapped row is restyled in place rather than through a notify
                            // call.
                            itemBinding.txtName.setTextColor(ColorUtil.getColor(getContext(), R.color.colorPrimary));
                            itemBinding.txtName.setTextSize(ScreenAdapterTools.getInstance().loadCustomAttrValue(16));
                            itemBinding.line.setVisibility(View.VISIBLE);
                        }
                        // Turns the pager to the page at the same index as the tab.
                        binding.viewPager.setCurrentItem(position);
                    });

                    // 根据审核状态与 block 的第 1~3 位决定当前选项卡是否显示
                    AppVerifyJson json = Cache.getInstance().get(Cache.Key.IS_AUDIT);
                    // With no user, block keeps its last value, so a logout leaves the old bits in
                    // place.
                    if (UserManager.getInstance().getCurrentUser2() != null) {
                        block = UserManager.getInstance().getCurrentUser2().block;
                    }
                    // With no cached audit result, every row after the first is hidden.
                    if (json == null) {
                        if (position > 0) {
                            setViewVisible(itemBinding.getRoot(), false);
                        }
                    } else {
                        verified = json.appIsVerify;
                        // appIsVerify true gives the same result: only the first tab stays.
                        if (verified) {
                            if (position > 0) {
                                setViewVisible(itemBinding.getRoot(), false);
                            }
                        } else {
                            // 第一个选项卡始终显示，下标 1~3 的选项卡仅在 block 对应位为 1 时显示
                            if (position == 0) {
                                setViewVisible(itemBinding.getRoot(), true);
                            } else {
                                setViewVisible(itemBinding.getRoot(), false);
                                // Example: block 6 is binary 110, so tabs 1 and 2 show and tab 3
                                // stays hidden; tabs from index 4 on are never shown here.
                                if (isBitSet(1, block) && position == 1) {
                                    setViewVisible(itemBinding.getRoot(), true);
                                } else if (isBitSet(2, block) && position == 2) {
                                    setViewVisible(itemBinding.getRoot(), true);
                                } else if (isBitSet(3, block) && position == 3) {
                                    setViewVisible(itemBinding.getRoot(), true);
                                }
                            }
                        }
                    }
                }
            };
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.recyclerView.setLayoutManager(manager);
            binding.recyclerView.setAdapter(tabAdapter);
        } else {
            tabAdapter.setData(buildTabs());
            // The new tabs and the new pager below start at the first tab.
            selectedIndex = 0;
        }

        if (itemDecoration == null) {
            itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // 隐藏的选项卡不留间距
                    if (view.getVisibility() == View.GONE) {
                        outRect.left = 0;
                    } else {
                        outRect.left = SizeUtils.dp2px(14);
                    }
                }
            };
            binding.recyclerView.addItemDecoration(itemDecoration);
        }

        // Each getItem call builds the whole array from createFragments and returns the entry at
        // position, so page order follows that array and the tags from getPageTags.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), getPageTags()) {
            @Override
            public Fragment getItem(int position) {
                return createFragments()[position];
            }
        };
        binding.viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Hides a row by setting GONE and a width of 0, or shows it with WRAP_CONTENT width, so a
     * hidden row takes no room in the horizontal list. The view's layout params must be
     * RecyclerView.LayoutParams, which holds for item roots.
     */
    public void setViewVisible(View view, boolean visible) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (visible) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            layoutParams.width = 0;
        }
        view.setLayoutParams(layoutParams);
    }

    // 判断 block 的第 index 位是否为 1
    public boolean isBitSet(int index, int block) {
        // Shifts 1 left by index and masks it with block; index 1 tests the value 2, and index 3
        // tests the value 8.
        return (block & (1 << index)) != 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id is set during onCreate, which the fragment lifecycle runs before the view
        // is created.
        setLayoutId(R.layout.fm_index_v3);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so new views are bound against the existing adapter and
        // decoration.
        initViews();
    }

    /**
     * One tab: its label and whether it is drawn as the selected tab.
     */
    public static class TabJson {
        public String title;
        public boolean selected;
    }
}

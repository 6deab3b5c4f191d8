/*
 * Lists downloaded items in a three-column grid and lets the user select and delete them. Each
 * onResume reloads the list from DlDatabase, with results delivered on the main thread, and the
 * adapter built once in initRecycler binds each item through a DlComicHelper. Edit mode is a
 * shared flag: enterEditMode, exitEditMode and handleBack flip isEditMode, show or hide the
 * select-all and delete buttons and the main navigation, and redraw every row.
 * updateSelectionState recounts the selection after each change. Deleting asks for confirmation,
 * deletes matching download records in the background and removes the selected items from the list
 * at once.
 */
package com.zlw.read.anime.ui.fragment.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.base.ui.adapter.BaseRecyclerAdapter;
import com.zlw.base.ui.fm.BaseFragment;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.dl.DlManage;
import com.zlw.dl.db.DlDatabase;
import com.zlw.dl.db.DlInfo;
import com.zlw.dl.db.FarDlInfo;
import com.zlw.read.anime.R;
import com.zlw.read.anime.databinding.FmDownloadBinding;
import com.zlw.read.anime.databinding.ItemCoverLoadBinding;
import com.zlw.read.anime.ui.aty.MainActivity;
import com.zlw.read.anime.ui.fragment.dl.helper.DlComicHelper;
import com.zlw.read.anime.ui.widget.WarnDialog;


import java.util.ArrayList;
import java.util.List;

/**
 * 下载列表页面
 */
public class DownloadFm extends BaseFragment<BaseViewModel, FmDownloadBinding> {

    /**
     * Initial backing list for the adapter; loadData later hands each query result to
     * adapter.setData, and the rest of the class reads items only through adapter.getData().
     */
    public List<FarDlInfo> downloadList = new ArrayList<>();

    public BaseRecyclerAdapter<FarDlInfo> adapter;
    /**
     * Ensures initRecycler runs only on the first onViewCreated, so the adapter and click
     * listeners are built once.
     */
    public boolean firstLoad = true;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutId(R.layout.fm_download);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads from the database; the query result then decides
        // between the content and the empty state.
        showContent();
        loadData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (firstLoad) {
            firstLoad = false;
            initRecycler();
        }

    }

    // 编辑状态管理变量
    public boolean isEditMode = false;
    /**
     * Both are cached by updateSelectionState; the select-all button compares them to decide
     * between selecting and clearing every item.
     */
    public int selectedCount = 0;
    public int totalCount = 0;
    /**
     * Created on the first delete click and reused for later ones.
     */
    public WarnDialog warnDialog;

    /**
     * 初始化下载列表
     */
    @SuppressLint("CheckResult")
    public final void initRecycler() {
        // 初始化编辑模式按钮状态
        binding.selectAllButton.setVisibility(View.GONE);
        binding.deleteButton.setVisibility(View.GONE);

        // 设置网格布局管理器，每行显示3个下载项
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        // Every item takes one of the three spans, so each row holds three items.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 每个下载项占1列
                return 1;
            }
        });
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        // Padding values are converted from dp to pixels; the bottom gets 60dp so the last row
        // sits clear of the list's lower edge.
        binding.recyclerView.setPadding(SizeUtils.dp2px(10f), SizeUtils.dp2px(15f), SizeUtils.dp2px(10f), SizeUtils.dp2px(60.0F));
        ScreenAdapterTools.getInstance().loadView(binding.recyclerView);

        adapter = new BaseRecyclerAdapter<FarDlInfo>(downloadList, R.layout.item_cover_load) {
            @Override
            public void onBindItem(BaseViewHolder holder, int position) {

                ItemCoverLoadBinding dataBinding = (ItemCoverLoadBinding) holder.binding;
                dataBinding.setFarDlInfo(getItem(position));
                
                // 根据编辑模式显示/隐藏选择按钮
                dataBinding.btnDlSelect.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
                
                // 始终创建/获取 DlComicHelper
                DlComicHelper helper;
                // The helper is cached in the root view's tag, so a reused holder keeps the same
                // DlComicHelper instead of creating one per bind; onViewRecycled releases it, and
                // bind below sets it up again.
                if (holder.binding.getRoot().getTag() == null) {
                    helper = new DlComicHelper();
                    holder.binding.getRoot().setTag(helper);
                } else {
                    helper = (DlComicHelper) holder.binding.getRoot().getTag();
                }

                // 始终初始化 Helper
                helper.bind(dataBinding);

                // 根据选中状态设置选择按钮的图标
                if (isEditMode) {
                    // The icon is only updated in edit mode because the select button is hidden
                    // otherwise.
                    dataBinding.btnDlSelect.setImageDrawable(getContext().getResources().getDrawable(
                        getItem(position).selected ? R.mipmap.icon_yuan_checkbox_checked : R.mipmap.icon_yuan_checkbox_default
                    ));
                }

                // 编辑模式下点击切换选中状态
                helper.setSelectMode(isEditMode, v -> {

                    // 在非编辑模式下不处理选择操作
                    if (!isEditMode) {
                        return;
                    }
                    // Flips the item's flag and rebinds only this row so its icon updates; e.g.
                    // tapping an unselected item sets selected to true and shows the checked icon.
                    getItem(position).selected = !getItem(position).selected;
                    notifyItemChanged(position, "not_null");

                    // 更新选择状态
                    updateSelectionState();
                });
            }

            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
                // Screen scaling is applied once when a row view is created, not on every bind.
                ScreenAdapterTools.getInstance().loadView(holder.itemView);
                return holder;
            }

            @Override
            public void onViewRecycled(@NonNull BaseViewHolder holder) {
                super.onViewRecycled(holder);
                // Releases the cached helper when its row is recycled; the helper stays in the tag
                // for later reuse.
                if (holder.binding.getRoot().getTag() != null) {
                    ((DlComicHelper) holder.binding.getRoot().getTag()).release();
                }
            }
        };

        // 删除按钮点击事件
        binding.deleteButton.setOnClickListener(v -> {
            if (warnDialog == null) {
                warnDialog = new WarnDialog(getContext());
            }
            warnDialog.showWarn(getContext().getString(R.string.warn), getContext().getString(R.string.will_be_deleted), cancelView -> {
                warnDialog.dismiss();
            }, confirmView -> {
                // For each selected item, the download records with that item's id are queried on
                // a background scheduler and each is passed to DlManage.delete; the item leaves
                // the list right away without waiting for that query.
                if (adapter != null && adapter.getData() != null) {
                    // Selected items are collected and removed after the loop, because removing
                    // from adapter.getData() inside the for-each would throw
                    // ConcurrentModificationException.
                    List<FarDlInfo> selectedItems = new ArrayList<>();
                    for (FarDlInfo item : adapter.getData()) {
                        if (item.selected) {
                            DlDatabase.getInstance(binding.getRoot().getContext())
                                    .dlDao().getDlInfoList(item.id)
                                    .compose(RxUtils.applyBackgroundSchedulers())
                                    .subscribe(dlInfoList -> {
                                        if (dlInfoList.size() > 0) {
                                            for (DlInfo dlInfo : dlInfoList) {
                                                DlManage.getInstance().delete(dlInfo.id);
                                            }
                                        }
                                    });
                            selectedItems.add(item);
                        }
                    }
                    // 删除选中的项目
                    for (FarDlInfo item : selectedItems) {
                        adapter.getData().remove(item);
                    }
                    adapter.notifyDataSetChanged();
                    // Deleting the last item switches the loading layout to the empty state with
                    // the empty-data text.
                    if (adapter.getData().size() == 0) {
                        loadingLayout.showEmpty();
                        loadingLayout.setEmptyText(getString(R.string.empty_data));
                    }
                    warnDialog.dismiss();
                }
            });
        });
        binding.recyclerView.setAdapter(adapter);
    }

    @SuppressLint("CheckResult")
    public final void loadData() {
        DlDatabase.getInstance(getContext())
                .dlDao()
                .getFarDlInfoList()
                .compose(RxUtils.ioToMain())
                .subscribe(list -> {
                    // An empty result, or one whose first row has id 0, counts as no downloads;
                    // e.g. a single row with id 0 shows the empty state instead of one tile.
                    if (list.size() > 0 && list.get(0).id != 0) {
                        adapter.setData(list);
                        showContent();
                    } else {
                        showEmpty();
                        loadingLayout.setEmptyText(getString(R.string.empty_data));
                    }
                }, throwable -> {
                    // A failed query is logged and shown as the same empty state as no data.
                    LogUtils.e(throwable);
                    showEmpty();
                    loadingLayout.setEmptyText(getString(R.string.empty_data));
                });
    }

    // 处理返回键
    public boolean handleBack() {
        // Returns true when the back press was used to leave edit mode, doing the same steps as
        // exitEditMode; outside edit mode it returns false so the caller handles back as usual.
        if (isEditMode) {
            isEditMode = false;
            // 立即更新UI进入非编辑模式状态
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // 显示主导航
            ((MainActivity) getActivity()).showMainNav();
            // 隐藏全选和删除按钮
            binding.selectAllButton.setVisibility(View.GONE);
            binding.deleteButton.setVisibility(View.GONE);
            // 清除选择状态
            if (adapter != null && adapter.getData() != null) {
                for (FarDlInfo item : adapter.getData()) {
                    item.selected = false;
                }
            }
            updateSelectionState();
            return true;
        }
        return false;
    }

    // 进入编辑模式
    public void enterEditMode() {
        // The host activity must be a MainActivity, since the cast below throws ClassCastException
        // otherwise.
        isEditMode = true;
        if (adapter != null) {
            // 立即更新UI进入编辑模式状态
            adapter.notifyDataSetChanged();
        }
        // 隐藏主导航
        ((MainActivity) getActivity()).hideMainNav();
        // 显示全选和删除按钮
        binding.selectAllButton.setVisibility(View.VISIBLE);
        binding.deleteButton.setVisibility(View.VISIBLE);
    }

    // 退出编辑模式
    public void exitEditMode() {
        // Clears every selection flag after hiding the buttons, then recounts so the select-all
        // state starts fresh on the next entry.
        isEditMode = false;
        if (adapter != null) {
            // 立即更新UI退出编辑模式状态
            adapter.notifyDataSetChanged();
        }
        // 显示主导航
        ((MainActivity) getActivity()).showMainNav();
        // 隐藏全选和删除按钮
        binding.selectAllButton.setVisibility(View.GONE);
        binding.deleteButton.setVisibility(View.GONE);
        // 清除选择状态
        if (adapter != null && adapter.getData() != null) {
            for (FarDlInfo item : adapter.getData()) {
                item.selected = false;
            }
        }
        updateSelectionState();
    }


    // 更新选择状态
    public final void updateSelectionState() {
        // Counts from the adapter data each time rather than tracking increments, so the totals
        // stay right after toggles, select-all and deletions. Each call also re-registers the
        // select-all click listener, replacing the previous one. With 3 items all selected the
        // label shows cancel_all and the next tap clears them; with 2 of 3 it shows select_all. An
        // empty list gives 0 and 0, which counts as all selected.
        if (adapter != null && adapter.getData() != null) {
            totalCount = adapter.getData().size();
            selectedCount = 0;
            for (FarDlInfo item : adapter.getData()) {
                if (item.selected) {
                    selectedCount++;
                }
            }
            
            // 设置全选按钮点击事件
            binding.selectAllButton.setOnClickListener(v -> {
                // The total is re-read at click time, while selectedCount comes from the last
                // recount.
                totalCount = adapter.getData().size();
                if (selectedCount == totalCount) {
                    // 取消全选
                    deselectAll();
                } else {
                    // 全选
                    selectAll();
                }
            });
            
            // 更新按钮图标和文本
            binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(
                    selectedCount == totalCount ? R.mipmap.icon_bottom_selected : R.drawable.register_checkbox_default,
                    0,
                    0,
                    0
            );
            binding.selectAllText.setText(getResources().getString(selectedCount == totalCount ? R.string.cancel_all : R.string.select_all));
        }
    }

    // 全选
    public final void selectAll() {
        // Marks every item, redraws all rows so each shows the checked icon, then recounts to
        // update the select-all label.
        if (adapter != null && adapter.getData() != null) {
            for (FarDlInfo item : adapter.getData()) {
                item.selected = true;
            }
            adapter.notifyDataSetChanged();
        }
        updateSelectionState();
    }

    // 取消全选
    public final void deselectAll() {
        // Clears every item, redraws all rows, then recounts so the label returns to select_all.
        if (adapter != null && adapter.getData() != null) {
            for (FarDlInfo item : adapter.getData()) {
                item.selected = false;
            }
            adapter.notifyDataSetChanged();
        }
        updateSelectionState();
    }

}

/*
 * Fills a horizontal chip row with the subcategories of the cached config type whose id matches
 * categoryId. One chip is checked at a time; this is tracked both by selectedIndex and by the
 * isChecked flag stored on the SubCategory objects themselves. A tap moves the check and reports
 * the chosen id to the listener as a string. loadCategories may run more than once: the first call
 * builds the list, and later calls put the new children into the existing adapter.
 */
package com.zlw.read.anime.ui.fragment.main.vm;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.anime.data.ConfigJson;
import com.zlw.base.ui.adapter.BaseRecyclerAdapter;
import com.zlw.base.ui.utils.ColorUtil;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.Cache;
import com.zlw.read.anime.databinding.ItemCategoryTopBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类滑动选择
 */
public class CategoryManger {
    public RecyclerView recyclerView;
    public TypeSelectListener listener;
    /**
     * selectedIndex is the position of the checked chip in the current children; categoryId is the
     * config type id to show.
     */
    public int selectedIndex, categoryId;
    public LinearLayoutManager layoutManager;
    /**
     * Empty starting list for the adapter; it is later replaced through setData.
     */
    public List<ConfigJson.SubCategory> subCategories;
    public BaseRecyclerAdapter<ConfigJson.SubCategory> adapter;
    public RecyclerView.ItemDecoration itemDecoration;
    public View rootView;

    public CategoryManger(View view, int categoryId, TypeSelectListener listener) {
        this.rootView = view;
        this.listener = listener;
        this.categoryId = categoryId;
        subCategories = new ArrayList<>();
    }

    /**
     * Does nothing unless the cached config has at least one type. If no id matches, index stays 0
     * and the first type is used: with type ids 3, 5 and 8, categoryId 5 gives index 1, and
     * categoryId 9 gives index 0.
     */
    public void loadCategories() {
        final ConfigJson configJson = Cache.getInstance().get(Cache.Key.CONFIG);
        if (configJson != null && configJson.def != null && configJson.def.type != null && configJson.def.type.size() > 0) {
            recyclerView = rootView.findViewById(R.id.rlv_hots);
            int index = 0;
            for (int i = 0; i < configJson.def.type.size(); i++) {
                if (configJson.def.type.get(i).id == categoryId) {
                    index = i;
                    break;
                }
            }
            // The first call builds the layout manager, adapter and decoration. Later calls swap in
            // the new children, and selectedIndex follows their checked chip, or the first one.
            if (recyclerView.getAdapter() == null) {
                layoutManager = new LinearLayoutManager(rootView.getContext());
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);
                adapter = new BaseRecyclerAdapter<ConfigJson.SubCategory>(subCategories, R.layout.item_category_top) {
                    @Override
                    public void onBindItem(BaseViewHolder baseViewHolder, int i) {
                        // Styles each chip from its isChecked flag: checked chips are black at
                        // size 14, the others gray at size 12.
                        ItemCategoryTopBinding binding = (ItemCategoryTopBinding) baseViewHolder.binding;
                        binding.radioButton.setText(getItem(i).value);
                        binding.radioButton.setTextColor(ColorUtil.getColor(binding.radioButton.getContext(), getItem(i).isChecked ? R.color.text_black_222222 : R.color.text_gray_919191));
                        binding.radioButton.setTextSize(ScreenAdapterTools.getInstance().loadCustomAttrValue(getItem(i).isChecked ? 14 : 12));
                        binding.radioButton.setChecked(getItem(i).isChecked);
                        // Tapping the chip that is already checked does nothing. Otherwise the old
                        // chip is unchecked and rebound, the new one is flagged, the tapped view
                        // is restyled directly, and the listener gets the new id.
                        binding.radioButton.setOnClickListener(view -> {
                            if (selectedIndex == i) {
                                return;
                            }
                            getItem(selectedIndex).isChecked = false;
                            // Rebinding the old position turns that chip back to gray and size 12.
                            recyclerView.getAdapter().notifyItemChanged(selectedIndex);

                            selectedIndex = i;
                            getItem(selectedIndex).isChecked = true;

                            TextView textView = (TextView) view;
                            textView.setTextColor(ColorUtil.getColor(binding.radioButton.getContext(), R.color.text_black_222222));
                            binding.radioButton.setTextSize(ScreenAdapterTools.getInstance().loadCustomAttrValue(14));
                            if (CategoryManger.this.listener != null) {
                                CategoryManger.this.listener.onTypeSelected(String.valueOf(getItem(i).id));
                            }
                        });
                    }

                    @NonNull
                    @Override
                    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
                        BaseViewHolder holder = super.onCreateViewHolder(viewGroup, viewType);
                        ScreenAdapterTools.getInstance().loadView(holder.itemView);
                        return holder;
                    }
                };
                // The decoration is created and added only once, so gaps are not stacked on the
                // list.
                if (itemDecoration == null) {
                    itemDecoration = new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            int itemPosition = parent.getChildAdapterPosition(view);
                            // Each item gets a right gap of SizeUtils.dp2px(20f), the last one
                            // SizeUtils.dp2px(12f) instead. The first also gets a left gap of
                            // SizeUtils.dp2px(12f).
                            int itemCount = adapter.getItemCount();
                            outRect.right = SizeUtils.dp2px(20f);
                            // With a single chip, position 0 is both last and first, so it gets
                            // 12dp on each side.
                            if (itemPosition == itemCount - 1) {
                                outRect.right = SizeUtils.dp2px(12f);
                            }
                            if (itemPosition == 0) {
                                outRect.left = SizeUtils.dp2px(12f);
                            }
                        }
                    };
                    recyclerView.addItemDecoration(itemDecoration);
                }
                recyclerView.setAdapter(adapter);
                // On the first build the children list must not be empty; chip 0 is marked checked
                // before the data is set.
                configJson.def.type.get(index).children.get(0).isChecked = true;
                selectedIndex = 0;
                adapter.setData(configJson.def.type.get(index).children);
            } else {
                List<ConfigJson.SubCategory> children = configJson.def.type.get(index).children;
                selectedIndex = 0;
                // If several children are flagged, the last one wins; for example, flags at 1 and
                // 3 give selectedIndex 3. If none is flagged, it stays 0.
                for (int i = 0; i < children.size(); i++) if (children.get(i).isChecked) selectedIndex = i;
                children.get(selectedIndex).isChecked = true;
                ((BaseRecyclerAdapter) recyclerView.getAdapter()).setData(children);
            }

        }
    }

    /**
     * Gets the chosen subcategory id as a string.
     */
    public interface TypeSelectListener {
        void onTypeSelected(String typeId);
    }

}

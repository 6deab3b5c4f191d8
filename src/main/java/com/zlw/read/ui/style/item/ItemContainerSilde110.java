/*
 * Shows a list of anime items as a horizontally scrolling strip inside an outer list row. The
 * constructor builds the strip once: a horizontal LinearLayoutManager, an AnimeAdapter subclass
 * that resizes each child after binding, and a decoration that indents only the first child.
 * bindItem then swaps the adapter's contents for the new list, so a reused holder keeps its
 * adapter and decoration but shows only the latest items.
 */
package com.zlw.read.ui.style.item;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.adapter.AnimeAdapter;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.ItemContainerSilde110Binding;

import java.util.List;

/**
 * 动漫小图
 */
public class ItemContainerSilde110 extends EntryViewHolder<List<com.zlw.thttp.data.Item>> {

    public static ListEntryViewHolder creator = new ListEntryViewHolder<>(ItemContainerSilde110.class, R.layout.item_container_silde110);

    public final RecyclerView recyclerView;

    public ItemContainerSilde110(ViewDataBinding binding) {
        super(binding);
        recyclerView = ((ItemContainerSilde110Binding) binding).recyclerView;

        LinearLayoutManager manager = new LinearLayoutManager(recyclerView.getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);

        recyclerView.setAdapter(new AnimeAdapter() {

            @Override
            public void onBindViewHolder(EntryViewHolder holder, int position) {
                // The base bind runs first, and the width set below is applied after it.
                super.onBindViewHolder(holder, position);

                ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                // WRAP_CONTENT lets each child take its content width, so several fit side by side
                // in the horizontal strip.
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.itemView.setLayoutParams(lp);
            }
        });

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                // getChildAdapterPosition gives NO_POSITION (-1) for a view not tied to an item,
                // which this check also skips; only position 0 gets the 10 dp left inset.
                if (pos == 0) {
                    outRect.left = SizeUtils.dp2px(10f);
                }
            }
        });
    }

    public static ListEntryViewHolder getCreator() {
        return creator;
    }

    @Override
    public void bindItem(List<com.zlw.thttp.data.Item> items) {
        super.bindItem(items);

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null && adapter instanceof AnimeAdapter) {
            AnimeAdapter animeAdapter = (AnimeAdapter) adapter;
            // Clearing first keeps items from an earlier bind out of the strip.
            animeAdapter.clearItems();
            animeAdapter.addItems(items);
        }
    }

    @Override
    public void onPositionBound(int position) {
        super.onPositionBound(position);
    }
}

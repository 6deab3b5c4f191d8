/*
 * Lays out search keywords as chips that wrap like text. The grid's span count equals the usable
 * width in pixels, and each word's span is its measured text width plus padding, so a row takes as
 * many words as fit. A tap reports the word's position to the listener, if one is set.
 */
package com.zlw.read.anime.ui.fragment.main.vm;

import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.base.ui.adapter.BaseRecyclerAdapter;
import com.zlw.base.ui.utils.ViewUtils;
import com.zlw.read.anime.R;
import com.zlw.read.anime.databinding.ItemSearchWordsBinding;

import java.util.List;

public class SearchWordsHelper {
    public GridLayoutManager gridLayoutManager;
    public OnItemClickListener itemClickListener;
    /**
     * Left padding of the item's container, read from a sample view and added into each span size.
     */
    public int itemPadding;

    /**
     * 绑定关键字列表
     */
    public void bindWords(RecyclerView recyclerView, List<String> words) {
        // A sample item is inflated only to read the text paint and paddings that the real rows
        // use; it is never attached.
        View itemTypeView = View.inflate(recyclerView.getContext(), R.layout.item_search_words, null);
        TextView txtType = itemTypeView.findViewById(R.id.txt_type);
        TextPaint textPaint = txtType.getPaint();
        itemPadding = itemTypeView.findViewById(R.id.ll_type).getPaddingLeft();

        recyclerView.setAdapter(new BaseRecyclerAdapter<String>(words, R.layout.item_search_words) {
            @Override
            public void onBindItem(BaseViewHolder baseViewHolder, int i) {
                ItemSearchWordsBinding binding = (ItemSearchWordsBinding) baseViewHolder.binding;
                binding.typeTextView.setText(getItem(i));
                // Reports the position that was bound, which is also an index into words.
                binding.typeTextView.setOnClickListener(view -> {
                    if (SearchWordsHelper.this.itemClickListener != null) {
                        SearchWordsHelper.this.itemClickListener.onItemClick(i);
                    }
                });
            }

            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                BaseViewHolder holder = super.onCreateViewHolder(viewGroup, viewType);
                ScreenAdapterTools.getInstance().loadView(holder.itemView);
                return holder;
            }
        });
        // Span count is the usable width in pixels, so each item spans its own text width
        final int maxSpan = ScreenUtils.getScreenWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
        gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), maxSpan);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Span is the text width (given txtType's left padding) plus the scaled
                // itemPadding + 1, capped at maxSpan so a long word takes a full row. For example,
                // with maxSpan 1000 and words of span 340, two fit on a row, because a third would
                // reach 1020.
                int spanSize = (int) ViewUtils.getTextWidth(recyclerView.getContext(), words.get(position), textPaint, txtType.getPaddingLeft()) + ScreenAdapterTools.getInstance().loadCustomAttrValue(itemPadding + 1);
                return spanSize > maxSpan ? maxSpan : spanSize;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    /**
     * The listener is read at tap time, so it can be set before or after bindWords.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }
}

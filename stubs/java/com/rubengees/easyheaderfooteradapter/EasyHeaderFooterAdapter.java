/*
 * Stand-in for EasyHeaderFooterAdapter (com.rubengees.easyheaderfooteradapter, not served by Maven Central): not the library; only the members this app calls.
 * It wraps an adapter, shows an optional header view first and an optional footer view last, and
 * passes the wrapped adapter's rows and change notices through (shifted past the header).
 */
package com.rubengees.easyheaderfooteradapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike the library, which gives the header and footer the full width in a GridLayoutManager or
 * StaggeredGridLayoutManager, this stub sets no span size, so in a grid each takes one cell like
 * an ordinary row.
 */
public class EasyHeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> realAdapter;
    private View header;
    private View footer;

    @SuppressWarnings("unchecked")
    public EasyHeaderFooterAdapter(@NonNull RecyclerView.Adapter adapter) {
        this.realAdapter = adapter;
        realAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + offset(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + offset(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + offset(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public void setHeader(View header) {
        this.header = header;
        notifyDataSetChanged();
    }

    public void setFooter(View footer) {
        this.footer = footer;
        notifyDataSetChanged();
    }

    private int offset() {
        return header == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return realAdapter.getItemCount() + offset() + (footer == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (header != null && position == 0) return TYPE_HEADER;
        if (footer != null && position == getItemCount() - 1) return TYPE_FOOTER;
        return realAdapter.getItemViewType(position - offset());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
            View view = viewType == TYPE_HEADER ? header : footer;
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return realAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type != TYPE_HEADER && type != TYPE_FOOTER) {
            realAdapter.onBindViewHolder(holder, position - offset());
        }
    }
}

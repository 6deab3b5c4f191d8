/*
 * RecyclerView adapter that shows a mixed list of objects, choosing each row's holder by the
 * item's class and optionally appending one footer row. View types are the hash of the item's
 * class name, so holderFactories must be keyed by that same hash, each entry giving the layout to
 * inflate and the holder to build; 999 is kept for the footer. items is owned by the adapter and
 * changed through the add, set and clear methods, which send the matching notifications.
 */
package com.zlw.base.ui.listentry;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EntryAdapter extends RecyclerView.Adapter<EntryViewHolder> {
    public int footerLayoutId;
    public List<Object> items = new ArrayList<>();
    public HashMap<Integer, ListEntryViewHolder> holderFactories;

    public EntryAdapter(HashMap<Integer, ListEntryViewHolder> holderFactories) {
        this.holderFactories = holderFactories;
    }

    @Override
    public int getItemViewType(int position) {
        // With a footer, the last position is the footer: 3 items give a count of 4, and position
        // 3 returns 999.
        if(footerLayoutId != 0 && position + 1 == getItemCount())
            return 999;
        return items.get(position).getClass().getName().hashCode();
    }

    @Override
    public EntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 999){
            ViewDataBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), footerLayoutId, parent, false);
           return  new EntryViewHolder(binding);
        }else if(holderFactories == null){
            return null;
        }
        LogUtils.a("onCreateViewHolder" + viewType);
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), holderFactories.get(viewType).layoutId, parent, false);
        return holderFactories.get(viewType).createViewHolder(binding);
    }

    public List<Object> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(EntryViewHolder holder, int position) {
        // The footer row is never bound; other rows get bindItem, then onPositionBound.
        if(getItemViewType(position) == 999)
            return;
        holder.bindItem(items.get(position));
        holder.onPositionBound(position);
    }

    @Override
    public int getItemCount() {
        int r = 0;
        if(items != null){
            r += items.size();
            if(footerLayoutId != 0)
                r++;
        }
        return r;
    }

    @Override
    public void onViewRecycled(EntryViewHolder holder) {
        holder.recycleBitmaps();
        super.onViewRecycled(holder);
    }

    public void addItems(List items){
        appendItems(items);
    }

    public void appendItems(List items){
        int start = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void clearItems(){
        // Replaces the list instead of clearing it, so a list taken earlier from getItems keeps
        // its old contents; setItems clears in place.
        this.items = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setItems(List items){
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}

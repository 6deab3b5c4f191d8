/*
 * Base holder for EntryAdapter rows: keeps the row's binding and offers empty hooks for subclasses
 * to override, plus recycleBitmaps, which EntryAdapter calls when a row is recycled.
 */
package com.zlw.base.ui.listentry;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zlw.base.ui.utils.RecycleBitmapInLayout;

public class EntryViewHolder<Item> extends RecyclerView.ViewHolder {
    public ViewDataBinding binding;

    public EntryViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindItem(Item item){}

    public void bindItemWithText(Item item, String filter, String color){}

    public void onCheckChanged(boolean checked){}

    public void onPositionBound(int position){}

    public void recycleBitmaps(){
        // Only a ViewGroup root is passed to RecycleBitmapInLayout; a single-view row is left as
        // is.
        if(itemView instanceof ViewGroup) {
            RecycleBitmapInLayout.getInstance().recycleLayout(((ViewGroup) itemView));
        }
    }

}

/*
 * Shows a login prompt as a list row that can collapse. The constructor wires both buttons once
 * per holder: login opens the login route, and cancel collapses the row through setTipShown,
 * passing the row's current height. setTipShown either restores a given height with full width and
 * makes the view visible, or hides the view and zeroes its size.
 */
package com.zlw.read.ui.style.item;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.base.ui.listentry.ListEntryViewHolder;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.style.databinding.LayoutMainLoginTipBinding;

public class ItemLoginTip130 extends EntryViewHolder<String> {

    public static ListEntryViewHolder creator = new ListEntryViewHolder<>(ItemLoginTip130.class, R.layout.layout_main_login_tip);

    public ItemLoginTip130(ViewDataBinding binding) {
        super(binding);

        LayoutMainLoginTipBinding tipBinding = (LayoutMainLoginTipBinding) binding;
        tipBinding.loginButton.setOnClickListener(view -> ARouter.getInstance().build("/activity/login").navigation());
        tipBinding.cancelButton.setOnClickListener(view -> setTipShown(false, binding.getRoot().getHeight()));
    }

    public static ListEntryViewHolder getCreator() {
        return creator;
    }

    @Override
    public void bindItem(String s) {
        // Only the base bind runs; nothing from the string is put on screen here.
        super.bindItem(s);
    }

    public void setTipShown(boolean shown, int height) {
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (shown) {
            layoutParams.height = height;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);
        } else {
            // Width and height are zeroed as well as hiding the view, so the row collapses to no
            // size in the list.
            itemView.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
        itemView.setLayoutParams(layoutParams);
    }
}

/*
 * Shows one PayOrderJson as four texts: money, creation time, gold text and status text.
 * setPayOrder or invalidateAll stores data and sets dirty bits, then asks for a rebind.
 * executeBindings later takes and clears the bits under the lock, reads the four strings from the
 * order, and writes all of them together. A null order clears all four texts. No observable fields
 * are watched, so only a new setPayOrder call or invalidateAll refreshes the row.
 */
package com.zlw.read.ui.style.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zlw.read.ui.style.BR;

public class ItemStyle300BindingImpl extends ItemStyle300Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;

    public ItemStyle300BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the money text, 2 the creation time, 3 the gold text and 4
        // the status text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 and 2 go to the base class as moneyText and createdAtText. The root and slots 3 and
     * 4 are kept in this class's own fields.
     */
    public ItemStyle300BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.moneyText.setTag(null);
        this.createdAtText.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first pass can write all four texts. They
        // are null until an order is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2. executeBindings tests 0x3, so this and a
                // setPayOrder call both lead to a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setPayOrder((com.zlw.anime.data.vs_pay.PayOrderJson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayOrder(@Nullable com.zlw.anime.data.vs_pay.PayOrderJson PayOrder) {
        this.mPayOrder = PayOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payOrderCreatedAt = null;
        com.zlw.anime.data.vs_pay.PayOrderJson payOrder = mPayOrder;
        java.lang.String payOrderMoneyText = null;
        java.lang.String payOrderGoldText = null;
        java.lang.String payOrderStatusText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order all four strings stay null, so the row's texts are cleared
                // rather than kept from an earlier order.
                if (payOrder != null) {
                    // read payOrder.created_at
                    payOrderCreatedAt = payOrder.created_at;
                    // read payOrder.money_text
                    payOrderMoneyText = payOrder.money_text;
                    // read payOrder.gold_text
                    payOrderGoldText = payOrder.gold_text;
                    // read payOrder.status_text
                    payOrderStatusText = payOrder.status_text;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, payOrderGoldText);
            TextViewBindingAdapter.setText(this.mboundView4, payOrderStatusText);
            TextViewBindingAdapter.setText(this.createdAtText, payOrderCreatedAt);
            TextViewBindingAdapter.setText(this.moneyText, payOrderMoneyText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payOrder
        flag 1 (0x2L): null
    flag mapping end*/
}

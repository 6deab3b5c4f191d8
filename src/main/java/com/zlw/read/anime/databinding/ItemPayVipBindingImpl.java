/*
 * Fills a VIP pay row from a VipItemJson. Month, money and original money strings are copied into
 * their text views. The extra text is copied too, and its view is hidden when the text is empty.
 * setVipItem records the item with dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2
 * and is called by the constructor. executeBindings takes and clears the bits under the object
 * lock and, when either is set, rewrites all four views from the current item.
 */
package com.zlw.read.anime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zlw.anime.data.vs_vip.VipConfigJson;

public class ItemPayVipBindingImpl extends ItemPayVipBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView extraTextView;

    public ItemPayVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root layout, 1 extra text, 2 month, 3 money, 4 original money. The constructor
        // below passes 2, 3 and 4 to the superclass in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemPayVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The extra text view is held only here, not by the abstract binding.
        this.extraTextView = (android.widget.TextView) bindings[1];
        this.extraTextView.setTag(null);
        this.monthTextView.setTag(null);
        this.moneyTextView.setTag(null);
        this.originalMoneyTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation overwrites pending bits, which loses nothing because 0x2
                // alone passes the same test as 0x1.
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
        // Only id 4 is handled; any other id returns false.
        if (4 == variableId) {
            setVipItem((VipConfigJson.VipItemJson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipItem(@Nullable VipConfigJson.VipItemJson VipItem) {
        this.mVipItem = VipItem;
        // The bit is marked under the lock so that executeBindings, which zeroes the flags under
        // the same lock, cannot drop this change.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
        com.zlw.anime.data.vs_vip.VipConfigJson.VipItemJson vipItem = mVipItem;
        java.lang.String vipItemMonthText = null;
        java.lang.String vipItemExtraText = null;
        java.lang.String vipItemOriginalMoneyText = null;
        boolean textUtilsIsEmptyVipItemExtraText = false;
        java.lang.String vipItemMoneyText = null;
        int extraTextVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves every string null, so all four views are cleared and the
                // extra view is GONE.
                if (vipItem != null) {
                    // read VipItem.monthText
                    vipItemMonthText = vipItem.monthText;
                    // read VipItem.extraText
                    vipItemExtraText = vipItem.extraText;
                    // read VipItem.originalMoneyText
                    vipItemOriginalMoneyText = vipItem.originalMoneyText;
                    // read VipItem.moneyText
                    vipItemMoneyText = vipItem.moneyText;
                }


                // read TextUtils.isEmpty(VipItem.extraText)
                textUtilsIsEmptyVipItemExtraText = android.text.TextUtils.isEmpty(vipItemExtraText);
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyVipItemExtraText) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(VipItem.extraText) ? View.GONE : View.VISIBLE
                extraTextVisibility = ((textUtilsIsEmptyVipItemExtraText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The extra view's text and visibility are set in the same pass, so no frame shows the
            // new visibility with the old text.
            TextViewBindingAdapter.setText(this.extraTextView, vipItemExtraText);
            this.extraTextView.setVisibility(extraTextVisibility);
            TextViewBindingAdapter.setText(this.monthTextView, vipItemMonthText);
            TextViewBindingAdapter.setText(this.moneyTextView, vipItemMoneyText);
            TextViewBindingAdapter.setText(this.originalMoneyTextView, vipItemOriginalMoneyText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VipItem
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(VipItem.extraText) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(VipItem.extraText) ? View.GONE : View.VISIBLE
    flag mapping end*/
}

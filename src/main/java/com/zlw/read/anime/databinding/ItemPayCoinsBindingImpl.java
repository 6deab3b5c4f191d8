/*
 * Fills a coin pay row from a PayItemJson. Money and description text are copied as they are. Gift
 * and extra text are copied too, and each view is hidden when its text is empty. setPayItem
 * records the item under dirty bit 0x1 and requests a rebind; invalidateAll, called by the
 * constructor, sets bit 0x2. executeBindings snapshots and clears the bits under the object lock,
 * computes all six view values in one pass and writes them together.
 */
package com.zlw.read.anime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zlw.anime.data.vs_pay.PayConfigJson;

public class ItemPayCoinsBindingImpl extends ItemPayCoinsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView extraTextView;
    @NonNull
    public final android.widget.TextView giftTextView;

    public ItemPayCoinsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: 0 root layout, 1 extra text, 2 description, 3 gift text, 4 money.
        // The superclass therefore receives slot 4 as money and slot 2 as description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemPayCoinsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The extra and gift views are held only by this class, not by the abstract binding, so
        // code holding the base type cannot reach them.
        this.extraTextView = (android.widget.TextView) bindings[1];
        this.extraTextView.setTag(null);
        this.giftTextView = (android.widget.TextView) bindings[3];
        this.giftTextView.setTag(null);
        this.moneyTextView.setTag(null);
        this.descTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the whole mask with 0x2 still triggers a full refresh, since
                // executeBindings tests 0x1 and 0x2 together.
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
        // Id 4 is the only variable; other ids return false so the caller can tell it was not
        // applied.
        if (4 == variableId) {
            setPayItem((PayConfigJson.PayItemJson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayItem(@Nullable PayConfigJson.PayItemJson PayItem) {
        this.mPayItem = PayItem;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings, which reads and zeroes
            // mDirtyFlags under the same lock.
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
        com.zlw.anime.data.vs_pay.PayConfigJson.PayItemJson payItem = mPayItem;
        java.lang.String payItemGiftText = null;
        boolean textUtilsIsEmptyPayItemGiftText = false;
        java.lang.String payItemExtraText = null;
        java.lang.String payItemMoneyText = null;
        java.lang.String payItemDesc = null;
        boolean textUtilsIsEmptyPayItemExtraText = false;
        int extraTextVisibility = 0;
        int giftTextVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item all four strings stay null, so every text is cleared and both
                // optional views are GONE.
                if (payItem != null) {
                    // read PayItem.giftText
                    payItemGiftText = payItem.giftText;
                    // read PayItem.extraText
                    payItemExtraText = payItem.extraText;
                    // read PayItem.moneyText
                    payItemMoneyText = payItem.moneyText;
                    // read PayItem.desc
                    payItemDesc = payItem.desc;
                }


                // read TextUtils.isEmpty(PayItem.giftText)
                textUtilsIsEmptyPayItemGiftText = android.text.TextUtils.isEmpty(payItemGiftText);
                // read TextUtils.isEmpty(PayItem.extraText)
                textUtilsIsEmptyPayItemExtraText = android.text.TextUtils.isEmpty(payItemExtraText);
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyPayItemGiftText) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyPayItemExtraText) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(PayItem.giftText) ? View.GONE : View.VISIBLE
                giftTextVisibility = ((textUtilsIsEmptyPayItemGiftText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(PayItem.extraText) ? View.GONE : View.VISIBLE
                extraTextVisibility = ((textUtilsIsEmptyPayItemExtraText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Each hidden view still receives its text, so a later item that makes it visible
            // shows that item's content.
            TextViewBindingAdapter.setText(this.extraTextView, payItemExtraText);
            this.extraTextView.setVisibility(extraTextVisibility);
            TextViewBindingAdapter.setText(this.giftTextView, payItemGiftText);
            this.giftTextView.setVisibility(giftTextVisibility);
            TextViewBindingAdapter.setText(this.moneyTextView, payItemMoneyText);
            TextViewBindingAdapter.setText(this.descTextView, payItemDesc);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PayItem
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(PayItem.giftText) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(PayItem.giftText) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(PayItem.extraText) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(PayItem.extraText) ? View.GONE : View.VISIBLE
    flag mapping end*/
}

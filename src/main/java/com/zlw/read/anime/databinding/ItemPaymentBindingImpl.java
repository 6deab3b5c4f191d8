/*
 * Shows a payment type's icon by passing PayTypes.url to BindingUtils.bindImageNoPlaceholder.
 * setPayType records the value under dirty bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x2. executeBindings clears the bits under the object lock before loading the image.
 */
package com.zlw.read.anime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.vs_pay.PaymentInfo;

public class ItemPaymentBindingImpl extends ItemPaymentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ItemPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 the icon view, which goes to the superclass
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call lands here, so the first executeBindings runs with a null
                // pay type and passes a null URL.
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
        // Id 4 is the only variable recognised; other ids return false.
        if (4 == variableId) {
            setPayType((PaymentInfo.PayTypes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayType(@Nullable PaymentInfo.PayTypes PayType) {
        this.mPayType = PayType;
        synchronized(this) {
            // The lock makes this OR and the clear in executeBindings mutually exclusive.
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
            // Bits are copied and cleared in one locked step, so a setPayType arriving during the
            // image call stays pending for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String payTypeUrl = null;
        com.zlw.anime.data.vs_pay.PaymentInfo.PayTypes payType = mPayType;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null pay type the URL stays null, and that null is still passed to
                // bindImageNoPlaceholder.
                if (payType != null) {
                    // read PayType.url
                    payTypeUrl = payType.url;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs on every pass where bit 0x1 or 0x2 was set, even if the url is unchanged.
            com.zlw.read.ui.utils.BindingUtils.bindImageNoPlaceholder(this.iconView, payTypeUrl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PayType
        flag 1 (0x2L): null
    flag mapping end*/
}

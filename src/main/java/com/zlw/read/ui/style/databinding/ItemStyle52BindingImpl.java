/*
 * Binds the style-52 item layout, which maps two views: the RelativeLayout root in slot 0 and a
 * RollPagerView in slot 1, found through the R.id.advert_image_pager entry. setVariable accepts
 * the item variable and passes it to setAdvert, which stores nothing and raises no flag. As a
 * result, executeBindings only clears the 0x2 bit that invalidateAll sets during construction.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;

public class ItemStyle52BindingImpl extends ItemStyle52Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.advert_image_pager, 1);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ItemStyle52BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a two-slot array, which the second constructor
        // reads as the root layout (0) and the pager (1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemStyle52BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jude.rollviewpager.RollPagerView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this binding ever sets, and while it stays set,
                // hasPendingBindings reports true.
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
        // Returns false for any id other than BR.item, which tells the caller the layout has no
        // such variable. A BR.item value that is not an AdvertJson fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setAdvert((com.zlw.anime.data.AdvertJson) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdvert(@Nullable com.zlw.anime.data.AdvertJson Advert) {
        // nothing in this layout is bound to the advert
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are zeroed under the same lock that invalidateAll uses, so
            // hasPendingBindings turns false once this runs. No view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is registered and there is
        // no change to react to.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

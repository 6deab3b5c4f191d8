/*
 * Binds the select-cover item: it finds the root LinearLayout and the cover image by tag and, on
 * each rebind pass, hands the cover to bindImageUrl with a null path and the default_v_small
 * drawable. invalidateAll sets the single dirty bit 0x1 and requests a rebind; executeBindings
 * takes and clears it under lock.
 */
package com.zlw.read.ui.style.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zlw.read.ui.style.R;

public class ItemCoverSelectBindingImpl extends ItemCoverSelectBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView coverImage;

    public ItemCoverSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array: index 0 is the root LinearLayout and 1 the cover
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemCoverSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (com.zlw.read.ui.widget.ShapedImageView) bindings[1];
        this.coverImage.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial value with 0x1, so the cover is filled on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
            // Zeroing under the same lock as the read means an invalidateAll during this pass sets
            // a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only bit, so the cover is written once after construction and again after
        // each invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            com.zlw.read.ui.utils.BindingUtils.bindImageUrl(this.coverImage, null, getDrawableFromResource(this.coverImage, R.drawable.default_v_small));
        }
    }
    // dirty flag: 0x1 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a container and a cover image with no data variables, so its whole job is to show the
 * default cover drawable. Construction maps both views, clears their tags, attaches the binding to
 * the root and sets bit 0x1. executeBindings takes a snapshot of the bits and resets them under
 * the object lock. When bit 0x1 was set, it calls bindImageUrl on the cover. mDirtyFlags is the
 * only shared state, and hasPendingBindings reports true while any bit is set.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zlw.read.ui.style.R;

public class ItemCoverVerticalSmallWeightBindingImpl extends ItemCoverVerticalSmallWeightBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView coverImage;

    public ItemCoverVerticalSmallWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two entries: index 0 is the container and index 1 is the ShapedImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemCoverVerticalSmallWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.coverImage = (com.zlw.read.ui.widget.ShapedImageView) bindings[1];
        this.coverImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full refresh. It replaces the all-ones
                // value the field starts with.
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
            // Any id returns true and nothing is kept, because this binding has no variable
            // fields.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // With no bound data the URL is always null, so each pass hands bindImageUrl the
                // default_v_small drawable as its fallback.
                com.zlw.read.ui.utils.BindingUtils.bindImageUrl(this.coverImage, (java.lang.String) null, getDrawableFromResource(coverImage, R.drawable.default_v_small));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

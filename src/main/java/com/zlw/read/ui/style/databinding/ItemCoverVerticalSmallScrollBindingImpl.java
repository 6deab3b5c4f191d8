/*
 * Shows a default cover image in a container and binds no data variables. The constructor takes
 * both views from the root and sets the one dirty bit through invalidateAll. The base class later
 * calls executeBindings, which copies and clears the bits under the object lock and then loads the
 * image with a null URL. Every method here reads or writes the shared field mDirtyFlags, and each
 * of those reads and writes happens inside synchronized(this).
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zlw.read.ui.style.R;

public class ItemCoverVerticalSmallScrollBindingImpl extends ItemCoverVerticalSmallScrollBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView coverImage;

    public ItemCoverVerticalSmallScrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a two-slot array: index 0 holds the container and
        // index 1 holds the cover image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemCoverVerticalSmallScrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that there are no observable fields to watch, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.coverImage = (com.zlw.read.ui.widget.ShapedImageView) bindings[1];
        this.coverImage.setTag(null);
        setRootTag(root);
        // This marks the binding dirty, so the default cover is applied on the first rebind even
        // though nothing is ever set.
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
            // The layout has no variables, so every id is reported as accepted and nothing is
            // stored.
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

                com.zlw.read.ui.utils.BindingUtils.bindImageUrl(this.coverImage, (java.lang.String) null, getDrawableFromResource(coverImage, R.drawable.default_v_small));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

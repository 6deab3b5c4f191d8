/*
 * Shows one image URL in a ShapedImageView. setImageUrl stores the string, marks bit 0x1 and
 * requests a rebind. executeBindings then passes the URL, together with the default_v_small
 * drawable, to BindingUtils.bindImageUrl. The constructor's invalidateAll sets bit 0x2, so the
 * first pass runs even if no URL was set and calls bindImageUrl with a null URL.
 */
package com.zlw.read.anime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.anime.R;

public class ItemHighlightImageBindingImpl extends ItemHighlightImageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView imageView;

    public ItemHighlightImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has a single binding slot, slot 0, which holds the image view serving as the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemHighlightImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.imageView = (com.zlw.read.ui.widget.ShapedImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 6 is the only property this layout accepts; other ids return false.
        if (6 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        // Setting the bit under the lock keeps it from being lost if executeBindings is zeroing
        // mDirtyFlags at the same moment.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // The snapshot is taken and cleared in one locked step; the URL field is read after
            // it, outside the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        android.graphics.drawable.Drawable androidDrawableDefaultVSmall = null;

        if ((dirtyFlags & 0x3L) != 0) {




                // read @drawable/default_v_small
                androidDrawableDefaultVSmall = getDrawableFromResource(imageView, R.drawable.default_v_small);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.zlw.read.ui.utils.BindingUtils.bindImageUrl(this.imageView, imageUrl, androidDrawableDefaultVSmall);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): null
    flag mapping end*/
}

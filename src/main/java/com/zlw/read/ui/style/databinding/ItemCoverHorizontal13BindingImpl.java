/*
 * Concrete binding that shows one ComicJson: its imagePath is loaded into coverImage with a
 * default drawable, and its name is set on nameText. setComic or setVariable stores the comic,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the lock, and when either bit is set it reads both fields and
 * updates both views together.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;

public class ItemCoverHorizontal13BindingImpl extends ItemCoverHorizontal13Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table, so mapBindings locates slots 1 and 2 through the binding tags in
        // the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemCoverHorizontal13BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root LinearLayout, 1 is coverImage and 2 is nameText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemCoverHorizontal13BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zlw.read.ui.widget.ShapedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags are cleared once the views are mapped, before the root is tagged with this
        // binding.
        this.coverImage.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 marks only the comic; executeBindings
                // tests both at once through the mask 0x3.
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
        // BR.comic is 4, the same value as BR.data and BR.item, so setVariable with either of
        // those ids also sets the comic; any other id, for example BR.url (5), returns false.
        if (BR.comic == variableId) {
            setComic((com.zlw.anime.data.ComicJson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComic(@Nullable com.zlw.anime.data.ComicJson Comic) {
        // The comic is stored before the flag is raised, so the rebind that follows reads the new
        // value.
        this.mComic = Comic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comic);
        super.requestRebind();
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
        com.zlw.anime.data.ComicJson comic = mComic;
        java.lang.String comicImagePath = null;
        java.lang.String comicName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null comic leaves both strings null, so bindImageUrl gets a null path along
                // with default_h_small, and nameText gets null text.
                if (comic != null) {
                    // read comic.imagePath
                    comicImagePath = comic.imagePath;
                    // read comic.name
                    comicName = comic.name;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.zlw.read.ui.utils.BindingUtils.bindImageUrl(this.coverImage, comicImagePath, getDrawableFromResource(this.coverImage, R.drawable.default_h_small));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, comicName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Comic
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

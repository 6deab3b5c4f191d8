/*
 * Keeps the description TextView in step with the bound comic. setComic stores the comic, sets bit
 * 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and
 * clears the bits, then copies comic.des into descriptionText if either bit was set. No fields of
 * the comic are observed, so a change to des on the same object appears only after setComic or
 * invalidateAll.
 */
package com.zlw.read.anime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zlw.read.anime.R;

public class FragmentDetailBindingImpl extends FragmentDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only icon_open is looked up by id; the root scroll view and the description text fill
        // slots 0 and 1 from their layout tags.
        sViewsWithIds.put(R.id.icon_open, 2);
    }
    // views

    public FragmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.scrollView.setTag(null);
        this.descriptionText.setTag(null);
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
        // Id 4 is the one this class routes to setComic; any other id returns false.
        if (4 == variableId) {
            setComic((com.zlw.anime.data.ComicJson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComic(@Nullable com.zlw.anime.data.ComicJson Comic) {
        this.mComic = Comic;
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
            // Taking the flags and zeroing them under the lock means a setComic arriving mid-pass
            // sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zlw.anime.data.ComicJson comic = mComic;
        java.lang.String comicDes = null;

        // Mask 0x3 covers both flags. After construction the flags are 0x2, and setComic makes
        // them 0x3, so either path refreshes the text. A null comic leaves comicDes null, and that
        // null is still passed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {

                if (comic != null) {
                    // read comic.des
                    comicDes = comic.des;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, comicDes);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comic
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Fills a favourite-style cover row from a ComicJson: the logo goes to the image, the name to
 * mboundView2 and the author to authorText. secondaryText is located by its id and passed up to
 * the base class, but executeBindings never writes to it. The flags work as in the other comic
 * bindings: setComic sets 0x1, invalidateAll sets 0x2, and a pass with either bit refreshes all
 * three views.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.ui.style.R;
import com.zlw.read.ui.utils.BindingUtils;

public class ItemCoverVerticalFav21BindingImpl extends ItemCoverVerticalFav21Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.txt_label2 maps to slot 4, so mapBindings stores the view with that id at
        // bindings[4], which becomes secondaryText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_label2, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemCoverVerticalFav21BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, indices 0 to 4; slot 4 is the id-mapped view and the rest are found by
        // mapBindings' own lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemCoverVerticalFav21BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes authorText and slot 4 becomes secondaryText, matching the parameter order
        // of the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zlw.read.ui.widget.ShapedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Only authorText has its tag cleared among the base views; secondaryText was found by id
        // rather than by a binding tag.
        this.authorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 forces the full refresh below, because the 0x3 mask in
                // executeBindings includes this bit.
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
        // Only BR.comic is handled; other ids return false without changing anything.
        if (com.zlw.read.ui.style.BR.comic == variableId) {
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
            // The flag is set under the lock so it cannot race with executeBindings clearing the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zlw.read.ui.style.BR.comic);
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
            // The flags are snapshotted and cleared together, so a concurrent setComic is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mComicName = null;
        java.lang.String mComicAuthor = null;
        java.lang.String mComicLogoPath = null;
        com.zlw.anime.data.ComicJson mComic = this.mComic;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no comic, the logo, name and author all stay null and are pushed to the
                // views as null.
                if (mComic != null) {
                    // read Comic.name
                    mComicName = mComic.name;
                    // read Comic.author
                    mComicAuthor = mComic.author;
                    // read Comic.logoPath
                    mComicLogoPath = mComic.logoPath;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image gets logoPath, or null when there is no comic, along with the
            // default_v_small drawable.
            BindingUtils.bindImageUrl(this.mboundView1, mComicLogoPath, ViewDataBinding.getDrawableFromResource(this.mboundView1, R.drawable.default_v_small));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mComicName);
            // The author goes to the base class's authorText field, not to a local mboundView
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, mComicAuthor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comic
        flag 1 (0x2L): null
    flag mapping end*/
}

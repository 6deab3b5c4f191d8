/*
 * Binds one ComicJson to a large vertical scrolling cover item: the cover image from the comic's
 * logoPath, the name and the humanUpdatedAt text. setComic and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears them under lock, then writes
 * all three views whenever either bit is set.
 */
package com.zlw.read.ui.style.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;

public class ItemCoverVerticalBigScroll11BindingImpl extends ItemCoverVerticalBigScroll11Binding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView coverImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView updatedAtText;

    public ItemCoverVerticalBigScroll11BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array: 0 is the root LinearLayout, 1 the cover, 2 the
        // name and 3 the updated-at text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCoverVerticalBigScroll11BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (com.zlw.read.ui.widget.ShapedImageView) bindings[1];
        this.coverImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.updatedAtText = (android.widget.TextView) bindings[3];
        this.updatedAtText.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones initial value with 0x2, so the first pass writes every view
        // even with no comic set.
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
        // Only the comic variable is accepted; other ids return false and leave the binding
        // unchanged.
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
        // The field is stored before bit 0x1 is set, so the pass that sees the bit also reads the
        // new comic.
        this.mComic = Comic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comic);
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
        com.zlw.anime.data.ComicJson comic = mComic;
        java.lang.String comicLogoPath = null;
        java.lang.String comicHumanUpdatedAt = null;
        java.lang.String comicName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null comic the three values stay null, so the next pass clears the name
                // and updated-at texts and gives bindImageUrl a null path.
                if (comic != null) {
                    // read comic.logoPath
                    comicLogoPath = comic.logoPath;
                    // read comic.humanUpdatedAt
                    comicHumanUpdatedAt = comic.humanUpdatedAt;
                    // read comic.name
                    comicName = comic.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover uses logoPath rather than imagePath, and bindImageUrl receives it together
            // with the default_v_small drawable.
            com.zlw.read.ui.utils.BindingUtils.bindImageUrl(this.coverImage, comicLogoPath, getDrawableFromResource(this.coverImage, R.drawable.default_v_small));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, comicName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updatedAtText, comicHumanUpdatedAt);
        }
    }
    // dirty flag: 0x1 comic changed, 0x2 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

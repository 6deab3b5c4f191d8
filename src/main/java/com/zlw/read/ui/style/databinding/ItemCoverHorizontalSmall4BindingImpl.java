/*
 * Binds one ComicJson to a small horizontal cover row: the cover image, name, description and two
 * type labels for the first and second entries of the comic's type list. setComic and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * them under lock, reads the comic and writes all views together. A null list hides both type
 * labels, and a list with one entry or none hides the second label.
 */
package com.zlw.read.ui.style.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zlw.anime.data.ComicJson;
import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;

import java.util.List;

public class ItemCoverHorizontalSmall4BindingImpl extends ItemCoverHorizontalSmall4Binding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ItemCoverHorizontalSmall4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array: 0 is the root RelativeLayout, 1 the cover, 2 the
        // name, 3 the first type label, 4 the second type label and 5 the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemCoverHorizontalSmall4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zlw.read.ui.widget.ShapedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.firstTypeText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones initial value with 0x2, so the first pass writes every view
        // even before a comic is set.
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
        this.mComic = Comic;
        synchronized(this) {
            // The comic is stored first, so a pass that sees bit 0x1 reads the new value.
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
            // Taking and clearing the flags in one locked step lets a setComic made during this
            // pass request another pass.
            mDirtyFlags = 0;
        }
        ComicJson comic = mComic;
        long comicDirtyFlags = dirtyFlags & 0x3L;
        String comicName;
        String comicDes;
        String comicImagePath;
        List<String> comicType;
        boolean comicTypeNull;
        int firstTypeTextVisibility;
        if (comicDirtyFlags != 0) {
            if (comic != null) {
                comicImagePath = comic.imagePath;
                comicDes = comic.des;
                comicName = comic.name;
                comicType = comic.type;
            } else {
                comicImagePath = null;
                comicType = null;
                comicDes = null;
                comicName = null;
            }
            // A null comic also leaves the type list null, so both type labels end up GONE.
            comicTypeNull = comicType == null;
            if (comicDirtyFlags != 0) {
                // mark which of the dependent expressions have to be evaluated
                if (comicTypeNull) {
                    // These bits live only in the local copy and select the branches needed later.
                    // The low set (0x4, 0x10, 0x40, 0x100) marks a present list and is the only
                    // set tested below.
                    dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L | 0x40L | 0x100L;
                }
            }
            firstTypeTextVisibility = comicTypeNull ? View.GONE : View.VISIBLE;
        } else {
            comicImagePath = null;
            comicType = null;
            firstTypeTextVisibility = 0;
            comicDes = null;
            comicTypeNull = false;
            comicName = null;
        }

        boolean comicTypeSizeGt1 = false;
        int secondTypeTextSizeVisibility = 0;
        String comicTypeGet0 = null;
        // Mask 0x54 matches only the present-list bits, so size and entry 0 are read only when a
        // list exists.
        if ((dirtyFlags & 0x54L) != 0) {
            if (comic != null) {
                comicType = comic.type;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                // Example: the list ["x"] has size 1, so comicTypeSizeGt1 is false. The second
                // label (mboundView4) is GONE with null text, while the first label shows "x".
                comicTypeSizeGt1 = (comicType != null ? comicType.size() : 0) > 1;
                if ((dirtyFlags & 0x10L) != 0) {
                    // Of the bits set from the size check, only 0x2000 is read later, to decide
                    // whether entry 1 is fetched.
                    dirtyFlags |= comicTypeSizeGt1 ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x4L) != 0) {
                    dirtyFlags |= comicTypeSizeGt1 ? 0x2000L : 0x1000L;
                }
                secondTypeTextSizeVisibility = ((dirtyFlags & 0x10L) != 0 && !comicTypeSizeGt1) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x40L) != 0 && comicType != null) {
                // getFromList returns null for an empty list, so the first label then shows no
                // text but stays VISIBLE.
                comicTypeGet0 = getFromList(comicType, 0);
            }
        }

        long bindDirtyFlags = dirtyFlags & 0x3L;
        int secondTypeTextVisibility = 0;
        if (bindDirtyFlags != 0) {
            secondTypeTextVisibility = comicTypeNull ? View.GONE : secondTypeTextSizeVisibility;
            // A null list clears the first entry so the first label gets null text, matching its
            // GONE visibility.
            if (comicTypeNull) {
                comicTypeGet0 = null;
            }
        } else {
            comicTypeGet0 = null;
        }
        String comicTypeGet1 = ((dirtyFlags & 0x2000L) != 0 && comicType != null) ? getFromList(comicType, 1) : null;
        // Entry 1 is kept only when the list has more than one entry and this pass reloaded the
        // comic; otherwise the second label gets null text.
        if ((dirtyFlags & 0x4L) == 0 || !comicTypeSizeGt1) {
            comicTypeGet1 = null;
        }
        if (bindDirtyFlags == 0 || comicTypeNull) {
            comicTypeGet1 = null;
        }

        if (bindDirtyFlags != 0) {
            // bindImageUrl receives the image path together with the default_h_small drawable.
            com.zlw.read.ui.utils.BindingUtils.bindImageUrl(this.coverImage, comicImagePath, getDrawableFromResource(this.coverImage, R.drawable.default_h_small));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, comicTypeGet1);
            this.mboundView4.setVisibility(secondTypeTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, comicDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTypeText, comicTypeGet0);
            this.firstTypeText.setVisibility(firstTypeTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, comicName);
        }
    }
    // dirty flag: 0x1 comic changed, 0x2 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

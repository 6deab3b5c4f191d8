/*
 * Binds one ComicJson to a horizontal cover row: a cover image, the name, a description text and
 * up to three type labels taken from the comic's type list. setComic and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock, reads the comic and writes every view in one pass. Each type label shows the list
 * entry at its position and is set to GONE when the list is null or too short for that position.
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

public class ItemCoverHorizontalInfo3BindingImpl extends ItemCoverHorizontalInfo3Binding {

    /**
     * Both are null, so mapBindings has no included layouts or id-only views to resolve; the seven
     * views are found through the tags set in the layout.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView6;

    /**
     * The count 7 sizes the bindings array: index 0 is the root RelativeLayout, 1 the cover image,
     * 2 the name, 3 to 5 the three type labels and 6 the description text.
     */
    public ItemCoverHorizontalInfo3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemCoverHorizontalInfo3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable sub-objects are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.zlw.read.ui.widget.ShapedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is reset to null, and setRootTag then attaches this binding to
        // the root.
        this.coverImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.firstTypeText.setTag(null);
        this.secondTypeText.setTag(null);
        this.thirdTypeText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // The field initializer runs before this body, so invalidateAll replaces the all-ones
        // value with 0x2. The first pass then fills every view even with no comic set: all texts
        // are null and the type labels are GONE.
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
            // A nonzero value means a rebind was requested that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the comic variable is accepted; any other id returns false and changes nothing.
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
        // The field is assigned before bit 0x1 is set, so a pass that sees the bit also reads the
        // new comic.
        this.mComic = Comic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several setComic
        // calls before the next pass lead to one pass.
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
            // Copying and zeroing happen in one locked step, so a setComic arriving during this
            // pass sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ComicJson comic = mComic;
        // Mask 0x3 covers both comic-changed and invalidate-all, so either one reloads all fields.
        long comicDirtyFlags = dirtyFlags & 0x3L;
        String comicImagePath;
        String comicDes;
        String comicName;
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
                comicDes = null;
                comicName = null;
                comicType = null;
            }
            comicTypeNull = comicType == null;
            if (comicDirtyFlags != 0) {
                // mark which of the dependent expressions have to be evaluated
                if (comicTypeNull) {
                    // These bits exist only in this local copy and record which branch of each
                    // choice on the type list is needed. The high set is for a null list and the
                    // low set for a present list. Later steps test only the low bits, so size and
                    // entries are read only when a list exists.
                    dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x800L | 0x2000L | 0x8000L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L | 0x40L | 0x400L | 0x1000L | 0x4000L;
                }
            }
            firstTypeTextVisibility = comicTypeNull ? View.GONE : View.VISIBLE;
        } else {
            // When neither 0x1 nor 0x2 is set, nothing is read here and the final block writes no
            // view.
            comicImagePath = null;
            comicDes = null;
            comicName = null;
            comicType = null;
            comicTypeNull = false;
            firstTypeTextVisibility = 0;
        }

        boolean comicTypeSizeGt1 = false;
        boolean comicTypeSizeGt2 = false;
        int secondTypeTextSizeVisibility = 0;
        int thirdTypeTextSizeVisibility = 0;
        String comicTypeGet0 = null;
        if ((dirtyFlags & 0x1454L) != 0) {
            if (comic != null) {
                comicType = comic.type;
            }
            if ((dirtyFlags & 0x454L) != 0) {
                // Example: the list ["a","b"] has size 2, so comicTypeSizeGt1 is true and
                // comicTypeSizeGt2 is false. The second label shows "b" and the third label is
                // GONE with null text.
                int comicTypeSize = comicType != null ? comicType.size() : 0;
                if ((dirtyFlags & 0x50L) != 0) {
                    comicTypeSizeGt1 = comicTypeSize > 1;
                    if ((dirtyFlags & 0x40L) != 0) {
                        // These bits record the outcome of the size check; of them only 0x200000
                        // is read later, to decide whether entry 1 is fetched.
                        dirtyFlags |= comicTypeSizeGt1 ? 0x80000L : 0x40000L;
                    }
                    if ((dirtyFlags & 0x10L) != 0) {
                        dirtyFlags |= comicTypeSizeGt1 ? 0x200000L : 0x100000L;
                    }
                    secondTypeTextSizeVisibility = ((dirtyFlags & 0x40L) != 0 && !comicTypeSizeGt1) ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x404L) != 0) {
                    comicTypeSizeGt2 = comicTypeSize > 2;
                    if ((dirtyFlags & 0x4L) != 0) {
                        dirtyFlags |= comicTypeSizeGt2 ? 0x200L : 0x100L;
                    }
                    if ((dirtyFlags & 0x400L) != 0) {
                        dirtyFlags |= comicTypeSizeGt2 ? 0x20000L : 0x10000L;
                    }
                    thirdTypeTextSizeVisibility = ((dirtyFlags & 0x400L) != 0 && !comicTypeSizeGt2) ? View.GONE : View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0 && comicType != null) {
                // getFromList returns null instead of throwing for an index past the end. With an
                // empty list, the first label stays VISIBLE but has null text.
                comicTypeGet0 = getFromList(comicType, 0);
            }
        }

        long bindDirtyFlags = dirtyFlags & 0x3L;
        int secondTypeTextVisibility = 0;
        int thirdTypeTextVisibility = 0;
        String firstTypeTextValue = null;
        if (bindDirtyFlags != 0) {
            // A null list overrides both size-based visibilities with GONE.
            secondTypeTextVisibility = comicTypeNull ? View.GONE : secondTypeTextSizeVisibility;
            thirdTypeTextVisibility = comicTypeNull ? View.GONE : thirdTypeTextSizeVisibility;
            firstTypeTextValue = comicTypeNull ? null : comicTypeGet0;
        }
        String comicTypeGet1 = ((dirtyFlags & 0x200000L) != 0 && comicType != null) ? getFromList(comicType, 1) : null;
        String comicTypeGet2 = ((dirtyFlags & 0x200L) != 0 && comicType != null) ? getFromList(comicType, 2) : null;
        // These resets make a label that is hidden by the size check, by a null list, or by a pass
        // with no comic change get null text instead of a stale entry.
        if ((dirtyFlags & 0x4L) == 0 || !comicTypeSizeGt2) {
            comicTypeGet2 = null;
        }
        if ((dirtyFlags & 0x10L) == 0 || !comicTypeSizeGt1) {
            comicTypeGet1 = null;
        }
        if (bindDirtyFlags == 0 || comicTypeNull) {
            comicTypeGet1 = null;
            comicTypeGet2 = null;
        }

        if (bindDirtyFlags != 0) {
            // bindImageUrl receives the image path together with the default_h_big drawable.
            com.zlw.read.ui.utils.BindingUtils.bindImageUrl(this.coverImage, comicImagePath, getDrawableFromResource(this.coverImage, R.drawable.default_h_big));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, comicDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTypeText, firstTypeTextValue);
            this.firstTypeText.setVisibility(firstTypeTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTypeText, comicTypeGet1);
            this.secondTypeText.setVisibility(secondTypeTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTypeText, comicTypeGet2);
            this.thirdTypeText.setVisibility(thirdTypeTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, comicName);
        }
    }
    // dirty flag: 0x1 comic changed, 0x2 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

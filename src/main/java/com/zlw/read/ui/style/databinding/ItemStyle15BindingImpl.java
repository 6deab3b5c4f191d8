/*
 * Fills a comic item's logo image, name text and type text from the comic held in mComic. setComic
 * stores the comic, sets dirty bit 0x1 and asks for a rebind, and invalidateAll does the same with
 * bit 0x2. executeBindings later takes and clears those bits under the lock. It reads logoPath,
 * name and type from the comic, joins the type list with a separator string resource and pushes
 * the three values into the views. A null comic yields null for all three values.
 */
package com.zlw.read.ui.style.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;

public class ItemStyle15BindingImpl extends ItemStyle15Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView logoImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView typeText;

    public ItemStyle15BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four binding slots, which the constructor below takes as the container, logo, name and
        // type views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemStyle15BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.logoImage = (com.zlw.read.ui.widget.ShapedImageView) bindings[1];
        this.logoImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.typeText = (android.widget.TextView) bindings[3];
        this.typeText.setTag(null);
        setRootTag(root);
        // Starts with the invalidate bit set, so the first rebind fills every view even if
        // setComic is never called.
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
        if (BR.item == variableId) {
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
            // The bit is ORed in, so a pending 0x2 from invalidateAll survives a later setComic.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Copies and clears the flags in one locked step, so a setComic that lands while this
            // method runs sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zlw.anime.data.ComicJson comic = mComic;
        java.lang.String comicLogoPath = null;
        java.util.List<java.lang.String> comicType = null;
        java.lang.String comicTypeText = null;
        java.lang.String comicName = null;
        java.lang.String comicTypeJoin = null;
        boolean comicTypeNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (comic != null) {
                    // read comic.logoPath
                    comicLogoPath = comic.logoPath;
                    // read comic.name
                    comicName = comic.name;
                    // read comic.type
                    comicType = comic.type;
                }
                // read comic.type == null
                comicTypeNull = (comicType) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(comicTypeNull) {
                        // Bits 0x4 and 0x8 exist only in this local copy. 0x8 marks a null type
                        // list, which includes a null comic, and 0x4 marks a non-null one, the
                        // only case that reaches the join below.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // join the types with the separator string
            comicTypeJoin = android.text.TextUtils.join(typeText.getResources().getString(R.string.style_72_type_brige), comicType);
        }
        // With a null list comicTypeJoin stays null, so the type view gets null text. For ["A",
        // "B"] it gets A, then the separator string, then B.
        if ((dirtyFlags & 0x3L) != 0 && !comicTypeNull) {
            comicTypeText = comicTypeJoin;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views update together, and only when 0x1 or 0x2 was taken; with neither,
            // the method only clears the flags.
            com.zlw.read.ui.utils.BindingUtils.bindImageUrl(this.logoImage, comicLogoPath, getDrawableFromResource(this.logoImage, R.drawable.default_v_small));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, comicName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, comicTypeText);
        }
    }
    // dirty flag: 0x1 comic changed, 0x2 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

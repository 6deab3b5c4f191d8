/*
 * Fills a card from a ComicJson: the name text, and a cover image loaded through
 * BindingUtils.bindImageUrl from comic.imagePath, with default_v_small passed as the drawable
 * argument. setComic, or setVariable with BR.item, stores the comic, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets 0x2. executeBindings takes and clears the bits under the
 * object lock and writes both views when either bit is present.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;

public class ItemStyle207BindingImpl extends ItemStyle207Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // txt_label has no binding expression but is still collected into slot 3, so it can be
        // handed to the base constructor.
        sViewsWithIds.put(R.id.txt_label, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView cover;
    @NonNull
    public final android.widget.TextView nameText;

    public ItemStyle207BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: the root LinearLayout in 0, the cover in 1, the name text in 2 and
        // txt_label in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemStyle207BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cover = (com.zlw.read.ui.widget.ShapedImageView) bindings[1];
        this.cover.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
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
        if (BR.item == variableId) {
            // A value passed with BR.item must be a ComicJson or the cast throws
            // ClassCastException; any other id returns false.
            setComic((com.zlw.anime.data.ComicJson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComic(@Nullable com.zlw.anime.data.ComicJson comic) {
        // The comic is stored before the dirty bit is set, so the rebind that follows reads it.
        this.comic = comic;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zlw.anime.data.ComicJson comic = this.comic;
        java.lang.String comicName = null;
        java.lang.String comicImagePath = null;

        // A null comic leaves both the name and the image path null, so the name text receives
        // null and bindImageUrl gets a null URL.
        if ((dirtyFlags & 0x3L) != 0) {



                if (comic != null) {
                    // read comic.name
                    comicName = comic.name;
                    // read comic.imagePath
                    comicImagePath = comic.imagePath;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This card reads imagePath, while the list rows in this package load their covers
            // from logoPath.
            com.zlw.read.ui.utils.BindingUtils.bindImageUrl(this.cover, comicImagePath, androidx.databinding.ViewDataBinding.getDrawableFromResource(cover, R.drawable.default_v_small));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, comicName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

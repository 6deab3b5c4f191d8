/*
 * Binds one comic item layout, a root LinearLayout holding a ShapedImageView and two TextViews,
 * from a ComicJson's logoPath, name and author. Construction maps four views from the root, clears
 * their tags and marks everything dirty. setComic, reached directly or through setVariable with
 * BR.item, stores the comic, sets bit 0x1 and requests a rebind. executeBindings later takes and
 * clears mDirtyFlags under the object lock, then writes the views only when bit 0x1 or 0x2 was
 * set. The dirty flags are the state shared between the setters and the binding pass, guarded by
 * synchronized(this).
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;

public class ItemStyle7BindingImpl extends ItemStyle7Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemStyle7BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, read by the casts in the next constructor as 0 root
        // LinearLayout, 1 image view, 2 name view and 3 author view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemStyle7BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zlw.read.ui.widget.ShapedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags are cleared once the views are mapped, and setRootTag then attaches this
        // binding to the root view.
        this.imageView.setTag(null);
        this.nameView.setTag(null);
        this.authorView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty forces the first executeBindings to write all three views even before a
        // comic is set; in that case they get null text and the default image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because executeBindings tests the mask 0x3
                // and re-reads every value when either bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, read under the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted and is cast to ComicJson, so another type under that id throws
        // ClassCastException. Any other id returns false.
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
            // Bit 0x1 marks the comic as changed; OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of BR.item, the id this layout uses for the comic, are told before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.item);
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
            // Copying and zeroing the flags in one locked step means a setter that runs after this
            // point sets a fresh bit and gets its own later pass.
            mDirtyFlags = 0;
        }
        com.zlw.anime.data.ComicJson comic = mComic;
        java.lang.String comicLogoPath = null;
        java.lang.String comicName = null;
        java.lang.String comicAuthor = null;

        // Mask 0x3 covers the comic bit and the invalidate bit. With a null comic all three
        // strings stay null, so the views are cleared rather than keeping old values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (comic != null) {
                    // read comic.logoPath
                    comicLogoPath = comic.logoPath;
                    // read comic.name
                    comicName = comic.name;
                    // read comic.author
                    comicAuthor = comic.author;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.zlw.read.ui.utils.BindingUtils.bindImageUrl(this.imageView, comicLogoPath, getDrawableFromResource(this.imageView, R.drawable.default_v_small));
            // setText with null shows empty text. default_v_small is passed to bindImageUrl
            // together with the possibly null logoPath.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, comicName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorView, comicAuthor);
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

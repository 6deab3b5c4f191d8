/*
 * Shows a ChapterImageJson page in an ImageView inside a FrameLayout root. setChapter, or
 * setVariable with id 4, stores the page, sets dirty bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2 instead. executeBindings snapshots and clears the flags under the lock. If either
 * bit was set, it passes the page's url and the default_v_small drawable to
 * BindingUtils.bindImageUrl.
 */
package com.zlw.read.anime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.anime.R;

public class ItemChapterImageBindingImpl extends ItemChapterImageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is used: both views are found by marker tags alone, the root in slot 0 and the
        // image in slot 1.
        sViewsWithIds = null;
    }
    // views

    public ItemChapterImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemChapterImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // this.root is the FrameLayout field taken from slot 0, not the constructor parameter of
        // the same name. Clearing its tag and the image's frees both tags after mapping.
        this.root.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, and nothing is lost by that.
                // executeBindings tests the mask 0x3 and reads mChapter fresh, so 0x2 alone still
                // binds the current page.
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
        // Any id other than 4 is refused with false, and mChapter stays unchanged.
        if (4 == variableId) {
            setChapter((com.zlw.anime.data.ChapterImageJson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChapter(@Nullable com.zlw.anime.data.ChapterImageJson Chapter) {
        this.mChapter = Chapter;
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
            // Reading and clearing under the lock means a setChapter on another thread either
            // falls into this snapshot or sets a bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zlw.anime.data.ChapterImageJson chapter = mChapter;
        java.lang.String chapterUrl = null;
        android.graphics.drawable.Drawable androidDrawableDefaultVSmall = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null chapter leaves chapterUrl null, and that null is what bindImageUrl
                // receives.
                if (chapter != null) {
                    // read chapter.url
                    chapterUrl = chapter.url;
                }
                // read @drawable/default_v_small
                androidDrawableDefaultVSmall = getDrawableFromResource(image, R.drawable.default_v_small);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.zlw.read.ui.utils.BindingUtils.bindImageUrl(this.image, chapterUrl, androidDrawableDefaultVSmall);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chapter
        flag 1 (0x2L): null
    flag mapping end*/
}

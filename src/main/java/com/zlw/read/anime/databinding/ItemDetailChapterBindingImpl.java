/*
 * Binds a ChapterJson to a chapter row. The chapter number becomes the text view's string, and the
 * isLock flag shows or hides the image view. setChapter stores the chapter, sets a dirty bit and
 * asks for a rebind. executeBindings later snapshots and clears mDirtyFlags under the object lock
 * and writes both views in one pass. invalidateAll, run from the constructor, sets a separate bit,
 * so the first pass draws the row even if no chapter was ever set.
 */
package com.zlw.read.anime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zlw.anime.data.ChapterJson;

public class ItemDetailChapterBindingImpl extends ItemDetailChapterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ItemDetailChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 3 sizes the array that mapBindings fills: slot 0 is the root layout, slot
        // 1 the text view and slot 2 the image. The other constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemDetailChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing each view's tag removes the marker mapBindings used to locate it; setRootTag
        // then stores this binding on the root view.
        this.rootLayout.setTag(null);
        this.image.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending chapter bit, which loses nothing
                // because 0x2 alone passes the same 0x3 mask in executeBindings.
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
        // Only property id 4 maps to the chapter; any other id returns false so the caller knows
        // this layout lacks that variable.
        if (4 == variableId) {
            setChapter((ChapterJson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChapter(@Nullable ChapterJson Chapter) {
        this.mChapter = Chapter;
        synchronized(this) {
            // The lock guards this read-modify-write of mDirtyFlags against executeBindings
            // clearing it at the same moment.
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
            // Copying and zeroing in one locked step means a setter running while the views are
            // written leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chapterNumber = null;
        com.zlw.anime.data.ChapterJson chapter = mChapter;
        int numberInt = 0;
        boolean isLock = false;
        int isLockViewVISIBLEViewGONE = 0;

        // The mask 0x3 accepts either a new chapter (0x1) or a full invalidation (0x2). With a
        // null chapter, numberInt stays 0 and isLock stays false, so the text reads "0" and the
        // image is GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                if (chapter != null) {
                    // read Chapter.number
                    numberInt = chapter.number;
                    // read Chapter.isLock
                    isLock = chapter.isLock;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isLock) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read String.valueOf(Chapter.number)
                chapterNumber = java.lang.String.valueOf(numberInt);
            // read Chapter.isLock ? View.VISIBLE : View.GONE
            isLockViewVISIBLEViewGONE = ((isLock) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a chapter with number 12 and isLock true gives the text "12" and a VISIBLE
            // image.
            this.image.setVisibility(isLockViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.text, chapterNumber);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Chapter
        flag 1 (0x2L): null
        flag 2 (0x4L): Chapter.isLock ? View.VISIBLE : View.GONE
        flag 3 (0x8L): Chapter.isLock ? View.VISIBLE : View.GONE
    flag mapping end*/
}

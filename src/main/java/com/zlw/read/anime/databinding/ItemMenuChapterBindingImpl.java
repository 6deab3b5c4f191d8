/*
 * Binds a ChapterJson to a menu row. The chapter number is written as text, and the tip icon is
 * shown only when the chapter has a tips object. setChapter records the chapter with dirty bit 0x1
 * and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the object lock. If either bit is set, it recomputes both view values from the current
 * chapter.
 */
package com.zlw.read.anime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zlw.anime.data.ChapterJson;

public class ItemMenuChapterBindingImpl extends ItemMenuChapterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ItemMenuChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the root layout at 0, the number text at 1 and the tip
        // icon at 2, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemMenuChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipIcon.setTag(null);
        this.numberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This bit alone is enough for the next executeBindings to refresh every view.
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
        // Id 4 maps to the chapter; any other id reports false.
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
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing property 4 on this binding are told before the view update is
        // scheduled.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a concurrent setChapter re-mark the bits for a later
            // pass instead of having them wiped.
            mDirtyFlags = 0;
        }
        com.zlw.anime.data.ChapterJson chapter = mChapter;
        int numberInt = 0;
        java.lang.String stringValueOfChapterNumber = null;
        int chapterTipsVISIBLEViewGONE = 0;
        com.zlw.anime.data.ChapterJson.TipJson chapterTips = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null chapter leaves chapterTips null and numberInt 0, so the row shows "0"
                // with the icon GONE.
                if (chapter != null) {
                    // read Chapter.tips
                    chapterTips = chapter.tips;
                    // read Chapter.number
                    numberInt = chapter.number;
                }
            // read Chapter.tips == null
            boolean chapterTipsJavaLangObjectNull = (chapterTips) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(chapterTipsJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read String.valueOf(Chapter.number)
                stringValueOfChapterNumber = java.lang.String.valueOf(numberInt);
            // read Chapter.tips == null ? View.GONE : View.VISIBLE
            chapterTipsVISIBLEViewGONE = ((chapterTipsJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together whenever bit 0x1 or 0x2 was set.
            this.tipIcon.setVisibility(chapterTipsVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.numberText, stringValueOfChapterNumber);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Chapter
        flag 1 (0x2L): null
        flag 2 (0x4L): Chapter.tips == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): Chapter.tips == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}

/*
 * Fills a cover row from a ComicJson: the cover image, then the comic's name, author and last
 * chapter name in three text views. setComic stores the comic, sets dirty bit 0x1 and asks for a
 * rebind. executeBindings later takes and clears the flags under the lock, reads the fields
 * null-safely and pushes them to the views. The constructor calls invalidateAll, so the views are
 * filled once even if no comic is ever set; in that case the image gets a null path and every text
 * is null.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.ui.style.R;
import com.zlw.read.ui.utils.BindingUtils;

public class ItemCoverVerticalBigScroll12BindingImpl extends ItemCoverVerticalBigScroll12Binding  {

    /**
     * Both lookup tables are null, so mapBindings is told there are no included layouts and no
     * views to find by id.
     */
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
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ItemCoverVerticalBigScroll12BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots, indices 0 to 4, that mapBindings fills and the next
        // constructor casts in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemCoverVerticalBigScroll12BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each cast relies on the slot order of the layout; a view of another type in a slot
        // throws ClassCastException. Clearing the tag frees the marker that mapBindings used to
        // find the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zlw.read.ui.widget.ShapedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first binding pass never sees a null
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed in, which still covers a pending comic
                // change, because executeBindings tests both bits with the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; this binding has no child bindings to check as well.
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
        // Only BR.comic is accepted; any other id returns false and leaves state alone. A value
        // that is not a ComicJson throws ClassCastException at the cast.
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
        // The reference is written outside the lock; only the flag update is guarded.
        // notifyPropertyChanged tells observers of BR.comic, and requestRebind schedules
        // executeBindings.
        this.mComic = Comic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zlw.read.ui.style.BR.comic);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are watched and no field change
        // leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setComic that runs during this pass sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mComicName = null;
        java.lang.String mComicLastChapterName = null;
        java.lang.String mComicLogoPath = null;
        java.lang.String mComicAuthor = null;
        // The field is read once, so every view in this pass comes from the same comic even if
        // setComic runs at the same time.
        com.zlw.anime.data.ComicJson mComic = this.mComic;
        com.zlw.anime.data.ChapterJson mComicLastChapter = null;

        // The 0x3 mask matches both a comic change (0x1) and invalidateAll (0x2). Either one
        // rereads every field.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mComic != null) {
                    // read Comic.name
                    mComicName = mComic.name;
                    // read Comic.author
                    mComicAuthor = mComic.author;
                    // read Comic.lastChapter
                    mComicLastChapter = mComic.lastChapter;
                    // read Comic.logoPath
                    mComicLogoPath = mComic.logoPath;
                }


                // A comic without a lastChapter leaves the chapter text null, the same as having
                // no comic at all.
                if (mComicLastChapter != null) {
                    // read Comic.lastChapter.name
                    mComicLastChapterName = mComicLastChapter.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image gets the logo path, or null when there is no comic, with the
            // default_v_small drawable as the third argument.
            BindingUtils.bindImageUrl(this.mboundView1, mComicLogoPath, ViewDataBinding.getDrawableFromResource(this.mboundView1, R.drawable.default_v_small));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mComicName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mComicAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mComicLastChapterName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comic
        flag 1 (0x2L): null
    flag mapping end*/
}

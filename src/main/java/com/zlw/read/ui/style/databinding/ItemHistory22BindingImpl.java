/*
 * Shows one history entry from a ComicFavJson: a cover image, a name and a formatted last-read
 * line. setComicFav stores the object, sets dirty bit 0x1 and requests a rebind; setVariable with
 * BR.item reaches the same method. invalidateAll sets bit 0x2 instead. executeBindings copies and
 * clears the bits under the lock, then follows comicFav to its comic and lastReadChapter, stopping
 * safely at any null. Both bits fall inside mask 0x3, so any pending change rewrites all three
 * views.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;

public class ItemHistory22BindingImpl extends ItemHistory22Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView coverImage;
    @NonNull
    public final android.widget.TextView comicNameText;

    public ItemHistory22BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the container, the cover, the name text and, at index 3, the
        // last-read text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemHistory22BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] goes to the parent constructor, so lastReadText is declared on the abstract
        // binding. Its tag is therefore cleared through the inherited field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.coverImage = (com.zlw.read.ui.widget.ShapedImageView) bindings[1];
        this.coverImage.setTag(null);
        this.comicNameText = (android.widget.TextView) bindings[2];
        this.comicNameText.setTag(null);
        this.lastReadText.setTag(null);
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
        // Only BR.item is accepted. A value of another type fails the cast with a
        // ClassCastException, and any other id returns false.
        if (BR.item == variableId) {
            setComicFav((com.zlw.anime.data.ComicFavJson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComicFav(@Nullable com.zlw.anime.data.ComicFavJson ComicFav) {
        this.mComicFav = ComicFav;
        synchronized(this) {
            // The OR keeps a full-refresh bit that is already pending: 0x2 | 0x1 gives 0x3, and
            // one pass still covers both.
            mDirtyFlags |= 0x1L;
        }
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
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works from a single reference.
        com.zlw.anime.data.ComicFavJson comicFav = mComicFav;
        java.lang.String readToText = null;
        java.lang.String lastReadChapterName = null;
        java.lang.String comicLogoPath = null;
        com.zlw.anime.data.ChapterJson lastReadChapter = null;
        com.zlw.anime.data.ComicJson comic = null;
        java.lang.String comicJsonName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null comicFav leaves every value null. The cover then falls back to the
                // default drawable, and both texts are set from null inputs.
                if (comicFav != null) {
                    // read comicFav.lastReadChapter
                    lastReadChapter = comicFav.lastReadChapter;
                    // read comicFav.comic
                    comic = comicFav.comic;
                }


                if (lastReadChapter != null) {
                    // read comicFav.lastReadChapter.name
                    lastReadChapterName = lastReadChapter.name;
                }
                if (comic != null) {
                    // read comicFav.comic.logoPath
                    comicLogoPath = comic.logoPath;
                    // read comicFav.comic.name
                    comicJsonName = comic.name;
                }


                // read @string/read_to (comicFav.lastReadChapter.name)
                readToText = lastReadText.getResources().getString(R.string.read_to, lastReadChapterName);
        }
        // Example: after setComicFav the flags are 0x1, and 0x1 & 0x3 is non-zero, so the cover,
        // the name and the last-read text are all rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                com.zlw.read.ui.utils.BindingUtils.bindImageUrl(this.coverImage, comicLogoPath, getDrawableFromResource(coverImage, R.drawable.default_v_small));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comicNameText, comicJsonName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastReadText, readToText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comicFav
        flag 1 (0x2L): null
    flag mapping end*/
}

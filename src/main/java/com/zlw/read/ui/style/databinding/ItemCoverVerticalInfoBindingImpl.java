/*
 * Binds a ComicJson to a RelativeLayout row with a cover image, name, author, a tags line and a
 * chapter line. The tags line joins the comic's type list with the spacing string. The chapter
 * line formats the up_to string with the last chapter's name. Besides the usual bits (0x1 from
 * setComic, 0x2 from invalidateAll), executeBindings sets 0x4 or 0x8 on its local copy of the
 * flags to choose whether to join the type list.
 */
package com.zlw.read.ui.style.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.ui.style.R;
import com.zlw.read.ui.utils.BindingUtils;

public class ItemCoverVerticalInfoBindingImpl extends ItemCoverVerticalInfoBinding  {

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
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView chapterText;

    public ItemCoverVerticalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the logo, 2 the name, 3 the author, 4 the tags and 5 the
        // chapter text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemCoverVerticalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots are passed in the base class's parameter order (logo, author, tags,
        // name), which is why the indices run 1, 3, 4, 2.
        super(bindingComponent, root, 0
            , (com.zlw.read.ui.widget.ShapedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.logoImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // chapterText is slot 5 and is held only by this subclass, not by the base.
        this.chapterText = (android.widget.TextView) bindings[5];
        this.chapterText.setTag(null);
        this.authorText.setTag(null);
        this.tagsText.setTag(null);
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
        this.mComic = Comic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zlw.read.ui.style.BR.comic);
        // requestRebind defers the view updates to executeBindings instead of writing the views
        // here.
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
        java.lang.String mChapterName = null;
        java.lang.String mComicName = null;
        java.lang.String mComicAuthor = null;
        // The locals start as null or false, so a null comic leaves the name, author, logo and
        // tags null.
        boolean mComicTypeIsNull = false;
        java.lang.String comicTypeText = null;
        java.lang.String upToString = null;
        java.lang.String mComicLogoPath = null;
        com.zlw.anime.data.ChapterJson mComicLastChapter = null;
        java.util.List<java.lang.String> mComicType = null;
        com.zlw.anime.data.ComicJson mComic = this.mComic;

        if ((dirtyFlags & 0x3L) != 0) {



                if (mComic != null) {
                    // read Comic.lastChapter
                    mComicLastChapter = mComic.lastChapter;
                    // read Comic.author
                    mComicAuthor = mComic.author;
                    // read Comic.logoPath
                    mComicLogoPath = mComic.logoPath;
                    // read Comic.name
                    mComicName = mComic.name;
                    // read Comic.type
                    mComicType = mComic.type;
                }


                // A missing lastChapter leaves mChapterName null, which is still passed to the
                // up_to formatting below.
                if (mComicLastChapter != null) {
                    // read Comic.lastChapter.name
                    mChapterName = mComicLastChapter.name;
                }


                // read Comic.type == null
                mComicTypeIsNull = mComicType == null;
                // This repeats the enclosing test, so in this branch exactly one of 0x8 (type
                // null) or 0x4 (type present) is set. It is set only on the local copy, never on
                // mDirtyFlags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(mComicTypeIsNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read @string/up_to with Comic.lastChapter.name
                upToString = chapterText.getResources().getString(R.string.up_to, mChapterName);
        }
        // 0x4 is set only when the type list is non-null, so TextUtils.join never gets a null
        // list. For example, with ["A","B"] the result is A, then the spacing string, then B.
        if ((dirtyFlags & 0x4L) != 0) {
            // join Comic.type with @string/spacing
            comicTypeText = TextUtils.join(tagsText.getResources().getString(R.string.spacing), mComicType);
        }
        // This clears the tags text when no refresh is due or the type list is null. With no
        // comic, mComicTypeIsNull is true, so tagsText gets null.
        if ((dirtyFlags & 0x3L) == 0 || mComicTypeIsNull) {
            comicTypeText = null;
        }
        // All five views are written together in one pass, so they always show the same comic.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingUtils.bindImageUrl(this.logoImage, mComicLogoPath, ViewDataBinding.getDrawableFromResource(this.logoImage, R.drawable.default_v_small));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapterText, upToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, mComicAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagsText, comicTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, mComicName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comic
        flag 1 (0x2L): null
        flag 2 (0x4L): comic.type != null
        flag 3 (0x8L): comic.type == null
    flag mapping end*/
}

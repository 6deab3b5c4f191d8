/*
 * Fills a comic item with a logo image, a name, an author line, a line built from the last
 * chapter's name, and up to three type labels, all taken from mComic. setComic and invalidateAll
 * set bits 0x1 and 0x2 and ask for a rebind, and executeBindings takes and clears those bits under
 * the lock. It then derives extra bits, set only in its local copy, that record whether the type
 * list is null and whether it holds more than one or more than two entries. Those bits decide
 * which list entries are read and which labels are shown, and one final block writes all views.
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

public class ItemStyle201BindingImpl extends ItemStyle201Binding  {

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
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.TextView upToText;

    public ItemStyle201BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight binding slots, 0 to 7. The constructor sends the image and five text views to the
        // base class and keeps the container and slot 7 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemStyle201BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zlw.read.ui.widget.ShapedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.logoImage.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.upToText = (android.widget.TextView) bindings[7];
        this.upToText.setTag(null);
        this.authorText.setTag(null);
        this.firstTypeText.setTag(null);
        this.secondTypeText.setTag(null);
        this.thirdTypeText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first rebind fills every view.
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
            // ORed in, so a pending 0x2 survives.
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
            // Snapshot and clear happen in one locked step, so a setComic during this method marks
            // a fresh bit rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zlw.anime.data.ComicJson comic = mComic;
        com.zlw.anime.data.ChapterJson comicLastChapter = null;
        java.lang.String comicLastChapterName = null;
        java.lang.String comicAuthor = null;
        java.lang.String comicLogoPath = null;
        java.lang.String comicName = null;
        java.util.List<java.lang.String> comicType = null;
        java.lang.String authorString = null;
        java.lang.String upToString = null;
        boolean comicTypeNull = false;
        int firstTypeVisibility = 0;
        int comicTypeSize = 0;
        boolean comicTypeSizeMoreThan1 = false;
        int secondTypeSizeVisibility = 0;
        boolean comicTypeSizeMoreThan2 = false;
        int thirdTypeSizeVisibility = 0;
        java.lang.String comicTypeGet0 = null;
        java.lang.String comicTypeGet1 = null;
        java.lang.String comicTypeGet2 = null;
        java.lang.String firstTypeString = null;
        java.lang.String secondTypeString = null;
        int secondTypeVisibility = 0;
        int thirdTypeVisibility = 0;

        // Runs on a new comic or on invalidateAll. A null comic leaves every field read null, and
        // the author and up-to strings are still formatted from their resources with a null
        // argument.
        if ((dirtyFlags & 0x3L) != 0) {
                if (comic != null) {
                    // read comic.lastChapter
                    comicLastChapter = comic.lastChapter;
                    // read comic.author
                    comicAuthor = comic.author;
                    // read comic.logoPath
                    comicLogoPath = comic.logoPath;
                    // read comic.name
                    comicName = comic.name;
                    // read comic.type
                    comicType = comic.type;
                }
                // read comic.lastChapter.name
                comicLastChapterName = comicLastChapter != null ? comicLastChapter.name : null;
                // read @string/author
                authorString = authorText.getResources().getString(R.string.author, comicAuthor);
                // read comic.type == null
                comicTypeNull = (comicType) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(comicTypeNull) {
                        // A null list sets only bits outside the 0x1454 mask below, so no list
                        // entry is read and every label is hidden.
                        dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x800L | 0x2000L | 0x8000L;
                }
                else {
                        // A non-null list sets 0x4, 0x10, 0x40, 0x400 and 0x1000, which unlock the
                        // size checks and the reads of entries 0 to 2 below.
                        dirtyFlags |= 0x4L | 0x10L | 0x40L | 0x400L | 0x1000L | 0x4000L;
                }
            }
                // read @string/up_to
                upToString = upToText.getResources().getString(R.string.up_to, comicLastChapterName);
                // The first label is hidden only for a null list, so an empty list still shows it,
                // with no text.
                firstTypeVisibility = comicTypeNull ? View.GONE : View.VISIBLE;
        }
        // only evaluated when comic.type is not null
        if ((dirtyFlags & 0x1454L) != 0) {
                // Entered only after the non-null branch above, so both the comic and its type
                // list are non-null here.
                if (comic != null) {
                    comicType = comic.type;
                }
            if ((dirtyFlags & 0x454L) != 0) {
                    // read comic.type.size()
                    comicTypeSize = comicType != null ? comicType.size() : 0;
                if ((dirtyFlags & 0x50L) != 0) {
                        comicTypeSizeMoreThan1 = comicTypeSize > 1;
                    if ((dirtyFlags & 0x40L) != 0) {
                        dirtyFlags |= comicTypeSizeMoreThan1 ? 0x80000L : 0x40000L;
                    }
                    if ((dirtyFlags & 0x10L) != 0) {
                        dirtyFlags |= comicTypeSizeMoreThan1 ? 0x200000L : 0x100000L;
                    }
                        // 0x40 is always set on this path, so this reduces to VISIBLE for more
                        // than one type and GONE otherwise; a one-entry list hides the second
                        // label.
                        secondTypeSizeVisibility = ((dirtyFlags & 0x40L) != 0 && !comicTypeSizeMoreThan1) ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x404L) != 0) {
                        comicTypeSizeMoreThan2 = comicTypeSize > 2;
                    if ((dirtyFlags & 0x4L) != 0) {
                        // 0x200 allows the read of entry 2 below, and it is set only when the list
                        // has more than two entries.
                        dirtyFlags |= comicTypeSizeMoreThan2 ? 0x200L : 0x100L;
                    }
                    if ((dirtyFlags & 0x400L) != 0) {
                        dirtyFlags |= comicTypeSizeMoreThan2 ? 0x20000L : 0x10000L;
                        // The third label shows only with three or more types.
                        thirdTypeSizeVisibility = comicTypeSizeMoreThan2 ? View.VISIBLE : View.GONE;
                    }
                }
            }
            // getFromList returns null for an index past the end, which is how an empty list ends
            // up with a null first label.
            if ((dirtyFlags & 0x1000L) != 0 && comicType != null) {
                    // read comic.type.get(0)
                    comicTypeGet0 = ViewDataBinding.getFromList(comicType, 0);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // A null list overrides the size-based visibilities and hides the second and third
                // labels.
                secondTypeVisibility = comicTypeNull ? View.GONE : secondTypeSizeVisibility;
                thirdTypeVisibility = comicTypeNull ? View.GONE : thirdTypeSizeVisibility;
                firstTypeString = comicTypeNull ? null : comicTypeGet0;
        }
        // 0x200000 is set only when 0x10 was set and the list has more than one entry, so entry 1
        // is read only when it exists.
        if ((dirtyFlags & 0x200000L) != 0 && comicType != null) {
                // read comic.type.get(1)
                comicTypeGet1 = ViewDataBinding.getFromList(comicType, 1);
        }
        if ((dirtyFlags & 0x200L) != 0 && comicType != null) {
                // read comic.type.get(2)
                comicTypeGet2 = ViewDataBinding.getFromList(comicType, 2);
        }
        // These resets keep entries 1 and 2 null whenever their size check failed or never ran, so
        // those labels get null text.
        if ((dirtyFlags & 0x4L) == 0 || !comicTypeSizeMoreThan2) {
                comicTypeGet2 = null;
        }
        if ((dirtyFlags & 0x10L) == 0 || !comicTypeSizeMoreThan1) {
                comicTypeGet1 = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (comicTypeNull) {
                comicTypeGet2 = null;
            }
            secondTypeString = comicTypeNull ? null : comicTypeGet1;
        }
        else {
            // Without 0x1 or 0x2 no view is written, so the value is simply dropped.
            comicTypeGet2 = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.zlw.read.ui.utils.BindingUtils.bindImageUrl(this.logoImage, comicLogoPath, getDrawableFromResource(this.logoImage, R.drawable.default_v_small));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upToText, upToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, authorString);
            // Worked case: type ["A", "B"] gives size 2, which is more than one but not more than
            // two. The labels show A and B, and the third label is GONE with null text. A
            // four-entry list shows only its first three entries.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTypeText, firstTypeString);
            this.firstTypeText.setVisibility(firstTypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTypeText, secondTypeString);
            this.secondTypeText.setVisibility(secondTypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTypeText, comicTypeGet2);
            this.thirdTypeText.setVisibility(thirdTypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, comicName);
        }
    }
    // dirty flag: 0x1 comic changed, 0x2 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

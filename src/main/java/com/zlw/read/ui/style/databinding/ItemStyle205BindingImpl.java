/*
 * Fills a favourites row from a ComicFavJson: the comic's cover, name and status, a read-to line
 * built from the last read chapter's name, and up to three type tags taken from comic.type.
 * setComicFav, or setVariable with BR.item, stores the object and sets bit 0x1; invalidateAll sets
 * 0x2. executeBindings takes and clears those flags, then ORs branch bits into its local copy.
 * These bits decide which list sizes and elements are read, and afterwards every view is written
 * in one step.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.data.ComicFavJson;
import com.zlw.anime.data.ComicJson;
import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;

import java.util.List;

public class ItemStyle205BindingImpl extends ItemStyle205Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView statusText;

    public ItemStyle205BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are used. Slot 0 is the root RelativeLayout and slot 7 is the status text
        // kept in this class; the other slots go to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemStyle205BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zlw.read.ui.widget.ShapedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.cover.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText = (android.widget.TextView) bindings[7];
        this.statusText.setTag(null);
        this.tagOne.setTag(null);
        this.tagTwo.setTag(null);
        this.tagThree.setTag(null);
        this.readTo.setTag(null);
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
            // A value passed with BR.item must be a ComicFavJson or the cast throws
            // ClassCastException; any other id returns false.
            setComicFav((com.zlw.anime.data.ComicFavJson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComicFav(@Nullable com.zlw.anime.data.ComicFavJson comicFav) {
        this.comicFav = comicFav;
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
        ComicFavJson comicFav = this.comicFav;
        int tagTwoVisibility = View.VISIBLE;
        ComicJson comic;
        String status;
        String name;
        List<String> type;
        boolean typeNull;
        int tagOneVisibility;
        String readToText;
        String logoPath;
        if ((dirtyFlags & 0x3L) != 0) {
            ChapterJson lastReadChapter;
            // A null comicFav, or a null comic inside it, leaves every text source null.
            // chapterName is also null when there is no lastReadChapter.
            if (comicFav != null) {
                lastReadChapter = comicFav.lastReadChapter;
                comic = comicFav.comic;
            } else {
                lastReadChapter = null;
                comic = null;
            }
            String chapterName = lastReadChapter != null ? lastReadChapter.name : null;
            if (comic != null) {
                logoPath = comic.logoPath;
                status = comic.status;
                name = comic.name;
                type = comic.type;
            } else {
                logoPath = null;
                status = null;
                name = null;
                type = null;
            }
            // Formats the read_to string resource with chapterName as its argument, which is null
            // when comicFav or its lastReadChapter is null.
            readToText = this.readTo.getResources().getString(R.string.read_to, chapterName);
            typeNull = type == null;
            if ((dirtyFlags & 0x3L) != 0) {
                // mark which branches of the type-dependent expressions have to be evaluated
                if (typeNull) {
                    // A null type sets only the null-branch bits, so no size or element of type is
                    // read later. A non-null type sets 0x4, 0x10, 0x100, 0x400 and 0x4000, which
                    // open the size checks and element reads below.
                    dirtyFlags |= 0x8L | 0x20L | 0x200L | 0x800L | 0x8000L | 0x80000L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L | 0x100L | 0x400L | 0x4000L | 0x40000L;
                }
            }
            // tagOne is hidden only when type is null; an empty list keeps it visible.
            tagOneVisibility = typeNull ? View.GONE : View.VISIBLE;
        } else {
            logoPath = null;
            readToText = null;
            status = null;
            comic = null;
            name = null;
            type = null;
            typeNull = false;
            tagOneVisibility = View.VISIBLE;
        }
        String tagOneText;
        boolean moreThanOneType;
        boolean moreThanTwoTypes;
        int tagTwoTypeVisibility;
        int tagThreeTypeVisibility;
        // typeSizes is a labeled block. A break keeps the size results and visibilities just
        // computed, while reaching the end of the block assigns the defaults at its bottom, so
        // every local is set on each path.
        typeSizes: {
            // 0x4514 contains only bits that are set for a non-null type, so a null type skips all
            // list access.
            if ((dirtyFlags & 0x4514L) != 0) {
                if (comicFav != null) {
                    comic = comicFav.comic;
                }
                if (comic != null) {
                    type = comic.type;
                }
                // getFromList returns null for an index past the end, so an empty list leaves
                // tagOne visible with no text.
                tagOneText = (dirtyFlags & 0x10L) != 0 && type != null ? ViewDataBinding.getFromList(type, 0) : null;
                if ((dirtyFlags & 0x4504L) != 0) {
                    int size;
                    if (type != null) {
                        size = type.size();
                    } else {
                        size = 0;
                    }
                    if ((dirtyFlags & 0x404L) != 0) {
                        // When size > 1, bit 0x2000 is set, which later allows type[1] to be read
                        // for tagTwo; otherwise 0x1000 is set.
                        moreThanOneType = size > 1;
                        if ((dirtyFlags & 0x400L) != 0) {
                            if (moreThanOneType) {
                                dirtyFlags |= 0x2000L;
                            } else {
                                dirtyFlags |= 0x1000L;
                            }
                        }
                        if ((dirtyFlags & 0x4L) != 0) {
                            dirtyFlags |= moreThanOneType ? 0x200000L : 0x100000L;
                        }
                        // Example: type ["A"] gives size 1, so tagTwoTypeVisibility becomes GONE.
                        if ((dirtyFlags & 0x4L) != 0 && !moreThanOneType) {
                            tagTwoTypeVisibility = View.GONE;
                        } else {
                            tagTwoTypeVisibility = View.VISIBLE;
                        }
                    } else {
                        moreThanOneType = false;
                        tagTwoTypeVisibility = View.VISIBLE;
                    }
                    if ((dirtyFlags & 0x4100L) != 0) {
                        // When size > 2, bit 0x80 is set, which later allows type[2] to be read
                        // for tagThree; otherwise 0x40 is set.
                        moreThanTwoTypes = size > 2;
                        if ((dirtyFlags & 0x4000L) != 0) {
                            if (moreThanTwoTypes) {
                                dirtyFlags |= 0x80L;
                            } else {
                                dirtyFlags |= 0x40L;
                            }
                        }
                        if ((dirtyFlags & 0x100L) != 0) {
                            dirtyFlags |= moreThanTwoTypes ? 0x20000L : 0x10000L;
                        }
                        if ((dirtyFlags & 0x100L) != 0) {
                            // Example: ["A","B"] hides tagThree, while ["A","B","C","D"] shows it;
                            // an entry at index 3 or later has no view.
                            tagThreeTypeVisibility = moreThanTwoTypes ? View.VISIBLE : View.GONE;
                            break typeSizes;
                        }
                    } else {
                        moreThanTwoTypes = false;
                    }
                    tagThreeTypeVisibility = View.VISIBLE;
                    break typeSizes;
                }
            } else {
                tagOneText = null;
            }
            // Reached when no size check ran, as with a null type. These defaults are then
            // overridden by the typeNull checks whenever bits 0x3 are set.
            moreThanTwoTypes = false;
            moreThanOneType = false;
            tagThreeTypeVisibility = View.VISIBLE;
            tagTwoTypeVisibility = View.VISIBLE;
        }
        int tagThreeVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null type makes all three tags GONE with null text, whatever the size checks
            // produced.
            tagTwoVisibility = typeNull ? View.GONE : tagTwoTypeVisibility;
            if (typeNull) {
                tagOneText = null;
            }
            tagThreeVisibility = !typeNull ? tagThreeTypeVisibility : View.GONE;
        } else {
            tagOneText = null;
            tagThreeVisibility = View.VISIBLE;
        }
        // An element is read only when its size bit was set. It is then nulled again unless both
        // the enabling bit and the size test hold, so the tags never index past the list.
        String thirdType = (dirtyFlags & 0x80L) != 0 && type != null ? ViewDataBinding.getFromList(type, 2) : null;
        String tagTwoText = (dirtyFlags & 0x2000L) != 0 && type != null ? ViewDataBinding.getFromList(type, 1) : null;
        if ((dirtyFlags & 0x4000L) == 0 || !moreThanTwoTypes) {
            thirdType = null;
        }
        if ((dirtyFlags & 0x400L) == 0 || !moreThanOneType) {
            tagTwoText = null;
        }
        String tagThreeText;
        if ((dirtyFlags & 0x3L) != 0) {
            if (typeNull) {
                tagTwoText = null;
            }
            tagThreeText = !typeNull ? thirdType : null;
        } else {
            tagThreeText = null;
            tagTwoText = null;
        }
        // Example: type ["A","B"] ends with tagOne "A" and tagTwo "B", both visible, and tagThree
        // GONE with null text.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zlw.read.ui.utils.BindingUtils.bindImageUrl(this.cover, logoPath, androidx.databinding.ViewDataBinding.getDrawableFromResource(cover, R.drawable.default_v_small));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, status);
            TextViewBindingAdapter.setText(this.tagOne, tagOneText);
            this.tagOne.setVisibility(tagOneVisibility);
            TextViewBindingAdapter.setText(this.tagTwo, tagTwoText);
            this.tagTwo.setVisibility(tagTwoVisibility);
            TextViewBindingAdapter.setText(this.tagThree, tagThreeText);
            this.tagThree.setVisibility(tagThreeVisibility);
            TextViewBindingAdapter.setText(this.readTo, readToText);
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills a comic row from a ComicJson: the cover from logoPath, the name, the status, and up to
 * three type tags from comic.type. setComic, or setVariable with BR.item, stores the comic and
 * sets bit 0x1; invalidateAll sets 0x2. executeBindings takes and clears those bits before writing
 * all views. Within one pass, branch bits ORed into the local flag copy decide which list sizes
 * and elements are read, so a null type list is never indexed.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zlw.anime.data.ComicJson;
import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;

import java.util.List;

public class ItemStyle206BindingImpl extends ItemStyle206Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id txt_label4 has no binding expression but is still collected into slot
        // 7, so the base constructor receives it along with the bound views.
        sViewsWithIds.put(R.id.txt_label4, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView statusText;

    public ItemStyle206BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 7 are used. Slot 0 is the root RelativeLayout and slot 6 is the status text
        // kept in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemStyle206BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zlw.read.ui.widget.ShapedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.cover.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText = (android.widget.TextView) bindings[6];
        this.statusText.setTag(null);
        this.tagOne.setTag(null);
        this.tagTwo.setTag(null);
        this.tagThree.setTag(null);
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
        // The comic is stored before the dirty bit is set, so the requested rebind reads it.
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
        ComicJson comic = this.comic;
        String status;
        String logoPath;
        String name;
        List<String> type;
        boolean typeNull;
        int tagOneVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            if (comic != null) {
                status = comic.status;
                logoPath = comic.logoPath;
                name = comic.name;
                type = comic.type;
            } else {
                logoPath = null;
                status = null;
                name = null;
                type = null;
            }
            typeNull = type == null;
            if ((dirtyFlags & 0x3L) != 0) {
                // mark which branches of the type-dependent expressions have to be evaluated
                if (typeNull) {
                    // The bit roles differ from the favourites row. Here 0x10 and 0x40 guard the
                    // size > 1 test, 0x4 and 0x400 guard the size > 2 test, and 0x1000 guards the
                    // read of the first element.
                    dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x800L | 0x2000L | 0x8000L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L | 0x40L | 0x400L | 0x1000L | 0x4000L;
                }
            }
            // An empty but non-null list keeps tagOne visible.
            tagOneVisibility = typeNull ? View.GONE : View.VISIBLE;
        } else {
            logoPath = null;
            status = null;
            name = null;
            type = null;
            tagOneVisibility = View.VISIBLE;
            typeNull = false;
        }
        boolean moreThanOneType;
        int tagTwoTypeVisibility;
        boolean moreThanTwoTypes;
        int tagThreeTypeVisibility;
        int tagThreeVisibility;
        String firstType;
        // 0x1454 contains only bits that are set for a non-null type. With a null list the else
        // branch supplies the defaults and no element is read.
        if ((dirtyFlags & 0x1454L) != 0) {
            if (comic != null) {
                type = comic.type;
            }
            if ((dirtyFlags & 0x454L) != 0) {
                int size;
                if (type != null) {
                    size = type.size();
                } else {
                    size = 0;
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    moreThanOneType = size > 1;
                    if ((dirtyFlags & 0x40L) != 0) {
                        // When size > 1, bit 0x200000 is set, and this is the only bit that later
                        // permits reading type[1].
                        dirtyFlags |= moreThanOneType ? 0x80000L : 0x40000L;
                    }
                    if ((dirtyFlags & 0x10L) != 0) {
                        if (moreThanOneType) {
                            dirtyFlags |= 0x200000L;
                        } else {
                            dirtyFlags |= 0x100000L;
                        }
                    }
                    // Example: type ["A"] gives size 1, so tagTwoTypeVisibility is GONE.
                    if ((dirtyFlags & 0x40L) != 0 && !moreThanOneType) {
                        tagTwoTypeVisibility = View.GONE;
                    } else {
                        tagTwoTypeVisibility = View.VISIBLE;
                    }
                } else {
                    moreThanOneType = false;
                    tagTwoTypeVisibility = View.VISIBLE;
                }
                if ((dirtyFlags & 0x404L) != 0) {
                    moreThanTwoTypes = size > 2;
                    // When size > 2, bit 0x200 is set, which later permits reading type[2] for
                    // tagThree.
                    if ((dirtyFlags & 0x4L) != 0) {
                        if (moreThanTwoTypes) {
                            dirtyFlags |= 0x200L;
                        } else {
                            dirtyFlags |= 0x100L;
                        }
                    }
                    if ((dirtyFlags & 0x400L) != 0) {
                        dirtyFlags |= moreThanTwoTypes ? 0x20000L : 0x10000L;
                    }
                    // Example: ["A","B"] gives GONE here, while ["A","B","C"] keeps tagThree
                    // visible.
                    if ((dirtyFlags & 0x400L) != 0 && !moreThanTwoTypes) {
                        tagThreeTypeVisibility = View.GONE;
                    } else {
                        tagThreeTypeVisibility = View.VISIBLE;
                    }
                } else {
                    moreThanTwoTypes = false;
                    tagThreeTypeVisibility = View.VISIBLE;
                }
            } else {
                moreThanTwoTypes = false;
                moreThanOneType = false;
                tagTwoTypeVisibility = View.VISIBLE;
                tagThreeTypeVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x1000L) != 0 && type != null) {
                tagThreeVisibility = View.VISIBLE;
                // getFromList returns null for an index past the end, so an empty list yields a
                // visible tagOne with no text.
                firstType = ViewDataBinding.getFromList(type, 0);
            } else {
                tagThreeVisibility = View.VISIBLE;
                firstType = null;
            }
        } else {
            tagThreeVisibility = View.VISIBLE;
            firstType = null;
            moreThanTwoTypes = false;
            moreThanOneType = false;
            tagTwoTypeVisibility = View.VISIBLE;
            tagThreeTypeVisibility = View.VISIBLE;
        }
        int tagTwoVisibility;
        String tagOneText;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null type forces tagTwo and tagThree to GONE and sets tagOne's text to null,
            // overriding the size results.
            tagTwoVisibility = typeNull ? View.GONE : tagTwoTypeVisibility;
            tagThreeVisibility = !typeNull ? tagThreeTypeVisibility : View.GONE;
            tagOneText = typeNull ? null : firstType;
        } else {
            tagOneText = null;
            tagTwoVisibility = View.VISIBLE;
        }
        // Each element read needs a bit that is set only after its size test passed. The checks
        // that follow null the text again whenever that test failed.
        String secondType = (dirtyFlags & 0x200000L) != 0 && type != null ? ViewDataBinding.getFromList(type, 1) : null;
        String tagThreeText = (dirtyFlags & 0x200L) != 0 && type != null ? ViewDataBinding.getFromList(type, 2) : null;
        if ((dirtyFlags & 0x4L) == 0 || !moreThanTwoTypes) {
            tagThreeText = null;
        }
        if ((dirtyFlags & 0x10L) == 0 || !moreThanOneType) {
            secondType = null;
        }
        String tagTwoText;
        if ((dirtyFlags & 0x3L) != 0) {
            if (typeNull) {
                tagThreeText = null;
            }
            tagTwoText = !typeNull ? secondType : null;
        } else {
            tagTwoText = null;
            tagThreeText = null;
        }
        // Example: ["A","B","C","D"] shows A, B and C in the three tags; the fourth entry has no
        // view.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zlw.read.ui.utils.BindingUtils.bindImageUrl(this.cover, logoPath, androidx.databinding.ViewDataBinding.getDrawableFromResource(cover, R.drawable.default_v_small));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, status);
            TextViewBindingAdapter.setText(this.tagOne, tagOneText);
            this.tagOne.setVisibility(tagOneVisibility);
            TextViewBindingAdapter.setText(this.tagTwo, tagTwoText);
            this.tagTwo.setVisibility(tagTwoVisibility);
            TextViewBindingAdapter.setText(this.tagThree, tagThreeText);
            this.tagThree.setVisibility(tagThreeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

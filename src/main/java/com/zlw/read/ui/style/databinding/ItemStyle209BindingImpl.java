/*
 * Binds one comic to a row showing a logo, a name, the latest chapter text, a rank icon or rank
 * number, and up to three type labels. setComic stores the comic and sets dirty bit 0x1,
 * invalidateAll sets 0x2, and either one leads to executeBindings. executeBindings works in
 * stages. It first reads the comic's fields and records which branches apply as extra bits in its
 * local copy of the flags: whether the rank is 1, whether it is above 3, and whether the type list
 * is null. Later stages test those bits to decide which list items and drawables to fetch. Finally
 * every view is written together under mask 0x3.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;

public class ItemStyle209BindingImpl extends ItemStyle209Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so all nine views are found through their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView upToText;
    @NonNull
    public final android.widget.ImageView rankIcon;

    public ItemStyle209BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the parent's views at 1, 2, 3, 4, 5 and 7, and upToText and
        // rankIcon at 6 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemStyle209BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six parent views are passed in this exact slot order; once super returns they exist
        // as parent fields, and their tags are cleared below along with those of this class's
        // views.
        super(bindingComponent, root, 0
            , (com.zlw.read.ui.widget.ShapedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.logoImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.upToText = (android.widget.TextView) bindings[6];
        this.upToText.setTag(null);
        this.rankIcon = (android.widget.ImageView) bindings[8];
        this.rankIcon.setTag(null);
        this.typeOne.setTag(null);
        this.typeTwo.setTag(null);
        this.typeThree.setTag(null);
        this.rankNumber.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; because every derived stage starts from mask 0x3, this
                // recomputes everything just as a new comic would.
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
        if (BR.data == variableId) {
            // Only BR.data is accepted; the value must be a ComicJson or the cast throws.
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
            // The bit is set under the lock so that it cannot be lost between the snapshot and the
            // reset in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and then reset under the lock; the branch bits added below go
            // only into the local copy and never back into mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zlw.anime.data.ComicJson comic = mComic;
        long comicDirtyFlags = dirtyFlags & 0x3L;
        int comicRankIndex;
        java.lang.String logo;
        java.util.List<java.lang.String> comicType;
        boolean comicRankIndexInt1;
        boolean comicTypeIsNull;
        int rankNumberVisibility;
        int rankIconVisibility;
        int typeOneVisibility;
        java.lang.String upToString;
        java.lang.String javaLangStringValueOfComicRankIndex;
        java.lang.String comicName;

        // A null comic gives rank 0 and null texts. Rank 0 is not above 3, so the rank icon shows
        // and the number hides, and rank 0 is neither 1 nor 2, so the icon later gets the third
        // drawable.
        if (comicDirtyFlags != 0) {
            com.zlw.anime.data.ChapterJson comicLastChapter;
            if (comic != null) {
                // read Comic.rankIndex
                comicRankIndex = comic.rankIndex;
                // read Comic.lastChapter
                comicLastChapter = comic.lastChapter;
                // read Comic.logoPath
                logo = comic.logoPath;
                // read Comic.name
                comicName = comic.name;
                // read Comic.type
                comicType = comic.type;
            } else {
                comicName = null;
                comicType = null;
                comicRankIndex = 0;
                comicLastChapter = null;
                logo = null;
            }


            // read String.valueOf(Comic.rankIndex)
            javaLangStringValueOfComicRankIndex = java.lang.String.valueOf(comicRankIndex);
            // read Comic.rankIndex == 1
            comicRankIndexInt1 = comicRankIndex == 1;
            // read Comic.rankIndex > 3
            boolean comicRankIndexMoreThan3 = comicRankIndex > 3;
            // read Comic.type == null
            comicTypeIsNull = (comicType) == (null);
            // Bit 0x200 records a rank of 1; otherwise 0x100 is set, and a later stage uses it to
            // choose between the second and third drawables.
            if((dirtyFlags & 0x3L) != 0) {
                if(comicRankIndexInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Records whether the rank is above 3; the rank visibilities below are computed from
            // the boolean itself.
            if((dirtyFlags & 0x3L) != 0) {
                if(comicRankIndexMoreThan3) {
                        dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                }
            }
            // A non-null type list sets 0x4, 0x40, 0x400, 0x10000, 0x40000 and 0x400000, and a
            // null list sets the paired bits 0x8, 0x80, 0x800, 0x20000, 0x80000 and 0x800000
            // instead. The type-list stage below depends only on the non-null set.
            if((dirtyFlags & 0x3L) != 0) {
                if(comicTypeIsNull) {
                        dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x400000L;
                }
            }

            // read Comic.lastChapter.name
            java.lang.String comicLastChapterName = comicLastChapter != null ? comicLastChapter.name : null;
            // read Comic.rankIndex > 3 ? View.VISIBLE : View.GONE
            rankNumberVisibility = ((comicRankIndexMoreThan3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read Comic.rankIndex > 3 ? View.GONE : View.VISIBLE
            rankIconVisibility = ((comicRankIndexMoreThan3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read Comic.type == null ? View.GONE : View.VISIBLE
            typeOneVisibility = ((comicTypeIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read getResources().getString(R.string.up_to, Comic.lastChapter.name)
            upToString = this.upToText.getResources().getString(R.string.up_to, comicLastChapterName);
        } else {
            // No binding bits were set, so these defaults are never written to views; the final
            // write step uses the same mask.
            javaLangStringValueOfComicRankIndex = null;
            upToString = null;
            comicName = null;
            comicType = null;
            rankNumberVisibility = 0;
            rankIconVisibility = 0;
            comicRankIndex = 0;
            typeOneVisibility = 0;
            logo = null;
            comicRankIndexInt1 = false;
            comicTypeIsNull = false;
        }

        // size > 2 and size > 1 of Comic.type
        boolean comicTypeSizeMoreThan2;
        boolean comicTypeSizeMoreThan1;
        int typeThreeVisibility;
        int typeTwoSizeVisibility;
        java.lang.String comicTypeGet0;
        // Mask 0x50444 covers the non-null-list bits, so with a null type list this whole stage is
        // skipped; its outputs keep defaults that the binding stage then overrides.
        if ((dirtyFlags & 0x50444L) != 0) {

                // Reads the same list the first stage took, so comicType does not change here.
                if (comic != null) {
                    // read Comic.type
                    comicType = comic.type;
                }
                if ((dirtyFlags & 0x50044L) != 0) {
                    int comicTypeSize;
                    if (comicType != null) {
                        // read Comic.type.size()
                        comicTypeSize = comicType.size();
                    } else {
                        comicTypeSize = 0;
                    }
                    // Size above 2 decides the third label. Bit 0x20 marks item 2 to be read, and
                    // with bit 0x40 set a size of 2 or less makes the third label GONE; for
                    // example size 3 gives VISIBLE and size 2 gives GONE.
                    if ((dirtyFlags & 0x10040L) != 0) {
                        // read Comic.type.size() > 2
                        comicTypeSizeMoreThan2 = comicTypeSize > 2;
                        if((dirtyFlags & 0x10000L) != 0) {
                            if(comicTypeSizeMoreThan2) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }
                        if((dirtyFlags & 0x40L) != 0) {
                            if(comicTypeSizeMoreThan2) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                        }
                        // read Comic.type.size() > 2 ? View.VISIBLE : View.GONE
                        typeThreeVisibility = (((dirtyFlags & 0x40L) != 0 && !comicTypeSizeMoreThan2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    } else {
                        comicTypeSizeMoreThan2 = false;
                        typeThreeVisibility = 0;
                    }
                    // The same pattern for size above 1 and the second label. Bit 0x20000000 marks
                    // item 1 to be read, and a size of 0 or 1 makes the second label GONE.
                    if ((dirtyFlags & 0x40004L) != 0) {
                        // read Comic.type.size() > 1
                        comicTypeSizeMoreThan1 = comicTypeSize > 1;
                        if((dirtyFlags & 0x40000L) != 0) {
                            if(comicTypeSizeMoreThan1) {
                                    dirtyFlags |= 0x8000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000L;
                            }
                        }
                        if((dirtyFlags & 0x4L) != 0) {
                            if(comicTypeSizeMoreThan1) {
                                    dirtyFlags |= 0x20000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000000L;
                            }
                        }
                        // read Comic.type.size() > 1 ? View.VISIBLE : View.GONE
                        typeTwoSizeVisibility = (((dirtyFlags & 0x40000L) != 0 && !comicTypeSizeMoreThan1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    } else {
                        comicTypeSizeMoreThan1 = false;
                        typeTwoSizeVisibility = 0;
                    }
                } else {
                    comicTypeSizeMoreThan1 = false;
                    typeTwoSizeVisibility = 0;
                    comicTypeSizeMoreThan2 = false;
                    typeThreeVisibility = 0;
                }

                // getFromList returns null for an index past the end, so an empty but non-null
                // list binds a null first label that still stays visible.
                if ((dirtyFlags & 0x400L) != 0 && comicType != null) {
                    // read getFromList(Comic.type, 0)
                    comicTypeGet0 = androidx.databinding.ViewDataBinding.getFromList(comicType, 0);
                } else {
                    comicTypeGet0 = null;
                }
        } else {
            // Defaults for a null type list or a pass with no binding bits; the binding stage
            // below overrides the ones that matter.
            typeTwoSizeVisibility = 0;
            comicTypeSizeMoreThan2 = false;
            typeThreeVisibility = 0;
            comicTypeSizeMoreThan1 = false;
            comicTypeGet0 = null;
        }

        // Bit 0x100 means the rank is not 1. Rank 2 then picks the second drawable, and any other
        // value, including 0 or a value above 3, picks the third.
        long rankNotFirstFlags = dirtyFlags & 0x100L;
        android.graphics.drawable.Drawable rankIconDrawable;
        if (rankNotFirstFlags != 0) {
                // read Comic.rankIndex == 2
                boolean comicRankIndexIsSecond = comicRankIndex == 2;
                if (rankNotFirstFlags != 0) {
                    if(comicRankIndexIsSecond) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // read Comic.rankIndex == 2 ? getDrawableFromResource(rankIcon, R.drawable.icon_rank_num_2) : getDrawableFromResource(rankIcon, R.drawable.icon_rank_num_3)
                rankIconDrawable = androidx.databinding.ViewDataBinding.getDrawableFromResource(this.rankIcon, comicRankIndexIsSecond ? R.drawable.icon_rank_num_2 : R.drawable.icon_rank_num_3);
        } else {
            // A rank of 1 leaves this null, and the next stage fills it with the first drawable.
            rankIconDrawable = null;
        }

        // The final label and drawable values depend on two results from the first stage: whether
        // the type list is null and whether the rank is 1.
        long bindingFlags = dirtyFlags & 0x3L;
        java.lang.String typeOneText;
        int typeTwoVisibility;
        if (bindingFlags != 0) {
                // With a null type the size blocks were skipped and typeThreeVisibility is still 0
                // (VISIBLE), so it is forced to GONE here.
                if (comicTypeIsNull) {
                    typeThreeVisibility = android.view.View.GONE;
                }
                // Rank 1 never enters the not-first branch, so this is the only place its drawable
                // is set.
                if (comicRankIndexInt1) {
                    rankIconDrawable = androidx.databinding.ViewDataBinding.getDrawableFromResource(this.rankIcon, R.drawable.icon_rank_num_1);
                }
                // read Comic.type == null ? null : getFromList(Comic.type, 0)
                typeOneText = ((comicTypeIsNull) ? (null) : (comicTypeGet0));
                // read Comic.type == null ? View.GONE : (Comic.type.size() > 1 ? View.VISIBLE : View.GONE)
                typeTwoVisibility = ((comicTypeIsNull) ? (android.view.View.GONE) : (typeTwoSizeVisibility));
        } else {
            // These defaults go unused, since the views are written only when the same binding
            // bits are set.
            typeOneText = null;
            typeTwoVisibility = 0;
            rankIconDrawable = null;
            typeThreeVisibility = 0;
        }
        java.lang.String typeTwoComicType;
        // Item 1 is read only when bit 0x20000000 shows a non-null list with more than one entry.
        if ((dirtyFlags & 0x20000000L) != 0 && comicType != null) {
            // read getFromList(Comic.type, 1)
            typeTwoComicType = androidx.databinding.ViewDataBinding.getFromList(comicType, 1);
        } else {
            typeTwoComicType = null;
        }
        java.lang.String typeThreeComicType;
        // Item 2 is read only when bit 0x20 shows more than two entries.
        if ((dirtyFlags & 0x20L) != 0 && comicType != null) {
            // read getFromList(Comic.type, 2)
            typeThreeComicType = androidx.databinding.ViewDataBinding.getFromList(comicType, 2);
        } else {
            typeThreeComicType = null;
        }
        // These checks repeat the size conditions so that a label gets text only when its view is
        // visible; for example a two-type list clears the third label's text.
        if ((dirtyFlags & 0x10000L) == 0 || !comicTypeSizeMoreThan2) {
            typeThreeComicType = null;
        }
        if ((dirtyFlags & 0x4L) == 0 || !comicTypeSizeMoreThan1) {
            typeTwoComicType = null;
        }
        // A null type list clears both the second and third texts. On a pass without binding bits
        // they are cleared too, but nothing is written then.
        if (bindingFlags != 0) {
            if (comicTypeIsNull) {
                typeTwoComicType = null;
            }
            if (comicTypeIsNull) {
                typeThreeComicType = null;
            }
        } else {
            typeTwoComicType = null;
            typeThreeComicType = null;
        }
        if (bindingFlags != 0) {

            // All views are written together under the binding mask. The logo call also receives
            // the default_v_small drawable, which is looked up again on each pass.
            com.zlw.read.ui.utils.BindingUtils.bindImageUrl(this.logoImage, logo, androidx.databinding.ViewDataBinding.getDrawableFromResource(logoImage, R.drawable.default_v_small));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upToText, upToString);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rankIcon, rankIconDrawable);
            this.rankIcon.setVisibility(rankIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeOne, typeOneText);
            this.typeOne.setVisibility(typeOneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTwo, typeTwoComicType);
            this.typeTwo.setVisibility(typeTwoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeThree, typeThreeComicType);
            this.typeThree.setVisibility(typeThreeVisibility);
            // The rank icon and the rank number are mutually exclusive. Rank 5 shows the text "5"
            // and hides the icon; rank 2 hides the number and shows the second drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankNumber, javaLangStringValueOfComicRankIndex);
            this.rankNumber.setVisibility(rankNumberVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, comicName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

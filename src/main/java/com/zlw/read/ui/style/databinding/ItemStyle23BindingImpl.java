/*
 * Binds a favourites list to three comic slots, each with a cover, a name and a new-chapter badge.
 * setFavList stores the list and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings
 * then takes entries 0, 1 and 2 from the list and reads each entry's nested comic and new-chapter
 * flag. It shows the second and third slot layouts only when the list has more than one or more
 * than two comics. All values are derived and written in a single pass, guarded by mask 0x3.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;

public class ItemStyle23BindingImpl extends ItemStyle23Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts four ids at slots 12 to 15; slots 0 to 11 are found through the views' layout tags.
        sViewsWithIds.put(R.id.ll_1, 12);
        sViewsWithIds.put(R.id.txt_label_0_2, 13);
        sViewsWithIds.put(R.id.txt_label_1_2, 14);
        sViewsWithIds.put(R.id.txt_label_2_2, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView firstCover;
    @NonNull
    public final android.widget.ImageView thirdBadge;
    @NonNull
    public final android.widget.TextView thirdName;
    @NonNull
    public final android.widget.ImageView firstBadge;
    @NonNull
    public final android.widget.TextView firstName;
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView secondCover;
    @NonNull
    public final android.widget.ImageView secondBadge;
    @NonNull
    public final android.widget.TextView secondName;
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView thirdCover;

    public ItemStyle23BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root and the three slots' covers, badges, names and layouts at 0 to
        // 11, and the id-mapped views at 12 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemStyle23BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 12, 4, 8, 13, 14 and 15 to the parent in this order; the parent layouts
        // that were found by tag have their tags cleared right after.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstCover = (com.zlw.read.ui.widget.ShapedImageView) bindings[1];
        this.firstCover.setTag(null);
        this.thirdBadge = (android.widget.ImageView) bindings[10];
        this.thirdBadge.setTag(null);
        this.thirdName = (android.widget.TextView) bindings[11];
        this.thirdName.setTag(null);
        this.firstBadge = (android.widget.ImageView) bindings[2];
        this.firstBadge.setTag(null);
        this.firstName = (android.widget.TextView) bindings[3];
        this.firstName.setTag(null);
        this.secondCover = (com.zlw.read.ui.widget.ShapedImageView) bindings[5];
        this.secondCover.setTag(null);
        this.secondBadge = (android.widget.ImageView) bindings[6];
        this.secondBadge.setTag(null);
        this.secondName = (android.widget.TextView) bindings[7];
        this.secondName.setTag(null);
        this.thirdCover = (com.zlw.read.ui.widget.ShapedImageView) bindings[9];
        this.thirdCover.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which recomputes every slot just as a new list would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a set or an invalidate has not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; the value must be a ListFavComic or the cast throws.
        if (BR.data == variableId) {
            setFavList((com.zlw.anime.data.vs2.ListFavComic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavList(@Nullable com.zlw.anime.data.vs2.ListFavComic FavList) {
        this.mFavList = FavList;
        synchronized(this) {
            // Guarded by the lock because executeBindings reads and resets the same field under
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the list do not trigger a rebind;
        // only a new setFavList call or invalidateAll does.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and then reset under the lock, so a set during a bind
            // schedules a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zlw.anime.data.vs2.ListFavComic favList = mFavList;
        long favListDirtyFlags = dirtyFlags & 0x3L;
        java.lang.String thirdComicName;
        java.lang.String thirdComicLogoPath;
        int thirdBadgeVisibility;
        int firstBadgeVisibility;
        int thirdLayoutVisibility;
        int secondLayoutVisibility;
        java.lang.String firstComicLogoPath;
        java.lang.String firstComicName;
        java.lang.String secondComicLogoPath;
        java.lang.String secondComicName;
        int secondBadgeVisibility;

        // A null list or a null comics field gives size 0 and null entries, which hides the second
        // and third slots and binds nulls into the first.
        if (favListDirtyFlags != 0) {
            java.util.List<com.zlw.anime.data.ComicFavJson> favListComics;
            if (favList != null) {
                // read FavList.comics
                favListComics = favList.comics;
            } else {
                favListComics = null;
            }

            com.zlw.anime.data.ComicFavJson thirdComic;
            com.zlw.anime.data.ComicFavJson firstComic;
            com.zlw.anime.data.ComicFavJson secondComic;
            int favListComicsSize;
            // getFromList returns null for an index past the end; for example a one-comic list
            // leaves the second and third entries null without throwing.
            if (favListComics != null) {
                // read getFromList(FavList.comics, 2)
                thirdComic = androidx.databinding.ViewDataBinding.getFromList(favListComics, 2);
                // read getFromList(FavList.comics, 0)
                firstComic = androidx.databinding.ViewDataBinding.getFromList(favListComics, 0);
                // read FavList.comics.size()
                favListComicsSize = favListComics.size();
                // read getFromList(FavList.comics, 1)
                secondComic = androidx.databinding.ViewDataBinding.getFromList(favListComics, 1);
            } else {
                favListComicsSize = 0;
                secondComic = null;
                thirdComic = null;
                firstComic = null;
            }

            com.zlw.anime.data.ComicJson thirdComicComic;
            boolean thirdHasNewChapter;
            // A missing entry counts as having no new chapter, so its badge is GONE.
            if (thirdComic != null) {
                // read getFromList(FavList.comics, 2).comic
                thirdComicComic = thirdComic.comic;
                // read getFromList(FavList.comics, 2).hasNewChapter
                thirdHasNewChapter = thirdComic.hasNewChapter;
            } else {
                thirdComicComic = null;
                thirdHasNewChapter = false;
            }
            // Bits 0x200 and 0x100 record the third entry's new-chapter flag; the badge visibility
            // below comes from the boolean itself.
            if((dirtyFlags & 0x3L) != 0) {
                if(thirdHasNewChapter) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            boolean firstHasNewChapter;
            com.zlw.anime.data.ComicJson firstComicComic;
            if (firstComic != null) {
                // read getFromList(FavList.comics, 0).hasNewChapter
                firstHasNewChapter = firstComic.hasNewChapter;
                // read getFromList(FavList.comics, 0).comic
                firstComicComic = firstComic.comic;
            } else {
                firstHasNewChapter = false;
                firstComicComic = null;
            }
            // Bits 0x20 and 0x10 record the first entry's new-chapter flag.
            if((dirtyFlags & 0x3L) != 0) {
                if(firstHasNewChapter) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read FavList.comics.size() > 2
            boolean moreThanTwoComics = favListComicsSize > 2;
            // read FavList.comics.size() > 1
            boolean moreThanOneComic = favListComicsSize > 1;
            // Bits 0x80 and 0x40 record whether a third comic exists, and 0x800 and 0x400 whether
            // a second one does.
            if((dirtyFlags & 0x3L) != 0) {
                if(moreThanTwoComics) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(moreThanOneComic) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            com.zlw.anime.data.ComicJson secondComicComic;
            boolean secondHasNewChapter;
            if (secondComic != null) {
                // read getFromList(FavList.comics, 1).comic
                secondComicComic = secondComic.comic;
                // read getFromList(FavList.comics, 1).hasNewChapter
                secondHasNewChapter = secondComic.hasNewChapter;
            } else {
                secondComicComic = null;
                secondHasNewChapter = false;
            }
            // Bits 0x8 and 0x4 record the second entry's new-chapter flag.
            if((dirtyFlags & 0x3L) != 0) {
                if(secondHasNewChapter) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // An entry whose nested comic is null binds a null name and cover, while its badge
            // still follows its own hasNewChapter.
            if (thirdComicComic != null) {
                // read getFromList(FavList.comics, 2).comic.name
                thirdComicName = thirdComicComic.name;
                // read getFromList(FavList.comics, 2).comic.logoPath
                thirdComicLogoPath = thirdComicComic.logoPath;
            } else {
                thirdComicLogoPath = null;
                thirdComicName = null;
            }

            // read getFromList(FavList.comics, 2).hasNewChapter ? View.VISIBLE : View.GONE
            thirdBadgeVisibility = ((thirdHasNewChapter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read getFromList(FavList.comics, 0).hasNewChapter ? View.VISIBLE : View.GONE
            firstBadgeVisibility = ((firstHasNewChapter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read FavList.comics.size() > 2 ? View.VISIBLE : View.GONE
            thirdLayoutVisibility = ((moreThanTwoComics) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read FavList.comics.size() > 1 ? View.VISIBLE : View.GONE
            secondLayoutVisibility = ((moreThanOneComic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read getFromList(FavList.comics, 1).hasNewChapter ? View.VISIBLE : View.GONE
            secondBadgeVisibility = ((secondHasNewChapter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // The first slot is read the same way; an empty list leaves its name and cover path
            // null.
            if (firstComicComic != null) {
                // read getFromList(FavList.comics, 0).comic.logoPath
                firstComicLogoPath = firstComicComic.logoPath;
                // read getFromList(FavList.comics, 0).comic.name
                firstComicName = firstComicComic.name;
            } else {
                firstComicName = null;
                firstComicLogoPath = null;
            }

            if (secondComicComic != null) {
                // read getFromList(FavList.comics, 1).comic.logoPath
                secondComicLogoPath = secondComicComic.logoPath;
                // read getFromList(FavList.comics, 1).comic.name
                secondComicName = secondComicComic.name;
            } else {
                secondComicLogoPath = null;
                secondComicName = null;
            }
        } else {
            // No binding bits were set, so these defaults are never written.
            secondBadgeVisibility = 0;
            secondComicLogoPath = null;
            secondComicName = null;
            firstBadgeVisibility = 0;
            firstComicName = null;
            firstComicLogoPath = null;
            thirdComicLogoPath = null;
            thirdLayoutVisibility = 0;
            secondLayoutVisibility = 0;
            thirdBadgeVisibility = 0;
            thirdComicName = null;
        }
        // Only the second and third layouts get a bound visibility, so the first slot always
        // shows. For example, three comics where only entry 1 has a new chapter make both layouts
        // VISIBLE, but only secondBadge shows.
        if ((dirtyFlags & 0x3L) != 0) {

            this.secondLayout.setVisibility(secondLayoutVisibility);
            this.thirdLayout.setVisibility(thirdLayoutVisibility);
            // Each cover receives the same default_v_small drawable as its third argument, looked
            // up from that cover's own resources.
            com.zlw.read.ui.utils.BindingUtils.bindImageUrl(this.firstCover, firstComicLogoPath, androidx.databinding.ViewDataBinding.getDrawableFromResource(firstCover, R.drawable.default_v_small));
            this.thirdBadge.setVisibility(thirdBadgeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdName, thirdComicName);
            this.firstBadge.setVisibility(firstBadgeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, firstComicName);
            com.zlw.read.ui.utils.BindingUtils.bindImageUrl(this.secondCover, secondComicLogoPath, androidx.databinding.ViewDataBinding.getDrawableFromResource(secondCover, R.drawable.default_v_small));
            this.secondBadge.setVisibility(secondBadgeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondName, secondComicName);
            com.zlw.read.ui.utils.BindingUtils.bindImageUrl(this.thirdCover, thirdComicLogoPath, androidx.databinding.ViewDataBinding.getDrawableFromResource(thirdCover, R.drawable.default_v_small));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

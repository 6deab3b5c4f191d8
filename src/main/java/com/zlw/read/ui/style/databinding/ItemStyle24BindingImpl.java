/*
 * Fills one list row with up to three favourite comics from a ListFavComic: cover, name and a
 * "read to" line for each. setFavList or invalidateAll stores data and sets bits in mDirtyFlags,
 * then asks for a rebind. executeBindings later takes and clears those bits under the object lock,
 * works out every value from favList.comics, and writes them all to the views in one pass. The
 * second and third rows are shown or hidden from the list size. The first row's visibility is
 * never changed by this class.
 */
package com.zlw.read.ui.style.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.data.ComicFavJson;
import com.zlw.anime.data.ComicJson;
import com.zlw.anime.data.vs2.ListFavComic;
import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.utils.BindingUtils;
import com.zlw.read.ui.widget.ShapedImageView;

import java.util.List;

public class ItemStyle24BindingImpl extends ItemStyle24Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_1, 12);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Views are grouped by entry: slots 1, 2 and 3 hold the first comic's cover, name and read-to
     * text; 5, 6 and 7 the second; 9, 10 and 11 the third.
     */
    @NonNull
    public final ShapedImageView mboundView1;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final ShapedImageView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final ShapedImageView mboundView9;

    public ItemStyle24BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves slots 0 through 12 for the views found under root, then hands the filled array
        // to the constructor below, which casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemStyle24BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, which is why onFieldChange never has anything to
        // track, along with slots 12, 4 and 8 as the base class's layout views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Each view's tag is cleared once the view has been picked out of the bindings array and
        // assigned to its field.
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zlw.read.ui.widget.ShapedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.zlw.read.ui.widget.ShapedImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.zlw.read.ui.widget.ShapedImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Runs last so every field above is assigned before the first rebind is requested. With no
        // list set yet, that first pass leaves all texts null and hides both the second and third
        // rows.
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
        ListFavComic favList = mFavList;
        List<ComicFavJson> favListComics = null;
        ComicFavJson favListComicsOne = null;
        ComicFavJson favListComicsTwo = null;
        ComicFavJson favListComicsThree = null;
        int favListComicsSize = 0;
        ComicJson favListComicsOneComic = null;
        ComicJson favListComicsTwoComic = null;
        ComicJson favListComicsThreeComic = null;
        ChapterJson favListComicsOneLastReadChapter = null;
        ChapterJson favListComicsTwoLastReadChapter = null;
        ChapterJson favListComicsThreeLastReadChapter = null;
        boolean favListComicsSizeMoreThanOne = false;
        boolean favListComicsSizeMoreThanTwo = false;
        String favListComicsOneComicName = null;
        String favListComicsOneComicLogoPath = null;
        String favListComicsOneLastReadChapterName = null;
        String favListComicsTwoComicName = null;
        String favListComicsTwoComicLogoPath = null;
        String favListComicsTwoLastReadChapterName = null;
        String favListComicsThreeComicName = null;
        String favListComicsThreeComicLogoPath = null;
        String favListComicsThreeLastReadChapterName = null;
        String favListComicsOneReadTo = null;
        String favListComicsTwoReadTo = null;
        String favListComicsThreeReadTo = null;
        int layout2Visibility = 0;
        int layout3Visibility = 0;

        // True when the list was replaced (0x1) or everything was invalidated (0x2). With neither
        // bit set, both this block and the view updates are skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                if (favList != null) {
                    // read favList.comics
                    favListComics = favList.comics;
                }
                if (favListComics != null) {
                    // read favList.comics[2]
                    favListComicsThree = ViewDataBinding.getFromList(favListComics, 2);
                    // read favList.comics[0]
                    favListComicsOne = ViewDataBinding.getFromList(favListComics, 0);
                    // read favList.comics.size()
                    favListComicsSize = favListComics.size();
                    // read favList.comics[1]
                    favListComicsTwo = ViewDataBinding.getFromList(favListComics, 1);
                }
                if (favListComicsThree != null) {
                    favListComicsThreeComic = favListComicsThree.comic;
                    favListComicsThreeLastReadChapter = favListComicsThree.lastReadChapter;
                }
                if (favListComicsOne != null) {
                    favListComicsOneComic = favListComicsOne.comic;
                    favListComicsOneLastReadChapter = favListComicsOne.lastReadChapter;
                }

            // read (favList.comics.size() > 2)
            favListComicsSizeMoreThanTwo = (favListComicsSize) > (2);
            // read (favList.comics.size() > 1)
            favListComicsSizeMoreThanOne = (favListComicsSize) > (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(favListComicsSizeMoreThanTwo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(favListComicsSizeMoreThanOne) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }
            if (favListComicsTwo != null) {
                favListComicsTwoComic = favListComicsTwo.comic;
                favListComicsTwoLastReadChapter = favListComicsTwo.lastReadChapter;
            }
            if (favListComicsThreeComic != null) {
                favListComicsThreeComicName = favListComicsThreeComic.name;
                favListComicsThreeComicLogoPath = favListComicsThreeComic.logoPath;
            }
            if (favListComicsThreeLastReadChapter != null) {
                favListComicsThreeLastReadChapterName = favListComicsThreeLastReadChapter.name;
            }
            if (favListComicsOneComic != null) {
                favListComicsOneComicLogoPath = favListComicsOneComic.logoPath;
                favListComicsOneComicName = favListComicsOneComic.name;
            }
            if (favListComicsOneLastReadChapter != null) {
                favListComicsOneLastReadChapterName = favListComicsOneLastReadChapter.name;
            }
            // third entry shown only when there are more than two comics, second only when more than one
            layout3Visibility = favListComicsSizeMoreThanTwo ? View.VISIBLE : View.GONE;
            // Worked cases: size 3 or more shows both rows; size 2 shows only the second; size 1,
            // an empty list or a null favList (size 0) hides both.
            layout2Visibility = favListComicsSizeMoreThanOne ? View.VISIBLE : View.GONE;
            if (favListComicsTwoComic != null) {
                favListComicsTwoComicLogoPath = favListComicsTwoComic.logoPath;
                favListComicsTwoComicName = favListComicsTwoComic.name;
            }
            if (favListComicsTwoLastReadChapter != null) {
                favListComicsTwoLastReadChapterName = favListComicsTwoLastReadChapter.name;
            }
            // The chapter name is passed into the read_to string even when it is null, which
            // happens for an empty slot or a comic with no last-read chapter.
            favListComicsThreeReadTo = mboundView11.getResources().getString(R.string.read_to, favListComicsThreeLastReadChapterName);
            favListComicsOneReadTo = mboundView3.getResources().getString(R.string.read_to, favListComicsOneLastReadChapterName);
            favListComicsTwoReadTo = mboundView7.getResources().getString(R.string.read_to, favListComicsTwoLastReadChapterName);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Hidden rows still have their texts and images set on each pass, to null values when
            // their slot is empty.
            this.secondLayout.setVisibility(layout2Visibility);
            this.thirdLayout.setVisibility(layout3Visibility);
            // Each cover goes through BindingUtils.bindImageUrl with the comic's logo path and the
            // default_v_small drawable. A null path from an empty slot takes the same call.
            BindingUtils.bindImageUrl(this.mboundView1, favListComicsOneComicLogoPath, getDrawableFromResource(mboundView1, R.drawable.default_v_small));
            TextViewBindingAdapter.setText(this.mboundView10, favListComicsThreeComicName);
            TextViewBindingAdapter.setText(this.mboundView11, favListComicsThreeReadTo);
            TextViewBindingAdapter.setText(this.mboundView2, favListComicsOneComicName);
            TextViewBindingAdapter.setText(this.mboundView3, favListComicsOneReadTo);
            BindingUtils.bindImageUrl(this.mboundView5, favListComicsTwoComicLogoPath, getDrawableFromResource(mboundView5, R.drawable.default_v_small));
            TextViewBindingAdapter.setText(this.mboundView6, favListComicsTwoComicName);
            TextViewBindingAdapter.setText(this.mboundView7, favListComicsTwoReadTo);
            BindingUtils.bindImageUrl(this.mboundView9, favListComicsThreeComicLogoPath, getDrawableFromResource(mboundView9, R.drawable.default_v_small));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favList
        flag 1 (0x2L): null
        flag 2 (0x4L): favList.comics.size() > 2 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): favList.comics.size() > 2 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): favList.comics.size() > 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): favList.comics.size() > 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}

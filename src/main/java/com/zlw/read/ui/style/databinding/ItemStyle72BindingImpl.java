/*
 * Shows up to three comics from a ListComic in three columns, each with a logo, a name and a type
 * line. setListComic, or setVariable with BR.item, stores the list, sets flag 0x1 and requests a
 * rebind. executeBindings then snapshots and clears the flags under the object lock. When bit 0x1
 * or invalidateAll's bit 0x2 is set, it reads the first three entries and hides the second column
 * unless the list has more than one entry and the third unless it has more than two. It then
 * writes every view in one pass, and each shown type line is the comic's type list joined with the
 * style_72_type_brige string.
 */
package com.zlw.read.ui.style.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zlw.anime.data.ComicJson;
import com.zlw.anime.data.vs1.ListComic;
import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.utils.BindingUtils;

import java.util.List;

public class ItemStyle72BindingImpl extends ItemStyle72Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The first column layout is found by its R.id.ll_1 id and placed in slot 12. It is
        // therefore the one mapped view whose tag the constructor does not clear.
        sViewsWithIds.put(R.id.ll_1, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView imageOne;
    @NonNull
    public final android.widget.TextView nameThree;
    @NonNull
    public final android.widget.TextView typeThree;
    @NonNull
    public final android.widget.TextView nameOne;
    @NonNull
    public final android.widget.TextView typeOne;
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView imageTwo;
    @NonNull
    public final android.widget.TextView nameTwo;
    @NonNull
    public final android.widget.TextView typeTwo;
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView imageThree;

    public ItemStyle72BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root; 1–3 the first column's image, name and type; 4 the second column; 5–7 its
        // image, name and type; 8 the third column; 9–11 its image, name and type; 12 the first
        // column.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemStyle72BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageOne = (com.zlw.read.ui.widget.ShapedImageView) bindings[1];
        this.imageOne.setTag(null);
        this.nameThree = (android.widget.TextView) bindings[10];
        this.nameThree.setTag(null);
        this.typeThree = (android.widget.TextView) bindings[11];
        this.typeThree.setTag(null);
        this.nameOne = (android.widget.TextView) bindings[2];
        this.nameOne.setTag(null);
        this.typeOne = (android.widget.TextView) bindings[3];
        this.typeOne.setTag(null);
        this.imageTwo = (com.zlw.read.ui.widget.ShapedImageView) bindings[5];
        this.imageTwo.setTag(null);
        this.nameTwo = (android.widget.TextView) bindings[6];
        this.nameTwo.setTag(null);
        this.typeTwo = (android.widget.TextView) bindings[7];
        this.typeTwo.setTag(null);
        this.imageThree = (com.zlw.read.ui.widget.ShapedImageView) bindings[9];
        this.imageThree.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending bits with 0x2. executeBindings tests that
                // bit together with the setter's 0x1 through the 0x3 mask.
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
        // Only BR.item is accepted, and other ids return false. A value that is not a ListComic
        // fails the cast.
        if (BR.item == variableId) {
            setListComic((com.zlw.anime.data.vs1.ListComic) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    
    @Override
    public void setListComic(@Nullable com.zlw.anime.data.vs1.ListComic ListComic) {
        // The list is stored before the flag is raised, so the rebind that follows reads the new
        // list.
        this.mListComic = ListComic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListComic listComic = mListComic;
        int listComicComicsSize = 0;
        List<ComicJson> listComicComics = null;
        ComicJson comicOne = null;
        ComicJson comicTwo = null;
        ComicJson comicThree = null;
        String comicOneName = null;
        String comicOneLogoPath = null;
        List<String> comicOneType = null;
        String comicTwoName = null;
        String comicTwoLogoPath = null;
        String comicThreeName = null;
        String comicThreeLogoPath = null;
        String comicOneTypeText = null;
        String comicTwoTypeText = null;
        String comicThreeTypeJoined = null;
        String comicThreeTypeText = null;
        boolean listComicComicsSizeMoreThanTwo = false;
        boolean listComicComicsSizeMoreThanOne = false;
        int secondLayoutVisibility = 0;
        int thirdLayoutVisibility = 0;

        // Everything up to the view writes runs only when the list was set (0x1) or the whole
        // binding was invalidated (0x2). The bits OR-ed into dirtyFlags further down stay in this
        // local copy and are never stored back to mDirtyFlags.
        if ((dirtyFlags & 0x3L) != 0) {
                if (listComic != null) {
                    // read listComic.comics
                    listComicComics = listComic.comics;
                }


                // getFromList returns null for an index past the end. For a two-item list this
                // gives comicThree null and a size of 2 without throwing, and for a null list all
                // three entries stay null and the size stays 0.
                if (listComicComics != null) {
                    // read listComic.comics.get(2)
                    comicThree = getFromList(listComicComics, 2);
                    // read listComic.comics.get(0)
                    comicOne = getFromList(listComicComics, 0);
                    // read listComic.comics.size()
                    listComicComicsSize = listComicComics.size();
                    // read listComic.comics.get(1)
                    comicTwo = getFromList(listComicComics, 1);
                }
                if (comicThree != null) {
                    // read listComic.comics.get(2).logoPath
                    comicThreeLogoPath = comicThree.logoPath;
                    // read listComic.comics.get(2).name
                    comicThreeName = comicThree.name;
                }
                if (comicOne != null) {
                    // read listComic.comics.get(0).name
                    comicOneName = comicOne.name;
                    // read listComic.comics.get(0).type
                    comicOneType = comicOne.type;
                    // read listComic.comics.get(0).logoPath
                    comicOneLogoPath = comicOne.logoPath;
                }
                // read listComic.comics.size() > 2
                listComicComicsSizeMoreThanTwo = (listComicComicsSize) > (2);
                // read listComic.comics.size() > 1
                listComicComicsSizeMoreThanOne = (listComicComicsSize) > (1);
                // Bit 0x20 is set only when the list has more than two entries, and it gates the
                // join of the third comic's type list below.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(listComicComicsSizeMoreThanTwo) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                // Likewise, bit 0x200 is set only when there is more than one entry, and it gates
                // the join of the second comic's type list.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(listComicComicsSizeMoreThanOne) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                if (comicTwo != null) {
                    // read listComic.comics.get(1).name
                    comicTwoName = comicTwo.name;
                    // read listComic.comics.get(1).logoPath
                    comicTwoLogoPath = comicTwo.logoPath;
                }
                // Joins the first comic's type list with the style_72_type_brige string as the
                // separator; no type list joins to null.
                comicOneTypeText = comicOneType == null ? null : TextUtils.join(typeOne.getResources().getString(R.string.style_72_type_brige), comicOneType);
                // read listComic.comics.size() > 2 ? View.VISIBLE : View.GONE
                thirdLayoutVisibility = ((listComicComicsSizeMoreThanTwo) ? (View.VISIBLE) : (View.GONE));
                // read listComic.comics.size() > 1 ? View.VISIBLE : View.GONE
                secondLayoutVisibility = ((listComicComicsSizeMoreThanOne) ? (View.VISIBLE) : (View.GONE));
        }
        // The null check on comicTwo still matters here, because a list such as [A, null] has size
        // 2, sets 0x200 and shows the second column, yet leaves its type text null.
        if ((dirtyFlags & 0x200L) != 0) {
                // read listComic.comics.get(1).type
                List<String> comicTwoType = ((comicTwo != null) ? (comicTwo.type) : (null));
                comicTwoTypeText = comicTwoType == null ? null : TextUtils.join(typeTwo.getResources().getString(R.string.style_72_type_brige), comicTwoType);
        }
        // Same pattern for the third comic. The joined text is kept in comicThreeTypeJoined, and
        // the next block decides whether it is shown.
        if ((dirtyFlags & 0x20L) != 0) {
                // read listComic.comics.get(2).type
                List<String> comicThreeType = ((comicThree != null) ? (comicThree.type) : (null));
                comicThreeTypeJoined = comicThreeType == null ? null : TextUtils.join(typeThree.getResources().getString(R.string.style_72_type_brige), comicThreeType);
        }
        // Example: with two comics, moreThanTwo is false, so typeThree gets the separator string
        // alone, while typeTwo keeps the join computed under 0x200.
        if ((dirtyFlags & 0x3L) != 0) {
            // without the item, the type text falls back to the bare separator string
            if(listComicComicsSizeMoreThanTwo) {
                    comicThreeTypeText = comicThreeTypeJoined;
            }
            else {
                    comicThreeTypeText = typeThree.getResources().getString(R.string.style_72_type_brige);
            }
            // When a second comic exists, the 0x200 block has already filled comicTwoTypeText, so
            // this line only runs when there is no second comic.
            if(!listComicComicsSizeMoreThanOne) {
                    comicTwoTypeText = typeTwo.getResources().getString(R.string.style_72_type_brige);
            }
        }
        // All eleven view writes share one gate, so every rebind rewrites every column, including
        // any that was just set to GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // firstLayout is never hidden, so a list with zero or one comic still shows the first
            // column, with null name and logo when the list is empty.
            this.secondLayout.setVisibility(secondLayoutVisibility);
            this.thirdLayout.setVisibility(thirdLayoutVisibility);
            // Each image binder receives the default_v_small drawable as its extra argument,
            // loaded through that image view.
            BindingUtils.bindImageUrl(this.imageOne, comicOneLogoPath, getDrawableFromResource(imageOne, R.drawable.default_v_small));
            TextViewBindingAdapter.setText(this.nameThree, comicThreeName);
            TextViewBindingAdapter.setText(this.typeThree, comicThreeTypeText);
            TextViewBindingAdapter.setText(this.nameOne, comicOneName);
            TextViewBindingAdapter.setText(this.typeOne, comicOneTypeText);
            BindingUtils.bindImageUrl(this.imageTwo, comicTwoLogoPath, getDrawableFromResource(imageTwo, R.drawable.default_v_small));
            TextViewBindingAdapter.setText(this.nameTwo, comicTwoName);
            TextViewBindingAdapter.setText(this.typeTwo, comicTwoTypeText);
            BindingUtils.bindImageUrl(this.imageThree, comicThreeLogoPath, getDrawableFromResource(imageThree, R.drawable.default_v_small));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change is ever handled here.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Shows up to three comics from a ListComic in three columns of logo, name and author.
 * setListComic, or setVariable with BR.item, stores the list, raises flag 0x1 and requests a
 * rebind. executeBindings snapshots and clears the flags under the object lock. When 0x1 or the
 * invalidateAll bit 0x2 is set, it reads the first three entries, derives the visibility of the
 * second and third columns from the list size, and rewrites every view in one pass. The first
 * column layout is never hidden.
 */
package com.zlw.read.ui.style.databinding;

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

public class ItemStyle73BindingImpl extends ItemStyle73Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 12 holds the first column layout, located by its R.id.ll_1 id. It is the one mapped
        // view whose tag the constructor leaves unchanged.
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
    public final android.widget.TextView authorThree;
    @NonNull
    public final android.widget.TextView nameOne;
    @NonNull
    public final android.widget.TextView authorOne;
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView imageTwo;
    @NonNull
    public final android.widget.TextView nameTwo;
    @NonNull
    public final android.widget.TextView authorTwo;
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView imageThree;

    public ItemStyle73BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root; 1–3 the first column's image, name and author; 4 the second column; 5–7
        // its image, name and author; 8 the third column; 9–11 its image, name and author; 12 the
        // first column.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemStyle73BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.authorThree = (android.widget.TextView) bindings[11];
        this.authorThree.setTag(null);
        this.nameOne = (android.widget.TextView) bindings[2];
        this.nameOne.setTag(null);
        this.authorOne = (android.widget.TextView) bindings[3];
        this.authorOne.setTag(null);
        this.imageTwo = (com.zlw.read.ui.widget.ShapedImageView) bindings[5];
        this.imageTwo.setTag(null);
        this.nameTwo = (android.widget.TextView) bindings[6];
        this.nameTwo.setTag(null);
        this.authorTwo = (android.widget.TextView) bindings[7];
        this.authorTwo.setTag(null);
        this.imageThree = (com.zlw.read.ui.widget.ShapedImageView) bindings[9];
        this.imageThree.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending bits with 0x2, which the 0x3 test in
                // executeBindings treats the same way as a newly set list.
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
        // The flags are copied and zeroed in one locked step. A setter that runs during the rest
        // of this method keeps its bit for the next pass.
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
        String comicOneAuthor = null;
        String comicOneLogoPath = null;
        String comicTwoName = null;
        String comicTwoAuthor = null;
        String comicTwoLogoPath = null;
        String comicThreeName = null;
        String comicThreeAuthor = null;
        String comicThreeLogoPath = null;
        boolean listComicComicsSizeMoreThanTwo = false;
        boolean listComicComicsSizeMoreThanOne = false;
        int secondLayoutVisibility = 0;
        int thirdLayoutVisibility = 0;

        // The whole read-and-derive step runs only for bit 0x1 or 0x2. Without either, the views
        // keep whatever the previous pass wrote.
        if ((dirtyFlags & 0x3L) != 0) {
                if (listComic != null) {
                    // read listComic.comics
                    listComicComics = listComic.comics;
                }


                // getFromList returns null for an index past the end. Example: for a one-comic
                // list, entries 1 and 2 come back null and the size is 1, so both later columns
                // become GONE and their texts are written as null.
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
                    // read listComic.comics.get(2).author
                    comicThreeAuthor = comicThree.author;
                    // read listComic.comics.get(2).logoPath
                    comicThreeLogoPath = comicThree.logoPath;
                    // read listComic.comics.get(2).name
                    comicThreeName = comicThree.name;
                }
                if (comicOne != null) {
                    // read listComic.comics.get(0).name
                    comicOneName = comicOne.name;
                    // read listComic.comics.get(0).author
                    comicOneAuthor = comicOne.author;
                    // read listComic.comics.get(0).logoPath
                    comicOneLogoPath = comicOne.logoPath;
                }
                // read listComic.comics.size() > 2
                listComicComicsSizeMoreThanTwo = (listComicComicsSize) > (2);
                // read listComic.comics.size() > 1
                listComicComicsSizeMoreThanOne = (listComicComicsSize) > (1);
                // The size results are computed once and reused for both the branch bits and the
                // two visibility values below.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(listComicComicsSizeMoreThanTwo) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(listComicComicsSizeMoreThanOne) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // A list such as [A, null] has size 2, so the second column is visible, yet its
                // name, logo and author all stay null.
                if (comicTwo != null) {
                    // read listComic.comics.get(1).name
                    comicTwoName = comicTwo.name;
                    // read listComic.comics.get(1).logoPath
                    comicTwoLogoPath = comicTwo.logoPath;
                    // read listComic.comics.get(1).author
                    comicTwoAuthor = comicTwo.author;
                }
                // read listComic.comics.size() > 2 ? View.VISIBLE : View.GONE
                thirdLayoutVisibility = ((listComicComicsSizeMoreThanTwo) ? (View.VISIBLE) : (View.GONE));
                // read listComic.comics.size() > 1 ? View.VISIBLE : View.GONE
                secondLayoutVisibility = ((listComicComicsSizeMoreThanOne) ? (View.VISIBLE) : (View.GONE));
        }
        // Every column, hidden or not, receives its possibly null values on each pass, so no text
        // from an earlier, longer list survives.
        if ((dirtyFlags & 0x3L) != 0) {

            this.secondLayout.setVisibility(secondLayoutVisibility);
            this.thirdLayout.setVisibility(thirdLayoutVisibility);
            // Each image binder receives the default_v_small drawable as its extra argument,
            // loaded through that image view.
            BindingUtils.bindImageUrl(this.imageOne, comicOneLogoPath, getDrawableFromResource(imageOne, R.drawable.default_v_small));
            TextViewBindingAdapter.setText(this.nameThree, comicThreeName);
            TextViewBindingAdapter.setText(this.authorThree, comicThreeAuthor);
            TextViewBindingAdapter.setText(this.nameOne, comicOneName);
            TextViewBindingAdapter.setText(this.authorOne, comicOneAuthor);
            BindingUtils.bindImageUrl(this.imageTwo, comicTwoLogoPath, getDrawableFromResource(imageTwo, R.drawable.default_v_small));
            TextViewBindingAdapter.setText(this.nameTwo, comicTwoName);
            TextViewBindingAdapter.setText(this.authorTwo, comicTwoAuthor);
            BindingUtils.bindImageUrl(this.imageThree, comicThreeLogoPath, getDrawableFromResource(imageThree, R.drawable.default_v_small));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and this always
        // declines.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

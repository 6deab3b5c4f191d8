/*
 * Fills a two-comic row from the first two entries of mListComic's comics list. Each side gets an
 * image, a name, and its type list joined with a separator string resource. setListComic and
 * invalidateAll set bits 0x1 and 0x2 and ask for a rebind. executeBindings takes and clears those
 * bits under the lock, reads both entries, and records in local bits whether the list has more
 * than one entry. That result shows or hides the second item layout and picks what goes into the
 * second type text.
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

public class ItemStyle202BindingImpl extends ItemStyle202Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the view with id ll_1 to slot 8, so mapBindings finds it by its id. The constructor
        // passes it to the base class as firstItemLayout.
        sViewsWithIds.put(R.id.ll_1, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView firstImage;
    @NonNull
    public final android.widget.TextView firstNameText;
    @NonNull
    public final android.widget.TextView firstTypeText;
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView secondImage;
    @NonNull
    public final android.widget.TextView secondNameText;
    @NonNull
    public final android.widget.TextView secondTypeText;

    public ItemStyle202BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemStyle202BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Only secondItemLayout's tag is cleared here, because firstItemLayout came from slot 8
        // through its id.
        this.secondItemLayout.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.firstImage = (com.zlw.read.ui.widget.ShapedImageView) bindings[1];
        this.firstImage.setTag(null);
        this.firstNameText = (android.widget.TextView) bindings[2];
        this.firstNameText.setTag(null);
        this.firstTypeText = (android.widget.TextView) bindings[3];
        this.firstTypeText.setTag(null);
        this.secondImage = (com.zlw.read.ui.widget.ShapedImageView) bindings[5];
        this.secondImage.setTag(null);
        this.secondNameText = (android.widget.TextView) bindings[6];
        this.secondNameText.setTag(null);
        this.secondTypeText = (android.widget.TextView) bindings[7];
        this.secondTypeText.setTag(null);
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
            setListComic((com.zlw.anime.data.vs1.ListComic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListComic(@Nullable com.zlw.anime.data.vs1.ListComic ListComic) {
        this.mListComic = ListComic;
        synchronized(this) {
            // ORed in, so a pending 0x2 from invalidateAll survives.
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
            // Copies and clears the flags in one locked step, so a setListComic during this method
            // sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zlw.anime.data.vs1.ListComic listComic = mListComic;
        int secondItemLayoutVisibility = 0;
        java.lang.String secondComicTypeText = null;
        java.util.List<java.lang.String> secondComicType = null;
        com.zlw.anime.data.ComicJson secondComic = null;
        java.lang.String secondComicName = null;
        java.lang.String secondComicImagePath = null;
        java.lang.String firstComicName = null;
        java.lang.String firstComicImagePath = null;
        com.zlw.anime.data.ComicJson firstComic = null;
        java.util.List<com.zlw.anime.data.ComicJson> listComicComics = null;
        int listComicComicsSize = 0;
        java.util.List<java.lang.String> firstComicType = null;
        boolean listComicComicsSizeMoreThanOne = false;
        java.lang.String firstComicTypeText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (listComic != null) {
                    // read listComic.comics
                    listComicComics = listComic.comics;
                }
                // getFromList yields null for a missing index. A one-entry list therefore gives a
                // null secondComic, and a null listComic or comics list leaves both entries null
                // with size 0.
                if(listComicComics != null) {
                    // read listComic.comics.get(0)
                    firstComic = ViewDataBinding.getFromList(listComicComics, 0);
                    // read listComic.comics.size()
                    listComicComicsSize = listComicComics.size();
                    // read listComic.comics.get(1)
                    secondComic = ViewDataBinding.getFromList(listComicComics, 1);
                }
                // A null first entry leaves its name, type and image path null.
                if(firstComic != null) {
                    // read listComic.comics.get(0).name
                    firstComicName = firstComic.name;
                    // read listComic.comics.get(0).type
                    firstComicType = firstComic.type;
                    // read listComic.comics.get(0).imagePath
                    firstComicImagePath = firstComic.imagePath;
                }
                        // read listComic.comics.size() > 1
                        listComicComicsSizeMoreThanOne = (listComicComicsSize)>(1);
            // These bits are local only: more than one comic sets 0x8 and 0x20, otherwise 0x4 and
            // 0x10. Only 0x20 is tested later, to allow the second type join.
            if((dirtyFlags & 0x3L) != 0) {
                if(listComicComicsSizeMoreThanOne) {
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }
                if(secondComic != null) {
                    // read listComic.comics.get(1).name
                    secondComicName = secondComic.name;
                    // read listComic.comics.get(1).imagePath
                    secondComicImagePath = secondComic.imagePath;
                }
                // read TextUtils.join(@string/style_72_type_brige, listComic.comics.get(0).type);
                // no type list joins to null
                firstComicTypeText = firstComicType == null ? null : android.text.TextUtils.join(firstTypeText.getResources().getString(R.string.style_72_type_brige), firstComicType);
                // read (listComic.comics.size() > 1) ? View.VISIBLE : View.GONE
                secondItemLayoutVisibility = ((listComicComicsSizeMoreThanOne) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs only with two or more comics, since 0x20 comes only from that branch.
        if((dirtyFlags & 0x20L) != 0) {
                // read listComic.comics.get(1).type
                secondComicType = secondComic != null ? secondComic.type : null;
                // read TextUtils.join(@string/style_72_type_brige, listComic.comics.get(1).type)
                secondComicTypeText = secondComicType == null ? null : android.text.TextUtils.join(secondTypeText.getResources().getString(R.string.style_72_type_brige), secondComicType);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With fewer than two comics, the second type text gets the spacing string while the
            // second layout is GONE. For example, a one-entry list hides the second layout, binds
            // a null name and image path there, and puts the spacing string in its type text.
            if (!listComicComicsSizeMoreThanOne) {
                // read @string/spacing
                secondComicTypeText = secondTypeText.getResources().getString(R.string.spacing);
            }
        }
        else {
            // With neither 0x1 nor 0x2 set, the value is dropped because no view is written.
            secondComicTypeText = null;
        }
        // Example: comics [c0, c1] with c0.type ["A", "B"] and c1.type null gives a first type
        // text of A, separator, B. The second type text is null and the second layout is visible.
        if ((dirtyFlags & 0x3L) != 0) {
            this.secondItemLayout.setVisibility(secondItemLayoutVisibility);
            com.zlw.read.ui.utils.BindingUtils.bindImageUrl(this.firstImage, firstComicImagePath, getDrawableFromResource(this.firstImage, R.drawable.default_v_small));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameText, firstComicName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTypeText, firstComicTypeText);
            com.zlw.read.ui.utils.BindingUtils.bindImageUrl(this.secondImage, secondComicImagePath, getDrawableFromResource(this.secondImage, R.drawable.default_v_small));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondNameText, secondComicName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTypeText, secondComicTypeText);
        }
    }
    // dirty flag: 0x1 listComic changed, 0x2 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

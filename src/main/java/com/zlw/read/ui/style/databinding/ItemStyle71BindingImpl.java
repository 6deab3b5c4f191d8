/*
 * Fills the style-71 item from one ComicJson: the comic's imagePath goes to the shaped image view,
 * and its des and name go to two text views. setComic, or setVariable with BR.item, stores the
 * comic, ORs in flag 0x1 and requests a rebind. executeBindings later snapshots and clears the
 * flags under the object lock and writes the views when bit 0x1 or 0x2 is set. Because the
 * constructor's invalidateAll sets 0x2, the first pass writes the views even if no comic was ever
 * given.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;

public class ItemStyle71BindingImpl extends ItemStyle71Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so mapBindings finds every mapped view through the layout's
        // tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView desView;

    public ItemStyle71BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots hold the root layout (0), the image (1), the name (2) and the description
        // (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemStyle71BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zlw.read.ui.widget.ShapedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.desView = (android.widget.TextView) bindings[3];
        this.desView.setTag(null);
        this.nameView.setTag(null);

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
        // Only BR.item is accepted, and other ids return false. A value that is not a ComicJson
        // fails the cast.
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
        // The comic is stored before the flag is raised, so the rebind that follows reads the new
        // value.
        this.mComic = Comic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs after this point
        // leaves its bit set for the next pass, so the bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zlw.anime.data.ComicJson comic = mComic;
        java.lang.String comicImagePath = null;
        java.lang.String comicDes = null;
        java.lang.String comicName = null;

        // Example: right after construction the flags are 0x2, so 0x2 & 0x3 is non-zero and the
        // views are written even though mComic is still null.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null comic leaves all three strings null, and the views are still written
                // below with a null path and null text.
                if (comic != null) {
                    // read comic.imagePath
                    comicImagePath = comic.imagePath;
                    // read comic.des
                    comicDes = comic.des;
                    // read comic.name
                    comicName = comic.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image binder receives the default_h_big drawable as its third argument, loaded
            // through the image view.
            com.zlw.read.ui.utils.BindingUtils.bindImageUrl(this.imageView, comicImagePath, getDrawableFromResource(imageView, R.drawable.default_h_big));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desView, comicDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, comicName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered here.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Comic
        flag 1 (0x2L): null
    flag mapping end*/
}

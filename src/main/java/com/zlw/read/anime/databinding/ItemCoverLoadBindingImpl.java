/*
 * Fills a RelativeLayout cell from a FarDlInfo: its cover goes to an image view and its name to a
 * text view, both found by marker tags. A third image view is found by id and exposed only through
 * the base field. setFarDlInfo, or setVariable with id 4, stores the value and sets bit 0x1;
 * invalidateAll sets 0x2. Either bit makes executeBindings read cover and name once and apply
 * both, with default_v_small as the image's fallback drawable.
 */
package com.zlw.read.anime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zlw.read.anime.R;

public class ItemCoverLoadBindingImpl extends ItemCoverLoadBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the select button needs an id. It takes slot 3, after the tag-found root (0), image
        // (1) and text (2).
        sViewsWithIds.put(R.id.btn_dl_select, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemCoverLoadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCoverLoadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // Only id 4 is accepted. A value that is not a FarDlInfo fails the cast with
        // ClassCastException; null is stored as is.
        if (4 == variableId) {
            setFarDlInfo((com.zlw.dl.db.FarDlInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFarDlInfo(@Nullable com.zlw.dl.db.FarDlInfo FarDlInfo) {
        this.mFarDlInfo = FarDlInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's own properties that id 4 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(4);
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
            // Snapshot and clear under the lock: a setter that runs after this point sets a fresh
            // bit and requests another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        com.zlw.dl.db.FarDlInfo farDlInfo = mFarDlInfo;
        java.lang.String farDlInfoCover = null;
        java.lang.String farDlInfoName = null;
        android.graphics.drawable.Drawable androidDrawableDefaultVSmall = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no FarDlInfo, cover and name both stay null and are still passed to both
                // views rather than skipped.
                if (farDlInfo != null) {
                    // read farDlInfo.cover
                    farDlInfoCover = farDlInfo.cover;
                    // read farDlInfo.name
                    farDlInfoName = farDlInfo.name;
                }
                // read @drawable/default_v_small
                androidDrawableDefaultVSmall = getDrawableFromResource(mboundView1, R.drawable.default_v_small);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.zlw.read.ui.utils.BindingUtils.bindImageUrl(this.mboundView1, farDlInfoCover, androidDrawableDefaultVSmall);
            TextViewBindingAdapter.setText(this.mboundView2, farDlInfoName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): farDlInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

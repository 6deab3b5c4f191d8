/*
 * Binds a title row that has a title and a separate more view. Only titleText receives data, the
 * TitleJson's title, while moreView is found by its id and passed to the base class without being
 * written. Construction maps three views and marks everything dirty. setTitleJson sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock, then writes the
 * title when bit 0x1 or 0x2 was set.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;

public class ItemTitleMore101BindingImpl extends ItemTitleMore101Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.btn_more is mapped to slot 2, so mapBindings finds that view by its id.
        // executeBindings never writes to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_more, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemTitleMore101BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root LinearLayout, 1 is titleText and 2 is the btn_more
        // view, which is passed on as moreView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemTitleMore101BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, moreView then titleText, which is why
        // slot 2 comes before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared only on titleText and the root; moreView, found by id, is not touched
        // here.
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the next pass re-read the title even if no TitleJson was ever set.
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
            // Any id other than BR.item returns false; under BR.item the value is cast to
            // TitleJson.
            setTitleJson((com.zlw.anime.data.TitleJson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleJson(@Nullable com.zlw.anime.data.TitleJson TitleJson) {
        this.mTitleJson = TitleJson;
        synchronized(this) {
            // Bit 0x1 records the new TitleJson without dropping a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zlw.anime.data.TitleJson titlejson = mTitleJson;
        java.lang.String titleJsonTitle = null;

        // Both bits lead to the same work. A null TitleJson leaves titleJsonTitle null, which
        // clears the text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (titlejson != null) {
                    // read titlejson.title
                    titleJsonTitle = titlejson.title;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleJsonTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleJson
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

/*
 * Binds the reader layout, which holds two included child bindings, layout_read_top and
 * layout_read_nav, besides three id'd lists and pagers. The parent drives the children:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to readTop
 * and readNav. onFieldChange turns a child change into a dirty bit on the parent. Bits follow the
 * flag mapping: 0x1 is readNav, 0x2 is readTop and 0x4 is the whole binding.
 */
package com.zlw.read.anime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zlw.read.anime.R;

public class ActivityReadNewBindingImpl extends ActivityReadNewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots in all. Slot 0 is the root, the two includes inside the root take 1
        // and 2, and the three id'd views take 3 to 5, so mapBindings receives 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_read_top", "layout_read_nav"},
            new int[] {1, 2},
            new int[] {R.layout.layout_read_top,
                R.layout.layout_read_nav});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_list, 3);
        sViewsWithIds.put(R.id.image_pager, 4);
        sViewsWithIds.put(R.id.menu_list, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityReadNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityReadNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per included binding; onFieldChange receives local
        // field ids 0 and 1 for them.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.zlw.read.anime.databinding.LayoutReadNavBinding) bindings[2]
            , (com.zlw.read.anime.databinding.LayoutReadTopBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the whole-binding bit, then invalidates each include so their own
                // dirty state is reset before requestRebind schedules a pass.
                mDirtyFlags = 0x4L;
        }
        readTop.invalidateAll();
        readNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for the parent, even when the parent's
        // own flags are clear.
        if (readTop.hasPendingBindings()) {
            return true;
        }
        if (readNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same lifecycle owner as the parent.
        readTop.setLifecycleOwner(lifecycleOwner);
        readNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReadNav((com.zlw.read.anime.databinding.LayoutReadNavBinding) object, fieldId);
            case 1 :
                return onChangeReadTop((com.zlw.read.anime.databinding.LayoutReadTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets readNav's bit only for field id 0 and returns true so a rebind is requested. Any other
     * field id is ignored and returns false.
     */
    public final boolean onChangeReadNav(com.zlw.read.anime.databinding.LayoutReadNavBinding ReadNav, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReadTop(com.zlw.read.anime.databinding.LayoutReadTopBinding ReadTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes run, so a change reported while
            // they run sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(readTop);
        executeBindingsOn(readNav);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): readNav
        flag 1 (0x2L): readTop
        flag 2 (0x4L): null
    flag mapping end*/
}

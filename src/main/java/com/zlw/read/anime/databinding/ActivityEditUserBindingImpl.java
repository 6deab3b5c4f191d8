/*
 * Concrete binding for the edit user layout that finds its views in twelve slots. The only bound
 * value is the user's avatar URL, loaded into the circular avatar image. setUser stores the user
 * and sets flag 0x1, and invalidateAll sets 0x2. executeBindings reloads the avatar whenever
 * either bit is in the snapshot it takes under a lock.
 */
package com.zlw.read.anime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.anime.R;

public class ActivityEditUserBindingImpl extends ActivityEditUserBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 is the avatar, which is found without an id, so the listed
        // ids start at slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.btn_name, 5);
        sViewsWithIds.put(R.id.txt_name, 6);
        sViewsWithIds.put(R.id.btn_gender, 7);
        sViewsWithIds.put(R.id.txt_gender, 8);
        sViewsWithIds.put(R.id.btn_birthday, 9);
        sViewsWithIds.put(R.id.txt_birthday, 10);
        sViewsWithIds.put(R.id.btn_submit, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityEditUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityEditUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no observable local fields; the avatar from slot 1 is the sixth argument, after
        // the three rows and the submit button, as the parent's parameter order requires.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.zlw.read.ui.widget.CircleImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and lies inside the 0x3 mask used when binding.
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
        // 8 is the user variable id; any other id returns false and changes nothing.
        if (8 == variableId) {
            setUser((com.zlw.anime.data.UserJson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.zlw.anime.data.UserJson User) {
        this.mUser = User;
        synchronized(this) {
            // Sets only the user bit; observers are notified under id 8 and a rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Snapshot and reset happen together under the lock, so a setUser that runs meanwhile
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zlw.anime.data.UserJson user = mUser;
        java.lang.String userAvatar = null;

        // 0x3 covers both the user bit and the invalidate bit; e.g. after setUser the flags are
        // 0x1, 0x1 & 0x3 is nonzero, and the avatar is rebound.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                    // A null user leaves the avatar URL null.
                    if (user != null) {
                        // read user.avatar
                        userAvatar = user.avatar;
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // No fallback drawable is passed, so a null avatar URL reaches BindingUtils without a
            // placeholder.
            com.zlw.read.ui.utils.BindingUtils.bindImageUrl(this.avatarImage, userAvatar, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}

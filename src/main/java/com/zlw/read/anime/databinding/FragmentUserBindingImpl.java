/*
 * Builds the user page binding. The static table gives twelve view ids their slots, mapBindings
 * walks the root view and fills a thirteen-slot array, and the constructor casts each slot to the
 * type the parent expects. One dirty bit marks a pending bind; invalidateAll sets it and
 * executeBindings clears it without touching any view. The binding has no variables.
 */
package com.zlw.read.anime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zlw.read.anime.R;

public class FragmentUserBindingImpl extends FragmentUserBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 follow the listed order, from user_layout first to btn_about last; slot 0
        // is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_layout, 1);
        sViewsWithIds.put(R.id.avatar_image, 2);
        sViewsWithIds.put(R.id.txt_nick, 3);
        sViewsWithIds.put(R.id.txt_vip, 4);
        sViewsWithIds.put(R.id.btn_login, 5);
        sViewsWithIds.put(R.id.btn_coins, 6);
        sViewsWithIds.put(R.id.btn_vip, 7);
        sViewsWithIds.put(R.id.btn_check_in, 8);
        sViewsWithIds.put(R.id.txt_check_in, 9);
        sViewsWithIds.put(R.id.btn_records, 10);
        sViewsWithIds.put(R.id.btn_feedback, 11);
        sViewsWithIds.put(R.id.btn_about, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve mapped ids; with fewer slots, index 12 for btn_about
        // would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices are chosen to match the parent's alphabetical parameters. For example,
        // avatarImage comes first but reads slot 2, btnAbout reads slot 12, and userLayout comes
        // last but reads slot 1. Swapping two entries would put a view in the wrong field, or
        // throw ClassCastException where the types differ, as with the RelativeLayout at slot 8.
        super(bindingComponent, root, 0
            , (com.zlw.read.ui.widget.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag now that mapping has found it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the dirty bit and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; the lock keeps this write apart from the reset in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a bind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists here; any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bind only zeroes the flags; no view is written from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

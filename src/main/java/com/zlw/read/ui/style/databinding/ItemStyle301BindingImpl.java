/*
 * Shows one GoldLogJson as three texts: title, creation time and gold description. setGoldLog or
 * invalidateAll sets dirty bits and asks for a rebind. executeBindings then takes and clears the
 * bits under the lock, reads the three strings, and writes all of them. A null log entry clears
 * every text. No observable fields are watched, so the row refreshes only on a new setGoldLog call
 * or invalidateAll.
 */
package com.zlw.read.ui.style.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zlw.read.ui.style.BR;

public class ItemStyle301BindingImpl extends ItemStyle301Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView3;

    public ItemStyle301BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the title, 2 the creation time and 3 the gold description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemStyle301BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        this.createdAtText.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the first pass writes the texts. They are null until
        // a log entry is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2. Either this bit or 0x1 passes the 0x3 test in
                // executeBindings and refreshes every text.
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
            setGoldLog((com.zlw.anime.data.vs_pay.GoldLogJson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoldLog(@Nullable com.zlw.anime.data.vs_pay.GoldLogJson GoldLog) {
        this.mGoldLog = GoldLog;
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
        java.lang.String goldLogGoldDesc = null;
        com.zlw.anime.data.vs_pay.GoldLogJson goldLog = mGoldLog;
        java.lang.String goldLogTitle = null;
        java.lang.String goldLogCreatedAt = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null log entry leaves all three strings null, which clears the texts on the
                // next write.
                if (goldLog != null) {
                    // read goldLog.gold_desc
                    goldLogGoldDesc = goldLog.gold_desc;
                    // read goldLog.title
                    goldLogTitle = goldLog.title;
                    // read goldLog.created_at
                    goldLogCreatedAt = goldLog.created_at;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, goldLogGoldDesc);
            TextViewBindingAdapter.setText(this.titleText, goldLogTitle);
            TextViewBindingAdapter.setText(this.createdAtText, goldLogCreatedAt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goldLog
        flag 1 (0x2L): null
    flag mapping end*/
}

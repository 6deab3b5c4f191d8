/*
 * Binds a data object with three tab entries (rank, vip and gold) to three image and title pairs.
 * setVariable or setIndexTab stores the object and sets dirty bit 0x1, and invalidateAll sets bit
 * 0x2; each then calls requestRebind, which later runs executeBindings. executeBindings takes a
 * snapshot of the bits and clears them under the instance lock. It then follows the nullable chain
 * down to each tab's image and title and writes all six values to the views. The three layouts
 * found by id are handed to the parent class and are not bound here.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;

public class ItemStyle208BindingImpl extends ItemStyle208Binding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts three view ids at fixed slots 7, 8 and 9 of the bindings array; mapBindings fills
        // slots 0 to 6 from the views' layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_rank, 7);
        sViewsWithIds.put(R.id.btn_vip, 8);
        sViewsWithIds.put(R.id.btn_gold, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView rankImage;
    @NonNull
    public final android.widget.TextView rankTitle;
    @NonNull
    public final android.widget.ImageView vipImage;
    @NonNull
    public final android.widget.TextView vipTitle;
    @NonNull
    public final android.widget.ImageView goldImage;
    @NonNull
    public final android.widget.TextView goldTitle;

    public ItemStyle208BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for ten slots: 0 to 6 for the tagged views kept in this class and 7 to 9 for the
        // layouts passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemStyle208BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the id-mapped layouts in slot order 9, 7, 8, so changing this order
        // would hand a different layout to each parent field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has used it to find the view; the root gets
        // its own tag from setRootTag.
        this.rootLayout.setTag(null);
        this.rankImage = (android.widget.ImageView) bindings[1];
        this.rankImage.setTag(null);
        this.rankTitle = (android.widget.TextView) bindings[2];
        this.rankTitle.setTag(null);
        this.vipImage = (android.widget.ImageView) bindings[3];
        this.vipImage.setTag(null);
        this.vipTitle = (android.widget.TextView) bindings[4];
        this.vipTitle.setTag(null);
        this.goldImage = (android.widget.ImageView) bindings[5];
        this.goldImage.setTag(null);
        this.goldTitle = (android.widget.TextView) bindings[6];
        this.goldTitle.setTag(null);
        setRootTag(root);
        // Forces a first bind even though no data object has been set yet, so every view gets a
        // value, null at first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 is replaced; both bits lead
                // to the same work because executeBindings tests them together with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left from invalidateAll or setIndexTab means executeBindings has not yet
            // used that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false and changes nothing, and a value of
        // the wrong type fails at the cast.
        if (BR.data == variableId) {
            setIndexTab((com.zlw.anime.data.IndexTabJson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndexTab(@Nullable com.zlw.anime.data.IndexTabJson IndexTab) {
        // Only the dirty bit is guarded by the lock; executeBindings reads this field after it has
        // taken its snapshot.
        this.mIndexTab = IndexTab;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // The views are not touched in this call; they update when the requested rebind runs
        // executeBindings.
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered (a local field count of 0), a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and then reset under the lock, so a setter that runs during a
            // bind sets the bits again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vipTabImage = null;
        java.lang.String rankTitle = null;
        java.lang.String vipTabTitle = null;
        com.zlw.anime.data.IndexTabJson indexTab = mIndexTab;
        java.lang.String goldTabTitle = null;
        java.lang.String rankTabImage = null;
        java.lang.String goldTabImage = null;
        com.zlw.anime.data.IndexTabJson.TabInfo vipTab = null;
        com.zlw.anime.data.IndexTabJson.TabInfo rankTab = null;
        com.zlw.anime.data.IndexTabJson.TabInfo goldTab = null;

        // Mask 0x3 matches either the setter bit or the invalidate bit, and both recompute all six
        // values.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null data object or a null tab leaves that tab's image and title null. For
                // example, data whose vip is null binds null into vipImage and vipTitle, while
                // rank and gold still show their values.
                if (indexTab != null) {
                    // read indexTab.vip
                    vipTab = indexTab.vip;
                    // read indexTab.rank
                    rankTab = indexTab.rank;
                    // read indexTab.gold
                    goldTab = indexTab.gold;
                }


                if (vipTab != null) {
                    // read indexTab.vip.image
                    vipTabImage = vipTab.image;
                    // read indexTab.vip.title
                    vipTabTitle = vipTab.title;
                }

                if (rankTab != null) {
                    // read indexTab.rank.title
                    rankTitle = rankTab.title;
                    // read indexTab.rank.image
                    rankTabImage = rankTab.image;
                }

                if (goldTab != null) {
                    // read indexTab.gold.image
                    goldTabImage = goldTab.image;
                    // read indexTab.gold.title
                    goldTabTitle = goldTab.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The views are written only on a dirty pass, so a pass with no bits set leaves them
            // as they are.
            com.zlw.read.ui.utils.BindingUtils.bindImageNoPlaceholder(this.rankImage, rankTabImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankTitle, rankTitle);
            com.zlw.read.ui.utils.BindingUtils.bindImageNoPlaceholder(this.vipImage, vipTabImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipTitle, vipTabTitle);
            com.zlw.read.ui.utils.BindingUtils.bindImageNoPlaceholder(this.goldImage, goldTabImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldTitle, goldTabTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

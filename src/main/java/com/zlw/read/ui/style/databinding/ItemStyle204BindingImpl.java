/*
 * Fills one list row from a TitleJson: a title text, a "more" text and an icon. Callers hand the
 * object to setTitle, either directly or through setVariable with BR.item. setTitle stores it,
 * sets bit 0x1 in mDirtyFlags and asks for a rebind. executeBindings later takes and clears the
 * flags under the object lock and writes all three views. The constructor ends with invalidateAll,
 * so the first pass runs before any title is set: the title text gets null and the more text shows
 * the more_title string resource.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zlw.read.ui.style.BR;
import com.zlw.read.ui.style.R;
import com.zlw.read.ui.utils.BindingUtils;

/**
 * Binds one TitleJson to a row with an icon and two text views. Bit 0x1 means the title
 * changed and bit 0x2 means everything is invalid. Each rebind checks the mask 0x3, so either bit
 * redraws all three views.
 */
public class ItemStyle204BindingImpl extends ItemStyle204Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemStyle204BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array with the layout's views. There are no includes and
        // no id-only views, and slot 0 holds the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemStyle204BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable field is tracked and onFieldChange
        // has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Each view's tag is reset to null once the view is held in a field, and setRootTag then
        // ties this binding to the root view.
        this.moreIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x2, which the 0x3
                // checks in executeBindings treat as dirty.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and leaves mTitle untouched. A
        // value that is not a TitleJson throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setTitle((com.zlw.anime.data.TitleJson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.zlw.anime.data.TitleJson title) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new title.
        this.mTitle = title;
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
        // mTitle is read after the flags are taken. A setTitle call arriving after that point sets
        // 0x1 again and gets its own pass.
        com.zlw.anime.data.TitleJson title = this.mTitle;
        java.lang.String titleMore = null;
        java.lang.String titleTitle = null;
        java.lang.String titleIcon = null;
        boolean titleMoreNull = false;
        java.lang.String titleMoreText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (title != null) {
                    // read title.more
                    titleMore = title.more;
                    // read title.title
                    titleTitle = title.title;
                    // read title.icon
                    titleIcon = title.icon;
                }


                // read title.more == null
                titleMoreNull = (titleMore) == (null);
            // Bits 0x8 and 0x4 record which branch of the more-text expression applies; they are
            // set on the local copy only and never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(titleMoreNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read title.more == null ? @{@string/more_title} : title.more
                titleMoreText = ((titleMoreNull) ? (this.moreText.getResources().getString(R.string.more_title)) : (titleMore));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon_next_step drawable is passed to BindingUtils.bindImageUrl along with
            // title.icon, which is null whenever title is null.
            BindingUtils.bindImageUrl(this.moreIcon, titleIcon, androidx.databinding.ViewDataBinding.getDrawableFromResource(moreIcon, R.drawable.icon_next_step));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreText, titleMoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

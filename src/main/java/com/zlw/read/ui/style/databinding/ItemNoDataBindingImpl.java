/*
 * Displays a CommentNoData message in a container through one TextView. The setComment or
 * setVariable(BR.item) path stores the comment, ORs in bit 0x1 and requests a rebind.
 * invalidateAll, which also runs at the end of construction, sets bit 0x2. executeBindings
 * snapshots the bits and zeroes them under synchronized(this), then writes comment.text, or null,
 * to commentText whenever the snapshot has either bit set.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zlw.read.ui.style.BR;

public class ItemNoDataBindingImpl extends ItemNoDataBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView commentText;

    public ItemNoDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root yields a two-view array: the container at index 0 and commentText at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemNoDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.commentText = (android.widget.TextView) bindings[1];
        this.commentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 forces the first executeBindings to run the text update with
                // whatever comment is stored, even a null one.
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
            setComment((com.zlw.anime.data.vs2.CommentNoData) variable);
        }
        else {
            // Only BR.item maps to a setter. Other ids return false, and a value that is not a
            // CommentNoData fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.zlw.anime.data.vs2.CommentNoData Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Using OR means an earlier full-refresh request survives. For example, 0x2 | 0x1 =
            // 0x3 and still triggers a single pass.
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
            // Zeroing inside the lock lets a later setComment set a new bit, so its change is
            // picked up on the next pass.
            mDirtyFlags = 0;
        }
        com.zlw.anime.data.vs2.CommentNoData comment = mComment;
        java.lang.String commentNoDataText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (comment != null) {
                    // read comment.text
                    commentNoDataText = comment.text;
                }
        }
        // Either bit in mask 0x3 is enough to push the text, so a refresh with no comment clears
        // the view to null text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, commentNoDataText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}

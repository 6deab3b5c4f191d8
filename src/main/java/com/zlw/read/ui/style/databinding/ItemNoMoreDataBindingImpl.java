/*
 * Puts a CommentNoData message into an inherited commentText inside a container. setComment, also
 * reached by setVariable with BR.item, stores the comment, sets bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2 and runs once during construction. executeBindings copies and clears
 * the bits under the lock, and when either bit is set it writes comment.text, or null, into
 * commentText.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zlw.read.ui.style.BR;

public class ItemNoMoreDataBindingImpl extends ItemNoMoreDataBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout container;

    public ItemNoMoreDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemNoMoreDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is passed to the parent so that commentText is declared there. Its tag is
        // then cleared through the inherited field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.commentText.setTag(null);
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
        if (BR.item == variableId) {
            // A value that is not a CommentNoData fails this cast. Ids other than BR.item return
            // false and change nothing.
            setComment((com.zlw.anime.data.vs2.CommentNoData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.zlw.anime.data.vs2.CommentNoData Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // The OR preserves a pending full refresh: 0x2 | 0x1 = 0x3 still needs only one pass.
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
            // The bits are cleared under the lock, so a change arriving after this snapshot sets a
            // new bit for the next pass.
            mDirtyFlags = 0;
        }
        com.zlw.anime.data.vs2.CommentNoData comment = mComment;
        java.lang.String commentNoDataText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // read comment.text
                commentNoDataText = ((dirtyFlags & 0x3L) != 0) ? (((comment != null) ? comment.text : null)) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With flags at 0x1 or 0x2, the masked value is non-zero and the text is rewritten.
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

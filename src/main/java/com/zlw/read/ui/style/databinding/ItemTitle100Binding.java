/*
 * Base binding for a title row. It holds the one TextView the layout exposes, titleText, and the
 * @Bindable TitleJson that the subclass reads when it rebinds. setTitleJson is abstract so the
 * subclass can set its dirty bit and schedule the pass.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.TitleJson;

public abstract class ItemTitle100Binding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @Bindable
    public TitleJson mTitleJson;
    public ItemTitle100Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
    public abstract void setTitleJson(@Nullable TitleJson TitleJson);
}

/*
 * Abstract base for a binding over a layout with three LinearLayout tab containers and an
 * IndexTabJson. The three containers are fixed once in the constructor, and a subclass supplies
 * setIndexTab to fill the @Bindable mIndexTab field.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zlw.anime.data.IndexTabJson;

public abstract class ItemStyle208Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout tabOne;
    @NonNull
    public final LinearLayout tabTwo;
    @NonNull
    public final LinearLayout tabThree;
    @Bindable
    public IndexTabJson mIndexTab;

    public ItemStyle208Binding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout tabOne
    , LinearLayout tabTwo
    , LinearLayout tabThree
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
    }
    public abstract void setIndexTab(@Nullable IndexTabJson indexTab);
}

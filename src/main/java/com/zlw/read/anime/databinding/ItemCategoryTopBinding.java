/*
 * Holds the single radio button of one sub-category chip as a final field set in the constructor;
 * there are no variables.
 */
package com.zlw.read.anime.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one sub-category chip.
 */
public abstract class ItemCategoryTopBinding extends ViewDataBinding {
    /**
     * A RadioButton, so its checked state can be read and set through this field.
     */
    @NonNull
    public final RadioButton radioButton;

    /**
     * The subclass passes 0 for _localFieldCount and the radio button as mapped.
     */
    public ItemCategoryTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton radioButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }
}

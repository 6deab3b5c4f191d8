/*
 * Abstract base for a cover row binding that exposes two text views and the bindable comic field.
 * The subclass passes the authorText and secondaryText views into the constructor after
 * ViewDataBinding is set up. Subclasses implement setComic, which is expected to store mComic and
 * request a rebind.
 */
package com.zlw.read.ui.style.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCoverVerticalFav21Binding extends ViewDataBinding {

    // Concrete Views
    @NonNull
    public final android.widget.TextView authorText;
    @NonNull
    public final android.widget.TextView secondaryText;
    // Existing public fields
    @Bindable
    public com.zlw.anime.data.ComicJson mComic;
    // Existing public methods
    public abstract void setComic(@Nullable com.zlw.anime.data.ComicJson Comic);

    public ItemCoverVerticalFav21Binding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.TextView authorText
        , android.widget.TextView secondaryText
        ) {
        super(bindingComponent, root, localFieldCount);
        // Both views come from the subclass's bindings array, in the order authorText then
        // secondaryText.
        this.authorText = authorText;
        this.secondaryText = secondaryText;
    }
}

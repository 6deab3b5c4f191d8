/*
 * Abstract base for a mid-size cover binding that exposes a nameText view and the bindable comic.
 * The subclass passes nameText into the constructor and implements setComic to store the comic and
 * flag a rebind.
 */
package com.zlw.read.ui.style.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCoverVerticalMidWeight5Binding extends ViewDataBinding {

    // Concrete Views
    @NonNull
    public final android.widget.TextView nameText;
    // Existing public fields
    @Bindable
    public com.zlw.anime.data.ComicJson mComic;
    // Existing public methods
    public abstract void setComic(@Nullable com.zlw.anime.data.ComicJson Comic);

    public ItemCoverVerticalMidWeight5Binding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.TextView nameText
        ) {
        super(bindingComponent, root, localFieldCount);
        // nameText is whichever view the subclass passes in; in the subclass it is the view with
        // id txt_label.
        this.nameText = nameText;
    }
}

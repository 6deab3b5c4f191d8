/*
 * Abstract base for a comic info row that holds four views (logo image, author, tags and name) and
 * the bindable comic. The constructor stores the views handed over by the subclass after
 * ViewDataBinding is initialised. Subclasses implement setComic to store mComic and schedule a
 * rebind.
 */
package com.zlw.read.ui.style.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCoverVerticalInfoBinding extends ViewDataBinding {

    // Concrete Views
    @NonNull
    public final com.zlw.read.ui.widget.ShapedImageView logoImage;
    @NonNull
    public final android.widget.TextView authorText;
    @NonNull
    public final android.widget.TextView tagsText;
    @NonNull
    public final android.widget.TextView nameText;
    // Existing public fields
    @Bindable
    public com.zlw.anime.data.ComicJson mComic;
    // Existing public methods
    public abstract void setComic(@Nullable com.zlw.anime.data.ComicJson Comic);

    /**
     * The view parameters come in the order logo, author, tags, name, and the subclass must pass
     * its array slots in that same order.
     */
    public ItemCoverVerticalInfoBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
        , com.zlw.read.ui.widget.ShapedImageView logoImage
        , android.widget.TextView authorText
        , android.widget.TextView tagsText
        , android.widget.TextView nameText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.authorText = authorText;
        this.tagsText = tagsText;
        this.nameText = nameText;
    }
}

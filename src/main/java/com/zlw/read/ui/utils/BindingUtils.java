/*
 * Data-binding adapters that load image URLs into ImageViews through the RequestCreator that
 * HttpManager returns.
 */
package com.zlw.read.ui.utils;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.squareup.picasso.RequestCreator;
import com.zlw.thttp.HttpManager;

public class BindingUtils {

    /**
     * With requireAll set to false, the adapter runs even when only one of imageUrl or error is
     * given, and the missing one arrives as null. A null or empty url returns early, so the view
     * keeps whatever image it already shows.
     */
    @BindingAdapter(requireAll = false, value = {"imageUrl", "error"})
    public static void bindImageUrl(ImageView view, String url, Drawable drawable) {
        if (TextUtils.isEmpty(url)) return;
        RequestCreator creator = HttpManager.getInstance().load(url);
        // Without an error drawable the image loads with no placeholder.
        if (drawable != null) {
            creator.placeholder(drawable);
            creator.error(drawable);
        }
        creator.into(view);
    }

    @BindingAdapter("loadImageNoPlaceholder")
    public static void bindImageNoPlaceholder(ImageView view, String url) {
        if (TextUtils.isEmpty(url)) return;
        HttpManager.getInstance().load(url).into(view);
    }
}

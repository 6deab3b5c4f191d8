package com.zlw.read.anime.context;

import android.util.SparseArray;

/**
 * One ComicContext per comic id, shared by the screens showing that comic until it is released.
 */
public class ComicContextManager {

    public static SparseArray<ComicContext> contexts = new SparseArray<>();

    public static ComicContext get(int comicId) {
        ComicContext context = contexts.get(comicId);
        if (context == null) {
            context = new ComicContext(comicId);
            contexts.put(comicId, context);
        }
        return context;
    }
}

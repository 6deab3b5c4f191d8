/*
 * Stateless, shared RxJava function that runs HttpManager.resolveUrlInfo on each
 * HttpManager.UrlInfo and passes that same object on.
 */
package com.zlw.thttp;

import io.reactivex.functions.Function;

public final class UrlInfoResolveFunction implements Function {
    public static final UrlInfoResolveFunction INSTANCE = new UrlInfoResolveFunction();

    private UrlInfoResolveFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // With the raw Function type, an item that is not a UrlInfo fails this cast.
        HttpManager.UrlInfo info = (HttpManager.UrlInfo) obj;
        HttpManager.resolveUrlInfo(info);
        return info;
    }
}

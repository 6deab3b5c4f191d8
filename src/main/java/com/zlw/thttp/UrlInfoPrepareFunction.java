/*
 * Stateless, shared RxJava function that runs HttpManager.prepareUrlInfo on each
 * HttpManager.UrlInfo and passes that same object on.
 */
package com.zlw.thttp;

import io.reactivex.functions.Function;

public final class UrlInfoPrepareFunction implements Function {
    public static final UrlInfoPrepareFunction INSTANCE = new UrlInfoPrepareFunction();

    private UrlInfoPrepareFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // With the raw Function type, an item that is not a UrlInfo fails this cast.
        HttpManager.UrlInfo info = (HttpManager.UrlInfo) obj;
        HttpManager.prepareUrlInfo(info);
        return info;
    }
}

package com.zlw.thttp;

import io.reactivex.functions.Function;

public final class UrlInfoResolveFunction implements Function<HttpManager.UrlInfo, HttpManager.UrlInfo> {
    public static final UrlInfoResolveFunction INSTANCE = new UrlInfoResolveFunction();

    private UrlInfoResolveFunction() {
    }

    /**
     * Input must be a UrlInfo, else ClassCastException; the same object comes back after
     * resolveUrlInfo.
     */
    @Override
    public final HttpManager.UrlInfo apply(HttpManager.UrlInfo info) throws Exception {
        HttpManager.resolveUrlInfo(info);
        return info;
    }
}

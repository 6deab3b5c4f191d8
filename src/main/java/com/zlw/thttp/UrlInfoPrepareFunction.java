package com.zlw.thttp;

import io.reactivex.functions.Function;

public final class UrlInfoPrepareFunction implements Function<HttpManager.UrlInfo, HttpManager.UrlInfo> {
    public static final UrlInfoPrepareFunction INSTANCE = new UrlInfoPrepareFunction();

    private UrlInfoPrepareFunction() {
    }

    /**
     * Casts the input to UrlInfo (other types throw ClassCastException) and passes that same
     * object on.
     */
    @Override
    public final HttpManager.UrlInfo apply(HttpManager.UrlInfo info) throws Exception {
        HttpManager.prepareUrlInfo(info);
        return info;
    }
}

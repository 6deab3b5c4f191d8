package com.zlw.thttp;

import com.zlw.base.ui.utils.RxUtils;
import com.zlw.thttp.cache.CacheManager;
import com.zlw.thttp.core.Http;
import com.zlw.thttp.data.Response;

import io.reactivex.Observable;

/**
 * Runs an Api and emits its data. A cached Api first emits the stored copy, then the server's data,
 * or a placeholder Object when the server's hash matches the stored copy.
 */
public class ApiManager {

    public interface ErrorCallback {
        void onError(Throwable error);
    }

    /**
     * The cache key of a call: the path followed by its arguments.
     */
    public static String buildUrl(int type, String path, Object[] args) {
        StringBuilder sb = new StringBuilder(path);
        for (Object arg : args) {
            sb.append('/').append(arg);
        }
        return sb.toString();
    }

    public static Observable<Object> request(Api<?, ?> api, ErrorCallback errorCallback, Object[] args) {
        String url = buildUrl(0, api.path, args);
        Observable<Object> observable = HttpManager.getInstance().createApi(api.service)
                .flatMap(http -> (Observable<?>) api.method.invoke(http.service, args))
                .retry(api.retry)
                .map(result -> api.cache ? Http.unwrapCached(api.typeToken.getType(), result, url) : Http.unwrapAny(result));
        if (api.cache) {
            observable = Observable.concat(Observable.defer(() -> {
                Response cached = CacheManager.getObject(api.typeToken.getType(), url);
                return cached == null || cached.data == null ? Observable.empty() : Observable.just(cached.data);
            }), observable);
        }
        if (errorCallback != null) {
            observable = observable.doOnError(errorCallback::onError);
        }
        return observable.compose(RxUtils.ioToMain());
    }

    public static Observable<Object> request(Api api, Object[] args) {
        return request(api, null, args);
    }

    public static Observable<Object> call(Api api, Object... args) {
        return request(api, null, args);
    }

    public static void clearCache(String url) {
        CacheManager.remove(url);
    }
}

/*
 * Holds OkHttp interceptors and a disk cache factory for the HTTP client. paramInterceptor
 * rebuilds form and multipart POST bodies with device, app version, locale and timestamp fields
 * appended, then adds user and token headers from the static fields, which must be set before
 * requests run. headerUrlInterceptor swaps a request's scheme, host and port for a base URL looked
 * up by the name in its url_type header. createCacheInterceptor rewrites Cache-Control so online
 * replies can be cached for five minutes and offline requests are answered only from the cache.
 */
package com.zlw.thttp.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.zlw.thttp.HttpConst;
import com.zlw.thttp.HttpManager;

import java.io.File;
import java.util.List;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;

public class HttpInterceptor {

    /**
     * Read on every request by paramInterceptor; a null or empty value leaves out the matching
     * header or device_id field.
     */
    public static String userId;
    public static String token;
    public static String deviceId;

    public static Interceptor paramInterceptor = chain -> {

        Request originalRequest = chain.request();

        Request fixedRequest = originalRequest;
        // Only POST bodies get the extra parameters; GET and other methods pass through with just
        // the headers added.
        if (originalRequest.method().equals("POST")) {
            if (originalRequest.body() instanceof FormBody) {
                FormBody.Builder builderNew = new FormBody.Builder();
                FormBody oldFormBody = (FormBody) originalRequest.body();
                // Existing fields are copied first and the shared fields are appended after them,
                // so a field the caller already sent under the same name appears twice rather than
                // being replaced.
                for (int i = 0; i < oldFormBody.size(); i++) {
                    builderNew.add(oldFormBody.name(i), oldFormBody.value(i));
                }
                if (!TextUtils.isEmpty(deviceId)) {
                    builderNew.add("device_id", deviceId);
                }

                builderNew.add("ver", "1.4");
                builderNew.add("phone_os", HttpConst.getPhoneOs());
                builderNew.add("phone_osver", HttpConst.getPhoneOsVer());
                builderNew.add("phone_version", HttpConst.getPhoneVersion());
                builderNew.add("phone_vercode", HttpConst.getPhoneVerCode());
                builderNew.add("phone_brand", HttpConst.getPhoneBrand());
                builderNew.add("phone_device", HttpConst.getPhoneDevice());
                builderNew.add("phone_serial", HttpConst.getPhoneSerial());
                builderNew.add("phone_network_state", HttpConst.getNetworkState());
                builderNew.add("loc_type", "channel");
                builderNew.add("loc_id", "1");
                builderNew.add("lang", HttpConst.getLanguage().toLowerCase());
                // Milliseconds since the epoch, taken when the request passes through this
                // interceptor.
                builderNew.add("timestamp", String.valueOf(System.currentTimeMillis()));

                FormBody formBody = builderNew.build();
                Request.Builder builder = originalRequest.newBuilder();
                builder.post(formBody);
                fixedRequest = builder.build();
            }
            // A body is either form or multipart, so at most one of the two branches runs; other
            // body types, such as JSON, go on unchanged.
            if (originalRequest.body() instanceof MultipartBody) {

                MultipartBody.Builder builderNew = new MultipartBody.Builder();
                builderNew.setType(MultipartBody.FORM);
                MultipartBody requestBody = (MultipartBody) originalRequest.body();
                for (int i = 0; i < requestBody.size(); i++) {
                    // Each original part is re-added as it is, with its own headers and body, and
                    // the type is forced to multipart/form-data above.
                    builderNew.addPart(requestBody.part(i));
                }
                if (!TextUtils.isEmpty(deviceId)) {
                    builderNew.addFormDataPart("device_id", deviceId);
                }

                builderNew.addFormDataPart("ver", "1.4");
                builderNew.addFormDataPart("phone_os", HttpConst.getPhoneOs());
                builderNew.addFormDataPart("phone_osver", HttpConst.getPhoneOsVer());
                builderNew.addFormDataPart("phone_version", HttpConst.getPhoneVersion());
                builderNew.addFormDataPart("phone_vercode", HttpConst.getPhoneVerCode());
                builderNew.addFormDataPart("phone_brand", HttpConst.getPhoneBrand());
                builderNew.addFormDataPart("phone_device", HttpConst.getPhoneDevice());
                builderNew.addFormDataPart("phone_serial", HttpConst.getPhoneSerial());
                builderNew.addFormDataPart("phone_network_state", HttpConst.getNetworkState());
                builderNew.addFormDataPart("loc_type", "channel");
                builderNew.addFormDataPart("loc_id", "1");
                builderNew.addFormDataPart("lang", HttpConst.getLanguage().toLowerCase());
                builderNew.addFormDataPart("timestamp", String.valueOf(System.currentTimeMillis()));

                MultipartBody formBody = builderNew.build();
                Request.Builder builder = originalRequest.newBuilder();
                builder.post(formBody);
                fixedRequest = builder.build();
            }
        }

        // Headers are set on whichever request came out of the POST step. header() replaces any
        // existing user or token header instead of adding a second one.
        Request.Builder builderNew = fixedRequest.newBuilder();
        builderNew.url(fixedRequest.url());

        if (!TextUtils.isEmpty(userId)) {
            builderNew.header("user", userId);
        }

        if (!TextUtils.isEmpty(token)) {
            builderNew.header("token", token);
        }

        LogUtils.a(fixedRequest.url().toString());

        return chain.proceed(builderNew.build());
    };

    /**
     * Uses only the first url_type header. When that header is absent, or its name resolves to an
     * empty string, the request goes on unchanged and the header stays attached. Otherwise the
     * header is removed, and only the scheme, host and port are taken from the resolved URL, so
     * any path it contains is ignored and the request keeps its own path and query.
     */
    private static Interceptor headerUrlInterceptor = chain -> {

        Request oldRequest = chain.request();
        HttpUrl oldHttpUrl = oldRequest.url();
        Request.Builder builder = oldRequest.newBuilder();
        List<String> urlName = oldRequest.headers("url_type");
        String base = null;

        if (urlName != null && urlName.size() > 0) {
            builder.removeHeader("url_type");
            base = urlName.get(0);
        }

        HttpUrl newBaseUrl;
        if (base != null) {
            String resolvedUrl = resolveUrl(base);
            if (!TextUtils.isEmpty(resolvedUrl)) {
                newBaseUrl = HttpUrl.parse(resolvedUrl);
            } else {
                return chain.proceed(oldRequest);
            }
        } else {
            return chain.proceed(oldRequest);
        }

        HttpUrl newFullUrl = oldHttpUrl
                .newBuilder()
                .scheme(newBaseUrl.scheme())
                .host(newBaseUrl.host())
                .port(newBaseUrl.port())
                .build();

        Request request = builder
                .url(newFullUrl)
                .build();

        return chain.proceed(request);
    };

    /**
     * The cache lives in http_cache under the app cache directory with a limit of 300 × 1024 ×
     * 1024 = 314,572,800 bytes. If creation throws, the stack trace is printed and null is
     * returned.
     */
    public static Cache createCache(Context context) {
        Cache cache = null;
        try {
            cache = new Cache(new File(context.getCacheDir(), "http_cache"), 300 * 1024 * 1024);//300Mb
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cache;
    }

    /**
     * Takes the first URL the repository lists for the name; an empty list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    public static String resolveUrl(String name) {
        return HttpManager.getInstance()
                .getUrlRepository()
                .syncGetUrls(name)
                .get(0);
    }

    public static Interceptor createCacheInterceptor() {
        return chain -> {
            Request request = chain.request();

            if (NetworkUtils.isConnected()) {
                okhttp3.Response response = chain.proceed(request);
                int maxAge = 60 * 5; // read from cache for 5 minutes
                Log.e("HttpCache", "" + maxAge + "s load cahe:" + request.url().toString());
                okhttp3.Response.Builder build = response.newBuilder();
                build.removeHeader("Pragma");
                build.removeHeader("Cache-Control");
                build.header("Cache-Control", "public, max-age=" + maxAge);
                return build.build();
            } else {
                Log.e("HttpCache", " no network load cahe");
                // Offline, FORCE_CACHE makes OkHttp answer only from the cache, and it returns a
                // 504 reply when nothing is cached. The 259,200-second max-stale (60 × 60 × 24 ×
                // 3) is written only into the returned response's header.
                int maxStale = 60 * 60 * 24 * 3; // tolerate 3 days stale
                Request.Builder builder = request.newBuilder();
                builder.cacheControl(CacheControl.FORCE_CACHE);
                Request tempRequest = builder.build();

                okhttp3.Response response = chain.proceed(tempRequest);
                okhttp3.Response.Builder build = response.newBuilder();
                build.removeHeader("Pragma");
                build.removeHeader("Cache-Control");
                build.header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale);

                return build.build();
            }
        };
    }

}

/*
 * Builds a Retrofit service for a base URL and unwraps the Response envelopes it returns.
 * initService builds the service from the client in the given IHttpSetting, with Gson conversion
 * and RxJava2 call adapters, and rebuilds it only when the base URL changes. The static unwrap
 * methods accept a Response only when its code is 1; any other code becomes an HttpException
 * carrying that code and message. unwrapCached also stores each response through CacheManager and
 * returns a placeholder when the stored copy had the same hash.
 */
package com.zlw.thttp.core;

import android.text.TextUtils;

import com.zlw.thttp.GsonUtils;
import com.zlw.thttp.IHttpSetting;
import com.zlw.thttp.cache.CacheManager;
import com.zlw.thttp.data.Response;

import java.lang.reflect.Type;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class Http<T> {
    public String baseUrl;
    public T service;

    /**
     * A null setting leaves service as it was. Because only baseUrl is compared, a second call
     * with the same URL but a different client keeps the old service.
     */
    public void initService(Class s, IHttpSetting httpSetting, String baseUrl) {
        if (httpSetting == null) {
            return;
        }

        if (!TextUtils.equals(this.baseUrl, baseUrl)) {
            this.baseUrl = baseUrl;

            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(baseUrl);
            builder.client(httpSetting.getClient());
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            builder.addConverterFactory(GsonConverterFactory.create());

            service = (T) builder.build().create(s);
        }
    }

    public static <R> R unwrapResponse(Response<R> result) {
        if (result.code != 1) {
            throw new HttpException(result.code, result.msg);
        }
        return result.data;
    }

    /**
     * The previous copy is read under keys before it is overwritten, so the hash is compared with
     * the last stored response. The new response is stored even when the hashes match. A
     * non-Response input returns a placeholder and leaves the cache untouched.
     */
    public static Object unwrapCached(final Type type, final Object object, String... keys) {

        Response realObject = null;
        if (object instanceof Response) {
            realObject = (Response) object;
            if (realObject.code != 1) {
                throw new HttpException(realObject.code, realObject.msg);
            }
        } else {
            return new Object();
        }

        Response cache = null;
        try {
            cache = CacheManager.getObject(type, keys);
        } catch (Exception e) {
            e.printStackTrace();
        }

        CacheManager.putString(GsonUtils.getGson().toJson(object), keys);

        // data whose hash matches the cached copy is reported as a placeholder object
        if (cache == null || !TextUtils.equals(cache.hash, realObject.hash)) {
            return realObject.data;
        }

        return new Object();
    }

    public static Object unwrapAny(Object object) {
        Response response;
        if (object instanceof Response) {
            response = (Response) object;
            if (response.code != 1) {
                throw new HttpException(response.code, response.msg);
            } else {
                return response.data;
            }
        } else {
            return new Object();
        }
    }
}

package com.zlw.thttp;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Method;

import retrofit2.http.POST;

/**
 * One endpoint of a Retrofit service: the method run by name and parameter types, the response
 * type, how often a failed call is retried and whether its result is cached under its url.
 */
public class Api<S, R> {
    public TypeToken<R> typeToken;
    public Class<S> service;
    public Method method;
    public int retry;
    public boolean cache;
    public String path;

    public Api(TypeToken<R> typeToken, Class<S> service, String method, Class[] paramTypes, int retry, boolean cache) {
        this.typeToken = typeToken;
        this.service = service;
        this.retry = retry;
        this.cache = cache;
        try {
            this.method = service.getMethod(method, paramTypes);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(e);
        }
        this.path = this.method.getAnnotation(POST.class).value();
    }
}

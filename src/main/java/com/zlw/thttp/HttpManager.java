/*
 * Builds the shared networking objects once init(Context) runs: an OkHttp client with the
 * parameter and cache interceptors and a disk cache, a Picasso loader, a Room database, and
 * CacheManager's preference store. createApi keeps one Http holder per service class and hands it,
 * bound to this manager and the base URL, to each subscriber. prepareUrlInfo and then
 * resolveUrlInfo load a type's stored URLs in position order and pick the first.
 */
package com.zlw.thttp;

import android.content.Context;

import androidx.room.Room;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.zlw.read.anime.R;
import com.zlw.thttp.cache.CacheManager;
import com.zlw.thttp.core.Http;
import com.zlw.thttp.core.HttpInterceptor;
import com.zlw.thttp.db.TDatabase;
import com.zlw.thttp.db.UrlDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;

/**
 * Holds the OkHttp client, one Retrofit service per API class, Picasso and the host tables.
 * init(Context) must run first; the server address is the string resource server_url.
 */
public class HttpManager implements IHttpSetting {

    public static HttpManager instance;

    public Context context;
    public String baseUrl;
    public OkHttpClient client;
    public Picasso picasso;
    public TDatabase tDatabase;
    public Map<Class, Http> https = new HashMap<>();

    /**
     * Creates the instance on first call without running init; every field but https stays null
     * until init.
     */
    public static HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    public void init(Context context) {
        // Keeps the application context, so a passed Activity is not held by the static instance.
        this.context = context.getApplicationContext();
        baseUrl = this.context.getString(R.string.server_url);
        client = new OkHttpClient.Builder()
                .addInterceptor(HttpInterceptor.paramInterceptor)
                .addInterceptor(HttpInterceptor.createCacheInterceptor())
                .cache(HttpInterceptor.createCache(this.context))
                .build();
        picasso = new Picasso.Builder(this.context).build();
        tDatabase = Room.databaseBuilder(this.context, TDatabase.class, "thttp_db").build();
        CacheManager.init();
    }

    @Override
    public OkHttpClient getClient() {
        return client;
    }

    /**
     * Emits the service holder when subscribed, so it can be built before init has run.
     */
    public <S> Observable<Http<S>> createApi(Class<S> service) {
        return Observable.fromCallable(() -> {
            // Locks the shared map because subscriptions may run on different threads.
            synchronized (https) {
                Http<S> http = https.get(service);
                if (http == null) {
                    http = new Http<>();
                    https.put(service, http);
                }
                // Runs on each subscription, for a newly made holder and a reused one alike.
                http.initService(service, this, baseUrl);
                return http;
            }
        });
    }

    public RequestCreator load(String url) {
        return getPicasso().load(url);
    }

    public Picasso getPicasso() {
        return picasso;
    }

    public UrlDao getUrlRepository() {
        return tDatabase.urlDao();
    }

    public static class UrlInfo {
        public String type;
        public List<String> urls;
        public String url;
    }

    public static void prepareUrlInfo(UrlInfo info) {
        // A synchronous Room query; the database is built without allowing main-thread queries, so
        // call this off the main thread.
        info.urls = getInstance().getUrlRepository().syncGetUrls(info.type);
    }

    public static void resolveUrlInfo(UrlInfo info) {
        // Needs prepareUrlInfo first; an empty list throws IndexOutOfBoundsException.
        info.url = info.urls.get(0);
    }
}

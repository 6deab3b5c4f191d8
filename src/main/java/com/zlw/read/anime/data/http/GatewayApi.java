/*
 * Declares the Retrofit calls of the catalogue host. Each method POSTs to the path in its
 * annotation and wraps the server answer in Response. The payload type varies by call, from
 * generic Data pages to comic, chapter, image, user, update and config objects. Every parameter
 * goes out as a string, so callers convert numeric ids and page numbers first.
 */
package com.zlw.read.anime.data.http;

import com.zlw.anime.data.AppUpdateJson;
import com.zlw.anime.data.ChapterImageJson;
import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.data.ChapterListJson;
import com.zlw.anime.data.ComicJson;
import com.zlw.anime.data.ComicUserJson;
import com.zlw.anime.data.ConfigJson;
import com.zlw.anime.data.HostsJson;
import com.zlw.anime.data.vs_pay.ChapterReadJson;
import com.zlw.thttp.data.Data;
import com.zlw.thttp.data.Response;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Catalogue calls on the "gateway" host, looked up by name and parameter types from DataConsole.
 * nextUrl posts to the Data.nextUrl the server handed out with the previous page.
 */
public interface GatewayApi {

    @POST("api/getHostList")
    Observable<Response<HostsJson>> getHostList();

    @FormUrlEncoded @POST("api/appConfig")
    Observable<Response<ConfigJson>> appConfig(@Field("channel") String channel);

    @FormUrlEncoded @POST("api/indexNoLogin")
    Observable<Response<Data>> indexNoLogin(@Field("page") String page);

    @FormUrlEncoded @POST("api/indexLogin")
    Observable<Response<Data>> indexLogin(@Field("page") String page);

    @FormUrlEncoded @POST
    Observable<Response<Data>> nextUrl(@Url String url, @Field("page") String page);

    @FormUrlEncoded @POST("api/svType")
    Observable<Response<Data>> svType(@Field("type_id") String typeId, @Field("category_type") String categoryType, @Field("page") String page);

    @FormUrlEncoded @POST("api/svMore")
    Observable<Response<Data>> svMore(@Field("id") String id, @Field("page") String page);

    @FormUrlEncoded @POST("api/search")
    Observable<Response<Data>> search(@Field("keyword") String keyword, @Field("page") String page);

    /**
     * ids travels as a single form field.
     */
    @FormUrlEncoded @POST("api/comicIds")
    Observable<Response<List<ComicJson>>> comicIds(@Field("ids") String ids, @Field("page") String page);

    @FormUrlEncoded @POST("api/chaptersIds")
    Observable<Response<List<ChapterJson>>> chaptersIds(@Field("comic_id") String comicId, @Field("ids") String ids);

    /**
     * chaptersList pages by page number; chaptersListNext takes last_id in its place and returns
     * the same ChapterListJson type.
     */
    @FormUrlEncoded @POST("api/chaptersList")
    Observable<Response<ChapterListJson>> chaptersList(@Field("comic_id") String comicId, @Field("page") String page);

    @FormUrlEncoded @POST("api/chaptersListNext")
    Observable<Response<ChapterListJson>> chaptersListNext(@Field("comic_id") String comicId, @Field("last_id") String lastId);

    /**
     * chaptersImages and chapterRead send the same three fields but parse different answers: a
     * list of ChapterImageJson against one ChapterReadJson.
     */
    @FormUrlEncoded @POST("api/chaptersImages")
    Observable<Response<List<ChapterImageJson>>> chaptersImages(@Field("comic_id") String comicId, @Field("chapter_id") String chapterId, @Field("auto_buy") String autoBuy);

    /**
     * The only call here that sends a user id field.
     */
    @FormUrlEncoded @POST("api/appUser")
    Observable<Response<ComicUserJson>> appUser(@Field("comic_id") String comicId, @Field("user_id") String userId);

    @FormUrlEncoded @POST("api/appUpdate")
    Observable<Response<AppUpdateJson>> appUpdate(@Field("version_code") String versionCode);

    @FormUrlEncoded @POST("api/chapterRead")
    Observable<Response<ChapterReadJson>> chapterRead(@Field("comic_id") String comicId, @Field("chapter_id") String chapterId, @Field("auto_buy") String autoBuy);

    /**
     * This and the next three list calls take only a page and return a generic Data page.
     */
    @FormUrlEncoded @POST("api/payOrderList")
    Observable<Response<Data>> payOrderList(@Field("page") String page);

    @FormUrlEncoded @POST("api/goldLogList")
    Observable<Response<Data>> goldLogList(@Field("page") String page);

    @FormUrlEncoded @POST("api/feedbackList")
    Observable<Response<Data>> feedbackList(@Field("page") String page);

    @FormUrlEncoded @POST("api/buyList")
    Observable<Response<Data>> buyList(@Field("page") String page);

    @FormUrlEncoded @POST("api/appRank")
    Observable<Response<Data>> appRank(@Field("rank_type") String rankType, @Field("page") String page);
}

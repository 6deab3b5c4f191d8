/*
 * Declares the gateway endpoints as static Api descriptors. Each pairs a Gson TypeToken for the
 * reply with a GatewayApi method name, that method's parameter types, a number and a flag. The
 * fields are built when the class loads, in source order together with the static blocks. Callers
 * use the fields; nothing here calls the network itself.
 */
package com.zlw.read.anime.data;

import com.google.gson.reflect.TypeToken;
import com.zlw.anime.data.AppUpdateJson;
import com.zlw.anime.data.ChapterImageJson;
import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.data.ChapterListJson;
import com.zlw.anime.data.ComicJson;
import com.zlw.anime.data.ComicUserJson;
import com.zlw.anime.data.ConfigJson;
import com.zlw.anime.data.HostsJson;
import com.zlw.anime.data.vs_pay.ChapterReadJson;
import com.zlw.read.anime.data.http.GatewayApi;
import com.zlw.thttp.Api;
import com.zlw.thttp.data.Data;
import com.zlw.thttp.data.Response;

import java.util.List;

public class DataConsole {

    /**
     * The anonymous TypeToken subclass keeps the full generic reply type, such as
     * Response<HostsJson>, so Gson can parse nested types despite erasure.
     */
    public static Api<GatewayApi, Response<HostsJson>>  hostListApi          = new Api<>(new TypeToken<Response<HostsJson>>() {}, GatewayApi.class, "getHostList", new Class[]{}, 5, true);
    public static Api<GatewayApi, Response<ConfigJson>> appConfigApi         = new Api<>(new TypeToken<Response<ConfigJson>>() {}, GatewayApi.class, "appConfig", new Class[]{String.class}, 5, true);
    /**
     * Same method name and types as appConfigApi; only the last flag differs, false here against
     * true there.
     */
    public static Api<GatewayApi, Response<ConfigJson>> appConfigPlainApi    = new Api<>(new TypeToken<Response<ConfigJson>>() {}, GatewayApi.class, "appConfig", new Class[]{String.class}, 5, false);
    public static Api<GatewayApi, Response<Data>>       indexNoLoginApi      = new Api<>(new TypeToken<Response<Data>>() {}, GatewayApi.class, "indexNoLogin", new Class[]{String.class}, 3, true);
    public static Api<GatewayApi, Response<Data>>       indexLoginApi        = new Api<>(new TypeToken<Response<Data>>() {}, GatewayApi.class, "indexLogin", new Class[]{String.class}, 3, true);
    /**
     * The Class array lists the two String parameters of nextUrl; unlike its neighbours, its flag
     * is false.
     */
    public static Api<GatewayApi, Response<Data>>       nextUrlApi           = new Api<>(new TypeToken<Response<Data>>() {}, GatewayApi.class, "nextUrl", new Class[]{String.class, String.class}, 3, false);
    public static Api<GatewayApi, Response<Data>>       svTypeApi            = new Api<>(new TypeToken<Response<Data>>() {}, GatewayApi.class, "svType", new Class[]{String.class, String.class, String.class}, 3, true);
    public static Api<GatewayApi, Response<Data>>       svMoreApi            = new Api<>(new TypeToken<Response<Data>>() {}, GatewayApi.class, "svMore", new Class[]{String.class, String.class}, 3, true);
    /**
     * searchApi is the only Data reply here built with 0 as its number; the other Data descriptors
     * use 3.
     */
    public static Api<GatewayApi, Response<Data>>       searchApi            = new Api<>(new TypeToken<Response<Data>>() {}, GatewayApi.class, "search", new Class[]{String.class, String.class}, 0, true);
    public static Api<GatewayApi, Response<List<ComicJson>>>      comicIdsApi      = new Api<>(new TypeToken<Response<List<ComicJson>>>() {}, GatewayApi.class, "comicIds",      new Class[]{String.class, String.class},                3, true);

    static {
        // Built in a static block and kept in no field, so this class holds no reference to it
        // afterwards; any effect comes from the Api constructor alone.
        new Api<>(new TypeToken<Response<List<ChapterJson>>>() {}, GatewayApi.class, "chaptersIds",      new Class[]{String.class, String.class},                3, true);
    }

    /**
     * chaptersList is kept in a field, while chaptersListNext below, with the same reply type and
     * parameters, is not.
     */
    public static Api<GatewayApi, Response<ChapterListJson>>      chaptersList     = new Api<>(new TypeToken<Response<ChapterListJson>>() {}, GatewayApi.class, "chaptersList",      new Class[]{String.class, String.class},                3, true);

    static {
        new Api<>(new TypeToken<Response<ChapterListJson>>() {}, GatewayApi.class, "chaptersListNext",  new Class[]{String.class, String.class},                3, true);
        // chaptersImages takes three String parameters, and its reply is a list of
        // ChapterImageJson.
        new Api<>(new TypeToken<Response<List<ChapterImageJson>>>() {}, GatewayApi.class, "chaptersImages",  new Class[]{String.class, String.class, String.class},                3, true);
    }

    public static Api<GatewayApi, Response<ComicUserJson>> appUserApi          = new Api<>(new TypeToken<Response<ComicUserJson>>() {}, GatewayApi.class, "appUser",      new Class[]{String.class, String.class},                3, true);

    static {
        // appUpdate is not stored either; it takes one String and uses 0 and false.
        new Api<>(new TypeToken<Response<AppUpdateJson>>() {}, GatewayApi.class, "appUpdate",      new Class[]{String.class},                0, false);
    }

    /**
     * chapterRead takes three Strings and, like search, uses 0 as its number.
     */
    public static Api<GatewayApi, Response<ChapterReadJson>> chapterReadApi        = new Api<>(new TypeToken<Response<ChapterReadJson>>() {}, GatewayApi.class, "chapterRead",      new Class[]{String.class, String.class, String.class},                0, true);
    /**
     * The list endpoints below share the Data reply type, 3 and true; only appRank takes a second
     * String.
     */
    public static Api<GatewayApi, Response<Data>> payOrderListApi        = new Api<>(new TypeToken<Response<Data>>() {}, GatewayApi.class, "payOrderList",      new Class[]{String.class},                3, true);
    public static Api<GatewayApi, Response<Data>> goldLogListApi        = new Api<>(new TypeToken<Response<Data>>() {}, GatewayApi.class, "goldLogList",      new Class[]{String.class},                3, true);
    public static Api<GatewayApi, Response<Data>> feedbackListApi        = new Api<>(new TypeToken<Response<Data>>() {}, GatewayApi.class, "feedbackList",      new Class[]{String.class},                3, true);
    public static Api<GatewayApi, Response<Data>> buyListApi        = new Api<>(new TypeToken<Response<Data>>() {}, GatewayApi.class, "buyList",      new Class[]{String.class},                3, true);
    public static Api<GatewayApi, Response<Data>> appRankApi        = new Api<>(new TypeToken<Response<Data>>() {}, GatewayApi.class, "appRank",      new Class[]{String.class, String.class},                3, true);

}

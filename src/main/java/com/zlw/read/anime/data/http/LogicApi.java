/*
 * Declares the app's server calls as a Retrofit interface. Each method names one POST path under
 * api/ and the form fields it sends, and returns an RxJava Observable that emits the parsed reply.
 * Calls that only report an outcome return Code. Calls that carry a payload return Response
 * wrapping the payload type, such as UserJson for sign-in and profile calls or OrderJson for order
 * creation. Retrofit turns int fields into text before encoding, and a String field passed as null
 * is left out of the form rather than sent empty.
 */
package com.zlw.read.anime.data.http;

import com.zlw.anime.data.UserJson;
import com.zlw.anime.data.vs1.ListComic;
import com.zlw.anime.data.vs_pay.OrderJson;
import com.zlw.anime.data.vs_pay.PayConfigJson;
import com.zlw.anime.data.vs_pay.PaymentInfo;
import com.zlw.anime.data.vs_vip.AppVerifyJson;
import com.zlw.anime.data.vs_vip.CheckInsJson;
import com.zlw.anime.data.vs_vip.VipConfigJson;
import com.zlw.thttp.data.Code;
import com.zlw.thttp.data.Data;
import com.zlw.thttp.data.Response;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Account, library, reward and payment calls on the "logic" host. Every call is a POST form, so
 * HttpInterceptor can append its common fields; the user and token headers name the caller.
 */
public interface LogicApi {

    /**
     * The sign-in calls below answer with UserJson, but this call and logout return a bare String
     * payload.
     */
    @FormUrlEncoded @POST("api/regActive")
    Observable<Response<String>> regActive(@Field("active_type") String activeType);

    @FormUrlEncoded @POST("api/regGuest")
    Observable<Response<UserJson>> regGuest(@Field("active_id") String activeId);

    @FormUrlEncoded @POST("api/refActive")
    Observable<Response<UserJson>> refActive(@Field("active_id") String activeId);

    @FormUrlEncoded @POST("api/refLogin")
    Observable<Response<UserJson>> refLogin(@Field("active_id") String activeId);

    /**
     * Email and password travel as plain form fields in the body; regEmail below sends the same
     * three fields to a different path.
     */
    @FormUrlEncoded @POST("api/emailLogin")
    Observable<Response<UserJson>> emailLogin(@Field("active_id") String activeId, @Field("email") String email, @Field("password") String password);

    @FormUrlEncoded @POST("api/regEmail")
    Observable<Response<UserJson>> regEmail(@Field("active_id") String activeId, @Field("email") String email, @Field("password") String password);

    /**
     * oauth_data is a single string, so any structure inside it has to be serialised by the caller
     * before the call.
     */
    @FormUrlEncoded @POST("api/socialiteLogin")
    Observable<Response<UserJson>> socialiteLogin(@Field("platform") String platform, @Field("oauth_data") String oauthData);

    @FormUrlEncoded @POST("api/logout")
    Observable<Response<String>> logout(@Field("active_id") String activeId);

    /**
     * All three password calls return only a Code, and the two that follow also send the code
     * field beside the email.
     */
    @FormUrlEncoded @POST("api/passwdSendCode")
    Observable<Code> passwdSendCode(@Field("email") String email);

    @FormUrlEncoded @POST("api/passwdCheckCode")
    Observable<Code> passwdCheckCode(@Field("email") String email, @Field("code") String code);

    @FormUrlEncoded @POST("api/passwdEdit")
    Observable<Code> passwdEdit(@Field("email") String email, @Field("code") String code, @Field("password") String password);

    @FormUrlEncoded @POST("api/userEditInfo")
    Observable<Response<UserJson>> userEditInfo(@Field("nick") String nick, @Field("gender") String gender, @Field("birthday") String birthday);

    /**
     * This is the only multipart call: the image body goes out as a part named image with the
     * RequestBody's own media type, and no url-encoded fields are built for it.
     */
    @Multipart @POST("api/userEditAvatar")
    Observable<Response<UserJson>> userEditAvatar(@Part("image") RequestBody image);

    @FormUrlEncoded @POST("api/userSyncSetting")
    Observable<Code> userSyncSetting(@Field("setting") String setting);

    /**
     * page is a String here, while comicRecommend takes int fields; both list calls answer with
     * the generic Data payload.
     */
    @FormUrlEncoded @POST("api/userFavList")
    Observable<Response<Data>> userFavList(@Field("page") String page, @Field("user_id") String userId);

    @FormUrlEncoded @POST("api/userHistoryList")
    Observable<Response<Data>> userHistoryList(@Field("page") String page, @Field("user_id") String userId);

    @FormUrlEncoded @POST("api/userComicFav")
    Observable<Code> userComicFav(@Field("comic_id") String comicId);

    @FormUrlEncoded @POST("api/userComicUnFav")
    Observable<Code> userComicUnFav(@Field("comic_id") String comicId);

    /**
     * Retrofit converts the int comic_id and count to decimal text before form encoding, so 42 is
     * sent as "42"; being primitives, these two can never be left out as null.
     */
    @FormUrlEncoded @POST("api/comicRecommend")
    Observable<Response<ListComic>> comicRecommend(@Field("comic_id") int comicId, @Field("count") int count);

    @FormUrlEncoded @POST("api/userSyncHistory")
    Observable<Code> userSyncHistory(@Field("history") String history);

    @FormUrlEncoded @POST("api/dailyCheckIn")
    Observable<Code> dailyCheckIn(@Field("user_id") String userId);

    @FormUrlEncoded @POST("api/userDailyCheckIn")
    Observable<Response<CheckInsJson>> userDailyCheckIn(@Field("user_id") String userId);

    @FormUrlEncoded @POST("api/vipConfig")
    Observable<Response<VipConfigJson>> vipConfig(@Field("user_id") String userId);

    @FormUrlEncoded @POST("api/isAudit")
    Observable<Response<AppVerifyJson>> isAudit(@Field("user_id") String userId);

    @FormUrlEncoded @POST("api/payConfig")
    Observable<Response<PayConfigJson>> payConfig(@Field("user_id") String userId);

    @FormUrlEncoded @POST("api/webPayTypeList")
    Observable<Response<PaymentInfo>> webPayTypeList(@Field("user_id") String userId);

    /**
     * webPrePay and prePay both answer with OrderJson but send different fields: the web form
     * takes an email, while the other takes a count and a platform.
     */
    @FormUrlEncoded @POST("api/webPrePay")
    Observable<Response<OrderJson>> webPrePay(@Field("item_id") String itemId, @Field("source") int source, @Field("pay_type") String payType, @Field("email") String email);

    @FormUrlEncoded @POST("api/prePay")
    Observable<Response<OrderJson>> prePay(@Field("item_id") String itemId, @Field("source") int source, @Field("count") int count, @Field("pay_type") String payType, @Field("platform") String platform);

    @FormUrlEncoded @POST("api/payCallback")
    Observable<Code> payCallback(@Field("order_no") String orderNo, @Field("receipt") String receipt);

    @FormUrlEncoded @POST("api/chapterBuy")
    Observable<Code> chapterBuy(@Field("chapter_id") int chapterId);

    /**
     * googleCreateOrder and googleVerifyOrder both send the purchase string; creation returns an
     * OrderJson, verification only a Code.
     */
    @FormUrlEncoded @POST("api/googleCreateOrder")
    Observable<Response<OrderJson>> googleCreateOrder(@Field("product_id") String productId, @Field("purchase") String purchase, @Field("meta") String meta);

    @FormUrlEncoded @POST("api/googleVerifyOrder")
    Observable<Code> googleVerifyOrder(@Field("order_id") String orderId, @Field("purchase") String purchase);

    @FormUrlEncoded @POST("api/userFeed")
    Observable<Code> userFeed(@Field("content") String content);

    @FormUrlEncoded @POST("api/shareDownloadActive")
    Observable<Code> shareDownloadActive(@Field("referrer") String referrer, @Field("sign") String sign, @Field("uuid") String uuid);

    @FormUrlEncoded @POST("api/reportLogs")
    Observable<Code> reportLogs(@Field("logs") String logs);
}

/*
 * Answers the user requests declared by UM against LogicApi, and adds app-specific calls for
 * check-ins, favorites, payments, history sync and referrer reporting. Every request flatMaps from
 * the shared httpLogic stream, so the service call and any getCurrentUser2 lookup inside it happen
 * when the result is subscribed. getCurrentUser2 supplies the user id and also pushes that user's
 * profile to Flurry and Facebook app events each time. ensureLogin and initHttpSession set up a
 * session and copy the user's id and api token into HttpInterceptor's static fields. initDeviceId
 * gives the instance its deviceId from a file on external storage and then starts submitReferrer,
 * which needs that id.
 */
package com.zlw.read.anime.data;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.facebook.appevents.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.zlw.anime.data.UserJson;
import com.zlw.anime.data.vs1.ListComic;
import com.zlw.anime.data.vs_pay.OrderJson;
import com.zlw.anime.data.vs_pay.PayConfigJson;
import com.zlw.anime.data.vs_pay.PaymentInfo;
import com.zlw.anime.data.vs_vip.AppVerifyJson;
import com.zlw.anime.data.vs_vip.CheckInsJson;
import com.zlw.anime.data.vs_vip.VipConfigJson;
import com.zlw.anime.user.UM;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.base.ui.utils.ZFile;
import com.zlw.read.anime.data.http.LogicApi;
import com.zlw.thttp.HttpManager;
import com.zlw.thttp.core.Http;
import com.zlw.thttp.core.HttpInterceptor;
import com.zlw.thttp.data.Code;
import com.zlw.thttp.data.Response;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserManager extends UM {

    /**
     * Created once with the instance; each method below maps its emitted Http into one LogicApi
     * service call.
     */
    public Observable<Http<LogicApi>> httpLogic = HttpManager.getInstance().createApi(LogicApi.class);
    /**
     * The one-second timer of submitReferrer; null or disposed means no report loop is running.
     */
    public Disposable referrerTask;
    /**
     * True while a referrer report is waiting for its answer; the timer sends no other meanwhile.
     */
    public boolean referrerSending;

    /**
     * Set only by initDeviceId after storage permission is granted; while it is empty, the
     * referrer timer keeps waiting.
     */
    public String deviceId;

    public static UserManager instance;

    /**
     * Creates the shared instance on the first call and returns that object afterwards.
     */
    public static UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    @Override
    public Observable<Response<UserJson>> requestLogin(String login, String passwd) {
        // getActiveId is read when the stream emits, not when this method is called.
        return httpLogic.flatMap(h -> h.service.emailLogin(getActiveId(), login, passwd));
    }

    @Override
    public Observable<Response<String>> requestToken() {
        return httpLogic.flatMap(h -> h.service.regActive("0"));
    }

    @Override
    public Observable<Response<UserJson>> requestProfile() {
        return httpLogic.flatMap(h -> h.service.refActive(getActiveId()));
    }

    @Override
    public Observable<Response<UserJson>> requestUserInfo() {
        return httpLogic.flatMap(h -> h.service.refLogin(getActiveId()));
    }

    @Override
    public Observable<Response<UserJson>> requestCurrentUser() {
        return httpLogic.flatMap(h -> h.service.regGuest(getActiveId()));
    }

    public Observable<Code> dailyCheckIn() {
        // With no user, reading id throws inside flatMap and reaches the subscriber as an error;
        // the same holds for every method below that reads getCurrentUser2().id.
        return httpLogic.flatMap(h -> h.service.dailyCheckIn(getCurrentUser2().id));
    }

    /**
     * Uses getRecentUser when it is set and otherwise getCurrentUser. Whenever a user is found,
     * its id, age and gender go to Flurry, and the Facebook user data is cleared and set anew, so
     * each request that asks for the id repeats this. Returns null only when both sources are
     * null.
     */
    public UserJson getCurrentUser2() {
        if (getRecentUser() == null) {
            UserJson user =  getCurrentUser();
            if (user != null) {
                FlurryAgent.setUserId(user.id);
                FlurryAgent.setAge(calcAge(user.birthday));
                FlurryAgent.setGender((byte) user.sex);

                AppEventsLogger.clearUserData();
                AppEventsLogger.setUserID(user.id);
                // sex 1 is sent as "m" and every other value as "f"; fields with no source are
                // passed as empty strings.
                AppEventsLogger.setUserData(user.email, "", "", user.phone, user.birthday, user.sex == 1 ? "m" : "f", "", "", "", "");
            }
            return user;
        } else {
            UserJson user =  getRecentUser();
            FlurryAgent.setUserId(user.id);
            FlurryAgent.setAge(calcAge(user.birthday));
            FlurryAgent.setGender((byte) user.sex);

            AppEventsLogger.clearUserData();
            AppEventsLogger.setUserID(user.id);
            AppEventsLogger.setUserData(user.email, "", "", user.phone, user.birthday, user.sex == 1 ? "m" : "f", "", "", "", "");
            return user;
        }

    }

    public Observable<Response<AppVerifyJson>> getAuditState() {
        return httpLogic.flatMap(h -> h.service.isAudit(getCurrentUser2().id));
    }

    public Observable<Response<PayConfigJson>> getPayConfig() {
        return httpLogic.flatMap(h -> h.service.payConfig(getCurrentUser2().id));
    }

    /**
     * Reports a stored install referrer. A timer ticks every second until deviceId and a user both
     * exist and the server answers code 1, with one report in flight at a time. While a timer is
     * still running, further calls do nothing.
     */
    public void submitReferrer() {
        String referrer = SPUtils.getInstance().getString("REFERRER");
        if (!TextUtils.isEmpty(referrer)) {
            if (referrerTask == null || referrerTask.isDisposed()) {
                // Retries every second until the referrer has been reported
                referrerTask = Observable.interval(1L, 1L, TimeUnit.SECONDS)
                        .compose(RxUtils.ioToMain())
                        .subscribe(count -> {
                            String latestReferrer = SPUtils.getInstance().getString("REFERRER");
                            // Each tick reads the referrer and user again, so a referrer stored
                            // after the timer started is the one sent.
                            if (!TextUtils.isEmpty(latestReferrer)
                                    && !TextUtils.isEmpty(getInstance().deviceId)
                                    && getInstance().getCurrentUser2() != null
                                    && !referrerSending) {
                                // The hash is built from the referrer that this tick sends.
                                String md5 = EncryptUtils.encryptMD5ToString(getInstance().deviceId + latestReferrer + "REFERRER_SALT_PLACEHOLDER");
                                // Set before subscribing, so later ticks skip while this report is
                                // in flight.
                                referrerSending = true;
                                getInstance().activateShareDownload(latestReferrer, md5).compose(RxUtils.ioToMain())
                                        .subscribe(code -> {
                                            referrerSending = false;
                                            LogUtils.a(code.code);
                                            // Only code 1 removes the stored referrer and stops
                                            // the timer; any other code leaves both, and the next
                                            // tick sends again.
                                            if (code.code == 1) {
                                                SPUtils.getInstance().remove("REFERRER");
                                                referrerTask.dispose();
                                                referrerTask = null;
                                            }
                                        }, e -> {
                                            // An error also frees the flag, so the next tick
                                            // retries.
                                            referrerSending = false;
                                        });
                            }
                        }, e -> {

                        });
            }
        }
    }

    public Observable<Response<CheckInsJson>> getCheckIns() {
        return httpLogic.flatMap(h -> h.service.userDailyCheckIn(getCurrentUser2().id));
    }

    public Observable<Object> getFavList() {
        // Favorites and history pass "0" as the first argument and are unwrapped through
        // Http.unwrapResponse, so callers get a plain Object instead of a Response.
        return httpLogic.flatMap(h -> h.service.userFavList("0", getCurrentUser2().id).map(Http::unwrapResponse));
    }

    public Observable<Object> getHistoryList() {
        return httpLogic.flatMap(h -> h.service.userHistoryList("0", getCurrentUser2().id).map(Http::unwrapResponse));
    }

    public Observable<Response<VipConfigJson>> getVipConfig() {
        return httpLogic.flatMap(h -> h.service.vipConfig(getCurrentUser2().id));
    }

    public Observable<Response<PaymentInfo>> getWebPayTypes() {
        return httpLogic.flatMap(h -> h.service.webPayTypeList(getCurrentUser2().id));
    }

    @Override
    public Observable<Response<UserJson>> requestSignUp(String email, String password) {
        return httpLogic.flatMap(http -> http.service.regEmail(getActiveId(), email, password));
    }

    @Override
    public Observable<Response<UserJson>> requestSecretLogin(String email, String token) {
        return httpLogic.flatMap(http -> http.service.socialiteLogin(email, token));
    }

    public Observable<Code> favComic(String comicId) {
        return httpLogic.flatMap(h -> h.service.userComicFav(comicId));
    }

    public Observable<Code> sendFeedback(String content) {
        return httpLogic.flatMap(h -> h.service.userFeed(content));
    }

    /**
     * With no active id, this fetches a token and sets up the session on code 1. Any other code
     * makes it call itself again a second later, until the token comes.
     */
    public void ensureLogin(UM.UserCallBack callBack) {
        if (TextUtils.isEmpty(getActiveId())) {
            fetchToken((code, msg) -> {
                if (code == 1) {
                    // Only code 1 moves on to the session; initHttpSession then reports to
                    // callBack.
                    initHttpSession(callBack);
                } else {
                    // No count limits the retries, and callBack hears nothing until a token
                    // arrives.
                    Observable.timer(1L, TimeUnit.SECONDS).subscribe(t -> ensureLogin(callBack));
                }
            });
        } else {
            // With an active id, logout runs before the session is set up again.
            logout();
            initHttpSession(callBack);
        }
    }

    /**
     * A stored user is used at once, and its profile is refreshed with callBack passed on.
     * Otherwise the current user is fetched, its id and api token are copied only on code 1, and
     * callBack receives whatever code came back.
     */
    public void initHttpSession(UM.UserCallBack callBack) {
        if (getCurrentUser2() != null) {
            HttpInterceptor.userId = getCurrentUser2().id;
            HttpInterceptor.token = getCurrentUser2().apiToken;
            refreshProfile(callBack);
        } else {
            fetchCurrentUser((code, msg) -> {
                if (code == 1) {
                    HttpInterceptor.userId = getCurrentUser2().id;
                    HttpInterceptor.token = getCurrentUser2().apiToken;
                }
                callBack.onResult(code, msg);
            });
        }
    }

    @Override
    public Observable<Response<String>> requestLogout() {
        return httpLogic.flatMap(http -> http.service.logout(getActiveId()));
    }

    public Observable<Response<ListComic>> getRecommendComics(int pageNumber, int pageSize) {
        return httpLogic.flatMap(http -> http.service.comicRecommend(pageNumber, pageSize));
    }

    public Observable<Code> unfavComic(String comicId) {
        return httpLogic.flatMap(h -> h.service.userComicUnFav(comicId));
    }

    @Override
    public Observable<Code> requestUpdateSettings(String settings) {
        return httpLogic.flatMap(http -> http.service.userSyncSetting(settings));
    }

    public Observable<Code> activateShareDownload(String referrer, String md5) {
        // deviceId is read when the stream emits, so a value set after this call is still used.
        return httpLogic.flatMap(http -> http.service.shareDownloadActive(referrer, md5, deviceId));
    }

    public Observable<Response<UserJson>> editUserInfo(String nickName, String gender, String birth) {
        return httpLogic.flatMap(http -> http.service.userEditInfo(nickName, gender, birth));
    }

    public Observable<Code> payCallback2(String orderNo, String receipt) {
        return httpLogic.flatMap(h -> h.service.payCallback(orderNo, receipt));
    }

    /**
     * Google Play order: the server creates an order for the purchase before it is consumed.
     */
    public Observable<Response<OrderJson>> createOrder(String productId, String purchase, String meta) {
        return httpLogic.flatMap(h -> h.service.googleCreateOrder(productId, purchase, meta));
    }

    public Observable<Code> verifyOrder(String orderId, String purchase) {
        return httpLogic.flatMap(h -> h.service.googleVerifyOrder(orderId, purchase));
    }

    /**
     * Only the year is used: the first four characters of TimeUtils.getNowString minus the first
     * four of birth, so month and day never count. Empty or blank input gives 0; a birth string
     * shorter than four characters, or whose first four are not digits, throws.
     */
    public static int calcAge(String birth) {
        int age = 0;
        if (!TextUtils.isEmpty(birth) && !"".equals(birth.trim()) && birth.trim() != null) {
            age = Integer.parseInt(TimeUtils.getNowString().substring(0, 4))
                    - Integer.parseInt(birth.substring(0, 4));
        }
        return age;
    }

    public Observable<Code> sendPasswdCode(String email) {
        return httpLogic.flatMap(http -> http.service.passwdSendCode(email));
    }

    public Observable<Code> syncHistory(int comicId, int chapterId, int imageId, int offset) {
        // The body is built when this method runs, not on subscribe, so time is the call time in
        // whole seconds.
        JsonArray infoArray = new JsonArray();
        JsonObject updateInfo = new JsonObject();
        long time = System.currentTimeMillis() / 1000;

        // All values go out as strings in a one-element array; imageId is sent under "position",
        // and comicId 12, for example, becomes "12".
        updateInfo.addProperty("time", String.valueOf(time));
        updateInfo.addProperty("comic_id", String.valueOf(comicId));
        updateInfo.addProperty("chapter_id", String.valueOf(chapterId));
        updateInfo.addProperty("position", String.valueOf(imageId));
        updateInfo.addProperty("offset", String.valueOf(offset));
        infoArray.add(updateInfo);
        return httpLogic.flatMap(http -> http.service.userSyncHistory(infoArray.toString()));
    }

    public Observable<Response<OrderJson>> webPrePay2(String id, String type, String email) {
        // webPrePay2 fixes the second argument at 2, and prePay2 below fixes two arguments at 0
        // and 1; the rest come from the caller.
        return httpLogic.flatMap(h -> h.service.webPrePay(id, 2, type, email));
    }


    public Observable<Response<OrderJson>> prePay2(String id, String type, String platform) {
        return httpLogic.flatMap(h -> h.service.prePay(id, 0, 1, type, platform));
    }

    public Observable<Response<UserJson>> editAvatar(File avatar) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), avatar);
        return httpLogic.flatMap(http -> http.service.userEditAvatar(requestFile));
    }

    public Observable<Code> editPasswd(String email, String code, String password) {
        return httpLogic.flatMap(http -> http.service.passwdEdit(email, code, password));
    }

    public Observable<Code> buyChapter(int chapterId) {
        return httpLogic.flatMap(http -> http.service.chapterBuy(chapterId));
    }

    /**
     * Runs only after the STORAGE permission group is granted; on denial nothing happens and
     * deviceId keeps its previous value.
     */
    public void initDeviceId(Context context) {
        AndPermission.with(context)
                .runtime()
                .permission(Permission.Group.STORAGE)
                .onGranted(data -> {
                    // The device id is kept in a hidden file on external storage
                    String storageDir = Environment.getExternalStorageDirectory().getPath();
                    String filePath = storageDir + "/.tcmtcu";
                    File file = new File(filePath);
                    // Non-empty file content is reused, so the id stays the same across launches;
                    // a missing or empty file gets a new random UUID written to it.
                    if (file.exists()) {
                        deviceId = ZFile.readString(filePath);
                        if (TextUtils.isEmpty(deviceId)) {
                            deviceId = UUID.randomUUID().toString();
                            ZFile.writeString(filePath, deviceId);
                        }
                    } else {
                        deviceId = UUID.randomUUID().toString();
                        ZFile.writeString(filePath, deviceId);
                    }
                    // Called here because the referrer timer cannot send until deviceId exists.
                    submitReferrer();
                })
                .onDenied(data -> {

                })
                .start();
    }
}

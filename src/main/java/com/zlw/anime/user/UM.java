/*
 * Manages the signed-in user for an app whose network calls a subclass provides through the
 * abstract request methods. It tracks a current user and a remembered user, each cached in a field
 * and persisted as JSON in the USER_DB preferences, along with an active id. Setters push the
 * user's id and token, or the active id, into HttpInterceptor's static fields, so later requests
 * carry whichever values were set last. Each operation subscribes to a request, updates the stored
 * users on code 1, and reports the code to a callback, passing 1000 and the error message when the
 * request itself fails.
 */
package com.zlw.anime.user;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.zlw.anime.data.UserJson;
import com.zlw.thttp.GsonUtils;
import com.zlw.thttp.core.HttpInterceptor;
import com.zlw.base.ui.utils.RxUtils;
import com.zlw.thttp.data.Code;
import com.zlw.thttp.data.Response;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public abstract class UM {
    public UserJson currentUser;
    public UserJson rememberedUser;
    public String activeId;

    /**
     * Every call, cached or not, copies the id into HttpInterceptor.deviceId, so calling this is
     * what makes a new id reach the interceptor.
     */
    public String getActiveId() {
        if (activeId != null) {
            HttpInterceptor.deviceId = activeId;
            return activeId;
        }
        // The first call reads the ACTIVE preference; a non-null result is cached so later calls
        // skip the read.
        activeId = SPUtils.getInstance("USER_DB").getString("ACTIVE");
        HttpInterceptor.deviceId = activeId;
        return activeId;
    }

    /**
     * Only the field and the preference change here; HttpInterceptor.deviceId keeps its old value
     * until getActiveId runs.
     */
    public void setActiveId(String activeId) {
        this.activeId = activeId;
        SPUtils.getInstance("USER_DB").put("ACTIVE", activeId);
    }

    /**
     * currentUser must not be null, because its id and apiToken are read after it is stored. From
     * then on the interceptor carries this user's credentials.
     */
    public void setCurrentUser(UserJson currentUser) {
        this.currentUser = currentUser;
        SPUtils.getInstance("USER_DB").put("X_USER", GsonUtils.getGson().toJson(currentUser));
        HttpInterceptor.userId = currentUser.id;
        HttpInterceptor.token = currentUser.apiToken;
    }

    public UserJson getCurrentUser() {
        if (currentUser != null) {
            return currentUser;
        }
        String json = SPUtils.getInstance("USER_DB").getString("X_USER");
        // clearCurrentUser stores an empty string, so a cleared user reads back as null here.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        currentUser = GsonUtils.getGson().fromJson(json, UserJson.class);
        return currentUser;
    }

    /**
     * Works like setCurrentUser but for the remembered user, and this user also takes over the
     * interceptor credentials. A current user must already exist because its id is compared. When
     * both ids match, the current user is reloaded from the server.
     */
    public void setRecentUser(UserJson rememberedUser) {
        this.rememberedUser = rememberedUser;
        SPUtils.getInstance("USER_DB").put("R_USER", GsonUtils.getGson().toJson(rememberedUser));
        HttpInterceptor.userId = rememberedUser.id;
        HttpInterceptor.token = rememberedUser.apiToken;
        if (TextUtils.equals(rememberedUser.id, getCurrentUser().id)) {
            refreshCurrentUser();
        }
    }

    public UserJson getRecentUser() {
        if (rememberedUser != null) {
            return rememberedUser;
        }
        String json = SPUtils.getInstance("USER_DB").getString("R_USER");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        rememberedUser = GsonUtils.getGson().fromJson(json, UserJson.class);
        return rememberedUser;
    }

    /**
     * True when any one of email, phone or the three social login fields is non-empty. Example: a
     * user with only googleLogin set counts, and a null user never does.
     */
    public boolean hasContactInfo(UserJson user) {
        if (user == null) {
            return false;
        }
        return !TextUtils.isEmpty(user.email) ||
                !TextUtils.isEmpty(user.phone) ||
                !TextUtils.isEmpty(user.facebookLogin) ||
                !TextUtils.isEmpty(user.googleLogin) ||
                !TextUtils.isEmpty(user.twitterLogin);
    }

    @SuppressLint("CheckResult")
    public void signUp(String account, String pwd, UserCallBack callBack) {
        requestSignUp(account, pwd)
                .compose(RxUtils.ioToMain())
                .subscribe(response -> {
                    // Code 1 stores the returned user as the remembered user. Any other code
                    // leaves state untouched and is forwarded unchanged.
                    if (response.code == 1) {
                        setRecentUser(response.data);
                        if (callBack != null) {
                            callBack.onResult(response.code, response.msg);
                        }
                    } else {
                        if (callBack != null) {
                            callBack.onResult(response.code, response.msg);
                        }
                    }
                }, throwable -> {
                    if (callBack != null) {
                        callBack.onResult(1000, throwable.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void login(String account, String pwd, UserCallBack callBack) {
        // Same flow as signUp: on code 1 the returned user becomes the remembered user and its
        // credentials go to the interceptor.
        requestLogin(account, pwd)
                .compose(RxUtils.ioToMain())
                .subscribe(response -> {
                    if (response.code == 1) {
                        setRecentUser(response.data);
                        if (callBack != null) {
                            callBack.onResult(response.code, response.msg);
                        }
                    } else {
                        if (callBack != null) {
                            callBack.onResult(response.code, response.msg);
                        }
                    }
                }, throwable -> {
                    if (callBack != null) {
                        callBack.onResult(1000, throwable.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void loginWithSecret(String id, String secret, UserCallBack callBack) {
        // Same flow as login, but it authenticates with an id and a secret.
        requestSecretLogin(id, secret)
                .compose(RxUtils.ioToMain())
                .subscribe(response -> {
                    if (response.code == 1) {
                        setRecentUser(response.data);
                        if (callBack != null) {
                            callBack.onResult(response.code, response.msg);
                        }
                    } else {
                        if (callBack != null) {
                            callBack.onResult(response.code, response.msg);
                        }
                    }
                }, throwable -> {
                    if (callBack != null) {
                        callBack.onResult(1000, throwable.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void logout() {
        // The response and any error are both dropped, and no local user state is cleared.
        requestLogout()
                .compose(RxUtils.ioToMain())
                .subscribe(response -> {
                }, throwable -> {
                });
    }

    @SuppressLint("CheckResult")
    public void updateSettings(UserCallBack callBack) {
        UserJson.Setting setting = new UserJson.Setting();
        // Both values come from the setting preferences, not from the user objects.
        setting.isReminder = SPUtils.getInstance("setting").getBoolean("is_remainder");
        setting.lang = SPUtils.getInstance("setting").getInt("language");

        // callBack must be non-null here because it is called without a check. On error, nothing
        // is reported.
        requestUpdateSettings(GsonUtils.getGson().toJson(setting))
                .compose(RxUtils.ioToMain())
                .subscribe(code -> callBack.onResult(code.code, code.msg)
                        , throwable -> {
                        }, () -> {
                        });
    }

    @SuppressLint("CheckResult")
    public void fetchToken(UserCallBack callBack) {
        requestToken()
                .compose(RxUtils.ioToMain())
                .subscribe(response -> {
                    if (response.code == 1) {
                        // The new active id is stored, but HttpInterceptor.deviceId changes only
                        // on the next getActiveId call. The callback receives an empty message.
                        setActiveId(response.data);
                        if (callBack != null) {
                            callBack.onResult(response.code, "");
                        }
                    } else {
                        if (callBack != null) {
                            callBack.onResult(response.code, response.msg);
                        }
                    }
                }, throwable -> {
                    if (callBack != null) {
                        callBack.onResult(1000, throwable.getMessage());
                    }
                });
    }

    /**
     * On code 1 the profile is kept as keepProfile says.
     */
    @SuppressLint("CheckResult")
    public void refreshProfile(UserCallBack callBack) {
        requestProfile()
                .compose(RxUtils.ioToMain())
                .subscribe(response -> {
                    if (response.code == 1) {
                        keepProfile(response.data);
                        if (callBack != null) {
                            callBack.onResult(response.code, response.msg);
                        }
                    } else if (response.code == 100) {
                        switchUser(callBack);
                    } else {
                        if (callBack != null) {
                            callBack.onResult(response.code, response.msg);
                        }
                    }
                }, throwable -> {
                    if (callBack != null) {
                        callBack.onResult(1000, throwable.getMessage());
                    }
                });
    }

    /**
     * A profile with any contact info is kept as the remembered user; one without is kept as the
     * current user. Either setter moves the interceptor credentials to this profile.
     */
    public void keepProfile(UserJson profile) {
        if (hasContactInfo(profile)) {
            setRecentUser(profile);
        } else {
            setCurrentUser(profile);
        }
    }

    @SuppressLint("CheckResult")
    public void refreshCurrentUser() {
        requestCurrentUser()
                .compose(RxUtils.ioToMain())
                .subscribe(response -> {
                    if (response.code == 1) {
                        // Written straight to the field and the preference instead of through
                        // setCurrentUser, so the interceptor keeps the credentials that
                        // setRecentUser set. Other codes and errors are ignored.
                        currentUser = response.data;
                        SPUtils.getInstance("USER_DB").put("X_USER", GsonUtils.getGson().toJson(currentUser));
                    }
                }, throwable -> {
                });
    }

    @SuppressLint("CheckResult")
    public void fetchUserInfo(UserCallBack callBack) {
        requestUserInfo()
                .compose(RxUtils.ioToMain())
                .subscribe(response -> {
                    if (response.code == 1) {
                        // The remembered user is dropped first, so after success only the current
                        // user remains stored.
                        clearRecentUser();
                        if (response.data != null && response.data instanceof UserJson) {
                            setCurrentUser(response.data);
                        } else {
                            // Without data, the stored current user is applied again. This
                            // persists it again and restores its id and token in the interceptor,
                            // and it needs a current user to exist.
                            setCurrentUser(getCurrentUser());
                        }
                        if (callBack != null) {
                            callBack.onResult(response.code, response.msg);
                        }
                    } else {
                        if (callBack != null) {
                            callBack.onResult(response.code, response.msg);
                        }
                    }
                }, throwable -> {
                    if (callBack != null) {
                        callBack.onResult(1000, throwable.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void fetchCurrentUser(UserCallBack callBack) {
        requestCurrentUser()
                .compose(RxUtils.ioToMain())
                .subscribe(response -> {
                    if (response.code == 1) {
                        // Replaces the current user, and with it the interceptor credentials, with
                        // the server's answer.
                        setCurrentUser(response.data);
                        if (callBack != null) {
                            callBack.onResult(response.code, response.msg);
                        }
                    } else {
                        if (callBack != null) {
                            callBack.onResult(response.code, response.msg);
                        }
                    }
                }, throwable -> {
                    if (callBack != null) {
                        callBack.onResult(1000, throwable.getMessage());
                    }
                });
    }

    public void switchUser(UserCallBack callBack) {
        // There are three cases. With no remembered user, the current user is fetched. If the
        // remembered user has the current user's id, both are cleared before fetching. A different
        // remembered user is dropped, the current user's credentials are put back, and the profile
        // is requested again.
        if (getRecentUser() == null) {
            fetchCurrentUser(callBack);
        } else {
            // Both users are read here, so a current user must be stored whenever a remembered one
            // is.
            if (TextUtils.equals(getCurrentUser().id, getRecentUser().id)) {
                clearRecentUser();
                clearCurrentUser();
                fetchCurrentUser(callBack);
            } else {
                clearRecentUser();
                setCurrentUser(getCurrentUser());
                refreshProfile(callBack);
            }
        }
    }

    public void clearRecentUser() {
        rememberedUser = null;
        // An empty string instead of a removed key, which getRecentUser treats as no user.
        SPUtils.getInstance("USER_DB").put("R_USER", "");
    }

    public void clearCurrentUser() {
        currentUser = null;
        SPUtils.getInstance("USER_DB").put("X_USER", "");
    }

    /**
     * Receives the response code and message; 1000 marks a request that failed with an exception.
     */
    public interface UserCallBack {
        void onResult(int code, String message);
    }

    /**
     * Lets an Rx stream hand a user straight to setRecentUser, with all of its side effects.
     */
    public Consumer<UserJson> getRecentUserConsumer() {
        return user -> setRecentUser(user);
    }

    /**
     * Subclasses supply each request. The operations above treat code 1 as success, and for
     * requestProfile, code 100 leads to switchUser.
     */
    public abstract Observable<Response<String>> requestToken();

    public abstract Observable<Response<UserJson>> requestCurrentUser();

    public abstract Observable<Response<UserJson>> requestUserInfo();

    public abstract Observable<Response<UserJson>> requestLogin(String account, String pwd);

    public abstract Observable<Response<UserJson>> requestSecretLogin(String id, String secret);

    public abstract Observable<Response<UserJson>> requestProfile();

    public abstract Observable<Response<UserJson>> requestSignUp(String account, String pwd);

    public abstract Observable<Response<String>> requestLogout();

    public abstract Observable<Code> requestUpdateSettings(String json);
}

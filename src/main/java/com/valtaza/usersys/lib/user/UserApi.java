/*
 * Keeps the signed-in user and wraps the account endpoints of UserService. The current User sits
 * in one field and is saved as JSON in the "userInfoLib" preferences, from which the constructor
 * reloads it. It changes only through onGetUser or logout, and both notify registered
 * UserListeners and update EventStatProxy. Each request method builds a form body and runs the
 * call through BaseApi.handleObservable with the caller's LifecycleOwner. It then reports (code,
 * message, value) to an INewReqRetCallback, using -1 and the transport error text when the call
 * fails. Session-bound calls start from bodyBuilderWithCommonParam so they carry the stored uid
 * and token.
 */
package com.valtaza.usersys.lib.user;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.valtaza.usersys.lib.user.bean.CsContact;
import com.valtaza.usersys.lib.user.bean.ThirdLoginRet;
import com.valtaza.usersys.lib.user.bean.User;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import stark.common.basic.appserver.AppServerBaseApi;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.thirdlogin.ThirdPlatformType;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.basic.utils.MD5Utils;

@Keep
public class UserApi extends AppServerBaseApi<UserService> {

    private static final String TAG = UserApi.class.getSimpleName();

    /**
     * The signed-in user, or null when logged out. getUid, getToken and the common form params all
     * read it.
     */
    private User user;
    private SPUtils spUtils;
    /**
     * Created lazily by the first addListener, so it stays null until someone subscribes.
     */
    private List<UserListener> listeners;

    public UserApi(String baseUrl) {
        super(baseUrl);
        // The key "userInfo" in this preferences file is written by onGetUser and logout and read
        // here. Renaming it would lose the saved login on upgrade.
        spUtils = SPUtils.getInstance("userInfoLib");
        user = GsonUtils.fromJson(spUtils.getString("userInfo", ""), User.class);
    }

    @NonNull
    @Override
    public UserService createApiService() {
        return initRetrofit(baseUrl).create(UserService.class);
    }

    /**
     * Starts a form with the session fields. With user id 42 the body begins "uid=42&token=...";
     * with no user it sends uid 0 and an empty token. delAccount, updateUserInfo, modifyPassword,
     * modifyPhone and getUserInfo use it. Register, the login variants and the verify-code calls
     * start from an empty builder instead.
     */
    private FormBody.Builder bodyBuilderWithCommonParam() {
        int uid = 0;
        String token = "";
        if (this.user != null) {
            uid = this.user.getId();
            token = this.user.getToken();
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("uid", String.valueOf(uid));
        builder.add("token", token);
        return builder;
    }

    /**
     * The single path that installs a user. It sets the field first, then persists it, then
     * notifies listeners, so listeners that call getUser or getUid already see the new value.
     * Callers may pass null (getUserInfo does on a non-zero code, and login passes whatever data
     * came back). A null user is stored and broadcast like a logout.
     */
    private void onGetUser(@NonNull User user) {
        this.user = user;
        spUtils.put("userInfo", GsonUtils.toJson(user));
        notifyGetUser(this.user);

        boolean isVip = false;
        // The null check keeps a null user from throwing here, so the VIP flag falls back to
        // false.
        if (this.user != null) {
            isVip = user.isVip();
        }
        // VIP status is forwarded to EventStatProxy.statDisable each time a user is installed.
        // logout passes false in the same way.
        EventStatProxy.getInstance().statDisable(isVip);
    }

    /**
     * Listeners are called in the order they were added. Because this is a for-each over an
     * ArrayList, a listener must not add or remove listeners from inside onGetUser, or a
     * ConcurrentModificationException is thrown.
     */
    private void notifyGetUser(User user) {
        if (listeners == null) {
            return;
        }
        for (UserListener listener : listeners) {
            listener.onGetUser(user);
        }
    }

    /**
     * Local only: no request is sent to the server. It writes the JSON form of null over the saved
     * user, clears the field and then notifies listeners with null. A restart therefore does not
     * bring the user back.
     */
    public void logout() {
        spUtils.put("userInfo", GsonUtils.toJson(null));
        this.user = null;
        notifyGetUser(null);
        EventStatProxy.getInstance().statDisable(false);
    }


    /**
     * Sends the session uid and token. On code 0 it logs out locally before invoking the callback,
     * so the callback already sees getUser() return null. On any other code the stored user is
     * kept.
     */
    public void delAccount(LifecycleOwner owner, final INewReqRetCallback<Boolean> resultCallback) {
        FormBody.Builder bodyBuilder = bodyBuilderWithCommonParam();
        BaseApi.handleObservable(owner, getApiService().delAccount(bodyBuilder.build()),
                new BaseApi.IObserverCallback() {
                    @SuppressWarnings("all")
                    @Override
                    public void onResult(boolean success, String errMsg, Object data) {
                        AppServerBaseApiRet<Void> ret = (AppServerBaseApiRet) data;
                        if (!success) {
                            if (resultCallback != null) {
                                resultCallback.onResult(-1, errMsg, false);
                            }
                        } else {
                            if (ret.code == 0) {
                                logout();
                            }
                            if (resultCallback != null) {
                                resultCallback.onResult(ret.code, ret.message, ret.code == 0);
                            }
                        }
                    }
                });
    }


    /**
     * Falls back to 0 when logged out. PropertyApi sends this value in its x-uid header.
     */
    public int getUid() {
        return user != null ? user.getId() : 0;
    }

    /**
     * Falls back to an empty string when logged out, which is what PropertyApi then puts in
     * x-token.
     */
    public String getToken() {
        return user != null ? user.getToken() : "";
    }

    public User getUser() {
        return user;
    }

    /**
     * Registration alone does not sign in. The stored user is untouched and the callback only
     * learns whether the code was 0.
     */
    public void register(LifecycleOwner owner, @NonNull String phone, @NonNull String password, final INewReqRetCallback<Boolean> resultCallback) {
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        bodyBuilder.add("phone", phone);
        bodyBuilder.add("password", password);
        BaseApi.handleObservable(owner, getApiService().register(bodyBuilder.build()), new BaseApi.IObserverCallback() {
            @SuppressWarnings("all")
            @Override
            public void onResult(boolean success, String errMsg, Object data) {
                AppServerBaseApiRet<Void> ret = (AppServerBaseApiRet) data;
                if (resultCallback != null) {
                    int code;
                    String retMsg;
                    Boolean result;
                    if (!success) {
                        code = -1;
                        retMsg = errMsg;
                        result = false;
                    } else {
                        code = ret.code;
                        retMsg = ret.message;
                        result = code == 0;
                    }
                    resultCallback.onResult(code, retMsg, result);
                }
            }
        });
    }


    /**
     * The callback is required here, because it is invoked without a null check. On code 0 the
     * returned user is installed before the callback runs, so listeners fire first. Any other code
     * leaves the current user as it was.
     */
    public void login(LifecycleOwner owner, @NonNull String phone, @NonNull String password, @NonNull final INewReqRetCallback<User> resultCallback) {
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        bodyBuilder.add("phone", phone);
        bodyBuilder.add("password", password);
        BaseApi.handleObservable(owner, getApiService().login(bodyBuilder.build()), new BaseApi.IObserverCallback() {
            @SuppressWarnings("all")
            @Override
            public void onResult(boolean success, String errMsg, Object data) {
                AppServerBaseApiRet<User> ret = (AppServerBaseApiRet) data;
                if (!success) {
                    resultCallback.onResult(-1, errMsg, null);
                } else {
                    if (ret.code == 0) {
                        onGetUser(ret.data);
                    }
                    resultCallback.onResult(ret.code, ret.message, ret.data);
                }
            }
        });
    }


    /**
     * Serves the contact from the disk cache when a parseable entry exists, replying (0,
     * "Success", contact) without a request. The key is the 16-character MD5 form of a fixed
     * string, so all users share one entry. A missing, empty or unparseable entry falls through to
     * the network call.
     */
    public void getCsContact(LifecycleOwner owner, final INewReqRetCallback<CsContact> resultCallback) {
        final String cacheKey = MD5Utils.strToMd5By16("getCsContact");
        String result = CacheDiskStaticUtils.getString(cacheKey);
        if (!TextUtils.isEmpty(result)) {
            try {
                CsContact csContactFromCache = GsonUtils.fromJson(result, CsContact.class);
                if (csContactFromCache != null) {
                    Log.i(TAG, "getCsContact from local cache");
                    if (resultCallback != null) {
                        resultCallback.onResult(0, "Success", csContactFromCache);
                    }
                    return;
                }
            } catch (Exception e) {
                // A corrupt cache entry is only logged. Execution then continues to the network
                // request instead of failing the call.
                e.printStackTrace();
            }
        }
        BaseApi.handleObservable(owner, getApiService().getCsContact(), new BaseApi.IObserverCallback() {
            @SuppressWarnings("all")
            @Override
            public void onResult(boolean success, String errMsg, Object data) {
                AppServerBaseApiRet<CsContact> ret = (AppServerBaseApiRet) data;

                // Here failure is detected by a null reply rather than by the success flag. errMsg
                // is passed with -1 as in the other methods.
                if (ret == null) {
                    if (resultCallback != null) {
                        resultCallback.onResult(-1, errMsg, null);
                    }
                } else {
                    CsContact csContact = ret.data;
                    if (csContact == null) {
                        if (resultCallback != null) {
                            resultCallback.onResult(ret.code, ret.message, null);
                        }
                    } else {
                        // Only a non-null contact is cached, so an empty reply is fetched again on
                        // the next call. 24 * 60 * 60 is 86400 seconds.
                        String json = GsonUtils.toJson(csContact);
                        // 缓存24小时
                        CacheDiskUtils.getInstance().put(cacheKey, json, 24 * 60 * 60);

                        if (resultCallback != null) {
                            resultCallback.onResult(ret.code, ret.message, csContact);
                        }
                    }
                }
            }
        });
    }

    /**
     * Null nickname or head URL are sent as empty strings, and gender as its decimal value. On
     * code 0 the very object passed in becomes the current user and is persisted. It should
     * therefore carry the id and token, or later session calls will send whatever it holds.
     */
    public void updateUserInfo(LifecycleOwner owner, @NonNull final User user, final INewReqRetCallback<Boolean> resultCallback) {
        FormBody.Builder bodyBuilder = bodyBuilderWithCommonParam();
        bodyBuilder.add("nickName", user.nickname != null ? user.nickname : "");
        bodyBuilder.add("gender", String.valueOf(user.gender));
        bodyBuilder.add("headUrl", user.head_url != null ? user.head_url : "");
        BaseApi.handleObservable(owner, getApiService().updateUserInfo(bodyBuilder.build()), new BaseApi.IObserverCallback() {
            @SuppressWarnings("all")
            @Override
            public void onResult(boolean success, String errMsg, Object data) {
                AppServerBaseApiRet<Void> ret = (AppServerBaseApiRet) data;
                if (!success) {
                    if (resultCallback != null) {
                        resultCallback.onResult(-1, errMsg, false);
                    }
                } else {
                    if (ret.code == 0) {
                        onGetUser(user);
                    }
                    if (resultCallback != null) {
                        resultCallback.onResult(ret.code, ret.message, ret.code == 0);
                    }
                }
            }
        });
    }

    /**
     * 第三方登录
     *
     * @param thirdUid    第三方用户唯一id
     * @param nickName    用户昵称
     * @param headUrl     头像url
     * @param thirdPlat   第三方平台
     * @param resultCallback 回调
     */
    public void loginByThird(LifecycleOwner owner,
                             @NonNull String thirdUid, String nickName, String headUrl,
                             @NonNull ThirdPlatformType thirdPlat,
                             final @NonNull INewReqRetCallback<ThirdLoginRet> resultCallback) {
        // Empty nickname and head URL are left out of the form rather than sent blank. The
        // platform is sent as the enum's ordinal, so reordering ThirdPlatformType constants
        // changes the number the server receives.
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        bodyBuilder.add("thirdUid", thirdUid);
        if (!TextUtils.isEmpty(nickName)) {
            bodyBuilder.add("nickName", nickName);
        }
        if (!TextUtils.isEmpty(headUrl)) {
            bodyBuilder.add("headUrl", headUrl);
        }
        bodyBuilder.add("thirdPlatform", String.valueOf(thirdPlat.ordinal()));
        BaseApi.handleObservable(owner, getApiService().loginByThird(bodyBuilder.build()), new BaseApi.IObserverCallback() {
            @SuppressWarnings("all")
            @Override
            public void onResult(boolean success, String errMsg, Object data) {
                AppServerBaseApiRet<ThirdLoginRet> ret = (AppServerBaseApiRet) data;
                if (success && ret != null) {
                    // A user is installed only when the code is 0, data is present and no phone
                    // binding is needed. In every other case the result still reaches the
                    // callback, but the stored user is unchanged. thirdLoginBindPhone is the call
                    // that resends these fields with a phone and code.
                    if (ret.code == 0 && ret.data != null && !ret.data.needBindPhone) {
                        onGetUser(ret.data.user);
                    }
                    resultCallback.onResult(ret.code, ret.message, ret.data);
                } else {
                    resultCallback.onResult(-1, errMsg, null);
                }
            }
        });
    }

    // 使用第三方登录， 登录信息和手机号绑定的用户
    @SuppressWarnings("all")
    public void thirdLoginBindPhone(LifecycleOwner owner,
                                    @NonNull String thirdUid, String nickName, String headUrl,
                                    @NonNull ThirdPlatformType thirdPlat,
                                    @NonNull String phone, @NonNull String code,
                                    final @NonNull INewReqRetCallback<User> resultCallback) {
        // Builds the same third-party fields as loginByThird, so the ordinal and empty-field rules
        // match, plus phone and verification code. On code 0 with data, the returned user is
        // installed before the callback.
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        bodyBuilder.add("thirdUid", thirdUid);
        if (!TextUtils.isEmpty(nickName)) {
            bodyBuilder.add("nickName", nickName);
        }
        if (!TextUtils.isEmpty(headUrl)) {
            bodyBuilder.add("headUrl", headUrl);
        }
        bodyBuilder.add("thirdPlatform", String.valueOf(thirdPlat.ordinal()));
        bodyBuilder.add("phone", phone);
        bodyBuilder.add("code", code);
        BaseApi.handleObservable(owner, getApiService().thirdLoginBindPhone(bodyBuilder.build()), new BaseApi.IObserverCallback() {
            @SuppressWarnings("all")
            @Override
            public void onResult(boolean success, String errMsg, Object data) {
                AppServerBaseApiRet<User> ret = (AppServerBaseApiRet) data;
                if (success && ret != null) {
                    if (ret.code == 0 && ret.data != null) {
                        onGetUser(ret.data);
                    }
                    resultCallback.onResult(ret.code, ret.message, ret.data);
                } else {
                    resultCallback.onResult(-1, errMsg, null);
                }
            }
        });
    }

    @SuppressWarnings("all")
    public void registerLoginByCode(LifecycleOwner owner,
                                    @NonNull String phone,
                                    @NonNull String code,
                                    @NonNull final INewReqRetCallback<User> resultCallback) {
        // Sign-in by phone and code without a password. On code 0 ret.data is installed as is,
        // even if null, which then acts like a logout.
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        bodyBuilder.add("phone", phone);
        bodyBuilder.add("code", code);
        BaseApi.handleObservable(owner, getApiService().registerLoginByCode(bodyBuilder.build()), new BaseApi.IObserverCallback() {

            @Override
            public void onResult(boolean success, String errMsg, Object data) {
                AppServerBaseApiRet<User> ret = (AppServerBaseApiRet) data;
                if (!success) {
                    resultCallback.onResult(-1, errMsg, null);
                } else {
                    if (ret.code == 0) {
                        onGetUser(ret.data);
                    }
                    resultCallback.onResult(ret.code, ret.message, ret.data);
                }
            }
        });
    }

    public void modifyPassword(LifecycleOwner owner,
                               @NonNull String phone,
                               @NonNull String password,
                               @NonNull String code,
                               final INewReqRetCallback<Boolean> resultCallback) {
        // Sends the session fields together with phone, new password and code. The stored user is
        // never changed, whatever the outcome.
        FormBody.Builder bodyBuilder = bodyBuilderWithCommonParam();
        bodyBuilder.add("phone", phone);
        bodyBuilder.add("password", password);
        bodyBuilder.add("code", code);
        BaseApi.handleObservable(owner, getApiService().modifyPassword(bodyBuilder.build()),
                new BaseApi.IObserverCallback() {
                    @SuppressWarnings("all")
                    @Override
                    public void onResult(boolean success, String errMsg, Object data) {
                        AppServerBaseApiRet<Void> ret = (AppServerBaseApiRet) data;
                        if (resultCallback != null) {
                            int code;
                            String retMsg;
                            Boolean result;
                            if (!success) {
                                code = -1;
                                retMsg = errMsg;
                                result = false;
                            } else {
                                code = ret.code;
                                retMsg = ret.message;
                                result = ret.code == 0;
                            }
                            resultCallback.onResult(code, retMsg, result);
                        }
                    }
                });
    }


    public void modifyPhone(LifecycleOwner owner, @NonNull String phone,
                            @NonNull String code,
                            final INewReqRetCallback<Boolean> resultCallback) {
        // Only the server is updated. The locally stored user keeps its old data until something
        // such as getUserInfo installs a fresh copy.
        FormBody.Builder bodyBuilder = bodyBuilderWithCommonParam();
        bodyBuilder.add("phone", phone);
        bodyBuilder.add("code", code);
        BaseApi.handleObservable(owner, getApiService().modifyPhone(bodyBuilder.build()),
                new BaseApi.IObserverCallback() {
                    @SuppressWarnings("all")
                    @Override
                    public void onResult(boolean success, String errMsg, Object data) {
                        AppServerBaseApiRet<Void> ret = (AppServerBaseApiRet) data;
                        if (resultCallback != null) {
                            int code;
                            String retMsg;
                            Boolean result;
                            if (!success) {
                                code = -1;
                                retMsg = errMsg;
                                result = false;
                            } else {
                                code = ret.code;
                                retMsg = ret.message;
                                result = ret.code == 0;
                            }
                            resultCallback.onResult(code, retMsg, result);
                        }
                    }
                });

    }

    public void checkVerifyCode(LifecycleOwner owner, @NonNull String phone,
                                @NonNull String code,
                                final INewReqRetCallback<Boolean> resultCallback) {
        // No session fields are sent, so this works while logged out. It checks a code without
        // changing any local state.
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        bodyBuilder.add("phone", phone);
        bodyBuilder.add("code", code);
        BaseApi.handleObservable(owner, getApiService().checkVerifyCode(bodyBuilder.build()),
                new BaseApi.IObserverCallback() {
                    @SuppressWarnings("all")
                    @Override
                    public void onResult(boolean success, String errMsg, Object data) {
                        AppServerBaseApiRet<Void> ret = (AppServerBaseApiRet) data;
                        if (resultCallback != null) {
                            int code;
                            String retMsg;
                            Boolean result;
                            if (!success) {
                                code = -1;
                                retMsg = errMsg;
                                result = false;
                            } else {
                                code = ret.code;
                                retMsg = ret.message;
                                result = ret.code == 0;
                            }
                            resultCallback.onResult(code, retMsg, result);
                        }
                    }
                });
    }


    /**
     * Asks the server to issue a code for the phone. Only the code-0 outcome is reported, and no
     * local state changes.
     */
    public void getVerifyCode(LifecycleOwner owner, @NonNull String phone, final INewReqRetCallback<Boolean> resultCallback) {
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        bodyBuilder.add("phone", phone);
        BaseApi.handleObservable(owner, getApiService().getVerifyCode(bodyBuilder.build()),
                new BaseApi.IObserverCallback() {
                    @SuppressWarnings("all")
                    @Override
                    public void onResult(boolean success, String errMsg, Object data) {
                        AppServerBaseApiRet<Void> ret = (AppServerBaseApiRet) data;
                        if (resultCallback != null) {
                            int code;
                            String retMsg;
                            Boolean result;
                            if (!success) {
                                code = -1;
                                retMsg = errMsg;
                                result = false;
                            } else {
                                code = ret.code;
                                retMsg = ret.message;
                                result = ret.code == 0;
                            }
                            resultCallback.onResult(code, retMsg, result);
                        }
                    }
                });
    }

    /**
     * Refreshes the stored user from the server with the session fields.
     */
    public void getUserInfo(LifecycleOwner owner, final INewReqRetCallback<User> resultCallback) {
        FormBody.Builder bodyBuilder = bodyBuilderWithCommonParam();
        BaseApi.handleObservable(owner, getApiService().getUserInfo(bodyBuilder.build()), new BaseApi.IObserverCallback() {
            @SuppressWarnings("all")
            @Override
            public void onResult(boolean success, String errMsg, Object data) {
                AppServerBaseApiRet<User> ret = (AppServerBaseApiRet) data;

                if (!success) {
                    if (resultCallback != null) {
                        resultCallback.onResult(-1, errMsg, null);
                    }
                } else {
                    // Code 0 replaces the stored user with the reply. Any other server code calls
                    // onGetUser(null), which clears and persists an empty login and notifies null,
                    // so a rejected token logs the user out locally. A transport failure leaves
                    // the stored user as it was.
                    if (ret.code == 0) {
                        onGetUser(ret.data);
                    } else {
                        onGetUser(null);
                    }

                    if (resultCallback != null) {
                        resultCallback.onResult(ret.code, ret.message, ret.data);
                    }
                }
            }
        });
    }

    /**
     * Duplicates, judged by equals, are ignored, so adding the same listener twice notifies it
     * only once.
     */
    public void addListener(UserListener userListener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        if (!listeners.contains(userListener)) {
            listeners.add(userListener);
        }
    }

    /**
     * Safe to call before any listener was added, or for a listener that was never added.
     */
    public void removeListener(UserListener userListener) {
        if (listeners == null) {
            return;
        }
        if (listeners.contains(userListener)) {
            listeners.remove(userListener);
        }
    }

    /**
     * Receives the newly installed user after login, registration by code, profile update and
     * refresh. It receives null after logout, account deletion or a rejected refresh.
     */
    public interface UserListener {
        void onGetUser(User user);
    }
}

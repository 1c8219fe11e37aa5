/*
 * Keeps the logged-in user's profile and credentials in three places: a static in-memory
 * `UserInfo`, `AppSettings`, and SharedPreferences keys written through `SpUtils`. Reads try
 * memory first, then `AppSettings`, then `SpUtils`. Writes update all of them and also push the
 * user to `UserManager`. The two fetch methods look up the stored phone, request the profile, and
 * on code "200" refresh every store, then notify the callback and optionally post a `MsgEvent`.
 * `clearUser` empties the credentials and profile. Access goes through a lazily created singleton,
 * but the cached user is static, so every instance and the static `clearUser` share it.
 */
package com.cyravan.suncarshop.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.cyravan.common.bean.MsgEvent;
import com.cyravan.common.utils.SpUtils;
import com.cyravan.common.utils.mmkvlibrary.BaseParcelable;
import com.cyravan.netlib.http.bean.NetworkBean;
import com.cyravan.netlib.http.utils.JsonUtils;
import com.cyravan.suncarshop.App;
import com.cyravan.suncarshop.bean.BaseForm;
import com.cyravan.suncarshop.bean.UserInfo;

import app.api.RequestHelper;
import callback.RequestCallback;
import io.reactivex.disposables.CompositeDisposable;
import app.net.BaseAccount;
import org.greenrobot.eventbus.EventBus;

/**
 * 登录用户信息工具
 */
public class UserUtils {

    public static final String TAG = "UserUtils";

    /**
     * `volatile` makes double-checked locking in `getInstance` publish a fully built instance to
     * other threads.
     */
    private static volatile UserUtils instance;

    /**
     * Null means "not loaded yet"; `getUserInfo` fills it lazily, and `clearUser` resets it to
     * force a reload.
     */
    private static UserInfo currentUser;

    public static UserUtils getInstance() {
        if (instance == null) {
            synchronized (UserUtils.class) {
                if (instance == null) {
                    instance = new UserUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Never returns null. It tries memory, then the `AppSettings` parcelable, then the JSON under
     * "user_info". If all are empty, it returns a new blank `UserInfo` that is not kept, so the
     * next call searches the stores again.
     */
    public UserInfo getUserInfo() {
        if (currentUser == null) {
            BaseParcelable cacheUserInfo =
                    AppSettings.INSTANCE.getUserInfo();
            Object obj=null;
            if (cacheUserInfo!=null&&cacheUserInfo.getValue()!=null){
                obj =cacheUserInfo.getValue();
            }
            if (null!=obj){
               currentUser=(UserInfo)obj;
            }
            if (currentUser == null) {
                // Fallback for when `AppSettings` holds no usable value: the JSON that
                // `saveUserInfo` and the fetch methods write under "user_info".
                String userInfo =
                        SpUtils.getString2(App.Companion.getInstance(),
                                "user_info", "");
                currentUser = JsonUtils.fromJson(userInfo, UserInfo.class);
            }
            if (currentUser != null) {
                return currentUser;
            }
            return new UserInfo();
        }
        return currentUser;
    }

    /**
     * `onSuccess` receives the newly parsed user; `onFailure` covers non-success codes and request
     * errors.
     */
    public interface UserInfoCallback {
        void onSuccess(UserInfo userInfo);

        void onFailure();
    }

    /**
     * Phone comes from `AppSettings`, else from `SpUtils`. With no phone at all, the method
     * returns without a request and without calling the callback.
     */
    public void fetchUserInfo(boolean sendRefreshEvent,
                                      final UserInfoCallback callback) {
        String userPhone = "";
        try {
            userPhone = AppSettings.INSTANCE.getPhone();
        } catch (Exception e) {
            // A failing `AppSettings` read is only logged, and the phone then falls back to
            // `SpUtils`.
            LogUtils.eTag("HeaderUtils", "err = " + e.getMessage());
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(userPhone)) {
            userPhone = SpUtils.getString2(App.Companion.getInstance(),
                    "user_phone", "");
        }
        if (TextUtils.isEmpty(userPhone)) {
            return;
        }
        RequestHelper.getUserInfo(false,new BaseForm()
                .addParam("phone", userPhone).toJson(), new RequestCallback() {
            @Override
            public void onStart(int lastId, boolean isCache) {

            }

            @Override
            public void onSuccess(Object any, int lastId, boolean isCache) {
                // Results that are not a `NetworkBean` are ignored, and no callback fires for
                // them.
                if (any instanceof NetworkBean) {
                    // The code checked below is that of the converted bean returned by
                    // `BaseAccount.toUserBean`, not of the raw response.
                    NetworkBean networkBean = BaseAccount.toUserBean((NetworkBean) any);
                    if ("200".equals(networkBean.getCode())) {
                        String data = networkBean.getData();
                        LogUtils.dTag(TAG, "getUserInfoAsync  data = " + data);
                        try {
                            // If parsing throws, a blank `UserInfo` is stored instead, and the
                            // steps below still run and report success with it.
                            currentUser = JsonUtils.fromJson(data,
                                    UserInfo.class);
                        } catch (Exception e) {
                            LogUtils.dTag(TAG, "getUserInfoAsync err = " + e.getMessage());
                            e.printStackTrace();
                            currentUser = new UserInfo();
                        }
                        // Same store updates as `saveUserInfo`, except that `SpUtils` keeps the
                        // raw server data string rather than re-serialized JSON.
                        UserManager.INSTANCE.updateAgent(currentUser);
                        AppSettings.INSTANCE.setUserInfo(new BaseParcelable(currentUser));

                        SpUtils.putString(App.Companion.getInstance(), "user_info", data);
                        if (null != callback) {
                            callback.onSuccess(currentUser);
                        }
                        // The `MsgEvent` with 1 is posted only on request; `refreshUserInfo` asks
                        // for it.
                        if (sendRefreshEvent) {
                            EventBus.getDefault().post(new MsgEvent<Integer>(1));
                        }
                    } else {
                        // Any non-"200" code calls `onFailure` and also posts a `MsgEvent` with
                        // 100, the same event the error path posts.
                        if (callback != null) {
                            callback.onFailure();
                        }
                        EventBus.getDefault().post(
                                new MsgEvent<Integer>(100));
                    }
                }
            }

            @Override
            public void onError(Throwable e, int lastId, boolean isCache) {
                // Request errors always post the 100 event and show the message as a long toast,
                // then call `onFailure` if a callback was given.
                EventBus.getDefault().post(
                        new MsgEvent<Integer>(100));
                if (e != null) {
                    ToastUtils.showLong(e.getMessage());
                }
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onFinish(int lastId, boolean isCache) {

            }
        });
    }

    /**
     * 获取用户信息2
     */
    public void fetchUserInfoWithDisposable(boolean sendRefreshEvent, CompositeDisposable disposable,
                                            final UserInfoCallback callback) {
        // Same flow as fetchUserInfo, with the request tied to the given disposable. A 401 ends the
        // session (login, user cleared), and other failures post no MsgEvent 100. A missing phone again returns without
        // calling the callback.
        String userPhone = "";
        try {
            userPhone = AppSettings.INSTANCE.getPhone();
        } catch (Exception e) {
            LogUtils.eTag("HeaderUtils", "err = " + e.getMessage());
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(userPhone)) {
            userPhone = SpUtils.getString2(App.Companion.getInstance(),
                    "user_phone", "");
        }
        if (TextUtils.isEmpty(userPhone)) {
            return;
        }

        RequestHelper.getUserInfoWithDisposable(
                false,new BaseForm().
                        addParam("phone", userPhone).toJson(), disposable, new RequestCallback() {
            @Override
            public void onStart(int lastId, boolean isCache) {

            }

            @Override
            public void onSuccess(Object any, int lastId, boolean isCache) {
                if (any instanceof NetworkBean) {
                    NetworkBean networkBean =  BaseAccount.toUserBean((NetworkBean) any);
                    if ("200".equals(networkBean.getCode())) {
                        String data = networkBean.getData();
                        LogUtils.dTag(TAG, "getUserInfoAsync  data = " + data);
                        try {
                            currentUser = JsonUtils.fromJson(data,
                                    UserInfo.class);
                        } catch (Exception e) {
                            LogUtils.dTag(TAG, "getUserInfoAsync err = " + e.getMessage());
                            e.printStackTrace();
                            currentUser = new UserInfo();
                        }
                        UserManager.INSTANCE.updateAgent(currentUser);
                        AppSettings.INSTANCE.setUserInfo(new BaseParcelable(currentUser));

                        SpUtils.putString(App.Companion.getInstance(), "user_info", data);
                        if (null != callback) {
                            callback.onSuccess(currentUser);
                        }
                        if (sendRefreshEvent) {
                            EventBus.getDefault().post(new MsgEvent<Integer>(1));
                        }
                    } else if (networkBean.getCode().equals("401")) {//用户身份验证失败，去登录
                        App.Companion.toLogin();
                        clearUser();
                    } else {
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }
                }
            }

            // Errors here show a toast and call `onFailure`, but post no `MsgEvent`, unlike
            // `fetchUserInfo`.
            @Override
            public void onError(Throwable e, int lastId, boolean isCache) {
                if (e != null) {
                    ToastUtils.showLong(e.getMessage());
                }
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onFinish(int lastId, boolean isCache) {

            }



        });
    }

    /**
     * 校验用户是否登录
     *
     * @return 已登录返回true，否则返回false
     */
    public boolean isLoggedIn() {
        // Logged in means both a token and a phone are non-empty, each read from `AppSettings`
        // and, if empty there, from `SpUtils`.
        String token = AppSettings.INSTANCE.getToken();
        String phone = AppSettings.INSTANCE.getPhone();
        if (TextUtils.isEmpty(token)) {
            token = SpUtils.getString2(App.Companion.getInstance(),
                    "user_token", "");
        }
        if (TextUtils.isEmpty(phone)) {
            phone = SpUtils.getString2(App.Companion.getInstance(),
                    "user_phone", "");
        }
        return !TextUtils.isEmpty(token) && !TextUtils.isEmpty(phone);
    }

    /**
     * 如果用户未登录则去登录并返回false
     */
    public boolean requireLogin() {
        // Besides returning false, starts the login flow, so callers only need to stop their own
        // action.
        if (!isLoggedIn()) {
            App.Companion.toLogin();
            return false;
        }
        return true;
    }

    /**
     * 获取是否已实名认证
     *
     */
    public boolean isCertified() {
        // Certified only when the status equals 3. `getUserInfo` never returns null, so a missing
        // user gives the blank object's status.
        return getInstance().getUserInfo() != null && 3 == getInstance().getUserInfo().getCertificateStatus();
    }

    /**
     * Writes the given user to memory, `UserManager`, `AppSettings` and the "user_info" JSON, the
     * same stores that `getUserInfo` reads.
     */
    public void saveUserInfo(UserInfo info) {
        currentUser = info;
        UserManager.INSTANCE.updateAgent(currentUser);
        AppSettings.INSTANCE.setUserInfo(new BaseParcelable(info));
        SpUtils.putString(App.Companion.getInstance(),
                "user_info", JsonUtils.toJson(currentUser));
    }

    /**
     * Stores token, phone and id in both `SpUtils` and `AppSettings`. The phone is also kept under
     * "local_user_phone", which `clearUser` leaves in place. The profile is not touched here.
     */
    public void saveLoginInfo(String phone, String userToken, String userId) {
        SpUtils.putString(App.Companion.getInstance(), "user_token", userToken);
        AppSettings.INSTANCE.setToken(userToken);
        SpUtils.putString(App.Companion.getInstance(), "user_phone", phone);
        SpUtils.putString(App.Companion.getInstance(), "local_user_phone", phone);
        AppSettings.INSTANCE.setPhone(phone);
        SpUtils.putString(App.Companion.getInstance(), "user_id", userId);
        AppSettings.INSTANCE.setUserId(userId);
    }

    /**
     * Static so the 401 paths can call it. It blanks or removes the token, phone and id in both
     * stores, removes "store_city_select", and blanks "user_info". `AppSettings` gets a blank
     * `UserInfo` rather than having the entry removed.
     */
    public static void clearUser() {
        SpUtils.putString(App.Companion.getInstance(), "user_token", "");
        AppSettings.INSTANCE.removeKey("user_token");

        SpUtils.putString(App.Companion.getInstance(), "user_phone", "");
        AppSettings.INSTANCE.removeKey("user_phone");

        SpUtils.putString(App.Companion.getInstance(), "user_id", "");
        AppSettings.INSTANCE.removeKey("user_id");

        AppSettings.INSTANCE.removeKey("store_city_select");

        SpUtils.putString(App.Companion.getInstance(), "user_info", "");
        UserInfo userInfo = new UserInfo();
        AppSettings.INSTANCE.setUserInfo(new BaseParcelable(userInfo));


        // Resetting the static cache makes the next `getUserInfo` read the stores again;
        // `UserManager` and `CityShopStore` also drop their agent data.
        currentUser = null;
        UserManager.INSTANCE.updateAgent(currentUser);
        CityShopStore.INSTANCE.setAgentInfo(null);
    }

    /**
     * 刷新用户信息
     */
    public void refreshUserInfo() {
        // Fetches with no callback and asks for the `MsgEvent` with 1 on success.
        fetchUserInfo( true,null);
    }

    /**
     * 检查登录状态
     *
     * @return 已登录返回true，否则返回false
     */
    public boolean checkLogin() {
        return isLoggedIn();
    }

}

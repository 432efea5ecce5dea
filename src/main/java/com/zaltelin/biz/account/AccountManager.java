/*
 * Keeps the app's sign-in state in one lazily created instance. Construction loads saved tokens
 * and profile data from the auth_info JSON file into ConfigManager and LoginSession, or clears and
 * saves auth data if nothing is stored, and then registers a connectivity receiver. Network
 * changes and refreshAccountState move AccountState.state between LOGGED_IN, GUEST and
 * DEFAULT_STATE through switchAccount, setGuestState and logout. lastUserId holds the user from
 * the last switch or logout, so an account change is signalled only when the id differs.
 */
package com.zaltelin.biz.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.app.account.sdk.LoginSdk;
import com.app.account.state.AccountState;
import com.io.base.util.IoUtils;
import app.account.session.ApiConfig;
import app.login.session.ConfigManager;
import app.login.session.LoginSession;
import app.auth2.LoginBO;
import app.util2.AppUtils;
import com.sdk.bind.state.SdkState;
import app.storage.JsonFileStore;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class AccountManager {
    public static AccountManager instance;
    public ConnectivityManager connectivityManager;
    public NetworkChangeReceive networkReceiver;
    public String lastUserId;
    /**
     * Starts at 2, meaning connected, so the first broadcast that finds a connection does not
     * count as a change.
     */
    public AtomicInteger networkState = new AtomicInteger(2);

    /**
     * Double-checked creation: the class lock is taken only while instance is null, and the inner
     * check stops two threads from both constructing it.
     */
    public static AccountManager getInstance() {
        if (null == instance) {
            synchronized (AccountManager.class) {
                if (null == instance) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }

    public AccountManager() {
        JsonFileStore fileStore = JsonFileStore.of(ApiConfig.getInstance().appContext.getFilesDir());
        // For missing keys optString gives an empty string and optLong gives 0, so absent entries
        // leave fields empty rather than null.
        JSONObject result = fileStore.read("auth_info");
        if (null != result) {
            ConfigManager.getInstance().setAccessToken(result.optString("uu_access_token"));
            ConfigManager.getInstance().refreshToken = result.optString("uu_refresh_token");
            ConfigManager.getInstance().expireTime = result.optLong("uu_token_expiresin");
            ConfigManager.getInstance().mobile = result.optString("mobile");
            ConfigManager.getInstance().userId = result.optString("uu_userid");
            ConfigManager.getInstance().sex = result.optString("user_sex");
            ConfigManager.getInstance().nickname = result.optString("user_nickname");
            ConfigManager.getInstance().gravatar = result.optString("user_gravatar");

            // LoginSession.refreshToken receives the stored access token and deviceId receives the
            // stored refresh token, the same layout that updateTokens writes.
            LoginSession.getInstance().refreshToken = result.optString("ht_access_token");
            LoginSession.getInstance().setDeviceId(result.optString("ht_refresh_token"));

            LoginSession.getInstance().accessToken = result.optString("ht_userid");
            LoginSession.getInstance().expireTime = result.optLong("ht_token_expiresin");
        } else {
            // 清空存储
            AppUtils.clearAuthInfo();
            AppUtils.saveAuthInfo();
        }

        connectivityManager = (ConnectivityManager) ApiConfig.getInstance().appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkChangeReceive();
        // Registered on the application context; unregisterNetworkReceiver is the only place that
        // removes it.
        ApiConfig.getInstance().appContext.registerReceiver(networkReceiver, intentFilter);
    }

    public void updateTokens(LoginBO loginBO) {
        LoginSession.getInstance().deviceId = loginBO.getRefreshToken();
        LoginSession.getInstance().refreshToken = loginBO.getAccessToken();
    }

    public void switchAccount() {
        String userId = ConfigManager.getInstance().userId;
        // Set before the try, so the state stays LOGGED_IN even if a notification or the remote
        // refresh throws.
        AccountState.state = AccountState.LOGGED_IN;

        try {
            // Example: with lastUserId "a" and userId "b", ("a", "b") is signalled and the SDK
            // binding may be refreshed; a second call with "b" skips both and only reports the
            // state.
            if (!userId.equals(lastUserId)) {
                notifyAccountChanged(lastUserId, userId);

                if (IoUtils.isSdkAvailable() && SdkState.getInstance().enabled) {
                    // Refreshes remotely only when no bind token is held, or when it differs from
                    // LoginSession.refreshToken, which holds the current access token.
                    if (TextUtils.isEmpty(SdkState.getInstance().bindToken)
                            || !SdkState.getInstance().bindToken.equals(LoginSession.getInstance().refreshToken)) {
                        new LoginSdk().refreshRemote();
                    }
                }
            }
            notifyStateChanged(userId, AccountState.state);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even on failure, so the next call compares against this user.
            lastUserId = userId;
        }
    }

    public void logout() {
        try {
            // With an active SDK binding the remote logout is used; otherwise stored auth data is
            // cleared and saved locally.
            if (IoUtils.isSdkAvailable() && SdkState.getInstance().enabled && !TextUtils.isEmpty(SdkState.getInstance().bindToken)) {
                new LoginSdk().logoutRemote();
            } else {
                AppUtils.clearAuthInfo();
                AppUtils.saveAuthInfo();
            }
            AccountState.state = AccountState.DEFAULT_STATE;
            // Signals unless lastUserId is exactly the empty string: "u1" gives ("u1", ""), null
            // gives (null, ""), and a repeat logout skips it because finally set it to "".
            if (lastUserId == null || !"".equals(lastUserId)) {
                notifyAccountChanged(lastUserId, "");
            }
            notifyStateChanged("", AccountState.state);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lastUserId = "";
        }
    }

    public void logoutLocal() {
        try {
            AppUtils.clearAuthInfo();
            AppUtils.saveAuthInfo();
            AccountState.state = AccountState.DEFAULT_STATE;
            if (lastUserId == null || !"".equals(lastUserId)) {
                notifyAccountChanged(lastUserId, "");
            }
            notifyStateChanged("", AccountState.state);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lastUserId = "";
        }
    }

    public final void notifyStateChanged(String userId, int state) {
        // Takes the class lock and returns; no listener is called here.
        synchronized (AccountManager.class) {
            // do nothing
        }
    }

    public final void notifyAccountChanged(String oldId, String curId) {
        synchronized (AccountManager.class) {
            // do nothing
        }
    }

    // 0：无网络，2：有数据链接或wifi
    public int getNetworkType() {
        // Each lookup has its own try, so a failure on the mobile query still lets Wi-Fi be
        // checked; a failed lookup leaves null, which counts as disconnected.
        NetworkInfo mobInfo = null;
        try {
            mobInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        NetworkInfo wifiInfo = null;
        try {
            wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 有数据链接或者wifi就认为网络没问题
        int type = 0;
        if (null != mobInfo && mobInfo.isConnected()) {
            // 网络是可用的
            type = 2;
        }
        if (null != wifiInfo && wifiInfo.isConnected()) {
            type = 2;
        }
        return type;
    }

    public boolean isStateChanged() {
        // True for both LOGGED_IN and GUEST.
        return AccountState.state != AccountState.DEFAULT_STATE;
    }

    public void unregisterNetworkReceiver() {
        try {
            if (null != networkReceiver) {
                ApiConfig.getInstance().appContext.unregisterReceiver(networkReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refreshAccountState() {
        // Needs both the refresh token kept in deviceId and the user id; without them the user is
        // logged out, which may contact the SDK.
        if (AppUtils.isValidText(LoginSession.getInstance().deviceId) && AppUtils.isValidText(ConfigManager.getInstance().userId)) {
            int type = getNetworkType();
            if (2 == type) {
                switchAccount();
            } else {
                setGuestState();
            }
        } else {
            logout();
        }
    }

    public class NetworkChangeReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                final int type = getNetworkType();
                // getAndSet stores the new type and returns the old one atomically, so only a real
                // change gets through; for example, stored 2 with no network gives type 0, and a
                // signed-in account becomes GUEST.
                if (networkState.getAndSet(type) != type) {
                    if (AccountState.DEFAULT_STATE != AccountState.state) {
                        if (2 == type) {
                            switchAccount();
                        } else if (0 == type) {
                            setGuestState();
                        }
                    }
                }
            }
        }
    }

    /**
     * Leaves lastUserId unchanged, so a later switchAccount for the same user reports only the
     * state and not an account change.
     */
    public void setGuestState() {
        try {
            AccountState.state = AccountState.GUEST;
            notifyStateChanged(ConfigManager.getInstance().userId, AccountState.state);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

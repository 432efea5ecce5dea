package com.zaltelin.ui.passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.account.state.AccountState;
import com.rallenex.biz_apollo.db.ApolloSessionManager;
import com.zaltelin.AppDriver;
import com.zaltelin.R;
import com.zaltelin.biz.account.AccountManager;
import com.zaltelin.ui.JSWebViewActivity;
import com.zaltelin.ui.MainActivity;
import com.zaltelin.ui.wallet.UploadIdentityPicActivity;
import com.zaltelin.ui.web.JSWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import app.car.api.CarApi;
import app.common.net.api.user.UserInfoApi;
import app.dialog.UploadIdentityDialog;
import app.dialog2.ConfirmDialog;
import app.dialog2.LoginExpiredDialog;
import app.dialog2.SingleButtonDialog;
import app.login.session.ConfigManager;
import app.login.session.LoginSession;
import app.parking.model.BroadcastActions;
import app.permission.PermissionConstants;
import app.util2.AppUtils;
import network.http.IoUtils;
import platform.server.PlatformServer;

/**
 * Area 2, sign-in and session, against the local server: the user reaches the login screen
 * through a page's login gate (window.zaltelin.exec("startLogin")), passes the slider, asks for
 * the SMS code (the test reads it from the server, standing in for the phone) and logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    static final String MOBILE = "13800138000";

    PlatformServer server;
    final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startServer() throws IOException {
        // the sign-in and the database live in process-wide singletons: each test starts signed out
        ConfigManager.instance = null;
        LoginSession.instance = null;
        AccountManager.instance = null;
        ApolloSessionManager.instance = null;
        AccountState.state = AccountState.DEFAULT_STATE;
        server = new PlatformServer();
        server.start();
    }

    @After
    public void stopServer() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        server.stop();
    }

    /** Log in with phone and SMS code from the login gate. */
    @Test
    public void logsInWithPhoneAndSmsCode() throws Exception {
        List<Intent> logins = listen(BroadcastActions.loginAction);
        LoginActivity login = signIn();

        PlatformServer.Session session = server.sessions.get(0);
        assertEquals(session.accessToken, ConfigManager.getInstance().token);
        assertEquals(session.accessToken, LoginSession.getInstance().refreshToken);
        assertEquals(MOBILE, ConfigManager.getInstance().mobile);
        assertTrue(AccountManager.getInstance().isStateChanged());
        assertEquals(1, logins.size());
        assertTrue(login.isFinishing());
        // the session goes with later requests
        assertEquals(200, IoUtils.getApiClient().create(CarApi.class).listCarGroups().blockingFirst().code());
        // and the next login screen offers the number again
        assertEquals(MOBILE, open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class))
                .phoneInput.getText().toString());
    }

    /** A wrong SMS code: the app's message, and the user is not signed in. */
    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        LoginActivity login = requestCode();
        login.codeInput.setText(server.smsCode(MOBILE).equals("000000") ? "111111" : "000000");
        login.loginButton.performClick();

        waitUntil(() -> "你输入的验证码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(ConfigManager.getInstance().token);
        assertTrue(server.sessions.isEmpty());
    }

    /** Too many wrong codes in a row lock the mobile: the wait is shown, not the wrong-code toast. */
    @Test
    public void fifthWrongCodeShowsTheWait() throws Exception {
        LoginActivity login = requestCode();
        login.codeInput.setText(server.smsCode(MOBILE).equals("000000") ? "111111" : "000000");
        for (int i = 1; i < 5; i++) {
            ShadowToast.reset();
            login.loginButton.performClick();
            waitUntil(() -> "你输入的验证码不正确".equals(ShadowToast.getTextOfLatestToast()));
        }
        login.loginButton.performClick();

        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SingleButtonDialog);
        SingleButtonDialog dialog = (SingleButtonDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(login.getString(R.string.login_count_time, AppUtils.formatDuration(300)),
                dialog.contentView.getText().toString());
    }

    /** Log out from the Me tab's row and its confirm dialog ends the session here. */
    @Test
    public void logoutFromTheMeTabClearsTheSession() throws Exception {
        signIn();
        List<Intent> logouts = listen(BroadcastActions.logoutAction);
        MainActivity main = openMain();
        main.findViewById(R.id.me_radio_btn).performClick();
        assertEquals(View.VISIBLE, main.meLayout.binding.logoutLayout.getVisibility());

        main.meLayout.binding.logoutLayout.performClick();
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定退出帐号吗？", dialog.message);
        dialog.findViewById(R.id.sureBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AccountManager.getInstance().isStateChanged());
        assertNull(ConfigManager.getInstance().token);
        assertNull(LoginSession.getInstance().refreshToken);
        assertEquals(1, logouts.size());
        assertEquals(0, main.viewPager.getCurrentItem());
        assertEquals(View.GONE, main.meLayout.binding.logoutLayout.getVisibility());
        // the stored sign-in is cleared as well: a new start finds nobody signed in
        AccountManager.instance = null;
        ConfigManager.instance = null;
        AccountManager.getInstance();
        assertEquals("", ConfigManager.getInstance().token);
        assertEquals(403, AppUtils.createRetrofitClient().create(CarApi.class).listCarGroups().blockingFirst().code());
    }

    /** A session that the server no longer knows clears the sign-in and asks to log in again. */
    @Test
    public void revokedSessionShowsTheLoginExpiredDialog() throws Exception {
        signIn();
        // the page that asked for the login is still open
        server.revokeSessions(MOBILE);

        int code = IoUtils.getApiClient().create(UserInfoApi.class)
                .getUserInfo(AppUtils.buildSignedStringParams(null)).execute().code();

        assertEquals(403, code);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof LoginExpiredDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(ConfigManager.getInstance().token);
        assertFalse(AccountManager.getInstance().isStateChanged());
        // its button starts the app again from the launcher
        dialog.findViewById(R.id.sureBtn).performClick();
        Intent restart = shadowOf((Activity) LoginExpiredDialog.contextOf((LoginExpiredDialog) dialog)).getNextStartedActivity();
        assertEquals(Intent.CATEGORY_LAUNCHER, restart.getCategories().iterator().next());
    }

    /** An expired access token: the refresh token renews it and the request goes through. */
    @Test
    public void expiredAccessTokenIsRenewed() throws Exception {
        signIn();
        String old = ConfigManager.getInstance().token;
        server.expireAccessTokens(MOBILE);

        assertEquals(200, IoUtils.getApiClient().create(CarApi.class).listCarGroups().blockingFirst().code());
        assertFalse(old.equals(LoginSession.getInstance().refreshToken));
        assertEquals(server.sessions.get(0).accessToken, LoginSession.getInstance().refreshToken);
        assertTrue(AccountManager.getInstance().isStateChanged());
    }

    /**
     * The main screen, opened signed in, asks for the user's identity record and reminds a
     * verified user whose identity photos are missing; the reminder leads to the upload screen.
     */
    @Test
    public void mainScreenRefreshesTheProfileAndRemindsOfTheIdentityPhotos() throws Exception {
        signIn();
        PlatformServer.User user = server.users.get(MOBILE);
        user.realName = "张三";
        user.identityId = "110101199001011234";

        MainActivity main = openMain();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UploadIdentityDialog);
        AppDriver.dialogView(R.id.sureBtn).performClick();

        Intent upload = shadowOf(main).getNextStartedActivity();
        assertEquals(UploadIdentityPicActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals("张三", upload.getStringExtra("user_real_name"));
    }

    // ---- the user's way through the login screen

    LoginActivity signIn() throws Exception {
        LoginActivity login = requestCode();
        login.codeInput.setText(server.smsCode(MOBILE));
        assertTrue(login.loginButton.isEnabled());
        login.loginButton.performClick();
        waitUntil(login::isFinishing);
        return login;
    }

    /** From the login gate to the code sent: the 60 s countdown runs on the code button. */
    LoginActivity requestCode() throws Exception {
        JSWebViewActivity page = openPage();
        bridge(JSWebViewActivity.getWebView(page)).exec("startLogin", "{}");
        Intent intent = waitFor(() -> shadowOf(page).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        LoginActivity login = open(intent);

        // the slider page: the web view loads it from the server, it reports that it has loaded,
        // and the user's finger passes it
        ShadowWebView slider = shadowOf(login.authenWebView);
        assertTrue(get(slider.getLastLoadedUrl()).contains("onAliAuthenResult"));
        bridge(login.authenWebView).exec("onAliSliderLoadResult", "{\"code\":\"2\"}");
        waitUntil(() -> login.aliLoadingLayout.getVisibility() == View.GONE);
        bridge(login.authenWebView).exec("onAliAuthenResult", server.slide());
        waitUntil(() -> login.codeLayout.getVisibility() == View.VISIBLE);

        login.phoneInput.setText(MOBILE);
        login.getCodeButton.performClick();
        waitUntil(() -> login.serie != null && "60秒后重新获取".equals(login.getCodeButton.getText().toString()));
        assertFalse(login.getCodeButton.isEnabled());
        assertTrue(server.smsCode(MOBILE).matches("[0-9]{6}"));
        return login;
    }

    JSWebViewActivity openPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JSWebViewActivity.class);
        intent.putExtra("loadUrl", "https://h5.example/service");
        ActivityController<JSWebViewActivity> page = Robolectric.buildActivity(JSWebViewActivity.class, intent).setup();
        screens.add(page);
        return page.get();
    }

    /** The main screen, as after the first run: its permissions granted (see AppDriver.launch). */
    MainActivity openMain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionConstants.REQUIRED_PERMISSIONS);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        screens.add(main);
        return main.get();
    }

    LoginActivity open(Intent intent) {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        screens.add(login);
        return login.get();
    }

    static JSWebView.JavascriptBridge bridge(JSWebView webView) {
        return (JSWebView.JavascriptBridge) shadowOf(webView).getJavascriptInterface("zaltelin");
    }

    static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static List<Intent> listen(String action) {
        List<Intent> heard = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent);
            }
        }, new IntentFilter(action));
        return heard;
    }

    /** Requests answer on OkHttp's threads and post to the main thread: runs it until done. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        waitFor(() -> condition.getAsBoolean() ? Boolean.TRUE : null);
    }

    static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        // the first request of a run loads (and instruments) the HTTP stack: allow for that
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null) {
                return result;
            }
            Thread.sleep(10);
        }
        fail("timed out");
        return null;
    }
}

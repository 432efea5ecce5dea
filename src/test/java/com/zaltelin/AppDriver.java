package com.zaltelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import com.app.account.state.AccountState;
import com.rallenex.biz_apollo.db.ApolloSessionManager;
import com.zaltelin.biz.account.AccountManager;
import com.zaltelin.boot.BootActivity;
import com.zaltelin.ui.MainActivity;
import com.zaltelin.ui.passport.LoginActivity;
import com.zaltelin.ui.web.JSWebView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.login.session.ConfigManager;
import app.login.session.LoginSession;
import app.permission.PermissionConstants;
import app.prefs.UserAgreementPolicy;
import app.prefs.UserSettings;
import app.util.CommonUtils;
import platform.device.DeviceLocation;
import platform.server.PlatformServer;

/**
 * Test helper: drives the app as a user does, against the local server. start() in @Before and
 * stop() in @After; launch() opens the app from its launcher to MainActivity, signIn() goes through
 * the real login screen (slider, SMS code read from the server), next() opens the screen that the
 * previous one started.
 */
public class AppDriver {

    public static final String MOBILE = "13800138000";
    /** The fix that the device reports: Shenyang (city code 210100). */
    public static final String LOCATION = "41.80472,123.43435,210100,沈河区市府大路";

    public final PlatformServer server = new PlatformServer();
    public final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> screens = new ArrayList<>();

    public void start() throws IOException {
        reset();
        server.start();
        System.setProperty(DeviceLocation.SETTING, LOCATION);
    }

    /**
     * The sign-in and the settings live in process-wide singletons: each test starts as a new
     * install, and leaves none of its state to the tests that follow.
     */
    private static void reset() {
        ConfigManager.instance = null;
        LoginSession.instance = null;
        AccountManager.instance = null;
        ApolloSessionManager.instance = null;
        AccountState.state = AccountState.DEFAULT_STATE;
        UserAgreementPolicy.instance = null;
        UserSettings.instance = null;
        CommonUtils.sdkStarted = false;
        CommonUtils.dataReady = false;
        // the app keeps its one alert and its progress dialogs in static fields: a dialog of a
        // finished test's window can't be dismissed, and would keep the next test's from showing
        CommonUtils.contentDialog = null;
        CommonUtils.loadingDialog = null;
        CommonUtils.waitingDialog = null;
    }

    public void stop() throws ReflectiveOperationException {
        for (ActivityController<?> screen : screens) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the app
            }
        }
        server.stop();
        reset();
        System.clearProperty(DeviceLocation.SETTING);
        // androidx.startup and WorkManager keep their instances in static fields, which outlive
        // the test's application: the next test starts them as a new process does
        clear(AppInitializer.class, "sInstance");
        clear(WorkManagerImpl.class, "sDefaultInstance");
        clear(WorkManagerImpl.class, "sDelegatedInstance");
    }

    private static void clear(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * From the launcher, as the app starts after its first run (agreement accepted, permissions
     * granted): BootActivity starts the init work, then the main screen, Home tab first.
     */
    public MainActivity launch() throws Exception {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.zaltelin.androidx-startup");
        UserAgreementPolicy.getInstance().agreedVersion = "1.2.16";
        UserSettings.getInstance().showBootPic = 0;
        shadowOf(app).grantPermissions(PermissionConstants.REQUIRED_PERMISSIONS);
        BootActivity boot = open(BootActivity.class, app.getPackageManager().getLaunchIntentForPackage("com.zaltelin"));
        return next(boot, MainActivity.class);
    }

    /** launch(), then signs in from the Me tab's portrait (its login gate); Home tab shown again. */
    public MainActivity launchSignedIn() throws Exception {
        MainActivity main = launch();
        main.findViewById(R.id.me_radio_btn).performClick();
        main.meLayout.binding.portraitImage.performClick();
        signIn(main);
        main.findViewById(R.id.home_radio_btn).performClick();
        idle();
        return main;
    }

    /**
     * The login gate of gate opened the login screen: passes the slider, asks for the code, types
     * the code that the server sent to MOBILE and logs in; the login screen closes.
     */
    public LoginActivity signIn(Activity gate) throws Exception {
        LoginActivity login = next(gate, LoginActivity.class);
        // the slider page: the web view loads it from the server and reports that it has loaded
        HttpURLConnection page = (HttpURLConnection) new URL(shadowOf(login.authenWebView).getLastLoadedUrl()).openConnection();
        assertEquals(200, page.getResponseCode());
        page.getInputStream().close();
        bridge(login.authenWebView).exec("onAliSliderLoadResult", "{\"code\":\"2\"}");
        waitUntil(() -> login.aliLoadingLayout.getVisibility() == View.GONE);
        bridge(login.authenWebView).exec("onAliAuthenResult", server.slide());
        waitUntil(() -> login.codeLayout.getVisibility() == View.VISIBLE);
        login.phoneInput.setText(MOBILE);
        login.getCodeButton.performClick();
        waitUntil(() -> login.serie != null);
        login.codeInput.setText(server.smsCode(MOBILE));
        login.loginButton.performClick();
        waitUntil(login::isFinishing);
        return login;
    }

    public static JSWebView.JavascriptBridge bridge(JSWebView webView) {
        return (JSWebView.JavascriptBridge) shadowOf(webView).getJavascriptInterface("zaltelin");
    }

    /** Opens a screen with the intent given, as the system does: created, started, resumed. */
    public <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** A screen comes to the front again, as when the one above it closes: paused, then resumed. */
    public void resume(Activity screen) {
        for (ActivityController<?> controller : screens) {
            if (controller.get() == screen) {
                controller.pause().resume();
            }
        }
    }

    /** The screen that from started next (waiting for answers first), opened with its intent. */
    public <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        Intent intent = nextIntent(from);
        assertEquals(new ComponentName(app, type), intent.getComponent());
        return open(type, intent);
    }

    /** The intent of the screen that from started next, waiting for answers until there is one. */
    public Intent nextIntent(Activity from) throws InterruptedException {
        Intent intent = waitFor(() -> shadowOf(from).getNextStartedActivity());
        assertNotNull(intent);
        return intent;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Requests answer on OkHttp's threads and post to the main thread: runs it until done. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        waitFor(() -> condition.getAsBoolean() ? Boolean.TRUE : null);
    }

    public static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        // the first request of a run loads (and instruments) the HTTP stack: allow for that
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; ) {
            idle();
            T result = value.get();
            if (result != null) {
                return result;
            }
            Thread.sleep(10);
        }
        fail("timed out");
        return null;
    }
    /** Once a frame laid the screen out, whether the view has room on it. */
    public static boolean onScreen(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return view.getGlobalVisibleRect(new Rect());
    }

    /** The view of the showing dialog that has it (a progress dialog may show first): waits for it. */
    public static View dialogView(int id) throws InterruptedException {
        return waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        });
    }
}

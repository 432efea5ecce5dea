/*
 * Drives three demo screens under Robolectric through one AppDriver and its local platform server,
 * and reads their outcomes from a list that receives every Logger message. setUp starts the driver
 * before it registers the capturing adapter, and tearDown removes all adapters before it stops the
 * driver. The sign-in test steps through the slider page, the SMS code request and the login, then
 * compares the stored sessions with the server's. The other tests check a refusal toast, logged
 * month-card lists and a logged location fix.
 */
package com.zaltelin.ui.prototype;

import static com.zaltelin.AppDriver.MOBILE;
import static com.zaltelin.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.orhanobut.logger.LogAdapter;
import com.orhanobut.logger.Logger;
import com.zaltelin.AppDriver;
import com.zaltelin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.login.session.ConfigManager;
import app.login.session.LoginSession;
import app.permission.PermissionConstants;
import app.util2.AppUtils;
import platform.server.PlatformServer;

/**
 * The prototype screens, each opened by its intent. They tell their results in the log.
 */
@RunWith(RobolectricTestRunner.class)
public class PrototypeScreensTest {

    private final AppDriver driver = new AppDriver();
    /**
     * Copy-on-write, so waitUntil can read the list on the test thread while messages are appended
     * from any other thread.
     */
    private final List<String> log = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        driver.start();
        // Accepts every priority and tag and keeps only the message text, so the assertions match
        // on message bodies.
        Logger.addLogAdapter(new LogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return true;
            }

            @Override
            public void log(int priority, String tag, String message) {
                log.add(message);
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        // Logger's adapters are held statically, so without clearing them this test's list would
        // keep receiving later tests' messages.
        Logger.clearLogAdapters();
        driver.stop();
    }

    /** Signs in with the SMS code: the passport session and profile, then the platform's session. */
    @Test
    public void passportLoginKeepsBothSessions() throws Exception {
        DemoPassportActivity demo = driver.open(DemoPassportActivity.class, new Intent(driver.app, DemoPassportActivity.class));
        DemoPassportActivity.accountInputOf(demo).setText(MOBILE);
        // the slider page that the screen loads, passed; then the code asked for on the screen
        HttpURLConnection page = (HttpURLConnection) new URL(shadowOf(demo.sliderWebView).getLastLoadedUrl()).openConnection();
        assertEquals(200, page.getResponseCode());
        page.getInputStream().close();
        // Calls the page's script callback with the server's slide result, as the slider page
        // would; sliderResult is set only after this call.
        AppDriver.bridge(demo.sliderWebView).exec("onAliAuthenResult", driver.server.slide());
        waitUntil(() -> demo.sliderResult != null);
        demo.findViewById(R.id.demo_captcha_btn).performClick();
        waitUntil(() -> demo.captchaSerie != null);
        // captchaSerie is filled once the code request succeeds, and the code typed here is the
        // one the server issued for this mobile.
        demo.captchaInput.setText(driver.server.smsCode(MOBILE));
        demo.findViewById(R.id.demo_login_btn).performClick();

        // A device id in the session marks the end of sign-in, and the first session on the server
        // is the one compared below.
        waitUntil(() -> LoginSession.getInstance().deviceId != null);
        PlatformServer.Session session = driver.server.sessions.get(0);
        assertEquals(MOBILE, ConfigManager.getInstance().mobile);
        assertEquals(session.refreshToken, ConfigManager.getInstance().refreshToken);
        assertEquals(session.user.id, LoginSession.getInstance().accessToken);
        assertEquals(session.accessToken, LoginSession.getInstance().refreshToken);
        // The auth info file is written after the session, so the test polls for it instead of
        // checking it at once.
        waitUntil(() -> new File(driver.app.getFilesDir(), AppUtils.AUTH_INFO_FILE).exists());
    }

    /** A code asked for without the slider's check: the server's message. */
    @Test
    public void passportCaptchaWithoutTheSliderIsRefused() throws Exception {
        DemoPassportActivity demo = driver.open(DemoPassportActivity.class, new Intent(driver.app, DemoPassportActivity.class));
        demo.accountInput.setText(MOBILE);
        demo.findViewById(R.id.demo_captcha_btn).performClick();

        // Without the slider step the server refuses the code request, which shows as this toast,
        // and no serial is stored.
        waitUntil(() -> "滑动验证未通过，请重新验证".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, demo.captchaSerie);
    }

    /** The month cards of a lot, on opening and on refresh; an unknown lot's message on retry. */
    @Test
    public void apolloLoadsAndRefreshesTheLotsMonthCards() throws Exception {
        String lot = driver.server.home.lots.get(0).id;
        DemoApolloActivity demo = driver.open(DemoApolloActivity.class,
                new Intent(driver.app, DemoApolloActivity.class).putExtra("parkingId", lot));
        // Opening the screen logs one message, and the refresh click must log a second one before
        // the checks run.
        waitUntil(() -> log.size() == 1);
        demo.findViewById(R.id.demo_refresh_btn).performClick();
        waitUntil(() -> log.size() == 2);
        // the lot sells one month card
        assertTrue(log.get(0).matches("\\[[\\w.]+MonthCardInfo@\\w+]"));
        assertTrue(log.get(1).matches("\\[[\\w.]+MonthCardInfo@\\w+]"));

        // Lot "0" is unknown to the server, so the retry ends in a toast and logs nothing, which
        // keeps the count at two.
        demo.parkingId = "0";
        demo.findViewById(R.id.demo_retry_btn).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(2, log.size());
    }

    /** The location permission granted on asking: the fix is logged. */
    @Test
    public void locationIsLoggedOnceThePermissionIsGranted() throws Exception {
        DemoLocationActivity demo = driver.open(DemoLocationActivity.class, new Intent(driver.app, DemoLocationActivity.class));
        assertEquals(DemoLocationActivity.REQUEST_LOCATION, shadowOf(demo).getLastRequestedPermission().requestCode);

        shadowOf(driver.app).grantPermissions(PermissionConstants.LOCATION_PERMISSIONS);
        // Grants the permissions on the shadow app first, then delivers the callback by hand with
        // results of 0, Android's PERMISSION_GRANTED.
        demo.onRequestPermissionsResult(DemoLocationActivity.REQUEST_LOCATION, PermissionConstants.LOCATION_PERMISSIONS,
                new int[] {0, 0});
        waitUntil(() -> !log.isEmpty());
        assertTrue(log.get(0).contains("41.80472"));
    }
}

/*
 * Drives BootActivity under Robolectric from the manifest's launcher intent, or from a push link,
 * and checks where each path leads. The paths are the agreement dialog and its decline loop, the
 * permission request with code 2, the init workers that set the user id and push token before
 * MainActivity starts, the app-settings detour after a denial, the three-page guide, and the page
 * a push link opens. setUp gives each test a fresh install by starting the local server, creating
 * the androidx.startup provider and nulling the process-wide singletons, and tearDown clears the
 * static instances that androidx.startup and WorkManager keep.
 */
package com.zaltelin.boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.WorkManagerImpl;

import com.zaltelin.R;
import com.zaltelin.services.PushService;
import com.zaltelin.ui.JSWebViewActivity;
import com.zaltelin.ui.MainActivity;
import com.zaltelin.ui.ParkingMsgActivity;
import com.zaltelin.ui.web.WebViewActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import app.account.session.UserSession;
import app.dialog2.CustomContentDialog;
import app.dialog2.TipsDialog;
import app.permission.PermissionConstants;
import app.prefs.UserAgreementPolicy;
import app.prefs.UserSettings;
import app.util.CommonUtils;
import core.push.PushRegisterHandler;
import platform.server.PlatformServer;

/**
 * The launcher screen's agreement, permissions, first-run guide and push links,
 * each from the launcher intent as the system starts the app.
 */
@RunWith(RobolectricTestRunner.class)
public class BootActivityTest {

    private final PlatformServer server = new PlatformServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Started before any launch, because the push test reads back the reading and click
        // counters kept on the server.
        server.start();
        // the system creates the manifest's providers when the process starts: androidx.startup's
        // initializes WorkManager
        Robolectric.setupContentProvider(InitializationProvider.class, "com.zaltelin.androidx-startup");
        // A fresh install: the process-wide state that a previous test's run left behind goes.
        UserAgreementPolicy.instance = null;
        UserSettings.instance = null;
        CommonUtils.sdkStarted = false;
        CommonUtils.dataReady = false;
        // Cleared so that the asserts in the grant tests can only pass if this test's workers set
        // the user id and push token again.
        UserSession.getInstance().userId = null;
        PushRegisterHandler.token = null;
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // androidx.startup and WorkManager keep their instances in static fields, which outlive
        // the test's application: the next test starts them as a new process does
        clear(AppInitializer.class, "sInstance");
        // Both WorkManager statics are cleared, because either can hold an instance from the
        // former test's application.
        clear(WorkManagerImpl.class, "sDefaultInstance");
        clear(WorkManagerImpl.class, "sDelegatedInstance");
    }

    /**
     * Nulls a static field by reflection. The null receiver works only for static fields, and
     * getDeclaredField finds only fields the given class itself declares, throwing
     * NoSuchFieldException otherwise.
     */
    private static void clear(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * setup() runs create through resume, so any dialog or permission request the activity makes
     * on start is already there when this returns.
     */
    private static BootActivity launch(Intent intent) {
        return Robolectric.buildActivity(BootActivity.class, intent).setup().get();
    }

    private Intent launcher() {
        return app.getPackageManager().getLaunchIntentForPackage("com.zaltelin");
    }

    /**
     * Runs only what is due now on the paused main looper; delayed tasks stay queued until the
     * clock is advanced.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the activity starts one, while the init workers run on theirs. */
    private static Intent waitForStart(BootActivity activity) throws InterruptedException {
        ShadowActivity shadow = shadowOf(activity);
        // Up to 3000 rounds of 10 ms, about 30 seconds. The sleep gives the worker threads time,
        // and idle runs what they post to the main thread. peek leaves the intent queued; get then
        // takes it, or returns null on timeout, so the caller's getComponent throws.
        for (int i = 0; i < 3000 && shadow.peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        return shadow.getNextStartedActivity();
    }

    /**
     * Idling after the click lets the dismiss and whatever the handler posts finish before the
     * test asserts.
     */
    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    /**
     * Grants on the application's shadow so that later permission checks pass; the tests invoke
     * the activity's callback by hand, because Robolectric answers no request.
     */
    private void grantAll() {
        shadowOf(app).grantPermissions(PermissionConstants.REQUIRED_PERMISSIONS);
    }

    private static int[] results(int result) {
        int[] results = new int[PermissionConstants.REQUIRED_PERMISSIONS.length];
        java.util.Arrays.fill(results, result);
        return results;
    }

    @Test
    public void acceptingTheAgreementSavesItsVersionAndAsksForPermissions() {
        BootActivity activity = launch(launcher());
        CustomContentDialog dialog = (CustomContentDialog) ShadowDialog.getLatestDialog();
        assertEquals("温馨提示", dialog.title);

        click(dialog, R.id.sureBtn);

        assertFalse(dialog.isShowing());
        // Dropping the singleton makes getInstance build a new one, so the assert sees what was
        // stored, not the object the click changed in memory.
        UserAgreementPolicy.instance = null;
        assertEquals("1.2.16", UserAgreementPolicy.getInstance().agreedVersion);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Code 2 is the one the tests hand back to onRequestPermissionsResult, and the one the
        // settings screen is started with after a denial.
        assertEquals(2, request.requestCode);
        assertEquals(PermissionConstants.REQUIRED_PERMISSIONS.length, request.requestedPermissions.length);
    }

    @Test
    public void decliningTheAgreementBringsItBack() {
        BootActivity activity = launch(launcher());
        CustomContentDialog agreement = (CustomContentDialog) ShadowDialog.getLatestDialog();

        // Cancel swaps the agreement for a notice. Confirming the notice shows the agreement
        // again, with nothing saved and no permissions asked.
        click(agreement, R.id.cancelBtn);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("您需要同意之后才能继续使用", ((TextView) notice.findViewById(R.id.title)).getText().toString());
        assertFalse(agreement.isShowing());

        click(notice, R.id.sureBtn);
        assertTrue(agreement.isShowing());
        assertNull(UserAgreementPolicy.getInstance().agreedVersion);
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void grantedPermissionsStartTheInitWorkThenTheMainScreen() throws Exception {
        UserAgreementPolicy.getInstance().agreedVersion = "1.2.16";
        UserSettings.getInstance().showBootPic = 0;
        BootActivity activity = launch(launcher());
        assertNull(ShadowDialog.getLatestDialog());
        // the system's permission dialog opens; the user grants
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Drains any activity the launch already started, so that waitForStart below sees only the
        // start that follows the grant.
        shadowOf(activity).getNextStartedActivity();

        grantAll();
        activity.onRequestPermissionsResult(2, PermissionConstants.REQUIRED_PERMISSIONS, results(PackageManager.PERMISSION_GRANTED));
        idle();
        // Unlike the guide test, which grants before launching and leaves showBootPic as it is,
        // this path keeps the pager hidden.
        assertEquals(View.GONE, activity.viewPager.getVisibility());

        assertEquals(new ComponentName(app, MainActivity.class), waitForStart(activity).getComponent());
        assertEquals(new ComponentName(app, PushService.class), shadowOf(app).getNextStartedService().getComponent());
        assertTrue(activity.isFinishing());
        // the workers of the chain ran: the device's user id is set and the push channel registered
        assertNotNull(UserSession.getInstance().userId);
        assertNotNull(PushRegisterHandler.token);
    }

    /** A user id file that is no JSON leaves the device an id all the same, and the file as it is. */
    @Test
    public void aDamagedUserIdFileStillGivesTheDeviceAnId() throws Exception {
        // Mounted storage makes the external directory usable. The file gets a lone brace, which
        // is not valid JSON.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File userinfo = new File(Environment.getExternalStorageDirectory(), "zaltelin/user/userinfo");
        userinfo.getParentFile().mkdirs();
        Files.write(userinfo.toPath(), "{".getBytes());
        UserAgreementPolicy.getInstance().agreedVersion = "1.2.16";
        UserSettings.getInstance().showBootPic = 0;
        BootActivity activity = launch(launcher());
        shadowOf(activity).getNextStartedActivity();
        grantAll();
        activity.onRequestPermissionsResult(2, PermissionConstants.REQUIRED_PERMISSIONS, results(PackageManager.PERMISSION_GRANTED));
        idle();

        assertEquals(new ComponentName(app, MainActivity.class), waitForStart(activity).getComponent());
        assertNotNull(UserSession.getInstance().userId);
        // The device gets an id without the damaged file being rewritten: its bytes are still the
        // single brace.
        assertEquals("{", new String(Files.readAllBytes(userinfo.toPath())));
    }

    @Test
    public void deniedPermissionsLeadToTheAppSettings() {
        UserAgreementPolicy.getInstance().agreedVersion = "1.2.16";
        BootActivity activity = launch(launcher());

        activity.onRequestPermissionsResult(2, PermissionConstants.REQUIRED_PERMISSIONS, results(PackageManager.PERMISSION_DENIED));
        TipsDialog dialog = (TipsDialog) ShadowDialog.getLatestDialog();
        assertEquals("权限申请", dialog.title);
        click(dialog, R.id.sure_btn);

        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.getAction());
        // The settings screen is started for a result under the same code 2 as the permission
        // request.
        assertEquals(2, settings.requestCode);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void firstRunGuideEndsWithTheStartButton() throws Exception {
        UserAgreementPolicy.getInstance().agreedVersion = "1.2.16";
        grantAll();
        BootActivity activity = launch(launcher());
        idle();

        ViewPager pager = activity.viewPager;
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(View.VISIBLE, activity.indicator.getVisibility());
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        idle();
        // Pages are looked up by tag. findViewWithTag compares with equals, so the boxed 2 finds
        // the third page, the last of the three.
        View start = pager.findViewWithTag(2).findViewById(R.id.start_btn);
        assertTrue(start.isShown());
        // the init work ends while the guide is up: the push alarm is set, the guide stays
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // The scheduled alarm shows that the init work has ended. Waiting up to about 30 seconds
        // for it, then checking that nothing was started, proves the guide holds MainActivity back
        // until its button is pressed.
        for (int i = 0; i < 3000 && alarms.peekNextScheduledAlarm() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertNotNull(alarms.peekNextScheduledAlarm());
        assertNull(shadowOf(activity).peekNextStartedActivity());

        start.performClick();
        assertEquals(new ComponentName(app, MainActivity.class), shadowOf(activity).getNextStartedActivity().getComponent());
    }

    @Test
    public void pushLinkOpensThePageItsMessageTypeNames() throws InterruptedException {
        // the app runs already: a push click goes straight to its page
        CommonUtils.sdkStarted = true;
        CommonUtils.dataReady = true;

        // Each link's message_type picks the page. The news page gets loadUrl as an int extra and
        // the news id in loadRealUrl, while the campaign page gets action_info, percent-decoded,
        // as a string loadUrl.
        Intent news = open("zaltelin://com.xg.push/open?message_type=1&news_id=1");
        assertEquals(WebViewActivity.class.getName(), news.getComponent().getClassName());
        assertEquals(7, news.getIntExtra("loadUrl", 0));
        assertTrue(news.getStringExtra("loadRealUrl").endsWith("/#/content/1"));

        Intent campaign = open("zaltelin://com.oppo.push/open?message_type=2&activity_id=1&action=2"
                + "&action_info=https%3A%2F%2Fh5.example%2Fa");
        assertEquals(JSWebViewActivity.class.getName(), campaign.getComponent().getClassName());
        assertEquals("https://h5.example/a", campaign.getStringExtra("loadUrl"));

        Intent other = open("zaltelin://com.vivo.push/open?message_type=3");
        assertEquals(ParkingMsgActivity.class.getName(), other.getComponent().getClassName());

        // the reading and the click are counted on the server
        for (int i = 0; i < 3000 && (server.home.news.get(0).readings == 0 || server.home.campaigns.get(0).clicks == 0); i++) {
            Thread.sleep(10);
        }
        assertEquals(1, server.home.news.get(0).readings);
        assertEquals(1, server.home.campaigns.get(0).clicks);
    }

    /** Starts the launcher screen with a push click's link; returns the page it opens. */
    private Intent open(String link) {
        // finish() in onCreate: the system neither starts nor resumes it
        BootActivity activity = Robolectric.buildActivity(BootActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).create().get();
        assertTrue(activity.isFinishing());
        // Read from the application's shadow and consumed, so each open in a row returns its own
        // started intent.
        return shadowOf(app).getNextStartedActivity();
    }
}

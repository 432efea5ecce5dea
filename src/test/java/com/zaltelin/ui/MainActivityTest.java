package com.zaltelin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import com.tencent.bugly.beta.Beta;
import com.zaltelin.R;
import com.zaltelin.boot.BootActivity;
import com.zaltelin.services.PushService;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import app.dialog2.ConfirmDialog;
import app.util.CommonUtils;
import app.parking.model2.ParkingInfo;
import app.permission.PermissionConstants;
import app.prefs.UserAgreementPolicy;
import app.prefs.UserSettings;
import platform.device.DeviceLocation;
import platform.server.PlatformServer;

/**
 * The main screen and its three tabs: MainActivity, started from the launcher, against the local
 * server, with the device's location fix given by the zaltelin.location setting.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final PlatformServer server = new PlatformServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty(DeviceLocation.SETTING, "41.80472,123.43435,210100");
        shadowOf(app).grantPermissions(PermissionConstants.LOCATION);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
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

    /** Runs the main looper until the condition holds; answers arrive on the HTTP threads. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * From the launcher, as the app starts after its first run: the agreement was accepted and the
     * permissions granted, so BootActivity starts the init work and then the main screen.
     */
    private MainActivity launch() throws Exception {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.zaltelin.androidx-startup");
        UserAgreementPolicy.instance = null;
        UserSettings.instance = null;
        CommonUtils.sdkStarted = false;
        CommonUtils.dataReady = false;
        UserAgreementPolicy.getInstance().agreedVersion = "1.2.16";
        UserSettings.getInstance().showBootPic = 0;
        shadowOf(app).grantPermissions(PermissionConstants.REQUIRED_PERMISSIONS);
        BootActivity boot = Robolectric.buildActivity(BootActivity.class,
                app.getPackageManager().getLaunchIntentForPackage("com.zaltelin")).setup().get();
        waitFor(() -> shadowOf(boot).peekNextStartedActivity() != null);
        Intent main = shadowOf(boot).getNextStartedActivity();
        assertEquals(new ComponentName(app, MainActivity.class), main.getComponent());
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    @Test
    public void upgradeCheckRunsOnTheMainScreenAndShowsNothingWithoutAnUpgrade() throws Exception {
        // the init work arms Bugly's upgrade check for MainActivity
        MainActivity activity = launch();
        assertTrue(Beta.canShowUpgradeActs.contains(MainActivity.class));
        waitFor(() -> activity.homeLayout.binding.shopMoreTv.getText().length() > 0);
        // the upgrade service has no new version: no prompt, no other screen
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void locationSwitchedOffOffersTheLocationSettings() throws Exception {
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(false);
        MainActivity activity = launch();

        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.enable_location_tip), dialog.message);
        dialog.findViewById(R.id.sureBtn).performClick();

        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void backTwiceWithinThreeSecondsExits() throws Exception {
        MainActivity activity = launch();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次，退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
        assertEquals(new ComponentName(app, PushService.class), shadowOf(app).getNextStoppedService().getComponent());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void eachTabOpensWithWhatItShows() throws Exception {
        MainActivity activity = launch();

        // Home: the chosen city, the server's home-page news, the address of the fix
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertEquals("沈阳", activity.homeLayout.binding.moreTv.getText().toString());
        waitFor(() -> "路内停车收费时段调整".contentEquals(activity.homeLayout.binding.shopMoreTv.getText()));

        // the parking map: the lots around the fix, nearest first
        activity.findViewById(R.id.park_radio_btn).performClick();
        assertEquals(1, activity.viewPager.getCurrentItem());
        waitFor(() -> activity.parkingLayout.parkList.size() == 3);
        ParkingInfo nearest = activity.parkingLayout.parkList.get(0);
        assertEquals("市府广场停车场", nearest.getParkingName());
        assertEquals(3, activity.parkingLayout.markers.size());

        // Me: signed out, the user row asks to log in
        activity.findViewById(R.id.me_radio_btn).performClick();
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertEquals(activity.getString(R.string.me_click_to_login), activity.meLayout.binding.userNameText.getText().toString());
    }
}

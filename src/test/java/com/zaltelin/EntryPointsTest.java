package com.zaltelin;

import static com.zaltelin.AppDriver.idle;
import static com.zaltelin.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import com.zaltelin.provider.MxFileProvider;
import com.zaltelin.services.PushService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;

import core.push.PushRegisterHandler;
import lib.app.push.vendor.VendorPushClient;

/**
 * The entry points that are no screen, as the app starts them: the push service and
 * its alarm, the network receiver, the push channel of the device's maker, the file provider.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryPointsTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.start();
        VendorPushClient.connected = false;
        PushRegisterHandler.token = null;
        PushRegisterHandler.channel = null;
    }

    @After
    public void tearDown() throws Exception {
        driver.stop();
    }

    /** The alarm that the end of the init work sets starts the push service, which connects. */
    @Test
    public void theInitAlarmStartsThePushConnectionAndExitEndsIt() throws Exception {
        driver.launch();
        AlarmManager alarms = driver.app.getSystemService(AlarmManager.class);
        Intent start = shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(new ComponentName(driver.app, PushService.class), start.getComponent());

        ServiceController<PushService> service = Robolectric.buildService(PushService.class, start).create().startCommand(0, 1);
        assertTrue(VendorPushClient.connected);
        service.destroy();
        assertFalse(VendorPushClient.connected);
    }

    /** Connectivity changes: without a network nothing happens, once it is back the push connects. */
    @Test
    public void netReceiverConnectsThePushWhenTheNetworkComesBack() {
        ConnectivityManager connectivity = driver.app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        driver.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertFalse(VendorPushClient.connected);

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        driver.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertTrue(VendorPushClient.connected);
    }

    /** On an OPPO phone the init work registers the device on OPPO's push channel. */
    @Test
    public void oppoPhoneRegistersOnOppoPush() throws Exception {
        ShadowBuild.setManufacturer("OPPO");
        driver.launch();
        waitUntil(() -> PushRegisterHandler.token != null);
        assertEquals("oppo", PushRegisterHandler.channel);
    }

    /** On a vivo phone the init work registers the device on vivo's push channel. */
    @Test
    public void vivoPhoneRegistersOnVivoPush() throws Exception {
        ShadowBuild.setManufacturer("vivo");
        driver.launch();
        waitUntil(() -> PushRegisterHandler.token != null);
        assertEquals("vivo", PushRegisterHandler.channel);
    }

    /** The file provider hands out the app's files on external storage: the device's user id file. */
    @Test
    public void fileProviderHandsOutTheUserIdFile() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        driver.launch();
        // as the system starts it: with what the manifest says of it
        Robolectric.buildContentProvider(MxFileProvider.class).create(driver.app.getPackageManager()
                .resolveContentProvider("com.zaltelin.fileprovider", PackageManager.GET_META_DATA));
        File userinfo = new File(Environment.getExternalStorageDirectory(), "zaltelin/user/userinfo");
        assertTrue(userinfo.length() > 0);
        Uri uri = FileProvider.getUriForFile(driver.app, "com.zaltelin.fileprovider", userinfo);
        assertEquals("content://com.zaltelin.fileprovider/zaltelin/user/userinfo", uri.toString());

        // what an app that gets the link reads of the file first: its name and size
        try (Cursor file = driver.app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals("userinfo", file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(userinfo.length(), file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
    }
}

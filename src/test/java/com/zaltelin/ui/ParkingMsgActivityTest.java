/*
 * Tests the parking-message screen against messages sent through the server's web routes. Messages
 * are seeded before the screen opens. One test then reads the messages list and an adapter row and
 * loads the next page; the other turns notifications off through Robolectric's shadow and follows
 * the dialog to the app's notification settings.
 */
package com.zaltelin.ui;

import static com.zaltelin.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.zaltelin.AppDriver;
import com.zaltelin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.databinding2.ParkingMsgItemBinding;

/**
 * The parking messages from the Me tab's message icon, newest first (a car that left
 * with its exit time), 15 a page with the next page at the list's end; with notifications off the screen offers their settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkingMsgActivityTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.start();
    }

    @After
    public void tearDown() throws Exception {
        driver.stop();
    }

    private ParkingMsgActivity openMessages() throws Exception {
        MainActivity main = driver.launchSignedIn();
        main.findViewById(R.id.me_radio_btn).performClick();
        // The message row of the Me tab. The returned screen may still be loading, so tests wait
        // on its list.
        main.meLayout.binding.messageLayout.performClick();
        return driver.next(main, ParkingMsgActivity.class);
    }

    @Test
    public void messagesComeAPageAtATime() throws Exception {
        // Sixteen messages with one code, then a seventeenth with another: 17 in all against a
        // page of 15.
        for (int i = 1; i <= 16; i++) {
            driver.server.web.send(AppDriver.MOBILE, 2002701, "车辆入场" + i, "市府广场停车场");
        }
        driver.server.web.send(AppDriver.MOBILE, 2002703, "车辆离场17", "市府广场停车场");
        ParkingMsgActivity screen = openMessages();
        waitUntil(() -> screen.messages.size() == 15);
        // Newest first, so the last one sent leads the list.
        assertEquals("车辆离场17", screen.messages.get(0).getBody().getAlert());
        // the car left when the message was sent
        ParkingMsgItemBinding left = (ParkingMsgItemBinding) screen.adapter.getView(0, null, screen.binding.messageListView).getTag();
        assertEquals(new SimpleDateFormat("HH:mm").format(new Date((long) screen.messages.get(0).getCreatedTime() * 1000)),
                left.secondText.getText().toString());
        // The second page brings the remaining 2, and the oldest, the first one sent, ends the
        // list.
        screen.binding.messageListView.startLoadMore();
        waitUntil(() -> screen.messages.size() == 17);
        assertEquals("车辆入场1", screen.messages.get(16).getBody().getAlert());
    }

    @Test
    public void noMessagesAndNotificationsOffOpensTheirSettings() throws Exception {
        NotificationManager notifications = (NotificationManager) driver.app.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(notifications).setNotificationsEnabled(false);
        // Registers an activity for the settings action so that Robolectric's package manager can
        // resolve the intent the dialog sends.
        Intent settings = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.settings";
        info.activityInfo.name = "NotificationSettings";
        shadowOf(driver.app.getPackageManager()).addResolveInfoForIntent(settings, info);
        ParkingMsgActivity screen = openMessages();
        waitUntil(() -> screen.binding.emptyView.getVisibility() == View.VISIBLE);

        // The latest dialog is null until one is shown, so waitFor keeps polling until the
        // dialog's sure button can be found.
        TextView open = AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() == null ? null
                : ShadowDialog.getLatestDialog().findViewById(R.id.sureBtn));
        assertEquals("去开启", open.getText().toString());
        open.performClick();
        Intent intent = driver.nextIntent(screen);
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", intent.getAction());
        // The extra names the app's own package, so the settings page opens on this app.
        assertEquals("com.zaltelin", intent.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }
}

/*
 * Walks from MainActivity's Me tab to AboutActivity and then ContactUsActivity, checking the
 * version and the phone number each screen shows; AppDriver starts and stops the app's environment
 * around the test. On the contact screen the test drives the icon with raw touch events and the
 * main looper's clock. A hold ended early opens no DeveloperDialog, a seven-second hold opens one,
 * and tapping its title copies developerInfo to the clipboard and shows a toast.
 */
package com.zaltelin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.config.AppConfig;
import app.dialog.DeveloperDialog;

/**
 * About the app from the Me tab, contact us from there; holding the icon on
 * contact us for seven seconds opens the developer dialog, whose info is copied with a tap.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.start();
    }

    @After
    public void tearDown() throws Exception {
        driver.stop();
    }

    /**
     * Builds an event at (1,1) with its down time and event time both set to now and no meta
     * state, and dispatches it straight to the view, so that its touch handling sees each press
     * and each release on its own.
     */
    private static void touch(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 1, 1, 0));
    }

    @Test
    public void aboutThenContactUsAndTheDeveloperInfoCopied() throws Exception {
        MainActivity main = driver.launch();
        main.findViewById(R.id.me_radio_btn).performClick();
        main.meLayout.binding.aboutLayout.performClick();
        AboutActivity about = driver.next(main, AboutActivity.class);
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.common_title_name)).getText().toString());
        assertTrue(((TextView) about.findViewById(R.id.app_name)).getText().toString().endsWith("1.2.16"));

        about.findViewById(R.id.about_contact_us).performClick();
        ContactUsActivity contact = driver.next(about, ContactUsActivity.class);
        assertEquals("版本 1.2.16", contact.binding.headerContentTv.getText().toString());
        assertEquals("客服电话：024-00000000", ((TextView) contact.findViewById(R.id.contact_tel)).getText().toString());

        // a short touch opens nothing; one held for seven seconds opens the developer dialog
        View icon = contact.findViewById(R.id.icon);
        touch(icon, MotionEvent.ACTION_DOWN);
        // The hold ends after three seconds, and then seven more seconds pass. The assert allows
        // an earlier dialog to stand, as long as the latest one is not a DeveloperDialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        touch(icon, MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertTrue(ShadowDialog.getLatestDialog() == null || !(ShadowDialog.getLatestDialog() instanceof DeveloperDialog));
        touch(icon, MotionEvent.ACTION_DOWN);
        // Held for seven seconds with no release; the supplier yields null until the latest dialog
        // is a DeveloperDialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        DeveloperDialog dialog = AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DeveloperDialog
                ? (DeveloperDialog) ShadowDialog.getLatestDialog() : null);
        assertEquals(AppConfig.getInstance().developerInfo, dialog.binding.rightText.getText().toString());

        // A tap on the title copies the same text that the right-hand field shows; the test checks
        // both the toast and the clipboard's first item.
        dialog.binding.titleText.performClick();
        assertEquals("已复制，长按输入框即可粘贴", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(AppConfig.getInstance().developerInfo, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}

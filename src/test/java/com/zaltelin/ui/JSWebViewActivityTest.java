package com.zaltelin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zaltelin.ui.web.JSWebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.login.session.LoginSession;

/**
 * Job 17.1: an H5 service page opens in JSWebViewActivity and calls the app through
 * window.zaltelin.exec.
 */
@RunWith(RobolectricTestRunner.class)
public class JSWebViewActivityTest {

    private static ActivityController<JSWebViewActivity> controller;

    /** Closes the page, so that its receivers do not outlive the test. */
    @After
    public void closePage() {
        if (controller != null) {
            controller.destroy();
            controller = null;
        }
    }

    /** Opens the page as the home menus do and returns it. */
    private static JSWebView openPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JSWebViewActivity.class);
        intent.putExtra("loadUrl", "https://h5.example/service");
        JSWebViewActivity activity = (controller = Robolectric.buildActivity(JSWebViewActivity.class, intent).setup()).get();
        return JSWebViewActivity.getWebView(activity);
    }

    /** The page calls window.zaltelin.exec(action, params); returns the script the app answers with. */
    private static String exec(JSWebView webView, String action, String params) throws InterruptedException {
        ShadowWebView page = shadowOf(webView);
        ((JSWebView.JavascriptBridge) page.getJavascriptInterface("zaltelin")).exec(action, params);
        // the action runs on a pool thread and answers on the main thread
        for (int i = 0; i < 500 && !page.getLastLoadedUrl().startsWith("javascript:"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return page.getLastLoadedUrl();
    }

    @Test
    public void servicePageGetsTheTokenFromTheApp() throws InterruptedException {
        LoginSession.getInstance().refreshToken = "ht-token-1";
        JSWebView webView = openPage();
        assertEquals("https://h5.example/service?versionName=1.2.16&isSupportWXPay=true",
                shadowOf(webView).getLastLoadedUrl());

        assertEquals("javascript:onToken(\"ht-token-1\")", exec(webView, "getToken", "{\"callback\":\"onToken\"}"));
    }

    @Test
    public void payThatCannotStartTellsThePage() throws InterruptedException {
        JSWebView webView = openPage();
        String order = "{\"prepayid\":\"wx-1\",\"order_id\":\"o-1\",\"pay_for\":\"1\",\"result_url\":\"https://h5.example/done\"}";

        // no WeChat on this device: the order stays unpaid
        assertEquals("javascript:payFailed(null)", exec(webView, "pay", order));
        assertFalse(webView.isOtherPayWayPaying());
    }
}

/*
 * Runs JSWebViewActivity under Robolectric and acts as its page by calling the web view's
 * "zaltelin" JavaScript interface directly. The test then reads back the scripts and URLs the
 * activity loads into the shadow WebView. openPage builds and sets up the activity with a loadUrl
 * extra and keeps its controller in the static field, which closePage destroys after every test.
 * exec calls one action and polls until the last loaded URL becomes a javascript: answer. The
 * tests cover the token callback, a pay request that cannot start, pay results delivered by
 * onNewIntent, the photo picker, reload after login, pay-scheme links, and the toast and share
 * actions.
 */
package com.zaltelin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebViewClient;
import android.os.Looper;

import com.zaltelin.ui.web.JSWebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import com.zaltelin.AppDriver;

import app.login.session.LoginSession;
import app.permission.PermissionConstants;

/**
 * An H5 service page opens in JSWebViewActivity and calls the app through
 * window.zaltelin.exec.
 */
@RunWith(RobolectricTestRunner.class)
public class JSWebViewActivityTest {

    /**
     * Static so the static helpers can assign it; each openPage call overwrites it, so it always
     * names the most recently opened page, and the one the test destroys by hand must be destroyed
     * before the next is opened.
     */
    private static ActivityController<JSWebViewActivity> controller;

    /** Closes the page, so that its receivers do not outlive the test. */
    @After
    public void closePage() {
        // A test that fails before opening a page leaves this null; nulling it after destroy keeps
        // a later test from destroying the same activity twice.
        if (controller != null) {
            controller.destroy();
            controller = null;
        }
    }

    /** Opens the page as the home menus do and returns it. */
    private static JSWebView openPage() {
        // The "loadUrl" extra names the page; the first test shows the activity loads it with
        // versionName and isSupportWXPay query parameters appended.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JSWebViewActivity.class);
        intent.putExtra("loadUrl", "https://h5.example/service");
        // setup() takes the activity through create, start and resume, so the web view exists and
        // has started loading before getWebView returns it.
        JSWebViewActivity activity = (controller = Robolectric.buildActivity(JSWebViewActivity.class, intent).setup()).get();
        return JSWebViewActivity.getWebView(activity);
    }

    /** The page calls window.zaltelin.exec(action, params); returns the script the app answers with. */
    private static String exec(JSWebView webView, String action, String params) throws InterruptedException {
        // The shadow records both the interface registered under "zaltelin" and every URL loaded,
        // which is how the answer script is read back.
        ShadowWebView page = shadowOf(webView);
        ((JSWebView.JavascriptBridge) page.getJavascriptInterface("zaltelin")).exec(action, params);
        // the action runs on a pool thread and answers on the main thread
        for (int i = 0; i < 3000 && !page.getLastLoadedUrl().startsWith("javascript:"); i++) {
            // At most 3000 rounds of 10 ms, about 30 seconds: sleeping lets the pool thread finish
            // and idle() runs the main-looper task that loads the answer.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If no answer arrives in time this is still the page URL, so the caller's assertEquals
        // fails and shows what was loaded instead.
        return page.getLastLoadedUrl();
    }

    @Test
    public void servicePageGetsTheTokenFromTheApp() throws InterruptedException {
        // Set before the page opens; getToken answers with this value as a JSON string passed to
        // the callback named in the params, giving onToken("ht-token-1").
        LoginSession.getInstance().refreshToken = "ht-token-1";
        JSWebView webView = openPage();
        // Loading keeps the given URL and adds the app's version name and a pay-support flag as
        // query parameters.
        assertEquals("https://h5.example/service?versionName=1.2.16&isSupportWXPay=true",
                shadowOf(webView).getLastLoadedUrl());

        assertEquals("javascript:onToken(\"ht-token-1\")", exec(webView, "getToken", "{\"callback\":\"onToken\"}"));
    }

    @Test
    public void payThatCannotStartTellsThePage() throws InterruptedException {
        JSWebView webView = openPage();
        // The pay request as a page would pass it: a prepay id plus the order id, the pay_for kind
        // and the page to show once paid.
        String order = "{\"prepayid\":\"wx-1\",\"order_id\":\"o-1\",\"pay_for\":\"1\",\"result_url\":\"https://h5.example/done\"}";

        // no WeChat on this device: the order stays unpaid
        assertEquals("javascript:payFailed(null)", exec(webView, "pay", order));
        // The failed start leaves the web view's other-pay-way flag unset, so nothing is left
        // marked as paying.
        assertFalse(webView.isOtherPayWayPaying());
    }

    @Test
    public void paidOrderOpensItsResult() throws InterruptedException {
        openPage();
        // the pay channel's answer, as WeChat hands it back once paid (only a test pays)
        String order = "{\"order_id\":\"o-2\",\"pay_for\":\"%s\",\"result_url\":\"https://h5.example/done\"}";
        // newIntent delivers a pay result to the running page: payErrCode "0" and payExtData
        // carrying the order JSON; with pay_for "1" the activity opens another JSWebViewActivity
        // on the order's result_url.
        controller.newIntent(new Intent().putExtra("payType", "WX_APP_SL").putExtra("payErrCode", "0")
                .putExtra("payExtData", String.format(order, "1")));
        Intent result = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(JSWebViewActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("https://h5.example/done", result.getStringExtra("loadUrl"));

        // The first page is destroyed before the second opens, so the controller field names the
        // live page and closePage later destroys only that one.
        controller.destroy();
        openPage();
        // The same result with pay_for "2" goes elsewhere: the reservation payment detail screen,
        // with the order id passed as feeID.
        controller.newIntent(new Intent().putExtra("payType", "WX_APP_SL").putExtra("payErrCode", "0")
                .putExtra("payExtData", String.format(order, "2")));
        Intent reservation = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReservationPaymentDetailActivity.class.getName(), reservation.getComponent().getClassName());
        assertEquals("o-2", reservation.getStringExtra("feeID"));
    }

    @Test
    public void photoOpensThePicker() throws InterruptedException {
        // Storage permission is granted before the page opens, so the chooser request runs with it
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionConstants.STORAGE_PERMISSIONS);
        JSWebView webView = openPage();
        ((JSWebView.JavascriptBridge) shadowOf(webView).getJavascriptInterface("zaltelin"))
                .exec("showFileChooser", "{\"callback\":\"onPhoto\"}");
        // The action runs off the main thread, so AppDriver.waitFor polls until the activity has
        // started something for a result.
        ShadowActivity.IntentForResult picker =
                AppDriver.waitFor(() -> shadowOf(controller.get()).getNextStartedActivityForResult());
        assertEquals(AddPhotoActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The request code the activity starts the picker with; the photo comes back to the
        // activity under this same code.
        assertEquals(6, picker.requestCode);
    }

    @Test
    public void loginFromThePageReloadsIt() throws Exception {
        // Started before the page and stopped in finally, so its server is shut down even when an
        // assertion fails.
        AppDriver driver = new AppDriver();
        driver.start();
        try {
            JSWebView webView = openPage();
            ((JSWebView.JavascriptBridge) shadowOf(webView).getJavascriptInterface("zaltelin")).exec("startLogin", "{}");
            // signIn completes the login the page started from this activity, and it must return a
            // non-null result.
            assertNotNull(driver.signIn(controller.get()));
            // After sign-in the activity reloads the page exactly once; the reload follows
            // asynchronously, hence the wait.
            AppDriver.waitUntil(() -> shadowOf(webView).getReloadInvocations() == 1);
        } finally {
            driver.stop();
        }
    }

    @Test
    public void payLinksOpenOnlyAnInstalledApp() {
        // Registers a handler for this exact VIEW intent only, so the package manager resolves the
        // alipays: link and finds nothing for the weixin: one.
        Intent alipay = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?appId=1"));
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.eg.android.AlipayGphone";
        app.activityInfo.name = "AlipayLauncher";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(alipay, app);
        JSWebView webView = openPage();
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // WeChat is not installed here: the link is kept from the page and opens nothing
        assertTrue(client.shouldOverrideUrlLoading(webView, "weixin://wap/pay?prepayid=wx-1"));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(webView, "alipays://platformapi/startapp?appId=1"));
        // The started intent carries the link unchanged as its data.
        assertEquals("alipays://platformapi/startapp?appId=1", shadowOf(controller.get()).getNextStartedActivity().getDataString());
    }

    @Test
    public void pageSharesAndShowsAToast() throws InterruptedException {
        JSWebView webView = openPage();
        JSWebView.JavascriptBridge bridge = (JSWebView.JavascriptBridge) shadowOf(webView).getJavascriptInterface("zaltelin");
        bridge.exec("showToast", "{\"message\":\"已领取\"}");
        // The toast is posted asynchronously, so the test polls the latest toast text.
        AppDriver.waitUntil(() -> "已领取".equals(ShadowToast.getTextOfLatestToast()));
        bridge.exec("share", "{\"title\":\"停车优惠\",\"content\":\"送你一张券\",\"url\":\"https://h5.example/gift\"}");
        // share starts a chooser; the send intent the test checks sits inside its EXTRA_INTENT
        // extra.
        Intent chooser = AppDriver.waitFor(() -> shadowOf(controller.get()).getNextStartedActivity());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the content and the url joined by one space; the title is not part of
        // it.
        assertEquals("送你一张券 https://h5.example/gift", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}

package com.zaltelin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebViewClient;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.rallenex.jsbridge.BridgeWebView;
import com.zaltelin.AppDriver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.login.session.ConfigManager;
import app.util2.AppUtils;

/**
 * A jsbridge page in JsBridgeActivity calls a handler by name and gets its answer.
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeActivityTest {

    /**
     * Set inside each test as the activity is built; closePage destroys it afterwards.
     */
    private ActivityController<JsBridgeActivity> controller;

    /** Closes the page, so that its receivers do not outlive the test. */
    @After
    public void closePage() {
        // Still null when a test fails before building the activity.
        if (controller != null) {
            controller.destroy();
        }
    }

    @Test
    public void pageCallsHandlerAndGetsItsAnswer() throws Exception {
        // a signed-in session, saved as a login saves it
        ConfigManager.getInstance().nickname = "driver";
        // Persists the nickname just set, which getUserInfo later returns in its answer.
        AppUtils.saveAuthInfo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JsBridgeActivity.class);
        intent.putExtra("loadUrl", "https://h5.example/card?jsbridge=1");
        // setup() runs create, start and resume, so the bridge web view and its client exist
        // before the signals are sent.
        JsBridgeActivity activity = (controller = Robolectric.buildActivity(JsBridgeActivity.class, intent).setup()).get();
        BridgeWebView webView = JsBridgeActivity.getBridgeWebView(activity);
        ShadowWebView page = shadowOf(webView);
        WebViewClient client = page.getWebViewClient();

        // the page's script queues callHandler('getUserInfo', '', callback) and signals it
        assertTrue(client.shouldOverrideUrlLoading(webView, "yy://__QUEUE_MESSAGE__/"));
        // The bridge answers the signal by asking the page's script for its queued messages.
        assertEquals("javascript:WebViewJavascriptBridge._fetchQueue();", page.getLastLoadedUrl());
        String queue = "[{\"handlerName\":\"getUserInfo\",\"data\":\"\",\"callbackId\":\"cb_1\"}]";
        // The queue is a JSON array of messages; Uri.encode percent-encodes it so it travels
        // inside the URL, and the bridge decodes it before dispatching.
        assertTrue(client.shouldOverrideUrlLoading(webView, "yy://return/_fetchQueue/" + Uri.encode(queue)));

        String script = page.getLastLoadedUrl();
        String prefix = "javascript:WebViewJavascriptBridge._handleMessageFromNative(";
        assertTrue(script, script.startsWith(prefix));
        // The script is the prefix, a quoted JSON string and ");", so dropping the prefix and the
        // last two characters leaves a string literal that JSONTokener unquotes into the message
        // JSON.
        String json = (String) new JSONTokener(script.substring(prefix.length(), script.length() - 2)).nextValue();
        JSONObject answer = new JSONObject(json);
        // responseId echoes the queued callbackId; responseData is itself a JSON string, so it is
        // parsed a second time.
        assertEquals("cb_1", answer.getString("responseId"));
        assertEquals("driver", new JSONObject(answer.getString("responseData")).getString("nickname"));
    }

    @Test
    public void pageOpensAnOutsidePageSendsAnEventAndGoesBack() {
        Intent outside = new Intent(Intent.ACTION_VIEW, Uri.parse("https://bank.example/sign"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.android.browser";
        browser.activityInfo.name = "Browser";
        // Registers a browser for exactly this VIEW intent, so opening the outside page resolves
        // to an installed app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(outside, browser);
        List<Intent> events = new ArrayList<>();
        // Collects app-local broadcasts with the com.zaltelin.identity action; dispatchevent with
        // data "identity" must send exactly one of them.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                events.add(intent);
            }
        }, new IntentFilter("com.zaltelin.identity"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JsBridgeActivity.class);
        intent.putExtra("loadUrl", "https://h5.example/card?jsbridge=1");
        JsBridgeActivity activity = (controller = Robolectric.buildActivity(JsBridgeActivity.class, intent).setup()).get();
        BridgeWebView webView = JsBridgeActivity.getBridgeWebView(activity);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // Three messages in one queue, run in order: openExternalPage's data is itself a JSON
        // string holding the url, hence the doubled escapes; none carries a callbackId, so nothing
        // is answered.
        String queue = "[{\"handlerName\":\"openExternalPage\",\"data\":\"{\\\"url\\\":\\\"https://bank.example/sign\\\"}\"},"
                + "{\"handlerName\":\"dispatchevent\",\"data\":\"identity\"},{\"handlerName\":\"goBack\",\"data\":\"\"}]";
        assertTrue(client.shouldOverrideUrlLoading(webView, "yy://__QUEUE_MESSAGE__/"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "yy://return/_fetchQueue/" + Uri.encode(queue)));
        // Runs any handler work posted to the main looper before the results are checked.
        shadowOf(Looper.getMainLooper()).idle();

        // The external page opens as a plain VIEW intent on the given URL.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://bank.example/sign", opened.getDataString());
        assertEquals(1, events.size());
        // no page history: back closes the screen
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginAskedByThePageAnswersItOnceSignedIn() throws Exception {
        AppDriver driver = new AppDriver();
        driver.start();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), JsBridgeActivity.class);
            intent.putExtra("loadUrl", "https://h5.example/card?jsbridge=1");
            JsBridgeActivity activity = (controller = Robolectric.buildActivity(JsBridgeActivity.class, intent).setup()).get();
            BridgeWebView webView = JsBridgeActivity.getBridgeWebView(activity);
            WebViewClient client = shadowOf(webView).getWebViewClient();
            // The signal comes first, as a page sends it; the queue then holds startLogin with
            // callback cb_9.
            assertTrue(client.shouldOverrideUrlLoading(webView, "yy://__QUEUE_MESSAGE__/"));
            String queue = "[{\"handlerName\":\"startLogin\",\"data\":\"\",\"callbackId\":\"cb_9\"}]";
            assertTrue(client.shouldOverrideUrlLoading(webView, "yy://return/_fetchQueue/" + Uri.encode(queue)));

            // signIn completes the login the page asked for.
            driver.signIn(activity);
            // The answer is loaded into the web view only after sign-in, carrying cb_9, so the
            // test waits until the last loaded script mentions that id.
            AppDriver.waitUntil(() -> shadowOf(webView).getLastLoadedUrl().contains("cb_9"));
        } finally {
            driver.stop();
        }
    }
}

package com.zaltelin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebViewClient;

import com.rallenex.jsbridge.BridgeWebView;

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
 * Job 17.2: a jsbridge page in JsBridgeActivity calls a handler by name and gets its answer.
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeActivityTest {

    private ActivityController<JsBridgeActivity> controller;

    /** Closes the page, so that its receivers do not outlive the test. */
    @After
    public void closePage() {
        if (controller != null) {
            controller.destroy();
        }
    }

    @Test
    public void pageCallsHandlerAndGetsItsAnswer() throws Exception {
        // a signed-in session, saved as a login saves it
        ConfigManager.getInstance().nickname = "driver";
        AppUtils.saveAuthInfo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JsBridgeActivity.class);
        intent.putExtra("loadUrl", "https://h5.example/card?jsbridge=1");
        JsBridgeActivity activity = (controller = Robolectric.buildActivity(JsBridgeActivity.class, intent).setup()).get();
        BridgeWebView webView = JsBridgeActivity.getBridgeWebView(activity);
        ShadowWebView page = shadowOf(webView);
        WebViewClient client = page.getWebViewClient();

        // the page's script queues callHandler('getUserInfo', '', callback) and signals it
        assertTrue(client.shouldOverrideUrlLoading(webView, "yy://__QUEUE_MESSAGE__/"));
        assertEquals("javascript:WebViewJavascriptBridge._fetchQueue();", page.getLastLoadedUrl());
        String queue = "[{\"handlerName\":\"getUserInfo\",\"data\":\"\",\"callbackId\":\"cb_1\"}]";
        assertTrue(client.shouldOverrideUrlLoading(webView, "yy://return/_fetchQueue/" + Uri.encode(queue)));

        String script = page.getLastLoadedUrl();
        String prefix = "javascript:WebViewJavascriptBridge._handleMessageFromNative(";
        assertTrue(script, script.startsWith(prefix));
        String json = (String) new JSONTokener(script.substring(prefix.length(), script.length() - 2)).nextValue();
        JSONObject answer = new JSONObject(json);
        assertEquals("cb_1", answer.getString("responseId"));
        assertEquals("driver", new JSONObject(answer.getString("responseData")).getString("nickname"));
    }
}

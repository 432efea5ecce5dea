package com.zaltelin.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;

/**
 * The boot dialog's agreement links (UserAgreementSpan, PrivacyPolicySpan) open WebViewActivity
 * on the service agreement and the privacy policy that ship with the app.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /** Opens the page with the intent that the link's span sends. */
    private static void assertLinkOpens(int loadUrl, String title, String asset) throws IOException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("isFromUserAgreementPolicy", true);
        intent.putExtra("loadUrl", loadUrl);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertEquals(title, WebViewActivity.getTitleView(activity).getText().toString());
        assertEquals("file:///android_asset/" + asset,
                shadowOf(WebViewActivity.getWebView(activity)).getLastLoadedUrl());
        try (InputStream page = activity.getAssets().open(asset)) {
            assertTrue(page.read() >= 0);
        }
    }

    @Test
    public void agreementLinksOpenTheirPages() throws IOException {
        assertLinkOpens(9, "服务协议", "meixingfuwu.html");
        assertLinkOpens(8, "隐私政策", "meixingyinsi.html");
    }
}

package com.zaltelin.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.zaltelin.R;
import com.zaltelin.boot.BootActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;

import app.prefs.UserAgreementPolicy;
import app.util.CommonUtils;

/**
 * The boot dialog's agreement links (UserAgreementSpan, PrivacyPolicySpan), tapped on the first
 * start from the launcher, open WebViewActivity on the service agreement and the privacy policy
 * that ship with the app.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void agreementLinksOpenTheirPages() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        UserAgreementPolicy.instance = null;
        CommonUtils.sdkStarted = false;
        BootActivity boot = Robolectric.buildActivity(BootActivity.class,
                app.getPackageManager().getLaunchIntentForPackage("com.zaltelin")).setup().get();
        TextView text = boot.permissionChecker.findViewById(R.id.agreement_policy_tv);
        Spanned content = (Spanned) text.getText();
        ClickableSpan[] links = content.getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);

        assertLinkOpens(boot, text, links[0], "服务协议", "meixingfuwu.html");
        assertLinkOpens(boot, text, links[1], "隐私政策", "meixingyinsi.html");
    }

    private static void assertLinkOpens(BootActivity boot, TextView text, ClickableSpan link, String title,
                                        String asset) throws IOException {
        link.onClick(text);
        Intent intent = shadowOf(boot).getNextStartedActivity();
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertEquals(title, WebViewActivity.getTitleView(activity).getText().toString());
        assertEquals("file:///android_asset/" + asset,
                shadowOf(WebViewActivity.getWebView(activity)).getLastLoadedUrl());
        try (InputStream page = activity.getAssets().open(asset)) {
            assertTrue(page.read() >= 0);
        }
    }
}

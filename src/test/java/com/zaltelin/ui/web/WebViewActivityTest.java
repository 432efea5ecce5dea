/*
 * Four Robolectric tests check WebViewActivity's title and what its WebView loads for each way in:
 * the two spans in the boot dialog, the Me tab's bottom row, the rows of MeUserAgreementActivity
 * (each sends an int "loadUrl" code), and a news intent whose "loadRealUrl" is a file: address.
 * Each test builds the starting activity, clicks, takes the intent that was started, and builds
 * WebViewActivity from it. The FAQ test also fetches each static-host page through
 * LocalServerInterceptor.redirect while AppDriver runs. It stops the driver in a finally block.
 */
package com.zaltelin.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.zaltelin.AppDriver;
import com.zaltelin.R;
import com.zaltelin.ui.MainActivity;
import com.zaltelin.ui.MeUserAgreementActivity;
import com.zaltelin.boot.BootActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.main.config.url.UrlConstants;
import app.network.interceptor.LocalServerInterceptor;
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
        // These statics keep their values across tests in one process. They are cleared before
        // BootActivity is built so that it starts as on the first start that the class comment
        // describes.
        UserAgreementPolicy.instance = null;
        CommonUtils.sdkStarted = false;
        // The launch intent comes from the package manager for "com.zaltelin". setup() carries the
        // activity through create, start and resume, so the dialog's views exist before they are
        // looked up.
        BootActivity boot = Robolectric.buildActivity(BootActivity.class,
                app.getPackageManager().getLaunchIntentForPackage("com.zaltelin")).setup().get();
        TextView text = boot.permissionChecker.findViewById(R.id.agreement_policy_tv);
        Spanned content = (Spanned) text.getText();
        ClickableSpan[] links = content.getSpans(0, content.length(), ClickableSpan.class);
        // There must be exactly two spans. The test takes the first to be the service agreement
        // and the second to be the privacy policy.
        assertEquals(2, links.length);

        assertLinkOpens(boot, text, links[0], "服务协议", "meixingfuwu.html");
        assertLinkOpens(boot, text, links[1], "隐私政策", "meixingyinsi.html");
    }

    private static void assertLinkOpens(BootActivity boot, TextView text, ClickableSpan link, String title,
                                        String asset) throws IOException {
        link.onClick(text);
        // getNextStartedActivity removes the intent it returns from the shadow's queue. The second
        // call to this helper therefore sees the privacy-policy intent, not the agreement intent
        // again.
        Intent intent = shadowOf(boot).getNextStartedActivity();
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertEquals(title, WebViewActivity.getTitleView(activity).getText().toString());
        assertEquals("file:///android_asset/" + asset,
                shadowOf(WebViewActivity.getWebView(activity)).getLastLoadedUrl());
        // open throws IOException when the asset is not packaged. Reading one byte at or above
        // zero also shows the file is not empty.
        try (InputStream page = activity.getAssets().open(asset)) {
            assertTrue(page.read() >= 0);
        }
    }

    @Test
    public void faqFromTheMeTab() throws Exception {
        AppDriver driver = new AppDriver();
        driver.start();
        // stop runs in finally, so a failed assertion does not leave the driver running for later
        // tests.
        try {
            MainActivity main = driver.launch();
            main.findViewById(R.id.me_radio_btn).performClick();
            // This click must start WebViewActivity. driver.next then gives the activity built
            // from that click's intent, checked below as the FAQ page.
            main.meLayout.binding.bottomLayout.performClick();
            WebViewActivity faq = driver.next(main, WebViewActivity.class);
            assertEquals("常见问题", WebViewActivity.getTitleView(faq).getText().toString());
            assertEquals(UrlConstants.commonQuestionUrl, shadowOf(WebViewActivity.getWebView(faq)).getLastLoadedUrl());
            // the server answers each page of the static host with its title
            String[][] pages = {{UrlConstants.commonQuestionUrl, "常见问题"}, {UrlConstants.helpUrl, "帮助"},
                    {UrlConstants.invoiceInstructionUrl, "开票说明"}, {UrlConstants.smallPaymentAgreementUrl, "小额免密支付协议"},
                    {UrlConstants.bankAccountAgreementUrl, "个人银行电子账户管理协议"}, {UrlConstants.bankCardListUrl, "银行卡列表"}};
            for (String[] page : pages) {
                // Each static-host address is rewritten by redirect and fetched directly. For
                // example, helpUrl must answer 200 with a body that contains <title>帮助</title>.
                HttpURLConnection get = (HttpURLConnection) new URL(LocalServerInterceptor.redirect(page[0])).openConnection();
                assertEquals(200, get.getResponseCode());
                // The body is decoded as UTF-8 so that the Chinese titles compare as text.
                assertTrue(new String(get.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("<title>" + page[1] + "</title>"));
            }
        } finally {
            driver.stop();
        }
    }

    @Test
    public void agreementsPageOpensEachAgreement() {
        MeUserAgreementActivity agreements = Robolectric.buildActivity(MeUserAgreementActivity.class).setup().get();
        int[] rows = {R.id.agreement_gas_card, R.id.agreement_small_pay, R.id.agreement_bank_account,
                R.id.agreement_service, R.id.agreement_privacy};
        // The codes pair with the rows by index: gas card 10, small pay 5, bank account 6, service
        // 9, privacy 8.
        int[] pages = {10, 5, 6, 9, 8};
        for (int i = 0; i < rows.length; i++) {
            agreements.findViewById(rows[i]).performClick();
            // getIntExtra falls back to 0 when the extra is missing. No expected code is 0, so a
            // row that sends no code fails here.
            assertEquals(pages[i], shadowOf(agreements).getNextStartedActivity().getIntExtra("loadUrl", 0));
        }
        // Only code 10 is opened as a page. Its title and asset file show how a code chooses what
        // WebViewActivity shows.
        Intent gasCard = new Intent(agreements, WebViewActivity.class).putExtra("loadUrl", 10);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, gasCard).setup().get();
        assertEquals("代为加油卡充值服务协议", WebViewActivity.getTitleView(page).getText().toString());
        assertEquals("file:///android_asset/jiayoukafuwuxieyi.html", shadowOf(WebViewActivity.getWebView(page)).getLastLoadedUrl());
    }

    @Test
    public void newsWithoutAWebAddressLoadsNothing() {
        // Code 7 still sets the news title. Because loadRealUrl is a file: address rather than a
        // web one, the test expects getLastLoadedUrl to stay null.
        Intent news = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("loadUrl", 7).putExtra("loadRealUrl", "file:///data/data/com.zaltelin/shared_prefs/user.xml");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, news).setup().get();
        assertEquals("资讯详情", WebViewActivity.getTitleView(page).getText().toString());
        assertNull(shadowOf(WebViewActivity.getWebView(page)).getLastLoadedUrl());
    }
}

package com.zaltelin.ui.wallet;

import static com.zaltelin.ui.wallet.WalletActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.zaltelin.AppDriver;
import com.zaltelin.R;
import com.zaltelin.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.core.ui.widget.loading.LoadStatus;
import app.dialog2.TipsDialog;
import platform.server.PlatformServer;

/**
 * Jobs 13.5 to 13.7: the real-name identity of the wallet, signed in, against the local server:
 * its photos and details, closing a real name opened half-way, cancelling the wallet account.
 */
@RunWith(RobolectricTestRunner.class)
public class RealNameIdentityTest {

    private final AppDriver driver = new AppDriver();
    private PlatformServer.User user;

    @Before
    public void setUp() throws Exception {
        driver.start();
    }

    @After
    public void tearDown() throws Exception {
        driver.stop();
    }

    private MainActivity signIn() throws Exception {
        MainActivity main = driver.launchSignedIn();
        user = driver.server.userByMobile(AppDriver.MOBILE);
        user.realName = "张三";
        user.identityId = "110101199001011234";
        return main;
    }

    /** Job 13.6: the SMS step of a first card gave up; the real name it opened is closed. */
    @Test
    public void closesTheRealNameOpenedHalfWay() throws Exception {
        signIn();
        ClosingRealNameAuthenticationActivity closing = driver.open(ClosingRealNameAuthenticationActivity.class,
                new Intent(driver.app, ClosingRealNameAuthenticationActivity.class));
        AppDriver.waitUntil(() -> closing.binding.loadingResultView.getmStatus() == LoadStatus.LoadSuccess);
        assertEquals("注销成功", closing.binding.titleView.getText().toString());
        assertNull(user.realName);

        closing.binding.retryButton.performClick();
        driver.next(closing, AddBankCardWithoutIdentity.class);
    }

    /**
     * Job 13.7: Me tab → 钱包 → 设置 → 注销钱包账户: the pay password, then the SMS code (a wrong
     * one first, which is refused) end the wallet, its cards and the real name.
     */
    @Test
    public void cancelsTheWalletAccountWithThePayPasswordAndTheSmsCode() throws Exception {
        MainActivity main = signIn();
        driver.server.wallet.wallet(user).password = "135790";
        driver.server.bankCards.giveCard(user, "6222020000001234", "ICBC", 1);
        main.findViewById(R.id.me_radio_btn).performClick();
        main.meLayout.binding.walletLayout.performClick();
        WalletActivity walletScreen = driver.next(main, WalletActivity.class);
        walletScreen.findViewById(R.id.setting_tv).performClick();
        WalletSettingActivity settings = driver.next(walletScreen, WalletSettingActivity.class);
        settings.findViewById(R.id.cancel_account_tv).performClick();
        IdentityVerificationCancelAcountActivity identity = driver.next(settings, IdentityVerificationCancelAcountActivity.class);
        type(identity.numberKeyBoard, "135790");
        SMSVerificationCancelAccountActivity sms = driver.next(identity, SMSVerificationCancelAccountActivity.class);

        String code = driver.server.smsCode(AppDriver.MOBILE);
        type(sms.numberKeyBoard, (code.startsWith("1") ? "2" : "1") + code.substring(1));
        sms.findViewById(R.id.sms_verify_btn).performClick();
        TipsDialog refused = AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof TipsDialog
                ? (TipsDialog) ShadowDialog.getLatestDialog() : null);
        assertEquals("验证码不正确", ((TextView) refused.findViewById(R.id.tips_content_tv)).getText().toString());
        refused.findViewById(R.id.sure_btn).performClick();
        assertEquals("张三", user.realName);

        type(sms.numberKeyBoard, "<<<<<<" + code);
        sms.findViewById(R.id.sms_verify_btn).performClick();
        AppDriver.waitUntil(sms::isFinishing);
        assertEquals("钱包账户已注销", ShadowToast.getTextOfLatestToast());
        assertNull(user.realName);
        assertTrue(driver.server.bankCards.cardsOf(user).isEmpty());
    }
}

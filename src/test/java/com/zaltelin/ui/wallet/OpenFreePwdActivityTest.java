/*
 * Signs in and seeds the server wallet with a pay password and one bank card, then walks from the
 * Me tab through the wallet and its settings to the password-free screen. There it checks the
 * agreement link and types the pay password on the authentication screen. It then expects the
 * success screen and a signed contract on the server.
 */
package com.zaltelin.ui.wallet;

import static com.zaltelin.ui.wallet.WalletActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zaltelin.AppDriver;
import com.zaltelin.R;
import com.zaltelin.ui.MainActivity;
import com.zaltelin.ui.web.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import platform.server.PlatformServer;
import platform.server.WalletRoutes;

/**
 * The password-free deduction contract that the platform offers, signed with the pay
 * password from the wallet's settings (Me tab → 钱包 → 设置 → 开通免密支付), signed in, against
 * the wallet on the local server.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenFreePwdActivityTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.start();
    }

    @After
    public void tearDown() throws Exception {
        driver.stop();
    }

    @Test
    public void signsTheDeductionContractWithThePayPassword() throws Exception {
        MainActivity main = driver.launchSignedIn();
        PlatformServer.User user = driver.server.userByMobile(AppDriver.MOBILE);
        WalletRoutes.Wallet wallet = driver.server.wallet.wallet(user);
        // The same digits are typed on the authentication keyboard below, and the server compares
        // the two.
        wallet.password = "135790";
        driver.server.bankCards.giveCard(user, "6217000010001234", "CCB", 1);
        main.findViewById(R.id.me_radio_btn).performClick();
        main.meLayout.binding.walletLayout.performClick();
        WalletActivity walletScreen = driver.next(main, WalletActivity.class);
        walletScreen.findViewById(R.id.setting_tv).performClick();
        WalletSettingActivity settings = driver.next(walletScreen, WalletSettingActivity.class);
        settings.findViewById(R.id.free_pwd_tv).performClick();
        OpenFreePwdActivity open = driver.next(settings, OpenFreePwdActivity.class);
        // Waits for the button to read 立即开通 before any click, so the steps run against the loaded
        // screen.
        AppDriver.waitUntil(() -> "立即开通".equals(open.binding.openBtn.getText().toString()));

        open.findViewById(R.id.free_pwd_agreement).performClick();
        Intent agreement = driver.nextIntent(open);
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        // The agreement opens WebViewActivity with loadUrl 5, and a missing extra would read as
        // the default 0.
        assertEquals(5, agreement.getIntExtra("loadUrl", 0));

        open.binding.openBtn.performClick();
        OpenFreePwdAuthenticationActivity auth = driver.next(open, OpenFreePwdAuthenticationActivity.class);
        type(auth.numberKeyBoard, "135790");
        driver.next(auth, OpenFreePwdSuccessActivity.class);
        // contracts maps to signed flags, and one true value means the server recorded the
        // contract.
        assertTrue(wallet.contracts.containsValue(true));
    }
}

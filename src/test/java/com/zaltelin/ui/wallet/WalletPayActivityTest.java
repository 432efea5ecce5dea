package com.zaltelin.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zaltelin.AppDriver;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import platform.server.PlatformServer;
import platform.server.WalletRoutes;

/**
 * Job 12.7: an order paid with the wallet and the pay password, started with the intent that a
 * submit-order screen sends (the platform's wallet order as orderInfo, request 1).
 */
@RunWith(RobolectricTestRunner.class)
public class WalletPayActivityTest {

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
    public void paysTheOrderFromTheBalanceAndAnswersTheCaller() throws Exception {
        driver.launchSignedIn();
        PlatformServer.User user = driver.server.userByMobile(AppDriver.MOBILE);
        WalletRoutes.Wallet wallet = driver.server.wallet.wallet(user);
        wallet.balance = 5000;
        wallet.password = "135790";
        AtomicBoolean paid = new AtomicBoolean();
        Intent intent = new Intent(driver.app, WalletPayActivity.class);
        intent.putExtra("orderInfo", driver.server.wallet.order(user, "parking_fee", "PF1", 1200, "停车费", () -> paid.set(true)).toString());
        intent.putExtra("extendParams", "{\"order_id\":\"PF1\",\"pay_for\":\"0\"}");
        WalletPayActivity pay = driver.open(WalletPayActivity.class, intent);
        assertEquals("¥12.00", pay.amountText.getText().toString());

        pay.passwordInput.setText("135791");
        pay.findViewById(com.zaltelin.R.id.wallet_pay_btn).performClick();
        AppDriver.waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(paid.get());
        assertEquals(5000, wallet.balance);

        pay.passwordInput.setText("135790");
        pay.findViewById(com.zaltelin.R.id.wallet_pay_btn).performClick();
        AppDriver.waitUntil(pay::isFinishing);
        assertEquals(2, shadowOf(pay).getResultCode());
        assertTrue(paid.get());
        assertEquals(3800, wallet.balance);
    }
}

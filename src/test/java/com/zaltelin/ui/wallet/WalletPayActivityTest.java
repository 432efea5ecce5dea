/*
 * Opens the wallet pay screen directly with an intent carrying an order created on the local
 * server, and checks payment from three starting states of the wallet. openPay seeds the balance,
 * lets each test adjust the wallet, and gives the order a callback that raises the paid flag. The
 * tests then assert both the flag and the balance.
 */
package com.zaltelin.ui.wallet;

import static com.zaltelin.ui.wallet.WalletActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zaltelin.AppDriver;
import com.zaltelin.R;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.WebAgreementDialog;
import app.dialog2.ConfirmDialog;

import platform.server.PlatformServer;
import platform.server.WalletRoutes;

/**
 * An order paid with the wallet, started with the intent that a submit-order screen
 * sends (the platform's wallet order as orderInfo, request 1): with the pay password, with one set
 * on the way, or password-free under the small-exemption agreement.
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

    /**
     * Shared between the order's server callback and the assertions; it stays false until the
     * order is paid.
     */
    private final AtomicBoolean paid = new AtomicBoolean();
    private WalletRoutes.Wallet wallet;

    /** Signed in from the launcher, with 50 yuan in the wallet set up so: the wallet pay of a 12 yuan fee. */
    private WalletPayActivity openPay(Consumer<WalletRoutes.Wallet> setup) throws Exception {
        driver.launchSignedIn();
        PlatformServer.User user = driver.server.userByMobile(AppDriver.MOBILE);
        wallet = driver.server.wallet.wallet(user);
        // The balance is in hundredths of a yuan: 5000 is 50 yuan, the 1200 order shows as ¥12.00,
        // and 3800 remains once it is paid.
        wallet.balance = 5000;
        // setup runs after the balance is set and before the intent is built, so a test can first
        // give the wallet a password or password-free terms.
        setup.accept(wallet);
        Intent intent = new Intent(driver.app, WalletPayActivity.class);
        // The order's text form is passed as orderInfo, and its id PF1 matches the order_id in
        // extendParams.
        intent.putExtra("orderInfo", driver.server.wallet.order(user, "parking_fee", "PF1", 1200, "停车费", () -> paid.set(true)).toString());
        intent.putExtra("extendParams", "{\"order_id\":\"PF1\",\"pay_for\":\"0\"}");
        return driver.open(WalletPayActivity.class, intent);
    }

    @Test
    public void paysTheOrderFromTheBalanceAndAnswersTheCaller() throws Exception {
        WalletPayActivity pay = openPay(wallet -> wallet.password = "135790");
        assertEquals("¥12.00", pay.amountText.getText().toString());

        // A wrong password comes first: a toast appears, nothing is paid and the balance stays at
        // 5000.
        pay.passwordInput.setText("135791");
        pay.findViewById(R.id.wallet_pay_btn).performClick();
        AppDriver.waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(paid.get());
        assertEquals(5000, wallet.balance);

        pay.passwordInput.setText("135790");
        pay.findViewById(R.id.wallet_pay_btn).performClick();
        AppDriver.waitUntil(pay::isFinishing);
        assertEquals(2, shadowOf(pay).getResultCode());
        assertTrue(paid.get());
        assertEquals(3800, wallet.balance);
    }

    @Test
    public void aUserWithoutAPayPasswordSetsOneAndPays() throws Exception {
        WalletPayActivity pay = openPay(wallet -> { });
        // With no pay password, the screen opens a ConfirmDialog offering to set one.
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        AppDriver.dialogView(R.id.sureBtn).performClick();
        SetPayPwdActivity set = driver.next(pay, SetPayPwdActivity.class);
        type(set.numberKeyBoard, "135790");
        ConfirmPayPwdActivity confirm = driver.next(set, ConfirmPayPwdActivity.class);
        type(confirm.numberKeyBoard, "135790");
        Intent back = driver.nextIntent(confirm);
        assertEquals(WalletPayActivity.class.getName(), back.getComponent().getClassName());
        // Under Robolectric the confirm screen's intent back to the pay screen is only recorded,
        // so the test delivers it through onNewIntent.
        pay.onNewIntent(back);
        AppDriver.waitUntil(pay::isFinishing);
        assertEquals(2, shadowOf(pay).getResultCode());
        assertEquals("135790", wallet.password);
        assertEquals(3800, wallet.balance);
    }

    @Test
    public void paysPasswordFreeWithinTheLimitOnceTheAgreementIsAccepted() throws Exception {
        WalletPayActivity pay = openPay(wallet -> {
            wallet.password = "135790";
            wallet.smallExemptionSigned = true;
            wallet.noPassword = true;
            // The limit of 20000 is above the 1200 fee, so no password is asked.
            wallet.noPasswordLimit = 20000;
        });
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof WebAgreementDialog);
        WebAgreementDialog agreement = (WebAgreementDialog) ShadowDialog.getLatestDialog();
        View agree = agreement.findViewById(R.id.sureBtn);
        // The agreement's accept button stays disabled until the web view is scrolled.
        assertFalse(agree.isEnabled());
        agreement.webView.scrollTo(0, 100);
        assertTrue(agree.isEnabled());
        agree.performClick();
        AppDriver.waitUntil(pay::isFinishing);
        assertTrue(paid.get());
        assertEquals(3800, wallet.balance);
    }
}

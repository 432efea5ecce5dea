/*
 * Walks to the wallet settings screen from the Me tab and exercises setting, mistyping and
 * changing the pay password and switching small-amount password-free pay. Each outcome is checked
 * on the wallet record of the local server. openSettings fills the user and wallet fields, which
 * the tests seed before clicking and read back afterwards. A password put on the wallet after
 * openSettings still decides what the next click opens.
 */
package com.zaltelin.ui.wallet;

import static com.zaltelin.ui.wallet.WalletActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import app.dialog2.ConfirmDialog;
import platform.server.PlatformServer;
import platform.server.WalletRoutes;

/**
 * The pay password and small-amount password-free pay, from the
 * wallet's settings (Me tab → 钱包 → 设置), signed in, against the wallet on the local server.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletSettingActivityTest {

    private final AppDriver driver = new AppDriver();
    private PlatformServer.User user;
    /**
     * The user's wallet record on the server, set by openSettings and seeded and checked directly
     * by the tests.
     */
    private WalletRoutes.Wallet wallet;

    @Before
    public void setUp() throws Exception {
        driver.start();
    }

    @After
    public void tearDown() throws Exception {
        driver.stop();
    }

    /** From the launcher, signed in: Me tab → 钱包 → 设置, with the user's wallet at hand. */
    private WalletSettingActivity openSettings() throws Exception {
        MainActivity main = driver.launchSignedIn();
        user = driver.server.userByMobile(AppDriver.MOBILE);
        wallet = driver.server.wallet.wallet(user);
        main.findViewById(R.id.me_radio_btn).performClick();
        main.meLayout.binding.walletLayout.performClick();
        WalletActivity walletScreen = driver.next(main, WalletActivity.class);
        walletScreen.findViewById(R.id.setting_tv).performClick();
        WalletSettingActivity settings = driver.next(walletScreen, WalletSettingActivity.class);
        // 未开通 in the small-amount row marks the settings as loaded, and every test starts with
        // password-free pay off.
        AppDriver.waitUntil(() -> "未开通".equals(settings.smallAmountState.getText().toString()));
        return settings;
    }

    /** 修改支付密码 without a pay password: the dialog offers to set one. */
    private SetPayPwdActivity setPasswordFromSettings(WalletSettingActivity settings) throws Exception {
        // With no pay password on the wallet, 修改支付密码 shows a ConfirmDialog instead of the change
        // screen.
        settings.findViewById(R.id.modify_pwd_tv).performClick();
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        AppDriver.dialogView(R.id.sureBtn).performClick();
        return driver.next(settings, SetPayPwdActivity.class);
    }

    @Test
    public void setsAPayPasswordTypedTwice() throws Exception {
        SetPayPwdActivity set = setPasswordFromSettings(openSettings());
        type(set.numberKeyBoard, "135790");
        ConfirmPayPwdActivity confirm = driver.next(set, ConfirmPayPwdActivity.class);
        type(confirm.numberKeyBoard, "135790");
        // Confirming closes both password screens, and the wallet then holds the password.
        AppDriver.waitUntil(confirm::isFinishing);
        assertTrue(set.isFinishing());
        assertEquals("135790", wallet.password);
    }

    @Test
    public void twoDifferentEntriesSetNoPassword() throws Exception {
        SetPayPwdActivity set = setPasswordFromSettings(openSettings());
        type(set.numberKeyBoard, "135790");
        ConfirmPayPwdActivity confirm = driver.next(set, ConfirmPayPwdActivity.class);
        type(confirm.numberKeyBoard, "135791");
        // The mismatch toast is checked with no wait; the confirm screen closes, the set screen
        // stays for a new entry, and no password is stored.
        assertEquals("两次输入的密码不一致，请重新设置", ShadowToast.getTextOfLatestToast());
        assertTrue(confirm.isFinishing());
        assertFalse(set.isFinishing());
        assertNull(wallet.password);
    }

    @Test
    public void changesThePayPassword() throws Exception {
        WalletSettingActivity settings = openSettings();
        // Set after the settings loaded; the click below still finds it and opens the change
        // screen rather than the set-password dialog.
        wallet.password = "135790";
        settings.findViewById(R.id.modify_pwd_tv).performClick();
        WalletSettingVerifyModifyPwdActivity modify = driver.next(settings, WalletSettingVerifyModifyPwdActivity.class);
        // A wrong current password gives a toast and the screen stays, so the right one can be
        // typed next.
        type(modify.numberKeyBoard, "135791");
        AppDriver.waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(modify.numberKeyBoard, "135790");
        AppDriver.waitUntil(() -> "请设置新的支付密码".equals(modify.tipText.getText().toString()));
        // The new password is typed twice on the same screen, the second time as its confirmation.
        type(modify.numberKeyBoard, "246801");
        type(modify.numberKeyBoard, "246801");
        AppDriver.waitUntil(modify::isFinishing);
        assertEquals("246801", wallet.password);
    }

    @Test
    public void switchesSmallAmountPasswordFreePayOnAndOff() throws Exception {
        WalletSettingActivity settings = openSettings();
        wallet.password = "135790";
        settings.findViewById(R.id.small_amount_layout).performClick();
        // The row starts the SMS identity screen for a result, and the test opens that screen
        // itself from the recorded intent.
        Intent signing = driver.nextIntent(settings);
        SmallExemptionSnsIdentityActivity sns = driver.open(SmallExemptionSnsIdentityActivity.class, signing);
        // Waits until the screen has the phone number the code goes to.
        AppDriver.waitUntil(() -> SmallExemptionSnsIdentityActivity.getPhoneNumber(sns) != null);
        sns.smsVerificationLayout.binding.inputText.setText(driver.server.smsCode(AppDriver.MOBILE));
        sns.findViewById(R.id.sms_verify_btn).performClick();
        AppDriver.waitUntil(sns::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(sns).getResultCode());
        // Robolectric does not return the result on its own, so it is handed back to settings,
        // which then opens the pay-password check.
        shadowOf(settings).receiveResult(signing, Activity.RESULT_OK, null);

        SmallAmountAuthenticationActivity on = driver.next(settings, SmallAmountAuthenticationActivity.class);
        type(on.numberKeyBoard, "135790");
        AppDriver.waitUntil(on::isFinishing);
        assertTrue(wallet.noPassword);
        // Turning the feature on sets a limit of 20000.
        assertEquals(20000, wallet.noPasswordLimit);

        // onResume is called directly so the row reloads its state.
        settings.onResume();
        AppDriver.waitUntil(() -> "已开通".equals(((TextView) settings.findViewById(R.id.small_amount_state_tv)).getText().toString()));
        // Once the feature is on, the row goes straight to the pay-password check with no SMS
        // step, and that check turns it off.
        settings.findViewById(R.id.small_amount_layout).performClick();
        SmallAmountAuthenticationActivity off = driver.next(settings, SmallAmountAuthenticationActivity.class);
        type(off.numberKeyBoard, "135790");
        AppDriver.waitUntil(off::isFinishing);
        assertFalse(wallet.noPassword);
    }
}

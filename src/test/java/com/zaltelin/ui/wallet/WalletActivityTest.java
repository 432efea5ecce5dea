/*
 * Each test signs in from the launcher through signIn and seeds the user's wallet on the local
 * server with a balance, pay password, bank card or records. It then drives the screens reached
 * from the Me tab. Server amounts are whole hundredths, so 880 shows as "8.80". type presses
 * NumberKeyBoard keys one at a time and is shared with other wallet tests. Recharge and withdraw
 * end with the pay password typed on the identity-verification keyboard, and the assertions check
 * both the success screen and the new server balance.
 */
package com.zaltelin.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltelin.AppDriver;
import com.zaltelin.R;
import com.zaltelin.ui.MainActivity;
import com.zaltelin.ui.preferences.NumberKeyBoard;
import com.zaltelin.ui.web.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.ImageTitleDialog;
import platform.server.PlatformServer;
import platform.server.WalletRoutes;

/**
 * The wallet, opened from the Me tab of the app started from its
 * launcher and signed in, and the balance screens it leads to, against the wallet on the local
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    private final AppDriver driver = new AppDriver();
    /**
     * Both fields are set by signIn, and the tests change them on the server before opening the
     * screens that read them.
     */
    private PlatformServer.User user;
    private WalletRoutes.Wallet wallet;

    @Before
    public void setUp() throws Exception {
        driver.start();
    }

    @After
    public void tearDown() throws Exception {
        driver.stop();
    }

    /** Signs in from the launcher; the user's wallet on the server is then at hand. */
    private MainActivity signIn() throws Exception {
        MainActivity main = driver.launchSignedIn();
        user = driver.server.userByMobile(AppDriver.MOBILE);
        wallet = driver.server.wallet.wallet(user);
        return main;
    }

    /** Me tab → 钱包. */
    private WalletActivity openWallet(MainActivity main) throws Exception {
        main.findViewById(R.id.me_radio_btn).performClick();
        main.meLayout.binding.walletLayout.performClick();
        return driver.next(main, WalletActivity.class);
    }

    /** Wallet → 余额. */
    private BalanceActivity openBalance(MainActivity main) throws Exception {
        WalletActivity walletScreen = openWallet(main);
        walletScreen.findViewById(R.id.balance_val).performClick();
        return driver.next(walletScreen, BalanceActivity.class);
    }

    /** Types on a NumberKeyBoard as the finger does, key by key ('<' deletes). */
    static void type(NumberKeyBoard keyboard, String keys) {
        GridView grid = keyboard.findViewById(R.id.keyboard_gridview);
        for (char key : keys.toCharArray()) {
            // Maps each character to its grid position: '1' to '9' go to 0 to 8, '.' to 9, '0' to
            // 10 and '<' (delete) to 11. For example, "50.5" clicks 4, 9, 4. Any other character
            // gives a position outside these twelve.
            int position = key == '<' ? 11 : key == '.' ? 9 : key == '0' ? 10 : key - '1';
            // getView builds the key's view for that position, and clicking it runs the keyboard's
            // own handling.
            grid.getAdapter().getView(position, null, grid).performClick();
        }
    }

    @Test
    public void opensTheWalletWithBalanceAndIdentityPhotoStatus() throws Exception {
        MainActivity main = signIn();
        wallet.balance = 880;
        WalletActivity walletScreen = openWallet(main);
        AppDriver.waitUntil(() -> "8.80".equals(walletScreen.balanceText.getText().toString()));
        // the identity's status comes with its own request
        AppDriver.waitUntil(() -> walletScreen.getString(R.string.identity_pic_tips).equals(walletScreen.identityPhotoText.getText().toString()));

        walletScreen.findViewById(R.id.help_tv).performClick();
        Intent help = driver.nextIntent(walletScreen);
        assertEquals(WebViewActivity.class.getName(), help.getComponent().getClassName());
        // Help opens WebViewActivity with loadUrl 3.
        assertEquals(3, help.getIntExtra("loadUrl", 0));
    }

    @Test
    public void theBalanceRowOpensTheBalance() throws Exception {
        MainActivity main = signIn();
        wallet.balance = 12345;
        BalanceActivity balance = openBalance(main);
        // 12345 hundredths reads as 123.45.
        AppDriver.waitUntil(() -> "123.45".equals(balance.balanceText.getText().toString()));
    }

    @Test
    public void rechargesTheBalanceFromADebitCard() throws Exception {
        MainActivity main = signIn();
        user.realName = "张三";
        wallet.password = "135790";
        driver.server.bankCards.giveCard(user, "6217000010001234", "CCB", 1);
        BalanceActivity balance = openBalance(main);
        balance.findViewById(R.id.balance_recharge_btn).performClick();
        BalanceRechargeActivity recharge = driver.next(balance, BalanceRechargeActivity.class);
        // The label reads 确认充值 once a bound card has loaded; without a card it reads 绑定储蓄卡确认充值, as
        // the next test shows.
        AppDriver.waitUntil(() -> "确认充值".equals(recharge.submitButton.getText().toString()));
        assertEquals("中国建设银行(1234)", recharge.bankCardText.getText().toString());

        recharge.amountInput.requestFocus();
        // amountInput needs focus for the keys to reach it, and "50.5" becomes 50.50, stored as
        // 5050 hundredths in the empty wallet.
        type(recharge.keyBoard, "50.5");
        recharge.submitButton.performClick();
        AppDriver.waitUntil(() -> recharge.identityVerifyLayout.getVisibility() == View.VISIBLE);
        // The identity layout appears after submit, and the pay password completes the recharge.
        type(recharge.identityVerifyLayout.keyBoard, "135790");

        RechargeSuccessActivity success = driver.next(recharge, RechargeSuccessActivity.class);
        assertEquals("¥50.50", ((TextView) success.findViewById(R.id.recharge_value_tv)).getText().toString());
        assertEquals("中国建设银行(1234)", ((TextView) success.findViewById(R.id.recharge_type_tv)).getText().toString());
        assertEquals(5050, wallet.balance);
    }

    @Test
    public void withoutACardARechargeBindsOneOnceTheRealNameIsKnown() throws Exception {
        MainActivity main = signIn();
        BalanceActivity balance = openBalance(main);
        balance.findViewById(R.id.balance_recharge_btn).performClick();
        BalanceRechargeActivity recharge = driver.next(balance, BalanceRechargeActivity.class);
        AppDriver.waitUntil(() -> "绑定储蓄卡确认充值".equals(recharge.submitButton.getText().toString()));

        recharge.submitButton.performClick();
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ImageTitleDialog);
        // Without a real name the server refuses, shown as a failure dialog; once the name is set,
        // a second submit opens the bank-card screen.
        assertEquals("充值失败", ((ImageTitleDialog) ShadowDialog.getLatestDialog()).title);

        user.realName = "张三";
        recharge.submitButton.performClick();
        driver.next(recharge, WalletBankCardActivity.class);
    }

    @Test
    public void withdrawsTheBalanceToTheCard() throws Exception {
        MainActivity main = signIn();
        wallet.balance = 10000;
        wallet.password = "135790";
        driver.server.bankCards.giveCard(user, "6217000010005678", "ICBC", 1);
        BalanceActivity balance = openBalance(main);
        balance.findViewById(R.id.balance_withdraw_btn).performClick();
        BalanceWithdrawActivity withdraw = driver.next(balance, BalanceWithdrawActivity.class);
        AppDriver.waitUntil(() -> "可提现余额 ¥100.00".equals(withdraw.balanceText.getText().toString()));
        AppDriver.waitUntil(() -> "中国工商银行(5678)".equals(withdraw.bankCardText.getText().toString()));

        // "300" means ¥300.00, which is over the ¥100.00 balance, so submit is disabled; two
        // deletes leave "3", which is within it.
        type(withdraw.keyBoard, "300");
        assertFalse(withdraw.submitButton.isEnabled());
        type(withdraw.keyBoard, "<<");
        assertTrue(withdraw.submitButton.isEnabled());
        withdraw.submitButton.performClick();
        AppDriver.waitUntil(() -> withdraw.identityVerifyLayout.getVisibility() == View.VISIBLE);
        type(withdraw.identityVerifyLayout.keyBoard, "135790");

        WithdrawSuccessActivity success = driver.next(withdraw, WithdrawSuccessActivity.class);
        assertEquals("¥3.00", ((TextView) success.findViewById(R.id.recharge_value_tv)).getText().toString());
        // ¥3.00 withdrawn from 10000 leaves 9700.
        assertEquals(9700, wallet.balance);
    }

    /** Back on the withdraw screen with a card bound meanwhile, 确认提现 waits for an amount. */
    @Test
    public void aCardBoundFromTheWithdrawScreenWaitsForTheAmount() throws Exception {
        MainActivity main = signIn();
        wallet.balance = 10000;
        BalanceActivity balance = openBalance(main);
        balance.findViewById(R.id.balance_withdraw_btn).performClick();
        BalanceWithdrawActivity withdraw = driver.next(balance, BalanceWithdrawActivity.class);
        AppDriver.waitUntil(() -> "提现至新卡".equals(withdraw.submitButton.getText().toString()));

        driver.server.bankCards.giveCard(user, "6217000010005678", "ICBC", 1);
        // Resuming reloads the cards, and the button switches to 确认提现 but stays disabled until an
        // amount is typed.
        driver.resume(withdraw);
        AppDriver.waitUntil(() -> withdraw.selectedCard != null && withdraw.withdrawLimit > 0);
        assertEquals("确认提现", withdraw.submitButton.getText().toString());
        assertFalse(withdraw.submitButton.isEnabled());
        type(withdraw.keyBoard, "3");
        assertTrue(withdraw.submitButton.isEnabled());
    }

    @Test
    public void theStatementListsWhatCameInAndWentOut() throws Exception {
        MainActivity main = signIn();
        // Income of 5000 and then outcome of 1250 are added in this order, so the outcome is the
        // newest record.
        driver.server.wallet.detail(wallet, user, "income", "recharge", "R1", 5000, "银行卡充值");
        driver.server.wallet.detail(wallet, user, "outcome", "withdraw", "W1", 1250, "提现至银行卡");
        BalanceActivity balance = openBalance(main);
        balance.findViewById(R.id.balance_details_tv).performClick();
        BalanceListActivity list = driver.next(balance, BalanceListActivity.class);
        AppDriver.waitUntil(() -> list.records.size() == 2);

        // the newest first, below the list's header
        ListView rows = list.binding.listView;
        // Position 1 is the first record after the header, which is the 1250 outcome shown as
        // "-12.50".
        rows.performItemClick(null, 1, 0);
        BalanceDetailActivity detail = driver.next(list, BalanceDetailActivity.class);
        assertEquals("出账金额", detail.binding.timeText.getText().toString());
        assertEquals("-12.50", detail.binding.nameText.getText().toString());
        assertEquals("提现", detail.binding.priceText.getText().toString());
        // The trade time must lie within the visible screen, not merely exist.
        assertTrue(AppDriver.onScreen(detail.findViewById(R.id.trade_time_tv)));
    }

    @Test
    public void theBillsListWhatTheWalletPaidByMonth() throws Exception {
        MainActivity main = signIn();
        driver.server.wallet.trade(wallet, user, "deduct", "parking_fee", "PF1", 1200, "停车费");
        WalletActivity walletScreen = openWallet(main);
        walletScreen.findViewById(R.id.bill_tv).performClick();
        WalletTradeRecordActivity bills = driver.next(walletScreen, WalletTradeRecordActivity.class);
        // The single 1200 trade yields two items: one of itemType 1 ahead of it, then the trade
        // itself shown as "-12.00".
        AppDriver.waitUntil(() -> bills.items.size() == 2);
        assertEquals(1, bills.items.get(0).itemType);
        assertEquals("停车服务平台-支付", bills.items.get(1).title);
        assertEquals("-12.00", bills.items.get(1).amount);
    }

    @Test
    public void aForgottenPayPasswordIsResetBySms() throws Exception {
        MainActivity main = signIn();
        user.realName = "张三";
        user.identityId = "210102199001011234";
        wallet.balance = 10000;
        wallet.password = "135790";
        driver.server.bankCards.giveCard(user, "6217000010005678", "ICBC", 1);
        BalanceActivity balance = openBalance(main);
        balance.findViewById(R.id.balance_withdraw_btn).performClick();
        BalanceWithdrawActivity withdraw = driver.next(balance, BalanceWithdrawActivity.class);
        // Waits for the card-loaded label and the selected card before typing an amount.
        AppDriver.waitUntil(() -> withdraw.submitButton.getText().toString().equals("确认提现") && withdraw.selectedCard != null);
        type(withdraw.keyBoard, "1");
        withdraw.submitButton.performClick();
        AppDriver.waitUntil(() -> withdraw.identityVerifyLayout.getVisibility() == View.VISIBLE);

        withdraw.identityVerifyLayout.findViewById(R.id.forget_pwd).performClick();
        WalletSettingFindPwdByIDActivity byId = driver.next(withdraw, WalletSettingFindPwdByIDActivity.class);
        // An identity number other than the record's is refused with a toast, and the record's own
        // number leads on to the SMS step.
        byId.identityInput.setText("210102199001019999");
        byId.findViewById(R.id.find_pwd_next_btn).performClick();
        AppDriver.waitUntil(() -> "身份证号不正确".equals(ShadowToast.getTextOfLatestToast()));
        byId.identityInput.setText(user.identityId);
        byId.findViewById(R.id.find_pwd_next_btn).performClick();

        WalletSettingFindPwdByMsgActivity byMsg = driver.next(byId, WalletSettingFindPwdByMsgActivity.class);
        assertEquals("验证码将发送至 138****8000", ((TextView) byMsg.findViewById(R.id.find_pwd_mobile_tv)).getText().toString());
        byMsg.sendCodeButton.performClick();
        // serieNo is set once the code is sent, and the server's code for the mobile is typed
        // after that.
        AppDriver.waitUntil(() -> byMsg.serieNo != null);
        byMsg.codeInput.setText(driver.server.smsCode(AppDriver.MOBILE));
        // etPwd needs focus so the keyboard's digits form the new password.
        byMsg.etPwd.requestFocus();
        type(byMsg.numberKeyBoard, "246801");
        byMsg.findViewById(R.id.find_pwd_confirm_btn).performClick();
        AppDriver.waitUntil(() -> "支付密码已重置".equals(ShadowToast.getTextOfLatestToast()));
        // The server now holds the new password in place of 135790.
        assertEquals("246801", wallet.password);
    }
}

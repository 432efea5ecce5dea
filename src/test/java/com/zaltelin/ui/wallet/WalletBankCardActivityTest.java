/*
 * Drives the wallet's bank-card screens end to end under Robolectric, seeding cards, wallets and
 * users on the driver's local server and checking both the screens and the server's records. The
 * private helpers chain: signIn prepares a user with a real name, openCards walks from the Me tab
 * to the card list, and openCard taps one card into its detail. addCardWithIdentity and
 * eAccountSmsStep each carry an add-card flow up to its SMS screen. The user field is set by
 * signIn or eAccountSmsStep and read by the later assertions on the server, so one of them must
 * run first in each test.
 */
package com.zaltelin.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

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
import app.databinding2.ItemBaseBinding;
import app.dialog2.CustomContentDialog;
import app.dialog2.TipsDialog;
import com.zaltelin.ui.wallet.preferences.BankcardLayout;
import com.zaltelin.ui.wallet.preferences.IdentityKeyBoard;
import com.zaltelin.ui.wallet.preferences.VerifyBankCardLayout;
import platform.server.BankCardRoutes;
import platform.server.PlatformServer;

/**
 * The wallet's bank cards, opened from the Me tab of the app started from its
 * launcher and signed in, against the cards and the wallet on the local server.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletBankCardActivityTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own driver, started in setUp
     * and stopped in tearDown.
     */
    private final AppDriver driver = new AppDriver();
    /**
     * The signed-in user's record on the server, filled by signIn or eAccountSmsStep; tests seed
     * it and read it back, for instance realName after the real name is closed.
     */
    private PlatformServer.User user;

    @Before
    public void setUp() throws Exception {
        driver.start();
    }

    @After
    public void tearDown() throws Exception {
        driver.stop();
    }

    /**
     * The bank's reserved phone typed in both add-card flows; the SMS code sent for it is fetched
     * with smsCode(BANK_PHONE).
     */
    private static final String BANK_PHONE = "13912345678";

    /** Signs in from the launcher a user whose real name is known. */
    private MainActivity signIn() throws Exception {
        MainActivity main = driver.launchSignedIn();
        // The record is looked up by the mobile the driver signs in with, and the name and
        // identity number are set on it after sign-in, before any wallet screen asks for them.
        user = driver.server.userByMobile(AppDriver.MOBILE);
        user.realName = "张三";
        user.identityId = "210102199001011234";
        return main;
    }

    /** Me tab → 钱包 → 银行卡. */
    private WalletBankCardActivity openCards(MainActivity main) throws Exception {
        main.findViewById(R.id.me_radio_btn).performClick();
        main.meLayout.binding.walletLayout.performClick();
        // driver.next returns the activity that the given one started, and each screen of the walk
        // is reached this way.
        WalletActivity wallet = driver.next(main, WalletActivity.class);
        wallet.findViewById(R.id.bank_card_tv).performClick();
        return driver.next(wallet, WalletBankCardActivity.class);
    }

    /** The list's card at position, tapped: its detail, filled from the server. */
    private BankCardDetailActivity openCard(WalletBankCardActivity cards, int count, int position) throws Exception {
        // The list fills from the server after the screen opens, so this waits until the adapter
        // exists and holds exactly count cards.
        AppDriver.waitUntil(() -> cards.adapter != null && cards.adapter.getCount() == count);
        ListView list = cards.cardList;
        // The item view comes from the adapter rather than the list's children, and the position
        // doubles as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        BankCardDetailActivity detail = driver.next(cards, BankCardDetailActivity.class);
        // The detail screen fills the card from the server, and a non-empty number text marks that
        // load as done.
        AppDriver.waitUntil(() -> detail.cardLayout.binding.detailText.length() > 0);
        return detail;
    }

    /** The message dialog that is showing, or null. */
    static TipsDialog tips() {
        // Walks every shown dialog and keeps the last TipsDialog still showing, skipping ones
        // already dismissed; with none it returns null.
        TipsDialog shown = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof TipsDialog && dialog.isShowing()) {
                shown = (TipsDialog) dialog;
            }
        }
        return shown;
    }

    @Test
    public void listsTheCardsNewestFirstAndShowsOne() throws Exception {
        MainActivity main = signIn();
        // CCB is seeded first and CMBC second, and the pause between them makes the CMBC card the
        // newer one, which the list must put at position 0.
        driver.server.bankCards.giveCard(user, "6217000010001234", "CCB", 1);
        Thread.sleep(5);
        driver.server.bankCards.giveCard(user, "6226220012345678", "CMBC", 2);
        WalletBankCardActivity cards = openCards(main);
        // Waits until both rows are laid out and the first row's title is the CMBC bank's name.
        AppDriver.waitUntil(() -> cards.cardList.getChildCount() == 2 && "中国民生银行".equals(((BankcardLayout)
                cards.cardList.getChildAt(0).findViewById(R.id.bank_card_layout)).binding.titleText.getText().toString()));
        BankCardDetailActivity detail = openCard(cards, 2, 0);
        // Only the last four digits of 6226220012345678 stay visible: 5678.
        assertEquals("**** **** **** 5678", detail.cardLayout.binding.detailText.getText().toString());
        assertEquals("信用卡", detail.cardLayout.binding.subtitleText.getText().toString());
        assertEquals("中国民生银行", detail.cardLayout.binding.titleText.getText().toString());
        // the bank, the type and the number beside the card's picture, one under the other
        ItemBaseBinding shown = detail.cardLayout.binding;
        assertTrue(shown.titleText.getLeft() >= shown.backgroundImage.getRight() && shown.titleText.getBottom() <= shown.subtitleText.getTop()
                && shown.subtitleText.getBottom() <= shown.detailText.getTop());
    }

    @Test
    public void unbindsACardWithThePayPassword() throws Exception {
        MainActivity main = signIn();
        // With a pay password on the wallet, the unbind button goes straight to the password
        // screen; the next test covers the case with none set.
        driver.server.wallet.wallet(user).password = "135790";
        driver.server.bankCards.giveCard(user, "6217000010001234", "CCB", 1);
        WalletBankCardActivity cards = openCards(main);
        BankCardDetailActivity detail = openCard(cards, 1, 0);

        assertEquals("解除绑定", detail.detailBinding.confirmButton.getText().toString());
        detail.detailBinding.confirmButton.performClick();
        UnbindBankCardActivity unbind = driver.next(detail, UnbindBankCardActivity.class);
        // The six digits submit the unbinding on their own: no click follows the typing.
        WalletActivityTest.type(unbind.numberKeyBoard, "135790");
        TipsDialog done = AppDriver.waitFor(WalletBankCardActivityTest::tips);
        assertEquals("银行卡已解绑", done.content);
        assertTrue(driver.server.bankCards.cardsOf(user).isEmpty());
        // The detail screen is already finishing while the success dialog is still up.
        assertTrue(detail.isFinishing());

        AppDriver.waitFor(() -> done.<android.view.View>findViewById(R.id.sure_btn)).performClick();
        assertTrue(unbind.isFinishing());
        // Bringing the list back to the foreground makes it reload, after which it has no cards
        // and shows its empty view.
        driver.resume(cards);
        AppDriver.waitUntil(() -> cards.adapter.getCount() == 0 && cards.emptyView.isShown());
    }

    /** Without a pay password the unbinding sets one first; the card's detail closes as well. */
    @Test
    public void unbindsACardWithANewPayPassword() throws Exception {
        MainActivity main = signIn();
        driver.server.bankCards.giveCard(user, "6217000010001234", "CCB", 1);
        BankCardDetailActivity detail = openCard(openCards(main), 1, 0);
        detail.detailBinding.confirmButton.performClick();
        // With no pay password set, the unbind button opens the set-password screen instead of the
        // unbind screen.
        SetPayPwdActivity set = driver.next(detail, SetPayPwdActivity.class);
        WalletActivityTest.type(set.numberKeyBoard, "135790");
        ConfirmPayPwdActivity confirm = driver.next(set, ConfirmPayPwdActivity.class);
        WalletActivityTest.type(confirm.numberKeyBoard, "135790");
        // Once the password is confirmed, the card is removed with no further input and the
        // confirm screen closes.
        AppDriver.waitUntil(() -> driver.server.bankCards.cardsOf(user).isEmpty() && confirm.isFinishing());
        assertTrue(detail.isFinishing());
    }

    /** Types on the identity keyboard key by key ('X' is its letter key). */
    static void type(IdentityKeyBoard keyboard, String keys) {
        GridView grid = keyboard.findViewById(R.id.keyboard_gridview);
        for (char key : keys.toCharArray()) {
            // Maps a key to its grid position: '1' to '9' take positions 0 to 8 (for '7', '7' -
            // '1' = 6), 'X' takes 9 and '0' takes 10.
            int position = key == 'X' ? 9 : key == '0' ? 10 : key - '1';
            // Each key's view is built from the grid's adapter and clicked, so the keyboard need
            // not be laid out.
            grid.getAdapter().getView(position, null, grid).performClick();
        }
    }

    /**
     * A known user adds a debit card: 添加银行卡, the pay password, the number, the bank's phone;
     * the SMS code screen that follows.
     */
    private SMSVerificationWithIdentity addCardWithIdentity() throws Exception {
        MainActivity main = signIn();
        // The wallet already has a pay password, so 添加银行卡 asks for it before the card form.
        driver.server.wallet.wallet(user).password = "135790";
        WalletBankCardActivity cards = openCards(main);
        cards.findViewById(R.id.add_bank_card_btn).performClick();
        IdentityVerificationAddCardActivity password = driver.next(cards, IdentityVerificationAddCardActivity.class);
        WalletActivityTest.type(password.numberKeyBoard, "135790");
        AddBankCardWithoutIdentity add = driver.next(password, AddBankCardWithoutIdentity.class);
        // With the real name known, the holder field shows it and cannot be edited.
        assertEquals("张三", add.cardLayout.binding.carNumEdit.getText().toString());
        assertTrue(!add.cardLayout.binding.carNumEdit.isEnabled());
        WalletActivityTest.type(add.keyBoard, "6217000010005678");
        // performClick also works on a hidden view, so the next button is first checked to be
        // visible on screen.
        assertTrue(add.findViewById(R.id.add_bank_card_next).getGlobalVisibleRect(new Rect()));
        add.findViewById(R.id.add_bank_card_next).performClick();
        VerifyBankCardWithIdentity verify = driver.next(add, VerifyBankCardWithIdentity.class);
        // The verify screen's bank label shows 中国建设银行 for this number once the server answers.
        AppDriver.waitUntil(() -> "中国建设银行".equals(verify.cardLayout.binding.identityStartDateLabelTv.getText().toString()));
        assertEquals("6217 0000 1000 5678", verify.cardLayout.binding.identityNameLabelTv.getText().toString());
        // The identity number field stays hidden because this user's identity number is already on
        // record.
        assertFalse(verify.cardLayout.binding.identityNumEt.isShown());
        WalletActivityTest.type(verify.keyBoard, BANK_PHONE);
        assertTrue(verify.findViewById(R.id.agree_btn).getGlobalVisibleRect(new Rect()));
        verify.findViewById(R.id.agree_btn).performClick();
        return driver.next(verify, SMSVerificationWithIdentity.class);
    }

    @Test
    public void addsACardWhenTheIdentityIsKnown() throws Exception {
        SMSVerificationWithIdentity sms = addCardWithIdentity();
        // The code is taken from the server, as the bank's phone would receive it.
        WalletActivityTest.type(sms.numberKeyBoard, driver.server.smsCode(BANK_PHONE));
        sms.findViewById(R.id.sms_verify_btn).performClick();
        AppDriver.waitUntil(sms::isFinishing);
        // The user had no card before, so the first card on record is the one just added.
        BankCardRoutes.Card card = driver.server.bankCards.cardsOf(user).get(0);
        assertEquals("6217000010005678", card.number);
        assertEquals("CCB", card.bankCode);
    }

    @Test
    public void aWrongSmsCodeBindsNoCard() throws Exception {
        SMSVerificationWithIdentity sms = addCardWithIdentity();
        String code = driver.server.smsCode(BANK_PHONE);
        // Any code whose first digit differs from the real one fails: a real code starting with 1
        // gets 000000, and any other gets 111111.
        WalletActivityTest.type(sms.numberKeyBoard, code.startsWith("1") ? "000000" : "111111");
        sms.findViewById(R.id.sms_verify_btn).performClick();
        AppDriver.waitUntil(() -> "验证码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(driver.server.bankCards.cardsOf(user).isEmpty());
        // The SMS screen stays open for another try.
        assertTrue(!sms.isFinishing());
    }

    /**
     * A user without a real name opens the e-account with a first card: 添加银行卡, the camera (that
     * reads nothing here), the holder and the number typed, the identity number and the bank's
     * phone; the SMS code screen that follows.
     */
    private SMSVerificationWithoutIdentity eAccountSmsStep() throws Exception {
        // No real name is set on this user, so 添加银行卡 skips the pay password and opens the card
        // form directly.
        MainActivity main = driver.launchSignedIn();
        user = driver.server.userByMobile(AppDriver.MOBILE);
        WalletBankCardActivity cards = openCards(main);
        cards.findViewById(R.id.add_bank_card_btn).performClick();
        AddBankCardWithoutIdentity add = driver.next(cards, AddBankCardWithoutIdentity.class);
        add.cardLayout.binding.cardNumCameraButton.performClick();
        // The camera button starts an OCR camera activity; only its intent is checked, and nothing
        // is scanned.
        assertEquals(com.baidu.ocr.ui.camera.CameraActivity.class.getName(),
                driver.nextIntent(add).getComponent().getClassName());
        // The holder name is typed here, unlike the known-identity flow where it is locked.
        add.cardLayout.binding.carNumEdit.setText("李四");
        WalletActivityTest.type(add.keyBoard, "6222020012349876");
        add.findViewById(R.id.add_bank_card_next).performClick();
        VerifyBankCardWithoutIdentity verify = driver.next(add, VerifyBankCardWithoutIdentity.class);
        assertEquals("李四", verify.cardLayout.getCardOwner());
        assertEquals("6222 0200 1234 9876", verify.cardLayout.binding.identityNameLabelTv.getText().toString());
        assertTrue(verify.cardLayout.binding.identityNameLabelTv.getGlobalVisibleRect(new Rect()));
        // The identity number goes through this file's own type, which has the X key, while the
        // phone uses WalletActivityTest's digit keyboard.
        type(verify.identityKeyBoard, "11010519491231002X");
        WalletActivityTest.type(verify.keyBoard, BANK_PHONE);
        verify.findViewById(R.id.agree_btn).performClick();
        return driver.next(verify, SMSVerificationWithoutIdentity.class);
    }

    /** The e-account's SMS step with the code that the bank's phone got. */
    private SMSVerificationWithoutIdentity openEAccount() throws Exception {
        SMSVerificationWithoutIdentity sms = eAccountSmsStep();
        // The code is submitted but nothing is awaited, so each caller waits for its own outcome:
        // success or the failure dialog.
        WalletActivityTest.type(sms.numberKeyBoard, driver.server.smsCode(BANK_PHONE));
        sms.findViewById(R.id.sms_verify_btn).performClick();
        return sms;
    }

    @Test
    public void opensTheEAccountWithAFirstCard() throws Exception {
        SMSVerificationWithoutIdentity sms = openEAccount();
        // After success the server holds the name and identity number typed in the flow, and a
        // card whose bank is ICBC.
        AppDriver.waitUntil(sms::isFinishing);
        assertEquals("李四", user.realName);
        assertEquals("11010519491231002X", user.identityId);
        assertEquals("ICBC", driver.server.bankCards.cardsOf(user).get(0).bankCode);
    }

    @Test
    public void anEAccountTheBankRefusesOffersToCloseTheRealName() throws Exception {
        // Another user already holds the identity number that eAccountSmsStep types, and the
        // server turns the e-account down for that.
        driver.server.userByMobile("13700000000").identityId = "11010519491231002X";
        SMSVerificationWithoutIdentity sms = openEAccount();
        // The lambda returns the newest dialog only while it is a CustomContentDialog that is
        // showing, and null otherwise.
        CustomContentDialog failed = AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CustomContentDialog
                && ShadowDialog.getLatestDialog().isShowing() ? (CustomContentDialog) ShadowDialog.getLatestDialog() : null);
        assertEquals("开通钱包失败", failed.title);
        assertTrue(driver.server.bankCards.cardsOf(user).isEmpty());
        AppDriver.waitFor(() -> failed.<View>findViewById(R.id.sureBtn)).performClick();
        // Confirming the failure dialog opens the closing screen from the SMS step.
        closesTheRealName(driver.next(sms, ClosingRealNameAuthenticationActivity.class));
    }

    /** The SMS step of a first card given up from its back button: the real name it opened is closed. */
    @Test
    public void theSmsStepGivenUpClosesTheRealNameItOpened() throws Exception {
        SMSVerificationWithoutIdentity sms = eAccountSmsStep();
        // Backing out asks for confirmation in a dialog, and its sure button starts closing the
        // real name.
        sms.findViewById(R.id.common_title_back).performClick();
        AppDriver.dialogView(R.id.sureBtn).performClick();
        ClosingRealNameAuthenticationActivity closing = driver.next(sms, ClosingRealNameAuthenticationActivity.class);
        closesTheRealName(closing);
        // Retry from the closing screen goes back to the card form to start again.
        closing.binding.retryButton.performClick();
        driver.next(closing, AddBankCardWithoutIdentity.class);
    }

    private void closesTheRealName(ClosingRealNameAuthenticationActivity closing) throws Exception {
        // The closing screen waits on the server; a successful load status marks the close as
        // done, after which the user's real name is gone.
        AppDriver.waitUntil(() -> closing.binding.loadingResultView.getmStatus() == LoadStatus.LoadSuccess);
        assertEquals("注销成功", closing.binding.titleView.getText().toString());
        assertNull(user.realName);
    }
}

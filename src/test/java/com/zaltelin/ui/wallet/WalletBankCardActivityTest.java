package com.zaltelin.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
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

import app.dialog2.TipsDialog;
import platform.server.PlatformServer;

/**
 * Jobs 13.1 to 13.4: the wallet's bank cards, opened from the Me tab of the app started from its
 * launcher and signed in, against the cards and the wallet on the local server.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletBankCardActivityTest {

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

    /** Signs in from the launcher, then Me tab → 钱包 → 银行卡. */
    private WalletBankCardActivity openCards() throws Exception {
        MainActivity main = driver.launchSignedIn();
        user = driver.server.userByMobile(AppDriver.MOBILE);
        user.realName = "张三";
        user.identityId = "210102199001011234";
        return openCards(main);
    }

    private WalletBankCardActivity openCards(MainActivity main) throws Exception {
        main.findViewById(R.id.me_radio_btn).performClick();
        main.meLayout.binding.walletLayout.performClick();
        WalletActivity wallet = driver.next(main, WalletActivity.class);
        wallet.findViewById(R.id.bank_card_tv).performClick();
        return driver.next(wallet, WalletBankCardActivity.class);
    }

    /** The list's card at position, tapped: its detail, filled from the server. */
    private BankCardDetailActivity openCard(WalletBankCardActivity cards, int count, int position) throws Exception {
        AppDriver.waitUntil(() -> cards.adapter != null && cards.adapter.getCount() == count);
        ListView list = cards.cardList;
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        BankCardDetailActivity detail = driver.next(cards, BankCardDetailActivity.class);
        AppDriver.waitUntil(() -> detail.cardLayout.viewModel.cardNum.get() != null);
        return detail;
    }

    /** The message dialog that is showing, or null. */
    static TipsDialog tips() {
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
        WalletBankCardActivity cards = openCards();
        driver.server.bankCards.giveCard(user, "6217000010001234", "CCB", 1);
        Thread.sleep(5);
        driver.server.bankCards.giveCard(user, "6226220012345678", "CMBC", 2);
        driver.resume(cards);
        BankCardDetailActivity detail = openCard(cards, 2, 0);
        assertEquals("**** **** **** 5678", detail.cardLayout.viewModel.cardNum.get());
        assertEquals("信用卡", detail.cardLayout.viewModel.cardType.get());
        assertEquals("中国民生银行", detail.cardLayout.viewModel.cardVendor.get());
    }

    @Test
    public void unbindsACardWithThePayPassword() throws Exception {
        WalletBankCardActivity cards = openCards();
        driver.server.wallet.wallet(user).password = "135790";
        driver.server.bankCards.giveCard(user, "6217000010001234", "CCB", 1);
        driver.resume(cards);
        BankCardDetailActivity detail = openCard(cards, 1, 0);

        detail.detailBinding.confirmButton.performClick();
        UnbindBankCardActivity unbind = driver.next(detail, UnbindBankCardActivity.class);
        WalletActivityTest.type(unbind.numberKeyBoard, "135790");
        TipsDialog done = AppDriver.waitFor(WalletBankCardActivityTest::tips);
        assertEquals("银行卡已解绑", done.content);
        assertTrue(driver.server.bankCards.cardsOf(user).isEmpty());
        assertTrue(detail.isFinishing());

        AppDriver.waitFor(() -> done.<android.view.View>findViewById(R.id.sure_btn)).performClick();
        assertTrue(unbind.isFinishing());
        driver.resume(cards);
        AppDriver.waitUntil(() -> cards.adapter.getCount() == 0 && cards.emptyView.isShown());
    }
}

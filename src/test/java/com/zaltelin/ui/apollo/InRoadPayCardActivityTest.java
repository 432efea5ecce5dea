/*
 * Drives the app through the in-road pay-card flows of the first city against the in-process
 * platform server that AppDriver starts before each test and stops after it. Each test signs in,
 * seeds server state such as the wallet balance and password, cards or cars, and then taps through
 * the screens. driver.next hands over each screen that a tap opened. The static helpers for
 * opening a Home menu entry, pressing plate keys, laying out list rows, finding the showing
 * message dialog and paying with the wallet are shared with the other test classes in this
 * package. Results are checked both on screen and in the server's records.
 */
package com.zaltelin.ui.apollo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltelin.AppDriver;
import com.zaltelin.R;
import com.zaltelin.ui.InRoadPayCardOrderFeeDetailActivity;
import com.zaltelin.ui.MainActivity;
import com.zaltelin.ui.ParkingFeeOrderListActivity;
import com.zaltelin.ui.wallet.PayResultActivity;
import com.zaltelin.ui.wallet.WalletPayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog2.LicenseColorDialog;
import app.dialog2.TipsDialog;
import app.home.ui.CountPicker;
import app.parking.model.HomeMenuKeys;
import app.parking.model2.MenuItem;
import app.parking.ui.model.InvoiceItem;
import platform.server.OrderRoutes;
import platform.server.PayCardRoutes;
import platform.server.PlatformServer;
import platform.server.WalletRoutes;

/**
 * In Shenyang: the Home menu's pay-card entry, a new plate typed on the plate keyboard,
 * a recharge option, the wallet pay and the pay result; back on the pay cards the plate is added
 * to the user's cars and its card shows the balance; the order is among the payment records.
 * And a card of my month services, and the plate that the recharge screen asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class InRoadPayCardActivityTest {

    /**
     * One driver per test instance; it holds the fake server whose routes the tests read and
     * mutate directly.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // Starts the fake server and app harness, which every test needs before launchSignedIn.
        driver.start();
    }

    @After
    public void tearDown() throws Exception {
        // Stops what start set up, so state does not carry into the next test.
        driver.stop();
    }

    /** The pay-card screen of the Home menu, signed in. */
    static <T extends Activity> T openFromHomeMenu(AppDriver driver, MainActivity main, Class<T> type) throws Exception {
        // Scans every menu item and clicks each one whose jump link is the pay-card key, passing
        // the index as both position and id; the menu must already be loaded, since nothing here
        // waits for it.
        for (int i = 0; i < main.homeLayout.menuItems.size(); i++) {
            MenuItem item = main.homeLayout.menuItems.get(i);
            if (HomeMenuKeys.inroadPayCardKey.equals(item.getJumpLink())) {
                main.homeLayout.binding.shopGridView.performItemClick(null, i, i);
            }
        }
        // The caller picks the screen type, so the same helper serves both the first city's and
        // another city's pay-card screen.
        return driver.next(main, type);
    }

    /** A key of the plate keyboard. */
    static void press(CountPicker keyboard, String key) {
        // Each child of the keyboard is treated as a row of buttons; the first button whose text
        // equals the key is clicked, and later matches are ignored.
        for (int row = 0; row < keyboard.getChildCount(); row++) {
            ViewGroup keys = (ViewGroup) keyboard.getChildAt(row);
            for (int i = 0; i < keys.getChildCount(); i++) {
                Button button = (Button) keys.getChildAt(i);
                // contentEquals compares the key with the button's CharSequence text without
                // converting it first.
                if (key.contentEquals(button.getText())) {
                    button.performClick();
                    return;
                }
            }
        }
        // Reaching here means no button carried that text, so the test fails at once instead of
        // typing a wrong plate.
        throw new AssertionError("no key " + key);
    }

    /** The row at position of a list that has been laid out. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        // Measuring at the root's width and up to 1920 pixels high, then laying out, makes the
        // layout manager create row views; before that findViewByPosition returns null.
        int width = list.getRootView().getWidth();
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + list.getMeasuredHeight());
        // The supplier yields null until the layout manager holds a view for the position.
        return AppDriver.waitFor(() -> list.getLayoutManager().findViewByPosition(position));
    }

    /** The message dialog that is showing, or null. */
    static TipsDialog tips() {
        // If several message dialogs are showing, the last one in the shown list is returned.
        TipsDialog shown = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The shown-dialogs list also keeps dismissed dialogs, so isShowing is what lets
            // callers assert null after a dialog is closed.
            if (dialog instanceof TipsDialog && dialog.isShowing()) {
                shown = (TipsDialog) dialog;
            }
        }
        return shown;
    }

    /** The wallet pays the order with the pay password; the pay result shows it. */
    static PayResultActivity payWithWallet(AppDriver driver, InRoadPayCardSubmitOrderActivity submit, String amount) throws Exception {
        // The second pay-way row is the wallet, as the pay-type text checked below confirms.
        row(submit.binding.recyclePayWay, 1).performClick();
        submit.binding.payBtn.performClick();
        WalletPayActivity pay = driver.next(submit, WalletPayActivity.class);
        // The amount is compared as displayed text, with the currency sign and two decimals, e.g.
        // "¥100.00".
        assertEquals(amount, pay.amountText.getText().toString());
        // The password must match the one the test stored on the server wallet, or the pay does
        // not reach the result screen.
        pay.passwordInput.setText("135790");
        pay.findViewById(R.id.wallet_pay_btn).performClick();
        PayResultActivity result = driver.next(pay, PayResultActivity.class);
        // The total fee fills in after the result screen opens, so the text is polled rather than
        // read once.
        AppDriver.waitUntil(() -> amount.contentEquals(result.totalFeeView.getText()));
        assertEquals("钱包支付", result.payTypeView.getText().toString());
        // Completing the result only queues an intent; callers route it onward by hand with
        // onNewIntent.
        result.completeButton.performClick();
        return result;
    }

    @Test
    public void buysACardForATypedPlateAddsTheCarAndShowsTheOrder() throws Exception {
        // The account behind AppDriver.MOBILE exists once signed in, so the server wallet can be
        // looked up right after.
        MainActivity main = driver.launchSignedIn();
        PlatformServer.User user = driver.server.userByMobile(AppDriver.MOBILE);
        WalletRoutes.Wallet wallet = driver.server.wallet.wallet(user);
        // Balances are in hundredths: 50000 is ¥500.00, and the ¥100.00 pay below leaves 40000.
        wallet.balance = 50000;
        wallet.password = "135790";

        InRoadPayCardActivity cards = openFromHomeMenu(driver, main, InRoadPayCardActivity.class);
        AppDriver.waitUntil(() -> cards.binding.titleView.getVisibility() == View.VISIBLE);
        // A new user starts with no cards, and the title shows the empty message.
        assertEquals("您还没有储值卡", cards.binding.titleView.getText().toString());

        cards.findViewById(R.id.buy_btn).performClick();
        InRoadPayCardCategoryActivity recharge = driver.next(cards, InRoadPayCardCategoryActivity.class);
        AppDriver.waitUntil(() -> recharge.adapter != null);
        // The first recharge option is preselected: pay ¥50.00, credited ¥50.00.
        assertEquals("支付¥50.00，到账¥50.00", recharge.binding.tipTv.getText().toString());
        // Tapping the third plate field opens the plate keyboard; the five digits typed next fill
        // the rest of the plate, which becomes 辽A12345.
        recharge.carInputView.carNum3.performClick();
        assertEquals(View.VISIBLE, recharge.binding.keyboardLayout.getVisibility());
        for (String key : new String[]{"1", "2", "3", "4", "5"}) {
            press(recharge.keyboardView, key);
        }
        // the second option closes the keyboard; the plate may be blue or yellow: blue
        row(recharge.binding.cardList, 1).performClick();
        LicenseColorDialog colour = (LicenseColorDialog) ShadowDialog.getLatestDialog();
        colour.findViewById(R.id.only_sure_btn).performClick();
        // The plate row appears only after the colour dialog is confirmed.
        AppDriver.waitUntil(() -> recharge.binding.rechargeCarNumRl.getVisibility() == View.VISIBLE);
        assertEquals("充值车辆：辽A12345", recharge.binding.rechargeCarNumTv.getText().toString());
        // The second option pays ¥100.00 and credits ¥105.00; the ¥5.00 bonus shows again as the
        // present amount on the order detail.
        assertEquals("支付¥100.00，到账¥105.00", recharge.binding.tipTv.getText().toString());

        recharge.binding.buyBtn.performClick();
        InRoadPayCardSubmitOrderActivity submit = driver.next(recharge, InRoadPayCardSubmitOrderActivity.class);
        assertEquals("辽A12345", submit.binding.carNumTv.getText().toString());
        assertTrue(AppDriver.onScreen(submit.binding.recyclePayWay));
        PayResultActivity result = payWithWallet(driver, submit, "¥100.00");
        // 50000 − 10000 = 40000, so exactly the option's pay amount left the wallet.
        assertEquals(40000, wallet.balance);
        // what was sold is among the user's payment records
        PayCardRoutes.Order order = driver.server.payCards.orders.values().iterator().next();
        assertEquals(OrderRoutes.INSIDE_CARD_ORDER, driver.server.orders.paymentOf(user, order.id).type);

        // the pay result goes back to the submit screen, which goes back to the pay cards
        submit.onNewIntent(driver.nextIntent(result));
        cards.onNewIntent(driver.nextIntent(submit));
        TipsDialog added = AppDriver.waitFor(() -> tips());
        // The dialog text ends with a newline, and the assertion includes it.
        assertEquals("月卡购买成功，辽A12345已自动添加至车辆管理\n", added.content);
        added.findViewById(R.id.sure_btn).performClick();
        // Confirming closes the dialog, so no message dialog is showing any more.
        assertNull(tips());
        assertNotNull(driver.server.cars.carOf(user, "辽A12345"));
        // The cards list reloads from the server and now holds the new card.
        AppDriver.waitUntil(() -> cards.cards.size() == 1);
        View card = row(cards.binding.recyclerView, 0);
        assertEquals("辽A12345", ((TextView) card.findViewById(R.id.car_id_tv)).getText().toString());
        // The card shows the credited ¥105.00, not the ¥100.00 paid.
        assertEquals("¥105.00", ((TextView) card.findViewById(R.id.amount_tv)).getText().toString());

        // the recharge among the payment records of the Me tab, opened on its page
        main.findViewById(R.id.me_radio_btn).performClick();
        main.meLayout.binding.leftLayout.performClick();
        ParkingFeeOrderListActivity records = driver.next(main, ParkingFeeOrderListActivity.class);
        AppDriver.waitUntil(() -> !records.loading);
        // Pay-card rows are those with item type 2; the one for this order is matched by id and
        // clicked at its index plus one, where it sits in the list view.
        for (int i = 0; i < records.orders.size(); i++) {
            InvoiceItem item = records.orders.get(i);
            if (item.itemType == 2 && order.id.equals(item.setOrderId)) {
                records.binding.listView.performItemClick(null, i + 1, i + 1);
            }
        }
        InRoadPayCardOrderFeeDetailActivity detail = driver.next(records, InRoadPayCardOrderFeeDetailActivity.class);
        AppDriver.waitUntil(() -> order.id.contentEquals(detail.binding.orderIdText.getText()));
        assertEquals("辽A12345", detail.binding.plateNoText.getText().toString());
        // Paid 100.00 plus present 5.00 gives the 105.00 credited to the card.
        assertEquals("100.00", detail.binding.amountText.getText().toString());
        assertEquals("5.00", detail.binding.presentText.getText().toString());
        assertEquals("钱包支付", detail.binding.payChannelText.getText().toString());
        // isShown needs the button and all its parents to be visible, not just the button.
        assertTrue(detail.binding.linkButton.isShown());
        assertEquals("联系客服", detail.binding.linkButton.getText().toString());
    }

    @Test
    public void rechargeWithoutAPlateIsRefused() throws Exception {
        MainActivity main = driver.launchSignedIn();
        InRoadPayCardActivity cards = openFromHomeMenu(driver, main, InRoadPayCardActivity.class);
        cards.findViewById(R.id.buy_btn).performClick();
        InRoadPayCardCategoryActivity recharge = driver.next(cards, InRoadPayCardCategoryActivity.class);
        AppDriver.waitUntil(() -> recharge.adapter != null);

        // With no plate typed, buy shows a message dialog instead of leaving the screen.
        recharge.binding.buyBtn.performClick();
        assertEquals(recharge.getString(R.string.input_right_plate_number), tips().content);
        tips().findViewById(R.id.sure_btn).performClick();
        assertNull(tips());
        // Nothing was started and no order reached the server, so the refusal happens before any
        // request.
        assertNull(shadowOf(recharge).getNextStartedActivity());
        assertTrue(driver.server.payCards.orders.isEmpty());
    }

    @Test
    public void aPlateChangedWhileTheKeyboardIsOpenIsTheOneToppedUp() throws Exception {
        MainActivity main = driver.launchSignedIn();
        InRoadPayCardActivity cards = openFromHomeMenu(driver, main, InRoadPayCardActivity.class);
        cards.findViewById(R.id.buy_btn).performClick();
        InRoadPayCardCategoryActivity recharge = driver.next(cards, InRoadPayCardCategoryActivity.class);
        AppDriver.waitUntil(() -> recharge.adapter != null);
        recharge.carInputView.carNum3.performClick();
        for (String key : new String[]{"1", "2", "3", "4", "5"}) {
            press(recharge.keyboardView, key);
        }
        // The first option is chosen this time; choosing it closes the keyboard and asks for the
        // plate colour.
        row(recharge.binding.cardList, 0).performClick();
        AppDriver.dialogView(R.id.only_sure_btn).performClick();
        AppDriver.waitUntil(() -> "充值车辆：辽A12345".contentEquals(recharge.binding.rechargeCarNumTv.getText()));

        // the last digit changed, buy tapped with the keyboard still open: the new plate is checked first
        recharge.carInputView.carNum7.performClick();
        // Pressing 6 after tapping the seventh field changes the last digit, so the plate becomes
        // 辽A12346.
        press(recharge.keyboardView, "6");
        recharge.binding.buyBtn.performClick();
        // The first buy only validates the changed plate and asks its colour again; no screen
        // opens yet.
        assertNull(shadowOf(recharge).getNextStartedActivity());
        AppDriver.dialogView(R.id.only_sure_btn).performClick();
        AppDriver.waitUntil(() -> "充值车辆：辽A12346".contentEquals(recharge.binding.rechargeCarNumTv.getText()));
        // Only the second buy, after the new colour is confirmed, opens the submit screen with the
        // changed plate.
        recharge.binding.buyBtn.performClick();
        InRoadPayCardSubmitOrderActivity submit = driver.next(recharge, InRoadPayCardSubmitOrderActivity.class);
        assertEquals("辽A12346", submit.binding.carNumTv.getText().toString());
    }

    @Test
    public void aCardOfMyMonthServicesOpensItsRecharge() throws Exception {
        // The user already has one card before sign-in, so the services list can show it.
        driver.server.payCards.giveCard(AppDriver.MOBILE, "辽A66666", 1, "210100", 800);
        MainActivity main = driver.launchSignedIn();
        main.findViewById(R.id.me_radio_btn).performClick();
        main.meLayout.binding.monthServiceLayout.performClick();
        MyMonthServiceActivity services = driver.next(main, MyMonthServiceActivity.class);
        services.findViewById(R.id.pay_card_tv).performClick();
        AppDriver.waitUntil(() -> services.payCardLayout.items.size() == 1);
        // The row view is built straight from the adapter, without laying out the list.
        View card = services.payCardLayout.adapter.getView(0, null, services.payCardLayout.binding.dragListView);
        card.findViewById(R.id.recharge_btn).performClick();

        InRoadPayCardCategoryActivity recharge = driver.next(services, InRoadPayCardCategoryActivity.class);
        AppDriver.waitUntil(() -> recharge.adapter != null);
        // A recharge opened from an existing card hides the plate input and shows that card's
        // plate.
        assertEquals(View.GONE, recharge.binding.inputCarNumLl.getVisibility());
        assertEquals("充值车辆：辽A66666", recharge.binding.rechargeCarNumTv.getText().toString());
    }
}

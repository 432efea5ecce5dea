/*
 * Covers buying a roadside month card after picking the second city in the Home tab's city picker,
 * against the local server. The route runs from the product list to the product screen, the plate
 * colour dialog, the submit screen and the wallet. openCards and pickCard form the shared route.
 * Each test then either pays and follows the result back through the card list, the card's detail
 * and the Me tab, or makes the server or the input refuse the purchase and checks that the server
 * stores no order.
 */
package com.zaltelin.ui.apollo;

import static com.zaltelin.ui.apollo.InRoadPayCardActivityTest.press;
import static com.zaltelin.ui.apollo.InRoadPayCardActivityTest.row;
import static com.zaltelin.ui.apollo.InRoadPayCardActivityTest.tips;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zaltelin.AppDriver;
import com.zaltelin.R;
import com.zaltelin.ui.MainActivity;
import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;
import com.zaltelin.ui.wallet.PayResultActivity;
import com.zaltelin.ui.wallet.WalletPayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog2.ConfirmDialog;
import app.dialog2.LicenseColorDialog;
import app.dialog2.SelectListDialog;
import app.dialog2.TipsDialog;
import app.parking.config.ConfigManager;
import app.parking.model.HomeMenuKeys;
import app.parking.model2.MenuItem;
import platform.server.ApolloMonthCardRoutes;
import platform.server.OrderRoutes;
import platform.server.PlatformServer;
import platform.server.WalletRoutes;

/**
 * In Anshan (picked on the Home tab): the Home menu's roadside month card, a card
 * of its in-road parking, a typed plate, the wallet pay; back on my cards the plate is among the
 * user's cars and the card opens its detail. And what the purchase refuses: a card that went off
 * shelf before it was ordered, a yellow plate, a car with unpaid parking records (to be settled).
 */
@RunWith(RobolectricTestRunner.class)
public class ApolloInRoadMonthCardTest {

    private final AppDriver driver = new AppDriver();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        driver.start();
    }

    @After
    public void tearDown() throws Exception {
        driver.stop();
        // the chosen city lives on in the process: the next test starts in the first city again
        ConfigManager.instance = null;
    }

    /** Signed in, Anshan picked in the Home tab's city picker, the roadside month cards opened. */
    private ApolloInRoadMonthCardOrderListActivity openCards() throws Exception {
        // main is kept in a field so the first test can later switch to the Me tab of the same
        // screen.
        main = driver.launchSignedIn();
        main.homeLayout.binding.moreTv.performClick();
        // The city picker is taken as the latest dialog, and row 1 is clicked with its own view,
        // position 1 and id 1, then confirmed. This leaves the city whose parking id is RP210300,
        // as the assertion below checks.
        SelectListDialog<?> picker = (SelectListDialog<?>) ShadowDialog.getLatestDialog();
        picker.listView.performItemClick(picker.listView.getAdapter().getView(1, null, picker.listView), 1, 1);
        picker.sureButton.performClick();
        // Each menu item whose jump link matches the roadside month card key is clicked, with its
        // index in menuItems passed as both position and id.
        for (int i = 0; i < main.homeLayout.menuItems.size(); i++) {
            MenuItem item = main.homeLayout.menuItems.get(i);
            if (HomeMenuKeys.apolloInroadMonthCardKey.equals(item.getJumpLink())) {
                main.homeLayout.binding.shopGridView.performItemClick(null, i, i);
            }
        }
        ApolloInRoadMonthCardOrderListActivity cards = driver.next(main, ApolloInRoadMonthCardOrderListActivity.class);
        assertEquals("RP210300", cards.parkingId);
        return cards;
    }

    /** The card at position of the list, opened, with the plate typed on the keyboard (typed) or not. */
    private ApolloInRoadMonthCardProductActivity pickCard(ApolloInRoadMonthCardOrderListActivity cards, int position, boolean typed) throws Exception {
        cards.findViewById(R.id.buy_btn).performClick();
        ApolloInRoadMonthCardProductListActivity list = driver.next(cards, ApolloInRoadMonthCardProductListActivity.class);
        // The row at position is clicked only after productList is set; nextButton then opens the
        // chosen card.
        AppDriver.waitUntil(() -> list.productList != null);
        row(list.binding.productListView, position).performClick();
        list.binding.nextButton.performClick();
        ApolloInRoadMonthCardProductActivity product = driver.next(list, ApolloInRoadMonthCardProductActivity.class);
        AppDriver.waitUntil(() -> product.monthCardInfo != null);
        if (typed) {
            // carNum3 is tapped before typing so the keyboard's digits go into the plate input;
            // with the keys 1 to 5 the plate becomes 辽C12345, as the first test checks.
            product.carInput.carNum3.performClick();
            for (String key : new String[]{"1", "2", "3", "4", "5"}) {
                press(product.keyboardView, key);
            }
        }
        return product;
    }

    @Test
    public void buysACardForATypedPlateAddsTheCarAndShowsTheCard() throws Exception {
        PlatformServer.User user = driver.server.userByMobile(AppDriver.MOBILE);
        WalletRoutes.Wallet wallet = driver.server.wallet.wallet(user);
        // Balances are in hundredths of a yuan: paying ¥540.00 (54000) from 100000 leaves 46000,
        // as asserted after payment.
        wallet.balance = 100000;
        wallet.password = "135790";
        ApolloInRoadMonthCardOrderListActivity cards = openCards();
        // With no cards bought yet, the empty view shows before the first purchase.
        AppDriver.waitUntil(() -> cards.emptyView.getVisibility() == View.VISIBLE);

        // Position 1 is the three-month card at ¥540.00; the refusal tests use position 0.
        ApolloInRoadMonthCardProductActivity product = pickCard(cards, 1, true);
        assertEquals("鞍山路内包月（3个月）", product.binding.productNameText.getText().toString());
        assertEquals("¥540.00", product.binding.amountText.getText().toString());
        // the plate may be blue or yellow: blue
        product.findViewById(R.id.pay_btn).performClick();
        LicenseColorDialog colour = (LicenseColorDialog) ShadowDialog.getLatestDialog();
        // Confirming without touching the colour keeps the default, and the order goes on to the
        // submit screen; the yellow-plate test changes the colour first.
        colour.findViewById(R.id.only_sure_btn).performClick();

        ApolloInRoadMonthCardSubmitOrderActivity submit = driver.next(product, ApolloInRoadMonthCardSubmitOrderActivity.class);
        assertEquals("辽C12345", submit.binding.carNumTv.getText().toString());
        AppDriver.waitUntil(() -> submit.payWayAdapter != null);
        // The pay ways must be visible, and row 1 is the wallet, which is what opens
        // WalletPayActivity.
        assertTrue(AppDriver.onScreen(submit.binding.recyclePayWay));
        row(submit.binding.recyclePayWay, 1).performClick();
        submit.binding.payBtn.performClick();
        WalletPayActivity pay = driver.next(submit, WalletPayActivity.class);
        pay.passwordInput.setText("135790");
        pay.findViewById(R.id.wallet_pay_btn).performClick();
        PayResultActivity result = driver.next(pay, PayResultActivity.class);
        AppDriver.waitUntil(() -> "¥540.00".contentEquals(result.totalFeeView.getText()));
        assertEquals(46000, wallet.balance);
        ApolloMonthCardRoutes.Order order = driver.server.apolloCards.orders.values().iterator().next();
        // This card's payment is filed on the server under SERVICE_ORDER, while the in-road cards
        // of the other test class are filed under CARD_ORDER.
        assertEquals(OrderRoutes.SERVICE_ORDER, driver.server.orders.paymentOf(user, order.id).type);

        // the pay result goes back to the submit screen, which goes back to my cards
        result.completeButton.performClick();
        // Robolectric does not deliver a started activity back to its target. The intent the
        // result screen started goes to submit's onNewIntent, and the one submit then started goes
        // to the card list's.
        submit.onNewIntent(driver.nextIntent(result));
        cards.onNewIntent(driver.nextIntent(submit));
        // The success tips ends in a newline and names the plate added to the user's cars; the car
        // is looked up on the server only after the dialog is dismissed.
        TipsDialog added = AppDriver.waitFor(() -> tips());
        assertEquals("月卡购买成功，辽C12345已自动添加至车辆管理\n", added.content);
        added.findViewById(R.id.sure_btn).performClick();
        assertNotNull(driver.server.cars.carOf(user, "辽C12345"));
        // The card list reloads orders after the dialog, so the test waits for one order before
        // checking that the empty view is gone.
        AppDriver.waitUntil(() -> cards.orders.size() == 1);
        assertEquals(View.GONE, cards.emptyView.getVisibility());

        // the card's detail
        row(cards.orderListView, 0).performClick();
        ApolloInRoadMonthCardOrderDetailActivity detail = driver.next(cards, ApolloInRoadMonthCardOrderDetailActivity.class);
        // Both conditions are needed: the detail screen must still be open and must have filled in
        // its 3个月 price tip.
        AppDriver.waitUntil(() -> !detail.isFinishing() && "3个月".contentEquals(detail.binding.priceTipTv.getText()));
        assertEquals("辽C12345", detail.binding.nameTv.getText().toString());
        assertEquals("¥540.00", detail.binding.titleTv.getText().toString());
        // The validity text starts with the start time the product screen showed, followed by " -
        // ".
        assertTrue(detail.binding.remarkTv.getText().toString().startsWith(product.binding.startTimeText.getText() + " - "));
        assertTrue(AppDriver.onScreen(detail.findViewById(R.id.valide_time_tv)));

        // and among my month services of the Me tab
        main.findViewById(R.id.me_radio_btn).performClick();
        main.meLayout.binding.monthServiceLayout.performClick();
        MyMonthServiceActivity services = driver.next(main, MyMonthServiceActivity.class);
        AppDriver.waitUntil(() -> services.monthCardLayout.items.size() == 1);
        assertEquals("鞍山路内包月（3个月）", services.monthCardLayout.items.get(0).getRemoteProductName());
        assertEquals("鞍山路内停车", services.monthCardLayout.items.get(0).getFirstUseScope());
    }

    @Test
    public void aCardThatWentOffShelfIsNotOrdered() throws Exception {
        ApolloInRoadMonthCardProductActivity product = pickCard(openCards(), 0, true);
        product.findViewById(R.id.pay_btn).performClick();
        ((LicenseColorDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.only_sure_btn).performClick();
        ApolloInRoadMonthCardSubmitOrderActivity submit = driver.next(product, ApolloInRoadMonthCardSubmitOrderActivity.class);
        AppDriver.waitUntil(() -> submit.payWayAdapter != null);

        // The product is taken off shelf on the server only after the submit screen has loaded, so
        // the refusal comes from the pay button's request and not from the product list.
        driver.server.apolloCards.product("RP210300", "RP210300-1").onShelf = false;
        submit.binding.payBtn.performClick();
        TipsDialog offShelf = AppDriver.waitFor(() -> tips());
        assertEquals("当前产品已下架，请重新选择套餐", offShelf.content);
        offShelf.findViewById(R.id.sure_btn).performClick();
        // Confirming the tips closes the submit screen, and the server keeps no order.
        assertTrue(submit.isFinishing());
        assertTrue(driver.server.apolloCards.orders.isEmpty());
    }

    @Test
    public void aYellowPlateIsRefused() throws Exception {
        ApolloInRoadMonthCardProductActivity product = pickCard(openCards(), 0, true);
        product.findViewById(R.id.pay_btn).performClick();
        LicenseColorDialog colour = (LicenseColorDialog) ShadowDialog.getLatestDialog();
        // yellow_ly changes the colour before confirming; the refusal clears the typed plate to an
        // empty string and starts no activity.
        colour.findViewById(R.id.yellow_ly).performClick();
        colour.findViewById(R.id.only_sure_btn).performClick();
        TipsDialog refused = AppDriver.waitFor(() -> tips());
        assertEquals("抱歉，您所选择的车辆为黄牌车/黄绿牌车，暂不支持购买路内包月卡", refused.content);
        refused.findViewById(R.id.sure_btn).performClick();
        assertEquals("", product.carInput.getCarNum());
        assertNull(org.robolectric.Shadows.shadowOf(product).getNextStartedActivity());
    }

    @Test
    public void aCarWithUnpaidRecordsIsSentToSettleThem() throws Exception {
        driver.server.cars.giveCar(AppDriver.MOBILE, "辽C66666", 1);
        // Unpaid records are put on the server for this plate at the server's home lot 1.
        driver.server.fees.arrears("辽C66666", 1, driver.server.home.lots.get(1), 6);
        // No plate is typed, because the car comes from the user's cars.
        ApolloInRoadMonthCardProductActivity product = pickCard(openCards(), 0, false);
        // the car picked from the user's cars: its colour is known
        AppDriver.waitUntil(() -> !product.carList.isEmpty());
        product.findViewById(R.id.choose_car_tv).performClick();
        // The first child of selectCarLayout is clicked to choose the car given above, and the pay
        // button then goes straight to the submit screen.
        product.binding.selectCarLayout.getChildAt(0).performClick();
        product.findViewById(R.id.pay_btn).performClick();
        ApolloInRoadMonthCardSubmitOrderActivity submit = driver.next(product, ApolloInRoadMonthCardSubmitOrderActivity.class);
        AppDriver.waitUntil(() -> submit.payWayAdapter != null);

        submit.binding.payBtn.performClick();
        // waitFor gets null until the latest dialog is a ConfirmDialog, so the cast happens only
        // once it is one.
        ConfirmDialog settle = AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog
                ? (ConfirmDialog) ShadowDialog.getLatestDialog() : null);
        assertEquals("该车辆有未处理的停车记录，请处理后再购买月卡", settle.message);
        settle.findViewById(R.id.sureBtn).performClick();
        ParkingRecordsDiscountActivity records = driver.next(submit, ParkingRecordsDiscountActivity.class);
        // The records screen receives the plate in the carLicenses extra, and no card order has
        // been stored.
        assertEquals("辽C66666", records.getIntent().getStringExtra("carLicenses"));
        assertTrue(driver.server.apolloCards.orders.isEmpty());
    }
}

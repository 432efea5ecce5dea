/*
 * Runs the in-road month card flows reached from the Home tab's menu, signed in against the local
 * server. openOrders finds the menu entry by its jump link once the menu has loaded, then waits
 * for the order list to stop loading; chooseSecondCard goes on to the categories and picks the
 * second card. The tests buy a card with the wallet and follow the result back to the order list.
 * They open a seeded order from the list and from the Me tab's payment records, and check that a
 * car given with colour 2 is refused.
 */
package com.zaltelin.ui.apollo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.zaltelin.AppDriver;
import com.zaltelin.R;
import com.zaltelin.ui.InRoadMonthCardFeeDetailActivity;
import com.zaltelin.ui.MainActivity;
import com.zaltelin.ui.ParkingFeeOrderListActivity;
import com.zaltelin.ui.wallet.PayResultActivity;
import com.zaltelin.ui.wallet.WalletPayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dialog2.TipsDialog;
import app.parking.model.HomeMenuKeys;
import app.parking.model2.MenuItem;
import app.parking.ui.model.InvoiceItem;
import platform.server.InRoadMonthCardRoutes;
import platform.server.OrderRoutes;
import platform.server.PlatformServer;
import platform.server.WalletRoutes;

/**
 * The Home menu's in-road month cards; a card bought for a typed plate with
 * the wallet, its plate added to the user's cars and the order listed; an order's detail; the order
 * among the payment records; a yellow plate refused.
 */
@RunWith(RobolectricTestRunner.class)
public class InRoadMonthCardOrderListActivityTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.start();
    }

    @After
    public void tearDown() throws Exception {
        driver.stop();
    }

    /** The user's card orders from the Home menu, signed in, once they have loaded. */
    private InRoadMonthCardOrderListActivity openOrders(MainActivity main) throws Exception {
        // position returns -1 until the menu lists the entry, so the wait ends once the entry is
        // there; its index is then clicked as both position and id.
        AppDriver.waitUntil(() -> position(main) >= 0);
        int position = position(main);
        main.homeLayout.binding.shopGridView.performItemClick(null, position, position);
        InRoadMonthCardOrderListActivity orders = driver.next(main, InRoadMonthCardOrderListActivity.class);
        AppDriver.waitUntil(() -> !orders.loading);
        return orders;
    }

    private static int position(MainActivity main) {
        for (int i = 0; i < main.homeLayout.menuItems.size(); i++) {
            MenuItem item = main.homeLayout.menuItems.get(i);
            if (HomeMenuKeys.inroadMonthCardKey.equals(item.getJumpLink())) {
                return i;
            }
        }
        return -1;
    }

    /** The cards on sale, the second one chosen, then its plate, start and count. */
    private InRoadMonthCardDetailActivity chooseSecondCard(InRoadMonthCardOrderListActivity orders) throws Exception {
        orders.findViewById(R.id.buy_btn).performClick();
        InRoadMonthCardCategoryActivity category = driver.next(orders, InRoadMonthCardCategoryActivity.class);
        // Three products are on sale, and row 1 costs ¥450.00.
        AppDriver.waitUntil(() -> category.products.size() == 3);
        InRoadPayCardActivityTest.row(category.binding.monthCardList, 1).performClick();
        assertEquals("¥450.00", category.binding.amountText.getText().toString());
        category.findViewById(R.id.next_btn).performClick();
        return driver.next(category, InRoadMonthCardDetailActivity.class);
    }

    @Test
    public void buysACardForATypedPlateAddsTheCarAndListsTheOrder() throws Exception {
        MainActivity main = driver.launchSignedIn();
        PlatformServer.User user = driver.server.userByMobile(AppDriver.MOBILE);
        WalletRoutes.Wallet wallet = driver.server.wallet.wallet(user);
        wallet.balance = 100000;
        wallet.password = "135790";
        InRoadMonthCardOrderListActivity orders = openOrders(main);
        assertEquals(View.VISIBLE, orders.binding.noResultLayout.getVisibility());

        InRoadMonthCardDetailActivity detail = chooseSecondCard(orders);
        assertEquals("全天路内月卡", detail.binding.titleText.getText().toString());
        detail.carInputView.carNum3.performClick();
        for (String key : new String[]{"1", "2", "3", "4", "5"}) {
            InRoadPayCardActivityTest.press(detail.keyboardView, key);
        }
        detail.binding.closeButton.performClick();
        // With the keyboard closed the total reads ¥900.00, twice the ¥450.00 card, matching the
        // count of 2 the listed order carries.
        assertEquals("¥900.00", detail.binding.statusText.getText().toString());
        // the plate may be blue or yellow: blue
        detail.findViewById(R.id.pay_btn).performClick();
        AppDriver.dialogView(R.id.only_sure_btn).performClick();
        // The first pay tap only opens the colour dialog; after it is confirmed, a second tap goes
        // on to the submit screen.
        detail.findViewById(R.id.pay_btn).performClick();

        InRoadMonthCardSubmitOrderActivity submit = driver.next(detail, InRoadMonthCardSubmitOrderActivity.class);
        assertEquals("辽A12345", submit.binding.carNumTv.getText().toString());
        AppDriver.waitUntil(() -> submit.payWayAdapter != null);
        assertTrue(AppDriver.onScreen(submit.binding.recyclePayWay));
        InRoadPayCardActivityTest.row(submit.binding.recyclePayWay, 1).performClick();
        submit.binding.payBtn.performClick();
        // A confirm dialog stands between the pay button and the wallet screen, and its sureBtn
        // must be tapped.
        AppDriver.dialogView(R.id.sureBtn).performClick();
        WalletPayActivity pay = driver.next(submit, WalletPayActivity.class);
        assertEquals("¥900.00", pay.amountText.getText().toString());
        pay.passwordInput.setText("135790");
        pay.findViewById(R.id.wallet_pay_btn).performClick();
        PayResultActivity result = driver.next(pay, PayResultActivity.class);
        AppDriver.waitUntil(() -> "¥900.00".contentEquals(result.totalFeeView.getText()));
        // 100000 less ¥900.00 (90000 hundredths of a yuan) leaves 10000.
        assertEquals(10000, wallet.balance);
        result.completeButton.performClick();

        // back on the card orders: the plate is among the user's cars, the order listed
        submit.onNewIntent(driver.nextIntent(result));
        orders.onNewIntent(driver.nextIntent(submit));
        AppDriver.waitUntil(() -> orders.orders.size() == 1);
        assertNotNull(driver.server.cars.carOf(user, "辽A12345"));
        assertEquals(View.GONE, orders.binding.noResultLayout.getVisibility());
        View row = InRoadPayCardActivityTest.row(orders.binding.cardOrderRv, 0);
        assertEquals("全天路内月卡", ((TextView) row.findViewById(R.id.month_card_category_tv)).getText().toString());
        assertEquals(2, orders.orders.get(0).getCount());
    }

    @Test
    public void anOrderOpensItsDetail() throws Exception {
        // The order is seeded with product index 0 and a start time in seconds, given as a double.
        InRoadMonthCardRoutes.Order order = driver.server.monthCards.giveOrder(AppDriver.MOBILE, 0, "辽A54321",
                System.currentTimeMillis() / 1000.0);
        MainActivity main = driver.launchSignedIn();
        InRoadMonthCardOrderListActivity orders = openOrders(main);
        assertEquals(1, orders.orders.size());
        InRoadPayCardActivityTest.row(orders.binding.cardOrderRv, 0).performClick();

        InRoadMonthCardOrderDetailActivity detail = driver.next(orders, InRoadMonthCardOrderDetailActivity.class);
        AppDriver.waitUntil(() -> detail.cardOrder != null);
        // The detail's order carries the server order's id as its pay order id, and the validity
        // text begins with 剩余.
        assertEquals(order.id, detail.cardOrder.getPayOrderId());
        assertEquals("工作日路内月卡", ((TextView) detail.findViewById(R.id.month_card_name_tv)).getText().toString());
        assertEquals("¥250.00", detail.binding.amountTv.getText().toString());
        View car = InRoadPayCardActivityTest.row(detail.binding.carNumRv, 0);
        assertEquals("辽A54321", ((TextView) car.findViewById(R.id.car_num_tv)).getText().toString());
        assertTrue(detail.binding.validTimeTv.getText().toString().startsWith("剩余"));
    }

    @Test
    public void theOrderOpensFromThePaymentRecords() throws Exception {
        InRoadMonthCardRoutes.Order order = driver.server.monthCards.giveOrder(AppDriver.MOBILE, 1, "辽A54321",
                System.currentTimeMillis() / 1000.0);
        MainActivity main = driver.launchSignedIn();
        main.findViewById(R.id.me_radio_btn).performClick();
        main.meLayout.binding.leftLayout.performClick();
        ParkingFeeOrderListActivity records = driver.next(main, ParkingFeeOrderListActivity.class);
        AppDriver.waitUntil(() -> !records.loading);
        for (int i = 0; i < records.orders.size(); i++) {
            InvoiceItem item = records.orders.get(i);
            // Only the row with itemType 2 whose setOrderId equals this order's id is clicked, at
            // i + 1, one past its index in orders.
            if (item.itemType == 2 && order.id.equals(item.setOrderId)) {
                records.binding.listView.performItemClick(null, i + 1, i + 1);
            }
        }
        InRoadMonthCardFeeDetailActivity fee = driver.next(records, InRoadMonthCardFeeDetailActivity.class);
        AppDriver.waitUntil(() -> fee.cardOrderInfo != null);
        assertEquals("月卡：全天路内月卡", fee.binding.cardNameText.getText().toString());
        assertEquals("车牌号码：辽A54321", fee.binding.carNumText.getText().toString());
        assertEquals("订单编号：" + order.id, fee.binding.orderIdText.getText().toString());
        // In the server's payment records this order is filed as CARD_ORDER.
        assertEquals(OrderRoutes.CARD_ORDER, driver.server.orders.paymentOf(driver.server.userByMobile(AppDriver.MOBILE), order.id).type);
    }

    @Test
    public void aYellowCarIsRefused() throws Exception {
        // A car given with colour 2 is the one the yellow-plate message refuses.
        driver.server.cars.giveCar(AppDriver.MOBILE, "辽A99999", 2);
        MainActivity main = driver.launchSignedIn();
        InRoadMonthCardDetailActivity detail = chooseSecondCard(openOrders(main));
        AppDriver.waitUntil(() -> detail.cars != null);
        detail.findViewById(R.id.choose_car_tv).performClick();
        // Confirming the car dialog picks the given car, which brings up the refusal tips.
        detail.carDialog.findViewById(R.id.confirm).performClick();

        TipsDialog refused = AppDriver.waitFor(() -> InRoadPayCardActivityTest.tips());
        assertEquals(detail.getString(R.string.inroad_month_card_yellow_plate), refused.content);
        refused.findViewById(R.id.sure_btn).performClick();
        assertNull(InRoadPayCardActivityTest.tips());
        // After the refusal the plate input keeps only 辽A, so the next pay tap is refused as a
        // wrong plate and no activity starts.
        assertEquals("辽A", detail.carInputView.getCarNum());
        detail.findViewById(R.id.pay_btn).performClick();
        TipsDialog wrong = InRoadPayCardActivityTest.tips();
        assertEquals(detail.getString(R.string.input_right_plate_number), wrong.content);
        wrong.findViewById(R.id.sure_btn).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}

/*
 * Drives the parking-lot month-card flows through the running app against the fake platform
 * server. The flows cover the lot list and its search, a card's detail with plate, car and start
 * time, the notice and pay, the order screen, my month cards and the payment records. Tests mutate
 * server objects directly, such as a product's stock or shelf flag, and then open a fresh detail
 * screen to see the change. Row layout, plate keys and the message dialog come from the shared
 * static helpers of InRoadPayCardActivityTest. The screen qualifier fixes the window size, so rows
 * and lists can be laid out and found on screen.
 */
package com.zaltelin.ui.apollo;

import static com.zaltelin.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zaltelin.AppDriver;
import com.zaltelin.R;
import com.zaltelin.ui.MainActivity;
import com.zaltelin.ui.ParkingFeeOrderListActivity;
import com.zaltelin.ui.ParkingMonthDetailActivity;
import com.zaltelin.ui.wallet.PayResultActivity;
import com.zaltelin.ui.wallet.WalletPayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import app.databinding2.ContentBaseBinding;
import app.dialog2.LicenseColorDialog;
import app.dialog2.TipsDialog;
import platform.server.PlatformServer;
import platform.server.WalletRoutes;

import app.parking.model.HomeMenuKeys;
import app.parking.model2.MenuItem;
import app.parking.ui.model.InvoiceItem;
import app.util2.AppUtils;
import platform.server.ApolloMonthCardRoutes;
import platform.server.MonthServiceRoutes;

/**
 * The month services of parking lots: the lots that sell month cards from the
 * Home menu and their search, a card's product, car and start time, its pay, my month cards and
 * the order bought.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class MonthCardServiceActivityTest {

    /**
     * Each test gets its own driver and therefore its own fake server.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.start();
    }

    @After
    public void tearDown() throws Exception {
        driver.stop();
    }

    /** The month-service screen of the Home menu. */
    private MonthCardServiceActivity openFromHomeMenu(MainActivity main) throws Exception {
        // Unlike the pay-card helper, this one waits for the month-service entry to appear before
        // clicking, because the menu may still be loading after sign-in.
        waitUntil(() -> main.homeLayout.menuItems.stream().anyMatch(item -> HomeMenuKeys.monthServiceKey.equals(item.getJumpLink())));
        for (int i = 0; i < main.homeLayout.menuItems.size(); i++) {
            MenuItem item = main.homeLayout.menuItems.get(i);
            if (HomeMenuKeys.monthServiceKey.equals(item.getJumpLink())) {
                main.homeLayout.binding.shopGridView.performItemClick(null, i, i);
            }
        }
        return driver.next(main, MonthCardServiceActivity.class);
    }

    /** "去下单", then the product's notice read. */
    private static void orderWithTheNotice(MonthCardServiceDetailActivity detail) throws Exception {
        // The submit button does not leave the screen at once; it first shows the purchase notice,
        // which must be confirmed before the submit screen opens.
        detail.binding.submitButton.performClick();
        TipsDialog notice = AppDriver.waitFor(() -> InRoadPayCardActivityTest.tips());
        assertEquals("购买须知", notice.title);
        // Confirming the notice is what opens the submit screen that callers take with
        // driver.next.
        notice.findViewById(R.id.sure_btn).performClick();
    }

    @Test
    public void listsTheLotsSellingMonthCardsAndFindsOneByName() throws Exception {
        MainActivity main = driver.launchSignedIn();
        MonthCardServiceActivity lots = openFromHomeMenu(main);
        waitUntil(() -> lots.adapter != null);
        // The fake server offers a single lot selling month cards, and its first card is the
        // daytime card.
        assertEquals(1, lots.parkingDetails.size());
        assertTrue(AppDriver.onScreen(lots.binding.recyclerView));
        assertEquals("市府广场停车场", lots.parkingDetails.get(0).getParkingName());
        assertEquals("白天月卡", lots.parkingDetails.get(0).getMonthCardList().get(0).getServiceProductName());
        // The row's data binding is recovered from its view, so its text fields can be read
        // directly.
        ContentBaseBinding first = DataBindingUtil.getBinding(InRoadPayCardActivityTest.row(lots.binding.recyclerView, 0));
        // Distance and address share one text, split by a bar with three spaces on each side.
        assertEquals("150米   |   沈河区市府大路", first.titleText.getText().toString());

        // The search handler is called directly; it ignores the null view.
        lots.onSearchParkingClick(null);
        MonthCardServiceSearchActivity search = driver.next(lots, MonthCardServiceSearchActivity.class);
        // Typing the keyword alone starts the search; the test presses no search button.
        search.binding.keywordEt.setText("市府");
        waitUntil(() -> search.adapter != null);
        assertEquals(1, search.searchResults.size());
        assertTrue(AppDriver.onScreen(search.binding.resultLv));
        // Clicking the only result opens its lot's card detail.
        search.binding.resultLv.performItemClick(null, 0, 0);
        MonthCardServiceDetailActivity detail = driver.next(search, MonthCardServiceDetailActivity.class);
        waitUntil(() -> detail.selectedMonthCard != null);
        assertEquals("市府广场停车场", detail.binding.priceText.getText().toString());
        assertEquals("本停车服务由“沈阳市停车服务有限公司”提供", detail.binding.nameText.getText().toString());
    }

    @Test
    public void aPullDownReloadsTheLotsAndEndsItsRefresh() throws Exception {
        MonthCardServiceActivity lots = openFromHomeMenu(driver.launchSignedIn());
        waitUntil(() -> lots.adapter != null);
        // A started refresh must end on its own once the reload returns.
        lots.binding.refreshLayout.startRefresh();
        waitUntil(() -> !lots.binding.refreshLayout.refreshing);
        // After the reload there is still one lot, so reloading replaces the list rather than
        // adding to it.
        assertEquals(1, lots.parkingDetails.size());
    }

    @Test
    public void buysACardForATypedPlateWithTheWalletAndTheCarIsAdded() throws Exception {
        MainActivity main = driver.launchSignedIn();
        PlatformServer.User user = driver.server.userByMobile(AppDriver.MOBILE);
        WalletRoutes.Wallet wallet = driver.server.wallet.wallet(user);
        // 50000 is ¥500.00 in hundredths; the ¥300 card leaves 20000.
        wallet.balance = 50000;
        wallet.password = "135790";
        MonthCardServiceActivity lots = openFromHomeMenu(main);
        waitUntil(() -> lots.adapter != null);
        InRoadPayCardActivityTest.row(lots.binding.recyclerView, 0).performClick();
        MonthCardServiceDetailActivity detail = driver.next(lots, MonthCardServiceDetailActivity.class);
        waitUntil(() -> detail.selectedMonthCard != null);
        // The lot's first product is one month for ¥300.
        assertEquals("1个月", detail.binding.codeText.getText().toString());
        assertEquals("¥300", detail.binding.contactText.getText().toString());
        detail.plateInput.carNum3.performClick();
        for (String key : new String[]{"1", "2", "3", "4", "5"}) {
            InRoadPayCardActivityTest.press(detail.keyboardView, key);
        }
        // a touch above the plate closes the keyboard; the plate may be blue or yellow: blue
        detail.binding.feeLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        LicenseColorDialog colour = (LicenseColorDialog) ShadowDialog.getLatestDialog();
        colour.findViewById(R.id.only_sure_btn).performClick();
        // The submit button turns on only once the plate's colour has been confirmed.
        waitUntil(() -> detail.binding.submitButton.isEnabled());
        assertEquals("去下单", detail.binding.submitButton.getText().toString());
        orderWithTheNotice(detail);

        MonthCardServiceSubmitOrderActivity submit = driver.next(detail, MonthCardServiceSubmitOrderActivity.class);
        waitUntil(() -> submit.payWayAdapter != null);
        assertEquals("辽A12345", submit.binding.plateNumberText.getText().toString());
        assertTrue(AppDriver.onScreen(submit.binding.payWayList));
        // The second pay-way row is the wallet, as in the pay-card flow.
        InRoadPayCardActivityTest.row(submit.binding.payWayList, 1).performClick();
        submit.binding.payButton.performClick();
        WalletPayActivity pay = driver.next(submit, WalletPayActivity.class);
        pay.passwordInput.setText("135790");
        pay.findViewById(R.id.wallet_pay_btn).performClick();
        PayResultActivity result = driver.next(pay, PayResultActivity.class);
        waitUntil(() -> "¥300.00".contentEquals(result.totalFeeView.getText()));
        // 50000 − 30000 = 20000, the card's price taken from the wallet.
        assertEquals(20000, wallet.balance);
        result.completeButton.performClick();
        // Delivering the result's intent sends the submit screen on to the bought order's screen.
        submit.onNewIntent(driver.nextIntent(result));

        ParkingMonthDetailActivity order = driver.next(submit, ParkingMonthDetailActivity.class);
        // The car-added message shows over the order screen, and confirming it leaves the plate
        // among the user's cars.
        TipsDialog added = AppDriver.waitFor(() -> InRoadPayCardActivityTest.tips());
        assertEquals("月卡购买成功，辽A12345已自动添加至车辆管理\n", added.content);
        added.findViewById(R.id.sure_btn).performClick();
        assertNotNull(driver.server.cars.carOf(user, "辽A12345"));
        // The order screen fills in once its payment record arrives.
        waitUntil(() -> order.payment != null);
        assertEquals("市府广场停车场", order.binding.detail.titleText.getText().toString());
        assertEquals("白天月卡", order.binding.detail.nameText.getText().toString());
        waitUntil(() -> order.binding.monthList.getChildCount() == 1);
        // the card's days as the submit screen showed them
        assertEquals("服务时间：" + submit.binding.startTimeText.getText() + " 至 " + submit.binding.endTimeText.getText(),
                order.binding.detail.orderTimeTv.getText().toString());
    }

    /** The detail of the lot's card for the user's default car. */
    private MonthCardServiceDetailActivity openCardOfTheFirstLot(MainActivity main) throws Exception {
        // A new detail is opened on each call, so it reads the server's current product state.
        MonthCardServiceActivity lots = openFromHomeMenu(main);
        waitUntil(() -> lots.adapter != null);
        InRoadPayCardActivityTest.row(lots.binding.recyclerView, 0).performClick();
        return driver.next(lots, MonthCardServiceDetailActivity.class);
    }

    @Test
    public void theDefaultCarIsChosenWithItsStartAndEndAndASoldOutOrOffShelfCardIsNotSold() throws Exception {
        // A car stored before sign-in becomes the default car that the detail preselects.
        driver.server.cars.giveCar(AppDriver.MOBILE, "辽A54321", 1);
        // The product is held by reference, so changing its fields below changes what the server
        // returns next.
        ApolloMonthCardRoutes.Product card = driver.server.apolloCards.productsOf("1").get(0);
        MainActivity main = driver.launchSignedIn();
        MonthCardServiceDetailActivity detail = openCardOfTheFirstLot(main);
        // The end-date text is filled last, so waiting for it means car and dates are set.
        waitUntil(() -> detail.binding.orderIdText.length() > 0);
        assertEquals("辽A54321", detail.carNum);
        // The start is cut to whole seconds, because the server's end computation works in
        // seconds; it is multiplied back to milliseconds for formatting.
        long start = detail.startTime / 1000;
        assertEquals(AppUtils.formatDateDashed(start * 1000), detail.binding.amountText.getText().toString());
        // The end shown is the server's end for one month from that start.
        assertEquals(AppUtils.formatDateDashed(MonthServiceRoutes.end(start, 1) * 1000), detail.binding.orderIdText.getText().toString());
        assertTrue(AppDriver.onScreen(detail.binding.orderIdText));
        // Choosing the car opens a car dialog; it is dismissed so later screens can open.
        detail.onChooseCarClick(null);
        assertTrue(detail.carDialog.isShowing());
        detail.carDialog.dismiss();

        // With stock at zero, a freshly opened detail says sold out and disables the button.
        card.stock = 0;
        MonthCardServiceDetailActivity soldOut = openCardOfTheFirstLot(main);
        waitUntil(() -> "已售空".contentEquals(soldOut.binding.submitButton.getText()));
        assertFalse(soldOut.binding.submitButton.isEnabled());
        // The stock is still zero here, but being off the shelf overrides it: the order area is
        // hidden and the refund area is shown instead.
        card.onShelf = false;
        MonthCardServiceDetailActivity offShelf = openCardOfTheFirstLot(main);
        waitUntil(() -> offShelf.binding.orderLayout.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, offShelf.binding.refundLayout.getVisibility());
    }

    @Test
    public void aStartTimeWithoutAPlateIsRefused() throws Exception {
        MonthCardServiceDetailActivity detail = openCardOfTheFirstLot(driver.launchSignedIn());
        waitUntil(() -> detail.selectedMonthCard != null);
        // Picking a start time needs a plate first; without one a toast is shown and no picker is
        // created.
        detail.findViewById(R.id.service_start_time).performClick();
        assertEquals(detail.getString(R.string.input_right_plate_number), ShadowToast.getTextOfLatestToast());
        assertNull(detail.timePicker);
    }

    @Test
    public void aWechatPayCannotCompleteWithoutWechat() throws Exception {
        // A default car lets the detail be ordered without typing a plate.
        driver.server.cars.giveCar(AppDriver.MOBILE, "辽A54321", 1);
        MonthCardServiceDetailActivity detail = openCardOfTheFirstLot(driver.launchSignedIn());
        waitUntil(() -> detail.binding.orderIdText.length() > 0);
        orderWithTheNotice(detail);
        MonthCardServiceSubmitOrderActivity submit = driver.next(detail, MonthCardServiceSubmitOrderActivity.class);
        waitUntil(() -> submit.payWayAdapter != null);
        // The default pay way is left as chosen; the test environment has no WeChat, so paying
        // shows the install toast.
        submit.binding.payButton.performClick();
        waitUntil(() -> "请安装微信后再进行支付".equals(ShadowToast.getTextOfLatestToast()));
        // The order was created on the server before the pay failed, and it stays unpaid.
        ApolloMonthCardRoutes.Order order = driver.server.apolloCards.orders.values().iterator().next();
        assertFalse(order.paid);
        assertNull(shadowOf(submit).getNextStartedActivity());
    }

    @Test
    public void myMonthCardsListTheCardBoughtAndItsOrderOpensFromThePaymentRecords() throws Exception {
        // The card is already bought before sign-in, so my month cards show it.
        ApolloMonthCardRoutes.Order card = driver.server.monthServices.giveCard(AppDriver.MOBILE,
                driver.server.apolloCards.productsOf("RP210300").get(0), "辽A54321", 1);
        MainActivity main = driver.launchSignedIn();
        main.findViewById(R.id.me_radio_btn).performClick();
        main.meLayout.binding.monthServiceLayout.performClick();
        MyMonthServiceActivity services = driver.next(main, MyMonthServiceActivity.class);
        waitUntil(() -> services.monthCardLayout.items.size() == 1);
        View row = services.monthCardLayout.adapter.getView(0, null, services.monthCardLayout.binding.dragListView);
        // The service name carries the product's month count in brackets.
        assertEquals("鞍山路内包月（1个月）", ((TextView) row.findViewById(R.id.service_name)).getText().toString());
        assertEquals("辽A54321", ((TextView) row.findViewById(R.id.car_num_tv)).getText().toString());

        // from the payment records of the Me tab
        services.finish();
        main.meLayout.binding.leftLayout.performClick();
        ParkingFeeOrderListActivity records = driver.next(main, ParkingFeeOrderListActivity.class);
        waitUntil(() -> !records.loading);
        for (int i = 0; i < records.orders.size(); i++) {
            InvoiceItem item = records.orders.get(i);
            // The bought card's row is found by type 2 and its order id, then clicked at its index
            // plus one.
            if (item.itemType == 2 && card.id.equals(item.setOrderId)) {
                records.binding.listView.performItemClick(null, i + 1, i + 1);
            }
        }
        ParkingMonthDetailActivity order = driver.next(records, ParkingMonthDetailActivity.class);
        waitUntil(() -> order.payment != null);
        assertEquals("订单编号：" + card.id, order.binding.detail.valueText.getText().toString());
        // The amount paid for the given card is ¥200.00.
        assertEquals("实付金额：¥200.00", order.binding.detail.payAmountTv.getText().toString());
        assertEquals("支付方式：钱包支付", order.binding.detail.payText.getText().toString());
        // an in-road card's order names its parking and phone
        assertEquals("鞍山路内停车", order.binding.detail.titleText.getText().toString());
        assertEquals("024-12345678", order.binding.detail.statusText.getText().toString());
    }
}

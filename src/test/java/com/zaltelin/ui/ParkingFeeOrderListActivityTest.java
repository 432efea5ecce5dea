/*
 * Tests the payment-records list against the in-process platform server. Each test seeds payments
 * or a paid parking fee on the server, opens the list signed in, and then checks its rows, its
 * paging, or the intent and detail screen that a tapped row leads to. The helpers pay, openRecords
 * and open are shared by the tests. open searches only the rows the screen has already loaded, so
 * the records a test taps must be on the first page.
 */
package com.zaltelin.ui;

import static com.zaltelin.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zaltelin.AppDriver;
import com.zaltelin.R;
import com.zaltelin.ui.wallet.UploadCarIdentityPicActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.parking.model.BroadcastActions;
import app.parking.ui.model.InvoiceItem;
import platform.server.FeeRoutes;
import platform.server.OrderRoutes;
import platform.server.PlatformServer;

/**
 * The payment records, from the Me tab's payment-records row, signed in, and a
 * record opened on its type's detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkingFeeOrderListActivityTest {

    /**
     * JUnit builds a new test object for each test method, so each test gets its own driver and
     * server.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.start();
    }

    @After
    public void tearDown() throws Exception {
        // JUnit runs @After even when the test fails, so the driver is stopped after every test.
        driver.stop();
    }

    /**
     * Records a payment of the given type and plate for the user signed in as AppDriver.MOBILE, at
     * the lot the detail tests expect, and returns it so a test can find its row. amount is in
     * hundredths of the shown unit: 516 is listed as "5.16" and 1250 as "12.50元".
     */
    private OrderRoutes.Payment pay(String type, String plate, long amount) {
        PlatformServer.User user = driver.server.userByMobile(AppDriver.MOBILE);
        OrderRoutes.Payment payment = driver.server.orders.record(user, type, null, plate, 1, amount, "市府广场停车场");
        long now = System.currentTimeMillis() / 1000;
        // Times are in seconds. The stay starts 7200 s ago and ends 1800 s ago, so it lasts 5400
        // s, which the deduction detail shows as 1小时30分钟.
        payment.detail.addProperty("start_time", now - 7200);
        payment.detail.addProperty("end_time", now - 1800);
        return payment;
    }

    /**
     * Signs in, goes through the Me tab to the payment-records row, and returns only after the
     * first page has loaded.
     */
    private ParkingFeeOrderListActivity openRecords() throws Exception {
        MainActivity main = driver.launchSignedIn();
        main.findViewById(R.id.me_radio_btn).performClick();
        main.meLayout.binding.leftLayout.performClick();
        ParkingFeeOrderListActivity screen = driver.next(main, ParkingFeeOrderListActivity.class);
        // Callers read orders as soon as this returns, so the wait for loading to clear is what
        // makes that list complete.
        waitUntil(() -> !screen.loading);
        return screen;
    }

    /** Taps the record's row; the list's own header is row 0. */
    private static Intent open(AppDriver driver, ParkingFeeOrderListActivity screen, OrderRoutes.Payment payment)
            throws InterruptedException {
        // Only entries with itemType 2 are compared with the payment, so the year headers that
        // orders also holds are passed over.
        for (int i = 0; i < screen.orders.size(); i++) {
            InvoiceItem item = screen.orders.get(i);
            if (item.itemType == 2 && item.setOrderId.equals(payment.id)) {
                // orders index i sits at list position i + 1, below the list's own header. For
                // example, the newest record, at index 1 after the year header, is clicked as
                // position 2.
                screen.binding.listView.performItemClick(null, i + 1, i + 1);
                return driver.nextIntent(screen);
            }
        }
        // Reached when the payment is not among the loaded entries, for instance when it is on a
        // page not yet fetched.
        throw new AssertionError("no row for " + payment.id);
    }

    @Test
    public void listsTheRecordsAPageAtATimeAndOpensTheInvoices() throws Exception {
        // Seventeen deductions, two more than a page holds. Plates cycle from 辽A12340 to 辽A12349
        // by i % 10, and amounts run from 500 to 516.
        for (int i = 0; i < 17; i++) {
            pay(OrderRoutes.DEDUCT_ORDER, "辽A1234" + (i % 10), 500 + i);
        }
        ParkingFeeOrderListActivity screen = openRecords();
        // a year header, then the newest 15
        assertEquals(16, screen.orders.size());
        // Newest first: the last one recorded, i = 16, has plate 辽A12346 (16 % 10 = 6) and amount
        // 516, shown as 5.16.
        assertEquals("辽A12346", screen.orders.get(1).carId);
        assertEquals("5.16", screen.orders.get(1).amount);
        // A next link is left because 2 of the 17 records are not yet shown.
        assertNotNull(screen.nextLink);

        // The footer loads the second page. Its 2 records join the header and the first 15, making
        // 18 entries, and the oldest (i = 0, amount 500) ends the list as 5.00.
        screen.binding.listView.footerView.performClick();
        waitUntil(() -> screen.orders.size() == 18);
        assertEquals("5.00", screen.orders.get(17).amount);

        // The title's right-hand text leads to the invoice list.
        findText(screen, R.id.common_title_right_textview).performClick();
        assertEquals(InvoiceListActivity.class.getName(), driver.nextIntent(screen).getComponent().getClassName());
    }

    private static TextView findText(ParkingFeeOrderListActivity screen, int id) {
        return screen.findViewById(id);
    }

    @Test
    public void opensEachTypeOnItsScreen() throws Exception {
        // Each row pairs a payment type with the detail screen its record must open; both
        // card-order types share one screen.
        Object[][] screens = {
                {OrderRoutes.PARKING_FEE, ParkingFeeDetailActivity.class},
                {OrderRoutes.PREPAY_ORDER, PrepayOrderDetailActivity.class},
                {OrderRoutes.CARD_ORDER, InRoadMonthCardFeeDetailActivity.class},
                {OrderRoutes.INSIDE_CARD_ORDER, InRoadPayCardOrderFeeDetailActivity.class},
                {OrderRoutes.PARKING_CARD_ORDER, InRoadPayCardOrderFeeDetailActivity.class},
                {OrderRoutes.SERVICE_ORDER, ParkingMonthDetailActivity.class},
                {OrderRoutes.RESERVATION_ORDER, ReservationPaymentDetailActivity.class},
                {OrderRoutes.MERGE_ARREARAGE_ORDER, ArrearageDetailActivity.class},
                {OrderRoutes.ARREARAGE_ORDER, ArrearageSingleDetailActivity.class},
        };
        OrderRoutes.Payment[] payments = new OrderRoutes.Payment[screens.length];
        for (int i = 0; i < screens.length; i++) {
            // Nine records fit on one page of 15, which open relies on, since it searches only
            // loaded entries.
            payments[i] = pay((String) screens[i][0], "辽A12345", 1000);
        }
        ParkingFeeOrderListActivity screen = openRecords();
        for (int i = 0; i < screens.length; i++) {
            Intent intent = open(driver, screen, payments[i]);
            assertEquals(((Class<?>) screens[i][1]).getName(), intent.getComponent().getClassName());
            // Every detail screen receives the record's id as the feeID extra.
            assertEquals(payments[i].id, intent.getStringExtra("feeID"));
        }
    }

    @Test
    public void showsAPaidParkingFee() throws Exception {
        driver.server.cars.giveCar(AppDriver.MOBILE, "辽A12345", 1);
        FeeRoutes.Record stay = driver.server.fees.park("辽A12345", 1, driver.server.home.lots.get(0), 90);
        MainActivity main = driver.launchSignedIn();
        // the fee ordered and paid with the wallet, as the pay screen does
        PlatformServer.Session session = driver.server.sessions.get(driver.server.sessions.size() - 1);
        // Orders the fee for the parking record over HTTP with a JSON body naming the record's id,
        // the way the pay screen does, and expects 201 Created.
        HttpURLConnection post = (HttpURLConnection) new URL(driver.server.address() + "/" + PlatformServer.PLATFORM
                + "/parking_fees").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Authorization", "token " + session.accessToken);
        post.setRequestProperty("Content-Type", "application/json");
        post.getOutputStream().write(("{\"parking_record_id\": \"" + stay.id + "\"}").getBytes(StandardCharsets.UTF_8));
        assertEquals(201, post.getResponseCode());
        FeeRoutes.Order order = null;
        // The loop keeps the last order that the map yields, and that order is the one paid below.
        for (FeeRoutes.Order each : driver.server.fees.orders.values()) {
            order = each;
        }
        // Paying through UU_APP is what the detail later shows as 钱包支付.
        driver.server.fees.pay(order, "UU_APP");

        main.findViewById(R.id.me_radio_btn).performClick();
        main.meLayout.binding.leftLayout.performClick();
        ParkingFeeOrderListActivity screen = driver.next(main, ParkingFeeOrderListActivity.class);
        waitUntil(() -> !screen.loading);
        // paymentOf maps the paid fee order to the user's payment record, whose row open then
        // taps.
        ParkingFeeDetailActivity detail = driver.open(ParkingFeeDetailActivity.class,
                open(driver, screen, driver.server.orders.paymentOf(driver.server.userByMobile(AppDriver.MOBILE), order.id)));
        // The texts are read only once parkingFeeOrder is set on the detail screen.
        waitUntil(() -> detail.parkingFeeOrder != null);
        assertEquals("停车场：" + driver.server.home.lots.get(0).name, detail.binding.parkNameText.getText().toString());
        assertEquals("实付金额：4.00元", detail.binding.payAmountText.getText().toString());
        assertEquals("支付方式：钱包支付", detail.binding.payTypeText.getText().toString());
        // the car is not certified: the tip asks for it
        waitUntil(() -> detail.binding.certificationTipView.getVisibility() == android.view.View.VISIBLE);
    }

    @Test
    public void showsADeductionWithItsRefund() throws Exception {
        // A 1250 deduction with 250 refunded. The detail still shows the full 12.50元, and its
        // refund list holds one entry.
        OrderRoutes.Payment payment = pay(OrderRoutes.DEDUCT_ORDER, "辽A12345", 1250);
        driver.server.orders.refund(payment, 250);
        ParkingFeeOrderListActivity screen = openRecords();
        DeductDetailActivity detail = driver.open(DeductDetailActivity.class, open(driver, screen, payment));
        waitUntil(() -> detail.deductOrderId != null);
        assertEquals("车牌号码：辽A12345", detail.binding.carNumText.getText().toString());
        assertEquals("停车场：市府广场停车场", detail.binding.parkNameText.getText().toString());
        assertEquals("代扣金额：12.50元", detail.binding.amountText.getText().toString());
        // This duration comes from the 5400 s between the start and end times that pay sets.
        assertEquals("停车时长：1小时30分钟", detail.binding.durationText.getText().toString());
        waitUntil(() -> detail.binding.deductListView.refundList.getAdapter() != null);
        assertEquals(1, detail.binding.deductListView.refundList.getAdapter().getItemCount());
    }

    @Test
    public void showsAReservation() throws Exception {
        // 600 is shown as 6.00元.
        OrderRoutes.Payment payment = pay(OrderRoutes.RESERVATION_ORDER, "辽A12345", 600);
        ReservationPaymentDetailActivity detail = driver.open(ReservationPaymentDetailActivity.class,
                open(driver, openRecords(), payment));
        waitUntil(() -> detail.order != null);
        assertEquals("市府广场停车场", ((TextView) detail.findViewById(R.id.park_name_tv)).getText().toString());
        assertEquals("6.00元", ((TextView) detail.findViewById(R.id.pay_amount_tv)).getText().toString());
        assertEquals("钱包支付", ((TextView) detail.findViewById(R.id.pay_type_tv)).getText().toString());
    }

    @Test
    public void showsARoadsidePaymentFromItsRecord() throws Exception {
        OrderRoutes.Payment payment = pay(OrderRoutes.OFFLINE_ORDER, "辽A12345", 800);
        // The source is set on the returned payment before the list is opened, so the record is
        // already marked offline when its row is tapped.
        payment.source = "offline";
        OfflineOrderDetailActivity detail = driver.open(OfflineOrderDetailActivity.class,
                open(driver, openRecords(), payment));
        assertEquals("车牌号码：辽A12345", detail.binding.carNumText.getText().toString());
        assertEquals("实付金额：8.00元", detail.binding.payAmountText.getText().toString());
        // The detail list is expected to stay hidden for this record.
        waitUntil(() -> detail.binding.detailListView.getVisibility() == android.view.View.GONE);
    }

    @Test
    public void reloadsOnceACarIsCertified() throws Exception {
        ParkingFeeOrderListActivity screen = openRecords();
        // With nothing recorded yet, the empty view shows.
        assertEquals(View.VISIBLE, screen.binding.emptyView.getVisibility());
        // a certified car brings its records with it
        pay(OrderRoutes.DEDUCT_ORDER, "辽A12345", 700);
        // The identity broadcast makes the open screen load again. The one new record plus its
        // year header gives 2 entries.
        LocalBroadcastManager.getInstance(screen).sendBroadcast(new Intent(BroadcastActions.identityAction));
        waitUntil(() -> screen.orders.size() == 2);
        assertEquals(View.GONE, screen.binding.emptyView.getVisibility());
    }

    @Test
    public void offersToCertifyAPaidCarThatIsNotTheUsers() throws Exception {
        // No car is given in this test, so this plate is not among the user's cars.
        pay(OrderRoutes.PARKING_FEE, "辽B54321", 1000);
        driver.launchSignedIn();
        // the pay screens open the records this way once a fee is paid
        Intent paid = new Intent(driver.app, ParkingFeeOrderListActivity.class).putExtra("needAddCar", true);
        ParkingFeeOrderListActivity screen = driver.open(ParkingFeeOrderListActivity.class, paid);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Confirming the dialog opens certification for the paid plate, passed as the carLicenses
        // extra.
        AppDriver.dialogView(R.id.sureBtn).performClick();
        Intent certify = driver.nextIntent(screen);
        assertEquals(UploadCarIdentityPicActivity.class.getName(), certify.getComponent().getClassName());
        assertEquals("辽B54321", certify.getStringExtra("carLicenses"));
    }
}

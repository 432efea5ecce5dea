/*
 * Drives the arrears payment screens end to end under Robolectric against the driver's local
 * server. Each test seeds arrears or payment records on the server and signs in. It reaches the
 * payment through the Me tab's records list with openPayment, then opens the detail activity that
 * the row's intent targets. payArrears must run after launchSignedIn, because it borrows the
 * newest server session's token. The row that openPayment tapped is kept in a field so a test can
 * check what the list showed. The certification tip is toggled by changing the server's car and
 * then sending the identity broadcast.
 */
package com.zaltelin.ui;

import static com.zaltelin.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zaltelin.AppDriver;
import com.zaltelin.R;
import com.zaltelin.ui.apollo.selfpay.SelfPay;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.parking.model.BroadcastActions;
import app.parking.ui.model.InvoiceItem;
import platform.server.CarRoutes;
import platform.server.FeeRoutes;
import platform.server.OrderRoutes;
import platform.server.PlatformServer;

/**
 * A paid arrears order, merged or of one record, opened from the payment
 * records of the Me tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ArrearageDetailActivityTest {

    /**
     * One plate serves every test, and arrears() files all its records against it.
     */
    private static final String PLATE = "辽A12345";

    private final AppDriver driver = new AppDriver();
    private CarRoutes.Car car;

    @Before
    public void setUp() throws Exception {
        driver.start();
        // The car is kept so tests can flip its certification on the server later; it starts
        // uncertified, which is why the detail screens show the certification tip.
        car = driver.server.cars.giveCar(AppDriver.MOBILE, PLATE, 1);
    }

    @After
    public void tearDown() throws Exception {
        driver.stop();
    }

    /**
     * Files an arrears record for PLATE at the server's home lot with that index; the amount is in
     * yuan, so 6 later reads as 6.00元.
     */
    private FeeRoutes.Record arrears(int lot, double amount) {
        return driver.server.fees.arrears(PLATE, 1, driver.server.home.lots.get(lot), amount);
    }

    /** The user's arrears merged in one order (as the pay page orders them) and paid from the wallet. */
    private String payArrears(FeeRoutes.Record... records) throws Exception {
        // Joins the record ids with commas, and only between them: the first id is added while the
        // builder is still empty, so it gets no leading comma.
        StringBuilder ids = new StringBuilder();
        for (FeeRoutes.Record record : records) {
            ids.append(ids.length() > 0 ? "," : "").append(record.arrearsId());
        }
        // Borrows the token of the newest session, which is the signed-in app's, so the server
        // files the merged order for that user.
        PlatformServer.Session session = driver.server.sessions.get(driver.server.sessions.size() - 1);
        HttpURLConnection post = (HttpURLConnection) new URL(driver.server.address() + "/" + PlatformServer.PLATFORM
                + "/user/merge_arrearage_orders").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Authorization", "token " + session.accessToken);
        post.setRequestProperty("Content-Type", "application/json");
        post.getOutputStream().write(("{\"arrearage_record_ids\": \"" + ids + "\"}").getBytes(StandardCharsets.UTF_8));
        // The server answers 201 when it creates the merged order; any other code fails here,
        // before any payment is made.
        assertEquals(201, post.getResponseCode());
        // Keeps whichever order the server's order map yields last, and that order is the one
        // paid.
        FeeRoutes.Order order = null;
        for (FeeRoutes.Order each : driver.server.fees.orders.values()) {
            order = each;
        }
        driver.server.fees.pay(order, "UU_APP");
        // A single paid record is listed under O plus the record's id, and several records under
        // the merged order's id; openPayment looks rows up by this id.
        return records.length == 1 ? "O" + records[0].id : order.id;
    }

    /** The payment's row that openPayment tapped. */
    private InvoiceItem row;

    /** Me tab → payment records → the row of the payment with that id: the intent it sends. */
    private Intent openPayment(MainActivity main, String id) throws Exception {
        main.findViewById(R.id.me_radio_btn).performClick();
        main.meLayout.binding.leftLayout.performClick();
        ParkingFeeOrderListActivity screen = driver.next(main, ParkingFeeOrderListActivity.class);
        waitUntil(() -> !screen.loading);
        // Only rows of item type 2 whose set-order id matches are taken. The click goes to
        // position i + 1, one past the row's index in orders.
        for (int i = 0; i < screen.orders.size(); i++) {
            InvoiceItem item = screen.orders.get(i);
            if (item.itemType == 2 && item.setOrderId.equals(id)) {
                row = item;
                screen.binding.listView.performItemClick(null, i + 1, i + 1);
                return driver.nextIntent(screen);
            }
        }
        // Failing here names the missing id, instead of letting a later wait time out.
        throw new AssertionError("no row for " + id);
    }

    @Test
    public void showsTheRecordsOfAMergedOrder() throws Exception {
        FeeRoutes.Record first = arrears(1, 6);
        FeeRoutes.Record second = arrears(2, 4);
        MainActivity main = driver.launchSignedIn();
        String id = payArrears(first, second);
        OrderRoutes.Payment payment = driver.server.orders.paymentOf(driver.server.userByMobile(AppDriver.MOBILE), id);
        // Status 3 and an invoice id on the payment give the detail screen an invoice to link to
        // from its first record.
        payment.invoiceStatus = 3;
        payment.invoiceId = "I30001";
        ArrearageDetailActivity detail = driver.open(ArrearageDetailActivity.class, openPayment(main, id));
        // the row counts the order's records ("2笔欠费")
        assertEquals("2", row.parkingName);
        waitUntil(() -> detail.orders.size() == 2);
        SelfPay.layout(detail);
        // The two records, 6 and 4, add up to the 10.00 shown as the amount owed.
        assertEquals("欠费金额：10.00元", detail.summaryView.arrearageText.getText().toString());
        assertNotNull(SelfPay.find(detail, driver.server.home.lots.get(1).name));
        assertNotNull(SelfPay.find(detail, driver.server.home.lots.get(2).name));
        // the order's invoice, from its first record
        SelfPay.find(detail, "查看发票").performClick();
        Intent invoice = driver.nextIntent(detail);
        assertEquals(ViewInvoiceDetailActivity.class.getName(), invoice.getComponent().getClassName());
        assertEquals("I30001", invoice.getStringExtra("invoiceID"));
        // the car is not certified: the tip asks for it, and a certified car reloads the screen without it
        waitUntil(() -> detail.binding.certificationTip.getVisibility() == View.VISIBLE);
        // Only the server's car changes here. The screen hides the tip once the broadcast makes it
        // reload and the car comes back certified.
        car.certified = true;
        car.certificationType = 1;
        LocalBroadcastManager.getInstance(detail).sendBroadcast(new Intent(BroadcastActions.identityAction));
        waitUntil(() -> detail.binding.certificationTip.getVisibility() == View.GONE);
    }

    @Test
    public void showsAMergedOrderPaidAtTheRoadside() throws Exception {
        PlatformServer.User user = driver.server.userByMobile(AppDriver.MOBILE);
        // The amount 850 is stored in hundredths, so the detail shows it as 8.50.
        OrderRoutes.Payment payment = driver.server.orders.record(user, OrderRoutes.MERGE_ARREARAGE_ORDER, null, PLATE, 1,
                850, "市府广场停车场");
        // Marking the payment offline is what this test opens as ArrearageOfflineDetailActivity,
        // which lists its one record.
        payment.source = "offline";
        MainActivity main = driver.launchSignedIn();
        ArrearageOfflineDetailActivity detail = driver.open(ArrearageOfflineDetailActivity.class,
                openPayment(main, payment.id));
        assertEquals(1, detail.records.size());
        assertNotNull(SelfPay.find(detail, "8.50"));
        assertNotNull(SelfPay.find(detail, "市府广场停车场"));
    }

    @Test
    public void showsASingleOrderAndTheArrearsLeft() throws Exception {
        // Three arrears are filed and only the first is paid. The other two, 4 and 2.5, remain and
        // fill the arrears list with two rows.
        FeeRoutes.Record paid = arrears(1, 6);
        arrears(2, 4);
        arrears(0, 2.5);
        MainActivity main = driver.launchSignedIn();
        String id = payArrears(paid);
        ArrearageSingleDetailActivity detail = driver.open(ArrearageSingleDetailActivity.class, openPayment(main, id));
        waitUntil(() -> detail.order != null);
        assertEquals("车牌号码：" + PLATE, detail.binding.data.codeText.getText().toString());
        assertEquals("停车场：" + driver.server.home.lots.get(1).name, detail.binding.data.nameText.getText().toString());
        // The paid record's 6 shows as 6.00元.
        assertEquals("实付金额：6.00元", detail.binding.data.totalText.getText().toString());
        // the two arrears that the car still has
        waitUntil(() -> detail.binding.arrearageListView.getChildCount() == 2);
        waitUntil(() -> detail.binding.certificationTip.getVisibility() == View.VISIBLE);
        // its refresh receiver: a certified car reloads the order without the tip
        car.certified = true;
        car.certificationType = 1;
        LocalBroadcastManager.getInstance(detail).sendBroadcast(new Intent(BroadcastActions.identityAction));
        waitUntil(() -> detail.binding.certificationTip.getVisibility() == View.GONE);
    }

    @Test
    public void anOrderTheServerDoesNotKnowSaysSo() throws Exception {
        PlatformServer.User user = driver.server.userByMobile(AppDriver.MOBILE);
        // The payment is recorded in the order list only, with no arrears behind it, so loading
        // its detail finds nothing.
        OrderRoutes.Payment payment = driver.server.orders.record(user, OrderRoutes.ARREARAGE_ORDER, null, PLATE, 1,
                600, "市府广场停车场");
        MainActivity main = driver.launchSignedIn();
        ArrearageSingleDetailActivity detail = driver.open(ArrearageSingleDetailActivity.class, openPayment(main, payment.id));
        waitUntil(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The order field stays null when the server reports the order as missing.
        assertEquals(null, detail.order);
    }
}

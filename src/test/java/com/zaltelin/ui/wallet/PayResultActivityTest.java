/*
 * Creates a merged-arrears pay page in setUp and presses pay, so the server holds an order even
 * though the pay app is absent. It also builds the pay data that the result handler reads.
 * weChatAnswers feeds an error code through the handler for pay type "10" and returns the intent
 * the pay page then starts. The tests pay the order on the server before answering with 0, then
 * check where the result screen's buttons lead and where a cancelled pay returns.
 */
package com.zaltelin.ui.wallet;

import static com.zaltelin.ui.apollo.selfpay.SelfPay.PLATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zaltelin.AppDriver;
import com.zaltelin.R;
import com.zaltelin.ui.ParkingFeeOrderListActivity;
import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;
import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;
import com.zaltelin.ui.apollo.selfpay.SelfPay;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.CommonUtils;
import platform.server.FeeRoutes;

/**
 * The result of a WeChat pay of merged arrears, through their pay navigator. WeChat is
 * not installed here, so the test stands in for it: the order is paid on the server, and its
 * result (error code 0, or -2 when the payer gave up) goes to the navigator that the pay's data
 * names, as WeChat's answer does.
 */
@RunWith(RobolectricTestRunner.class)
public class PayResultActivityTest {

    private final AppDriver driver = new AppDriver();
    private ParkingRecordsSubmitOrderActivity pay;
    private FeeRoutes.Order order;
    private String payData;

    @Before
    public void setUp() throws Exception {
        driver.start();
        pay = SelfPay.mergedPayPage(driver);
        pay.binding.payBtn.performClick();
        AppDriver.waitUntil(() -> "请安装微信后再进行支付".equals(ShadowToast.getTextOfLatestToast()));
        // The pay click has created the order, and the first value the orders map yields is taken
        // as that order.
        order = driver.server.fees.orders.values().iterator().next();
        // the pay's data, as PayHelper.payForOrderDetails hands it to WeChat
        payData = new JSONObject().put("order_id", order.id).put("pay_for", "10").put("car_id", PLATE)
                .put("plate_color", 1).toString();
    }

    @After
    public void tearDown() throws Exception {
        driver.stop();
    }

    /**
     * Asks the handler to open the result for this order on channel WX_APP_SL, then returns the
     * intent the pay page launched, which the tests open or redeliver.
     */
    private Intent weChatAnswers(int errCode) throws InterruptedException {
        CommonUtils.createPayHandler("10", payData).openPayResult(pay, order.id, "WX_APP_SL", errCode, payData);
        return driver.nextIntent(pay);
    }

    @Test
    public void aPaidOrderShowsItsResultAndCompletesOnThePaymentRecords() throws Exception {
        // Paid on the server first, so the result screen loads a paid order with its fee and pay
        // type.
        driver.server.fees.pay(order, "WX_APP_SL");
        PayResultActivity result = driver.open(PayResultActivity.class, weChatAnswers(0));
        AppDriver.waitUntil(() -> result.totalFeeView.getText().length() > 0);
        assertEquals("¥10.00", result.totalFeeView.getText().toString());
        assertEquals("微信支付", result.payTypeView.getText().toString());

        result.findViewById(R.id.pay_complete_btn).performClick();
        Intent back = driver.nextIntent(result);
        assertEquals(ParkingRecordsSubmitOrderActivity.class.getName(), back.getComponent().getClassName());
        // Redelivering the intent to the pay page makes it start the fee order list.
        pay.onNewIntent(back);
        assertEquals(ParkingFeeOrderListActivity.class.getName(), driver.nextIntent(pay).getComponent().getClassName());
    }

    @Test
    public void continueOpensTheCarsArrearsAndAFailedPayGoesBackToThePayPage() throws Exception {
        // Error code -2 sends the answer back to the pay page instead of to the result screen.
        Intent back = weChatAnswers(-2);
        assertEquals(ParkingRecordsSubmitOrderActivity.class.getName(), back.getComponent().getClassName());
        pay.onNewIntent(back);
        AppDriver.idle();
        // After the cancelled pay the pay page starts nothing.
        assertNull(shadowOf(pay).getNextStartedActivity());

        driver.server.fees.pay(order, "WX_APP_SL");
        PayResultActivity result = driver.open(PayResultActivity.class, weChatAnswers(0));
        result.findViewById(R.id.pay_continue_btn).performClick();
        Intent records = driver.nextIntent(result);
        assertEquals(ParkingRecordsDiscountActivity.class.getName(), records.getComponent().getClassName());
        // The continue button passes the car's plate on as carLicenses.
        assertEquals(PLATE, records.getStringExtra("carLicenses"));
    }
}

/*
 * Checks three actions on the records page of SelfPay.PLATE against the driver's local server.
 * Each test seeds records through driver.server.fees, signs in, opens the page with
 * SelfPay.records and clicks as a user would. It then checks the screen, the next started intent,
 * the dialog shown and the server's records.
 */
package com.zaltelin.ui.apollo.selfpay;

import static com.zaltelin.ui.apollo.selfpay.SelfPay.PLATE;
import static com.zaltelin.ui.apollo.selfpay.SelfPay.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zaltelin.AppDriver;
import com.zaltelin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.DuplicateTextDialog;
import app.dialog2.TipsDialog;
import platform.server.FeeRoutes;

/**
 * A car's records and arrears, opened as the plate look-up opens them, signed
 * in: merged arrears go to the pay page, a parked car leaves by itself, a stay is reported as a
 * problem order, three a day.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkingRecordsDiscountActivityTest {

    /**
     * JUnit makes a new instance for each test, so each test has its own driver, started in setUp
     * and stopped in tearDown.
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

    /**
     * Polls until the latest dialog is both of the given type and still showing, then returns it
     * cast; returning null makes waitFor try again. Checking both keeps an earlier dialog of
     * another type, or a dismissed one, from being taken.
     */
    private static <T extends Dialog> T dialog(Class<T> type) throws InterruptedException {
        return AppDriver.waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing()
                ? type.cast(ShadowDialog.getLatestDialog()) : null);
    }

    @Test
    public void mergePayTakesTheSelectedArrearsToThePayPage() throws Exception {
        // Arrears of 6 and 4 in lots 1 and 2, plus a current stay in lot 0. The stay shows as 停车中
        // but is not one of the arrears, which is why the page is awaited with a count of 2.
        FeeRoutes.Record first = driver.server.fees.arrears(PLATE, 1, driver.server.home.lots.get(1), 6);
        FeeRoutes.Record second = driver.server.fees.arrears(PLATE, 1, driver.server.home.lots.get(2), 4);
        driver.server.fees.park(PLATE, 1, driver.server.home.lots.get(0), 30);
        driver.launchSignedIn();
        ParkingRecordsDiscountActivity screen = SelfPay.records(driver, 2);
        find(screen, "停车中");
        find(screen, "6.00元");
        find(screen, "4.00元");

        // The assertions expect the click to select every arrears and show the pay bar, with the
        // total 6 + 4 = 10.00; idle first runs the work the click posted.
        screen.binding.mergeCheckBox.performClick();
        AppDriver.idle();
        assertEquals(View.VISIBLE, screen.binding.payRootLayout.getVisibility());
        assertTrue(screen.arrearageFees.get(0).isSelected() && screen.arrearageFees.get(1).isSelected());
        assertEquals("10.00", screen.binding.amountMoneyTv.getText().toString());

        screen.binding.mergePayBtn.performClick();
        Intent pay = driver.nextIntent(screen);
        assertEquals(ParkingRecordsSubmitOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(first.arrearsId() + "," + second.arrearsId(), pay.getStringExtra("record_ids"));
        assertTrue(pay.getBooleanExtra("is_merge_orders", false) && pay.getBooleanExtra("is_arrearage_record", false));
    }

    @Test
    public void aParkedCarLeavesByItself() throws Exception {
        // No arrears are seeded, so after leaving, the one unpaid record the last assertion
        // expects can only come from this stay.
        FeeRoutes.Record stay = driver.server.fees.park(PLATE, 1, driver.server.home.lots.get(0), 90);
        driver.launchSignedIn();
        ParkingRecordsDiscountActivity screen = SelfPay.records(driver, 0);
        SelfPay.tap(find(screen, "自助离场"));

        DuplicateTextDialog confirm = dialog(DuplicateTextDialog.class);
        assertTrue(confirm.content, confirm.content.contains("车  牌  号： " + PLATE));
        assertTrue(confirm.content, confirm.content.contains("计费金额： 4.00元"));
        confirm.findViewById(R.id.sureBtn).performClick();

        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TipsDialog);
        assertEquals("已完成自助离场，请您尽快出场", ((TipsDialog) ShadowDialog.getLatestDialog()).content);
        assertTrue(stay.exit > 0);
        assertEquals(1, driver.server.fees.unpaid(PLATE, 1).size());
    }

    @Test
    public void problemOrdersAreRaisedThreeADay() throws Exception {
        FeeRoutes.Record stay = driver.server.fees.park(PLATE, 1, driver.server.home.lots.get(0), 30);
        driver.launchSignedIn();
        ParkingRecordsDiscountActivity screen = SelfPay.records(driver, 0);
        // Each round opens the question page from the intent, which carries the stay's id. It asks
        // the server for a code for AppDriver.MOBILE, reads the code back from the server and
        // enters it, then expects the page to finish with RESULT_OK.
        for (int i = 0; i < 3; i++) {
            SelfPay.tap(find(screen, "疑问订单"));
            Intent intent = driver.nextIntent(screen);
            assertEquals(stay.id, intent.getStringExtra("parking_record_id"));
            VerifyQuestionOrderActivity question = driver.open(VerifyQuestionOrderActivity.class, intent);
            question.binding.confirmBtn.performClick();
            AppDriver.waitUntil(() -> driver.server.fees.questionCode(AppDriver.MOBILE) != null);
            question.binding.plateEdit.setText(driver.server.fees.questionCode(AppDriver.MOBILE));
            question.binding.cancelBtn.performClick();
            AppDriver.waitUntil(question::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(question).getResultCode());
        }
        // After three accepted requests, the fourth tap shows a tips dialog titled with the daily
        // limit.
        SelfPay.tap(find(screen, "疑问订单"));
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TipsDialog);
        assertEquals("当日已超过申请限额", ((TipsDialog) ShadowDialog.getLatestDialog()).title);
    }
}

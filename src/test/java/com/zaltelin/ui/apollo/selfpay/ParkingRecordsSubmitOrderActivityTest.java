/*
 * Drives the pay page in four cases against the driver's local server. Each case checks the next
 * screen, the wallet balance, which arrears stay unpaid and the type of the recorded payment.
 * Three tests reach the page through SelfPay.mergedPayPage, with the 6 and 4 yuan arrears merged;
 * the last opens one record from the Home tab. payFromWallet carries a payment through the wallet
 * screen and hands its result back to the pay page, which then starts the next screen.
 */
package com.zaltelin.ui.apollo.selfpay;

import static com.zaltelin.ui.apollo.selfpay.SelfPay.PLATE;
import static com.zaltelin.ui.apollo.selfpay.SelfPay.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zaltelin.AppDriver;
import com.zaltelin.R;
import com.zaltelin.ui.MainActivity;
import com.zaltelin.ui.ParkingFeeOrderListActivity;
import com.zaltelin.ui.wallet.WalletPayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog2.ConfirmDialog;
import app.dialog2.TipsDialog;
import platform.server.OrderRoutes;
import platform.server.PlatformServer;
import platform.server.WalletRoutes;

/**
 * Paying arrears on the pay page, opened as the records page opens it, signed
 * in: from the wallet (the payment records follow), with WeChat (not installed here), with a
 * coupon that leaves nothing to pay; and one arrears record from the Home tab's arrears entry.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkingRecordsSubmitOrderActivityTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.start();
    }

    @After
    public void tearDown() throws Exception {
        driver.stop();
    }

    /** Pays from the wallet with its password; the pay page hears the wallet's answer. */
    private Intent payFromWallet(ParkingRecordsSubmitOrderActivity pay) throws Exception {
        // The signed-in user's wallet on the server gets a balance of 5000 and a password, which
        // must match the one typed on the wallet screen below.
        WalletRoutes.Wallet wallet = driver.server.wallet.wallet(driver.server.userByMobile(AppDriver.MOBILE));
        wallet.balance = 5000;
        wallet.password = "135790";
        // Laying the page out makes the pay-way list create its rows so that row 1 can be clicked;
        // the WeChat test clicks pay with no row chosen.
        SelfPay.layout(pay);
        pay.binding.recyclePayWay.getChildAt(1).performClick();
        pay.binding.payBtn.performClick();
        Intent walletIntent = driver.nextIntent(pay);
        WalletPayActivity walletPay = driver.open(WalletPayActivity.class, walletIntent);
        walletPay.passwordInput.setText("135790");
        walletPay.findViewById(R.id.wallet_pay_btn).performClick();
        AppDriver.waitUntil(walletPay::isFinishing);
        // Delivers the wallet screen's result code and intent to the pay page as the result of the
        // same request; the pay page then starts the screen that is returned.
        shadowOf(pay).receiveResult(walletIntent, shadowOf(walletPay).getResultCode(), shadowOf(walletPay).getResultIntent());
        return driver.nextIntent(pay);
    }

    @Test
    public void theWalletPaysMergedArrearsAndThePaymentRecordsFollow() throws Exception {
        ParkingRecordsSubmitOrderActivity pay = SelfPay.mergedPayPage(driver);
        assertEquals("10.0", pay.binding.discountedFeeTv.getText().toString());

        Intent done = payFromWallet(pay);
        assertEquals(ParkingFeeOrderListActivity.class.getName(), done.getComponent().getClassName());
        // Paying 10 yuan takes 1000 off the balance of 5000, so the balance counts 100 units per
        // yuan.
        assertEquals(4000, driver.server.wallet.wallet(driver.server.userByMobile(AppDriver.MOBILE)).balance);
        assertTrue(driver.server.fees.unpaid(PLATE, 1).isEmpty());
        assertEquals(OrderRoutes.MERGE_ARREARAGE_ORDER, driver.server.orders.payments.get(0).type);
    }

    @Test
    public void weChatIsNotInstalledAndNothingIsPaid() throws Exception {
        ParkingRecordsSubmitOrderActivity pay = SelfPay.mergedPayPage(driver);
        // No pay-way row is tapped; the toast asks for WeChat to be installed, and both arrears
        // stay unpaid.
        pay.binding.payBtn.performClick();
        AppDriver.waitUntil(() -> "请安装微信后再进行支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, driver.server.fees.unpaid(PLATE, 1).size());
    }

    @Test
    public void aCouponThatCoversTheArrearsLeavesNothingToPay() throws Exception {
        driver.server.fees.giveCoupon(AppDriver.MOBILE, "停车抵用券", 1, 1000, 0);
        ParkingRecordsSubmitOrderActivity pay = SelfPay.mergedPayPage(driver);
        // The coupon list is laid out so its recycler makes rows, and the one coupon row is
        // awaited before it is tapped.
        pay.binding.couponLayout.performClick();
        SelfPay.layout(pay.couponListView);
        AppDriver.waitUntil(() -> pay.couponListView.recyclerView.getChildCount() == 1);
        pay.couponListView.recyclerView.getChildAt(0).performClick();
        assertEquals("0.0", pay.binding.discountedFeeTv.getText().toString());

        // With 0.0 left, paying shows a confirm dialog. Confirming leads to a tips dialog
        // reporting 0 yuan paid, and its button leads to the order list.
        pay.binding.payBtn.performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.sureBtn).performClick();
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TipsDialog);
        TipsDialog paid = (TipsDialog) ShadowDialog.getLatestDialog();
        assertEquals("您已经成功支付0元。", paid.content);
        paid.findViewById(R.id.sure_btn).performClick();
        assertEquals(ParkingFeeOrderListActivity.class.getName(), driver.nextIntent(pay).getComponent().getClassName());
        assertTrue(driver.server.fees.unpaid(PLATE, 1).isEmpty());
        assertTrue(driver.server.fees.coupons.get(0).used);
    }

    @Test
    public void theHomeArrearsEntryPaysOneRecordOfTheUsersCar() throws Exception {
        // When one of the user's cars has arrears, the Home tab's entry opens the records page
        // rather than the plate look-up.
        driver.server.cars.giveCar(AppDriver.MOBILE, PLATE, 1);
        driver.server.fees.arrears(PLATE, 1, driver.server.home.lots.get(1), 6);
        driver.server.fees.arrears(PLATE, 1, driver.server.home.lots.get(2), 4);
        MainActivity main = driver.launchSignedIn();
        SelfPay.tap(find(main, "欠费补缴"));
        ParkingRecordsDiscountActivity records = driver.next(main, ParkingRecordsDiscountActivity.class);
        AppDriver.waitUntil(() -> records.arrearageFees.size() == 2);
        // find searches depth first and returns the first shown match, here the pay button of the
        // 6 yuan row.
        find(records, "缴费").performClick();
        Intent intent = driver.nextIntent(records);
        assertTrue(intent.getBooleanExtra("is_arrearage_record", false));
        // With a default of true, reading false means the extra was set to false, not left out.
        assertFalse(intent.getBooleanExtra("is_merge_orders", true));
        ParkingRecordsSubmitOrderActivity pay = driver.open(ParkingRecordsSubmitOrderActivity.class, intent);
        // This route fills arrearageFee, the single record, where the merged route fills
        // arrearageFees.
        AppDriver.waitUntil(() -> pay.payWayAdapter != null && pay.arrearageFee != null && !pay.dataLoaded);
        assertEquals("6.0", pay.binding.discountedFeeTv.getText().toString());

        assertEquals(ParkingFeeOrderListActivity.class.getName(), payFromWallet(pay).getComponent().getClassName());
        // The 4 yuan record stays unpaid, and the payment is typed as a single arrears order.
        assertEquals(1, driver.server.fees.unpaid(PLATE, 1).size());
        assertEquals(OrderRoutes.ARREARAGE_ORDER, driver.server.orders.payments.get(0).type);
    }
}

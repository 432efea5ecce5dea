/*
 * Tests the plate look-up page against the driver's local server. openLookUp reaches it from the
 * Home tab's arrears entry when the user has no car, and type enters a plate on the page's own
 * keyboard. The query starts the records page with the plate as carLicenses and its colour as
 * carColor. The second test reaches the look-up from the records page through the car list
 * instead.
 */
package com.zaltelin.ui.apollo.selfpay;

import static com.zaltelin.ui.apollo.selfpay.SelfPay.PLATE;
import static com.zaltelin.ui.apollo.selfpay.SelfPay.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zaltelin.AppDriver;
import com.zaltelin.R;
import com.zaltelin.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog2.CarPickerDialog;

/**
 * The Home tab's arrears entry, signed in and without arrears of the user's cars, opens
 * the plate look-up; a plate typed on the plate keyboard is looked up. With arrears, the records
 * page changes the car: another car, one of the user's cars picked on the wheel.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfHelpPaymentActivityTest {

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
     * The tests that call this give the user no car, so the arrears entry leads to the look-up.
     */
    private SelfHelpPaymentActivity openLookUp() throws Exception {
        MainActivity main = driver.launchSignedIn();
        SelfPay.tap(find(main, "欠费补缴"));
        return driver.next(main, SelfHelpPaymentActivity.class);
    }

    /**
     * Clicking the first plate box starts input at the first character. Each character is then
     * clicked as the shown key with that text, so every character must be a key label, or find
     * returns null and the click throws.
     */
    private static void type(SelfHelpPaymentActivity lookUp, String plate) {
        lookUp.carNumberInput.carNum1.performClick();
        for (char key : plate.toCharArray()) {
            find(lookUp.keyboard, String.valueOf(key)).performClick();
        }
    }

    @Test
    public void aPlateWithArrearsOpensThem() throws Exception {
        driver.server.fees.arrears(PLATE, 1, driver.server.home.lots.get(1), 6);
        SelfHelpPaymentActivity lookUp = openLookUp();
        type(lookUp, PLATE);
        find(lookUp, "查询").performClick();

        Intent records = driver.nextIntent(lookUp);
        assertEquals(ParkingRecordsDiscountActivity.class.getName(), records.getComponent().getClassName());
        assertEquals(PLATE, records.getStringExtra("carLicenses"));
        assertEquals(1, records.getIntExtra("carColor", 0));
        // The records page is opened from the look-up's intent and must show the typed plate and
        // the seeded 6 yuan arrears.
        ParkingRecordsDiscountActivity screen = driver.open(ParkingRecordsDiscountActivity.class, records);
        AppDriver.waitUntil(() -> screen.arrearageFees.size() == 1);
        assertEquals(PLATE, screen.binding.carNumberTv.getText().toString());
        find(screen, "6.00元");
    }

    @Test
    public void aCarPickedOnTheWheelIsLookedUp() throws Exception {
        // The user gets two cars, the second with six arrears, which is enough rows that the
        // records list has to scroll.
        driver.server.cars.giveCar(AppDriver.MOBILE, PLATE, 1);
        driver.server.cars.giveCar(AppDriver.MOBILE, "辽B54321", 2);
        for (int i = 0; i < 6; i++) {
            driver.server.fees.arrears("辽B54321", 2, driver.server.home.lots.get(1), 4);
        }
        MainActivity main = driver.launchSignedIn();
        SelfPay.tap(find(main, "欠费补缴"));
        ParkingRecordsDiscountActivity records = driver.next(main, ParkingRecordsDiscountActivity.class);
        AppDriver.waitUntil(() -> records.arrearageFees.size() == 6);
        // the records scroll; the other car stays on the screen below them
        View change = find(records, "更换车辆");
        // The button's bottom edge, in window coordinates, must lie within the decor view, which
        // find lays out at 1920 high.
        int[] at = new int[2];
        change.getLocationInWindow(at);
        assertTrue(change.getHeight() > 0 && at[1] + change.getHeight() <= records.getWindow().getDecorView().getHeight());
        SelfPay.tap(change);
        SelectPayCarActivity cars = driver.next(records, SelectPayCarActivity.class);
        SelfPay.tap(find(cars, "其他车辆"));
        SelfHelpPaymentActivity lookUp = driver.next(cars, SelfHelpPaymentActivity.class);

        SelfPay.tap(find(lookUp, "选择我的车辆"));
        CarPickerDialog picker = (CarPickerDialog) ShadowDialog.getLatestDialog();
        // The wheel has one item for each of the user's two cars; item 1 is the car given second,
        // as the extras checked after the query show.
        assertEquals(2, picker.wheel.getItemsCount());
        picker.wheel.setCurrentItem(1);
        picker.confirmButton.performClick();
        find(lookUp, "查询").performClick();
        Intent found = driver.nextIntent(lookUp);
        assertEquals("辽B54321", found.getStringExtra("carLicenses"));
        assertEquals(2, found.getIntExtra("carColor", 0));
    }

    @Test
    public void anEmptyPlateIsRefusedAndAPlateWithoutArrearsFindsNone() throws Exception {
        SelfHelpPaymentActivity lookUp = openLookUp();
        // An empty plate is refused with the page's own wrong-plate message as a toast.
        lookUp.carNumberInput.setInitCar("");
        find(lookUp, "查询").performClick();
        assertEquals(lookUp.getString(R.string.input_right_plate_number), ShadowToast.getTextOfLatestToast());

        type(lookUp, PLATE);
        find(lookUp, "查询").performClick();
        // tried as blue, then as yellow
        AppDriver.waitUntil(() -> "未查询到该车辆的待缴费记录".equals(ShadowToast.getTextOfLatestToast()));
        // No records page is started for a plate that has no unpaid records on the server.
        assertNull(shadowOf(lookUp).getNextStartedActivity());
    }
}

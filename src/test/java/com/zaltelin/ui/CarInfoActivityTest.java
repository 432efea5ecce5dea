/*
 * Exercises the Me tab's car list, the add-car screen and a car's detail against cars and orders
 * seeded on the local server. openMyCars signs in, opens the list and waits until it holds the
 * expected number of cars. Rows are rebuilt from the adapter on each call to row(), so every check
 * sees the adapter's current state. Dialog confirmation goes through confirm() on the latest
 * dialog's sure button. Results are checked both on screen and in the server's cars, contracts and
 * history.
 */
package com.zaltelin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.zaltelin.AppDriver;
import com.zaltelin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import platform.server.CarRoutes;
import platform.server.OrderRoutes;
import platform.server.PlatformServer;

/**
 * The user's cars from the Me tab: deleting one, its no-sense pay, adding a car,
 * a car's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class CarInfoActivityTest {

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
     * Waits on the list's count rather than on loading flags; passing 0 returns as soon as the
     * list is empty, even before the server has answered.
     */
    private CarInfoActivity openMyCars(int cars) throws Exception {
        MainActivity main = driver.launchSignedIn();
        main.findViewById(R.id.me_radio_btn).performClick();
        main.meLayout.binding.carInfoLayout.performClick();
        CarInfoActivity screen = driver.next(main, CarInfoActivity.class);
        AppDriver.waitUntil(() -> screen.binding.listView.getCount() == cars);
        return screen;
    }

    /** The row of the car at position, as the list shows it. */
    private static View row(CarInfoActivity screen, int position) {
        // A null convert view makes the adapter inflate a fresh row, so a click on a view from an
        // earlier call is not seen by a later check.
        return screen.adapter.getView(position, null, screen.binding.listView);
    }

    private static void confirm() throws InterruptedException {
        // Clicks the sure button of whichever dialog is showing, so it must follow the action that
        // opened that dialog.
        AppDriver.dialogView(R.id.sureBtn).performClick();
    }

    @Test
    public void aCarIsDeletedWhileTheListIsManaged() throws Exception {
        driver.server.cars.giveCar(AppDriver.MOBILE, "辽A12345", 1);
        driver.server.cars.giveCar(AppDriver.MOBILE, "辽B54321", 2);
        CarInfoActivity screen = openMyCars(2);
        // The delete button is hidden until the title bar's right text puts the list into managing
        // mode.
        assertEquals(View.GONE, row(screen, 0).findViewById(R.id.delete_tv).getVisibility());

        screen.binding.titleBar.rightText.performClick();
        row(screen, 0).findViewById(R.id.delete_tv).performClick();
        confirm();

        AppDriver.waitUntil(() -> screen.binding.listView.getCount() == 1);
        // Deleting row 0 removes the first car given, and the server is left with one car.
        assertEquals("辽B54321", screen.cars.get(0).getCarId());
        assertEquals(1, driver.server.cars.cars.size());
    }

    @Test
    public void noSensePayIsSwitchedOnForACertifiedCarAfterItsContract() throws Exception {
        driver.server.cars.giveCar(AppDriver.MOBILE, "辽A12345", 1);
        CarRoutes.Car certified = driver.server.cars.giveCar(AppDriver.MOBILE, "辽B54321", 2);
        certified.certified = true;
        certified.certificationType = 1;
        CarInfoActivity screen = openMyCars(2);

        // an uncertified car: the contract is signed, switching on is refused, its certification offered
        row(screen, 0).findViewById(R.id.no_feel_pay_cb).performClick();
        AppDriver.waitUntil(() -> "开通无感支付，可实现停车自动缴费".equals(text(ShadowDialog.getLatestDialog())));
        confirm();
        AppDriver.waitUntil(() -> text(ShadowDialog.getLatestDialog()).startsWith("车辆认证后"));
        // The refused car stays off on the server.
        assertFalse(driver.server.cars.cars.get(0).noSensePay);
        // Dismissing the prompt clears the way for the next checkbox click's dialog.
        ShadowDialog.getLatestDialog().dismiss();

        row(screen, 1).findViewById(R.id.no_feel_pay_cb).performClick();
        AppDriver.waitUntil(() -> "开通无感支付，可实现停车自动缴费".equals(text(ShadowDialog.getLatestDialog())));
        confirm();
        AppDriver.waitUntil(() -> certified.noSensePay && screen.cars.get(1).isNoSensePay());
        // The certified car's contract is recorded under its id with wallet as the payment method.
        assertEquals("wallet", driver.server.cars.contracts.get(certified.id));
        assertEquals("关闭无感支付", ((TextView) row(screen, 1).findViewById(R.id.no_feel_pay_cb)).getText().toString());

        // Switching off is awaited on the server alone, with no confirm() call.
        row(screen, 1).findViewById(R.id.no_feel_pay_cb).performClick();
        AppDriver.waitUntil(() -> !certified.noSensePay);
    }

    /**
     * Returns an empty string for a dialog without a content tip, so polling over other dialogs
     * reads false instead of throwing.
     */
    private static String text(Dialog dialog) {
        TextView content = dialog.findViewById(R.id.contentTip);
        return content == null ? "" : content.getText().toString();
    }

    @Test
    public void aCarAddedFromMyCarsIsListed() throws Exception {
        CarInfoActivity screen = openMyCars(0);
        screen.binding.addBtn.performClick();
        AddCarActivity add = driver.next(screen, AddCarActivity.class);
        // Types the plate through the custom keyboard, using the helper from the license test.
        AddCarLicenseActivityTest.type(add.keyboardView, add.carInput.carNum1, "辽B54321");
        add.carInput.addButton.performClick();
        // blue or yellow: yellow chosen
        Dialog colours = ShadowDialog.getLatestDialog();
        // Choosing yellow stores plate colour 2 on the server.
        colours.findViewById(R.id.yellow_ly).performClick();
        colours.findViewById(R.id.sureBtn).performClick();

        AppDriver.waitUntil(add::isFinishing);
        CarRoutes.Car car = driver.server.cars.cars.get(0);
        assertEquals("辽B54321", car.plate);
        assertEquals(2, car.plateColor);
        // The list reloads its cars only when resumed, so the count is awaited after resume.
        driver.resume(screen);
        AppDriver.waitUntil(() -> screen.binding.listView.getCount() == 1);
    }

    @Test
    public void aPlateLookedUpBeforeIsAddedWithItsColourAndTheHistoryCleared() throws Exception {
        List<String[]> history = new ArrayList<>();
        // Each history entry is a plate and its colour code; here the colour is 2.
        history.add(new String[]{"辽C11111", "2"});
        driver.server.cars.history.put(driver.server.userByMobile(AppDriver.MOBILE).id, history);
        CarInfoActivity screen = openMyCars(0);
        screen.binding.addBtn.performClick();
        AddCarActivity add = driver.next(screen, AddCarActivity.class);
        AppDriver.waitUntil(() -> add.carInput.historyGrid.getCount() == 1);

        // Picking the history entry fills the plate, and the car is added with the entry's colour,
        // as the check on colour 2 shows.
        add.carInput.historyGrid.performItemClick(null, 0, 0);
        assertEquals("辽C11111", add.carInput.getCarNum());
        add.carInput.addButton.performClick();
        AppDriver.waitUntil(add::isFinishing);
        assertEquals(2, driver.server.cars.cars.get(0).plateColor);

        screen.binding.addBtn.performClick();
        AddCarActivity again = driver.next(screen, AddCarActivity.class);
        AppDriver.waitUntil(() -> again.carInput.historyGrid.getCount() == 1);
        again.carInput.deleteHistoryButton.performClick();
        confirm();
        // Clearing the history hides the grid and removes the user's key from the server's history
        // map.
        AppDriver.waitUntil(() -> again.carInput.historyGrid.getVisibility() == View.GONE);
        assertFalse(driver.server.cars.history.containsKey(driver.server.userByMobile(AppDriver.MOBILE).id));
    }

    @Test
    public void aCarsDetailShowsItsCertificationRecordsAndPayments() throws Exception {
        CarRoutes.Car car = driver.server.cars.giveCar(AppDriver.MOBILE, "辽A12345", 1);
        car.certified = true;
        car.certificationType = 1;
        PlatformServer.User user = driver.server.userByMobile(AppDriver.MOBILE);
        // Three payments are for this car, at 5.00, 5.50 and 10.00, and one is for another plate.
        // The detail counts only the first three, so the pay count is 3 and the fee total is 20.5.
        driver.server.orders.record(user, OrderRoutes.PARKING_FEE, null, "辽A12345", 1, 500, "青年大街路内泊位");
        driver.server.orders.record(user, OrderRoutes.ARREARAGE_ORDER, null, "辽A12345", 1, 550, "青年大街路内泊位");
        driver.server.orders.record(user, OrderRoutes.PREPAY_ORDER, null, "辽A12345", 1, 1000, "中街地下停车场");
        driver.server.orders.record(user, OrderRoutes.PARKING_FEE, null, "辽B54321", 1, 800, "青年大街路内泊位");
        CarInfoActivity screen = openMyCars(1);

        row(screen, 0).performClick();
        CarDetailActivity detail = driver.next(screen, CarDetailActivity.class);
        AppDriver.waitUntil(() -> detail.recordStats != null && detail.consumeStatistics != null);
        assertEquals("辽A12345", detail.binding.addressTv.getText().toString());
        assertEquals("已认证", detail.binding.actionTv.getText().toString());
        assertEquals("3", detail.binding.totalCountView.getText().toString());
        assertEquals("2", detail.binding.insideCountView.getText().toString());
        assertEquals("1", detail.binding.outsideCountView.getText().toString());
        assertEquals("3", detail.binding.payCountText.getText().toString());
        assertEquals("20.5", detail.binding.totalFeeText.getText().toString());
        assertTrue(detail.carViewModel.certified);
    }
}

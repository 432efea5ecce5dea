/*
 * Runs the pay-card recharge in a second city, picked from the Home tab's city dialog. There the
 * same Home menu entry opens a different pay-card screen that lists the user's existing card. A
 * recharge chosen from it, paid with the wallet, raises the card's balance. The plate already
 * belongs to one of the user's cars, so no car-added message appears. The shared helpers of
 * InRoadPayCardActivityTest drive the menu, rows, keys, dialogs and pay.
 */
package com.zaltelin.ui.apollo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.zaltelin.AppDriver;
import com.zaltelin.R;
import com.zaltelin.ui.MainActivity;
import com.zaltelin.ui.wallet.PayResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog2.SelectListDialog;
import app.parking.config.ConfigManager;
import platform.server.PlatformServer;
import platform.server.WalletRoutes;

/**
 * In another city (Anshan, chosen on the Home tab): the Home menu's pay-card entry lists
 * the user's card there; its recharge, paid with the wallet, raises the balance. The plate is
 * one of the user's cars already, so none is added.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherInRoadPayCardActivityTest {

    /**
     * Each test gets its own driver and fake server.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.start();
    }

    @After
    public void tearDown() throws Exception {
        // The server stops before the shared configuration is reset.
        driver.stop();
        // the chosen city lives on in the process: the next test starts in the first city again
        ConfigManager.instance = null;
    }

    @Test
    public void rechargesTheUsersCardOfTheCity() throws Exception {
        // The card starts with 1200, shown as ¥12.00.
        driver.server.payCards.giveCard(AppDriver.MOBILE, "辽C88888", 1, "210300", 1200);
        // Giving the car as well means the purchase adds no car, as the final car count checks.
        driver.server.cars.giveCar(AppDriver.MOBILE, "辽C88888", 1);
        MainActivity main = driver.launchSignedIn();
        PlatformServer.User user = driver.server.userByMobile(AppDriver.MOBILE);
        WalletRoutes.Wallet wallet = driver.server.wallet.wallet(user);
        // 50000 is ¥500.00; the ¥200.00 recharge leaves 30000.
        wallet.balance = 50000;
        wallet.password = "135790";

        // The city text opens the city list; the second entry is picked and confirmed, and the
        // text then shows that city.
        main.homeLayout.binding.moreTv.performClick();
        SelectListDialog<?> cities = (SelectListDialog<?>) ShadowDialog.getLatestDialog();
        cities.listView.performItemClick(null, 1, 1);
        cities.sureButton.performClick();
        assertEquals("鞍山", main.homeLayout.binding.moreTv.getText().toString());

        // In this city the same pay-card menu entry opens the other pay-card screen, so the helper
        // is given that type.
        OtherInRoadPayCardActivity cards = InRoadPayCardActivityTest.openFromHomeMenu(driver, main, OtherInRoadPayCardActivity.class);
        AppDriver.waitUntil(() -> cards.cards.size() == 1);
        View card = InRoadPayCardActivityTest.row(cards.binding.payCardList, 0);
        assertEquals("辽C88888", ((TextView) card.findViewById(R.id.car_id_tv)).getText().toString());
        assertEquals("¥12.00", ((TextView) card.findViewById(R.id.amount_tv)).getText().toString());

        card.findViewById(R.id.recharge_btn).performClick();
        OtherInRoadPayCardCategoryActivity recharge = driver.next(cards, OtherInRoadPayCardCategoryActivity.class);
        AppDriver.waitUntil(() -> recharge.adapter != null);
        // Recharging from the card hides the plate input and uses the card's plate.
        assertEquals(View.GONE, recharge.inputCarNumLl.getVisibility());
        assertEquals("充值车辆：辽C88888", recharge.rechargeCarNumTv.getText().toString());
        // The third option pays ¥200.00 and credits ¥215.00.
        InRoadPayCardActivityTest.row(recharge.binding.cardList, 2).performClick();
        assertEquals("支付¥200.00，到账¥215.00", recharge.tipTv.getText().toString());

        recharge.binding.submitButton.performClick();
        InRoadPayCardSubmitOrderActivity submit = driver.next(recharge, InRoadPayCardSubmitOrderActivity.class);
        PayResultActivity result = InRoadPayCardActivityTest.payWithWallet(driver, submit, "¥200.00");
        // 50000 − 20000 = 30000.
        assertEquals(30000, wallet.balance);

        submit.onNewIntent(driver.nextIntent(result));
        cards.onNewIntent(driver.nextIntent(submit));
        // The balance is polled until the reload lands: 1200 + 21500 = 22700, shown as ¥227.00.
        AppDriver.waitUntil(() -> cards.cards.get(0).getFeeAmount() == 22700);
        card = InRoadPayCardActivityTest.row(cards.binding.payCardList, 0);
        assertEquals("¥227.00", ((TextView) card.findViewById(R.id.amount_tv)).getText().toString());
        // No message dialog appears, because the plate was already one of the user's cars.
        assertNull(InRoadPayCardActivityTest.tips());
        assertEquals(1, driver.server.cars.carsOf(user).size());
    }

    @Test
    public void aPlateChangedWhileTheKeyboardIsOpenIsTheOneToppedUp() throws Exception {
        // This car is the only one, so confirming the car dialog picks it.
        driver.server.cars.giveCar(AppDriver.MOBILE, "辽C12345", 1);
        MainActivity main = driver.launchSignedIn();
        main.homeLayout.binding.moreTv.performClick();
        SelectListDialog<?> cities = (SelectListDialog<?>) ShadowDialog.getLatestDialog();
        cities.listView.performItemClick(null, 1, 1);
        cities.sureButton.performClick();
        OtherInRoadPayCardActivity cards = InRoadPayCardActivityTest.openFromHomeMenu(driver, main, OtherInRoadPayCardActivity.class);
        cards.findViewById(R.id.buy_btn).performClick();
        OtherInRoadPayCardCategoryActivity recharge = driver.next(cards, OtherInRoadPayCardCategoryActivity.class);
        AppDriver.waitUntil(() -> recharge.adapter != null);
        recharge.chooseCarTv.performClick();
        // The plate is taken from the chosen car without any colour dialog.
        recharge.carDialog.findViewById(R.id.confirm).performClick();
        assertEquals("充值车辆：辽C12345", recharge.rechargeCarNumTv.getText().toString());

        // the last digit changed, buy tapped with the keyboard still open: the new plate is checked first
        recharge.carInputView.carNum7.performClick();
        // Pressing 6 after tapping the seventh field turns the plate into 辽C12346.
        InRoadPayCardActivityTest.press(recharge.keyboardView, "6");
        recharge.binding.submitButton.performClick();
        // The first submit only re-checks the changed plate and asks its colour; no screen opens
        // yet.
        assertNull(shadowOf(recharge).getNextStartedActivity());
        AppDriver.dialogView(R.id.only_sure_btn).performClick();
        AppDriver.waitUntil(() -> "充值车辆：辽C12346".contentEquals(recharge.rechargeCarNumTv.getText()));
        // After the colour is confirmed, submit opens the order screen with the changed plate.
        recharge.binding.submitButton.performClick();
        InRoadPayCardSubmitOrderActivity submit = driver.next(recharge, InRoadPayCardSubmitOrderActivity.class);
        assertEquals("辽C12346", submit.binding.carNumTv.getText().toString());
    }
}

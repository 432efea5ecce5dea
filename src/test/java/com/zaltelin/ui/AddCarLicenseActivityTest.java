package com.zaltelin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.zaltelin.AppDriver;
import com.zaltelin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.home.ui.CountPicker;
import platform.server.CarRoutes;

/**
 * A plate added from the Home tab's top card, typed on the plate keyboard; the Home tab
 * then shows its card.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCarLicenseActivityTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.start();
    }

    @After
    public void tearDown() throws Exception {
        driver.stop();
    }

    /** Types the plate: the province box first, then the keys of the other characters. */
    static void type(CountPicker keyboard, View firstBox, String plate) {
        firstBox.performClick();
        for (char c : plate.toCharArray()) {
            press(keyboard, String.valueOf(c));
        }
    }

    static void press(ViewGroup keyboard, String key) {
        for (int row = 0; row < keyboard.getChildCount(); row++) {
            ViewGroup keys = (ViewGroup) keyboard.getChildAt(row);
            for (int i = 0; i < keys.getChildCount(); i++) {
                Button button = (Button) keys.getChildAt(i);
                if (key.contentEquals(button.getText())) {
                    button.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no key " + key);
    }

    private MainActivity main;

    private AddCarLicenseActivity openFromHome() throws Exception {
        main = driver.launchSignedIn();
        // the login screen closed: the Home tab comes back with its add-car card
        driver.resume(main);
        main.homeLayout.identityHelper.binding.topLayout.performClick();
        return driver.next(main, AddCarLicenseActivity.class);
    }

    @Test
    public void aPlateTypedOnTheKeyboardIsAddedAndTheUsersCarsOpen() throws Exception {
        AddCarLicenseActivity screen = openFromHome();
        type(screen.keyboard, screen.plateInput.plate1, "辽A12345");
        screen.plateInput.addButton.performClick();
        // a plate that may be blue or yellow: its colour is asked, blue chosen
        AppDriver.dialogView(R.id.sureBtn).performClick();

        CarInfoActivity cars = driver.next(screen, CarInfoActivity.class);
        CarRoutes.Car car = driver.server.cars.cars.get(0);
        assertEquals("辽A12345", car.plate);
        assertEquals(1, car.plateColor);
        assertTrue(car.group.isDefault);
        AppDriver.waitUntil(() -> cars.binding.listView.getCount() == 1);
        assertEquals("辽A12345", cars.cars.get(0).getCarId());

        // back on the Home tab, the card of the car added
        driver.resume(main);
        AppDriver.waitUntil(() -> "辽A12345".contentEquals(main.homeLayout.identityHelper.binding.bannerBinding.carLicenseTv.getText()));
        assertEquals(View.GONE, main.homeLayout.identityHelper.binding.topLayout.getVisibility());
    }

    @Test
    public void anIncompletePlateIsRefused() throws Exception {
        AddCarLicenseActivity screen = openFromHome();
        type(screen.keyboard, screen.plateInput.plate1, "辽A1234");
        screen.plateInput.addButton.performClick();

        assertEquals("请输入正确的车牌号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(driver.server.cars.cars.isEmpty());
    }
}

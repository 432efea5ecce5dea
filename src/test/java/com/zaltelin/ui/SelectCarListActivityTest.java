/*
 * Checks that picking a car in SelectCarListActivity changes the car shown on the Home tab's
 * banner. The server gives the signed-in user two cars, and the banner click opens the picker.
 * Once the list holds both, the second row is clicked and the picker's result is passed back to
 * MainActivity through the Robolectric shadow.
 */
package com.zaltelin.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.zaltelin.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The car that the Home tab shows, picked from the user's cars on its car card.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectCarListActivityTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.start();
    }

    @After
    public void tearDown() throws Exception {
        driver.stop();
    }

    @Test
    public void theCarPickedIsShownOnTheHomeTab() throws Exception {
        driver.server.cars.giveCar(AppDriver.MOBILE, "辽A12345", 1);
        driver.server.cars.giveCar(AppDriver.MOBILE, "辽B54321", 2);
        MainActivity main = driver.launchSignedIn();
        main.homeLayout.identityHelper.binding.bannerBinding.getRoot().performClick();
        SelectCarListActivity select = driver.next(main, SelectCarListActivity.class);
        AppDriver.waitUntil(() -> select.binding.listView.getCount() == 2);

        select.adapter.getView(1, null, select.binding.listView).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // Robolectric does not return the result on its own, so the picker's intent, result code
        // and data are fed to MainActivity by hand. MainActivity then shows plate 辽B54321 and the
        // plate colour 2 it was given with.
        shadowOf(main).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("辽B54321", main.homeLayout.identityHelper.binding.bannerBinding.carLicenseTv.getText().toString());
        assertEquals(2, main.homeLayout.identityHelper.carRecord.getPlateColor());
    }
}

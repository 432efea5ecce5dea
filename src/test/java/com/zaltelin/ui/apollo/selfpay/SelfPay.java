package com.zaltelin.ui.apollo.selfpay;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zaltelin.AppDriver;

/**
 * Test helper for the self-pay screens: finds what a screen shows by its text and taps it as a
 * finger does, and opens a car's records and arrears as the plate look-up does.
 */
public class SelfPay {

    public static final String PLATE = "辽A12345";

    /** The shown text view with that text under root, or null. */
    public static View find(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View find(Activity screen, String text) throws InterruptedException {
        return AppDriver.waitFor(() -> {
            layout(screen);
            return find(screen.getWindow().getDecorView(), text);
        });
    }

    /** Taps the view, or the list row that holds it. */
    public static void tap(View view) {
        while (!view.hasOnClickListeners()) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Lays the screen out on a phone-sized window, as a frame does, so that lists make their rows. */
    public static void layout(Activity screen) {
        layout(screen.getWindow().getDecorView());
    }

    public static void layout(View decor) {
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    /** The car's records and arrears, opened as the plate look-up opens them; arrears is their count. */
    public static ParkingRecordsDiscountActivity records(AppDriver driver, int arrears) throws InterruptedException {
        Intent intent = new Intent(driver.app, ParkingRecordsDiscountActivity.class)
                .putExtra("carLicenses", PLATE).putExtra("carColor", 1);
        ParkingRecordsDiscountActivity screen = driver.open(ParkingRecordsDiscountActivity.class, intent);
        AppDriver.waitUntil(() -> screen.arrearageAdapter != null && screen.arrearageFees.size() == arrears
                && (arrears == 0 || screen.recordsAdapter != null));
        return screen;
    }

    /** Signed in, the pay page of the car's arrears (6 and 4 yuan), merged on the records page. */
    public static ParkingRecordsSubmitOrderActivity mergedPayPage(AppDriver driver) throws Exception {
        driver.server.fees.arrears(PLATE, 1, driver.server.home.lots.get(1), 6);
        driver.server.fees.arrears(PLATE, 1, driver.server.home.lots.get(2), 4);
        driver.launchSignedIn();
        ParkingRecordsDiscountActivity records = records(driver, 2);
        records.binding.mergeCheckBox.performClick();
        records.binding.mergePayBtn.performClick();
        ParkingRecordsSubmitOrderActivity pay = driver.next(records, ParkingRecordsSubmitOrderActivity.class);
        AppDriver.waitUntil(() -> pay.payWayAdapter != null && pay.arrearageFees != null && !pay.dataLoaded);
        return pay;
    }
}

/*
 * Tests the parking-records screens against records parked through the server's fee routes. Cars
 * and records are seeded on the server before the screen opens. The tests then read the screen's
 * records list, page it, filter it through the car picker, the state list and the month picker,
 * and tap rows found by row. The last test opens the single-car screen directly with the extras
 * the Home car card passes.
 */
package com.zaltelin.ui;

import static com.zaltelin.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltelin.AppDriver;
import com.zaltelin.R;
import com.zaltelin.ui.widget.wheel.DateTimePickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.dialog.PicViewerDialog;
import app.dialog2.CarPickerDialog;
import platform.server.FeeRoutes;
import platform.server.HomeRoutes;

/**
 * The parking records of the user's cars, from the Me tab's parking-records row,
 * signed in: a page at a time, by car and by state, a record with its photos; and one car's records
 * as the Home car card opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkingRecordsActivityTest {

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
     * The server's first home lot, used as the lot of every seeded record.
     */
    private HomeRoutes.Lot lot() {
        return driver.server.home.lots.get(0);
    }

    /**
     * Goes through the Me tab's right-hand row; the records arrive later, so tests wait on the
     * list.
     */
    private ParkingRecordsActivity openRecords() throws Exception {
        MainActivity main = driver.launchSignedIn();
        main.findViewById(R.id.me_radio_btn).performClick();
        main.meLayout.binding.rightLayout.performClick();
        return driver.next(main, ParkingRecordsActivity.class);
    }

    /**
     * findViewHolderForAdapterPosition returns null until the RecyclerView has laid out that
     * position, hence the wait before taking the holder's itemView.
     */
    private static View row(RecyclerView rows, int position) throws InterruptedException {
        waitUntil(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheMonthsRecordsAPageAtATimeByCarAndState() throws Exception {
        driver.server.cars.giveCar(AppDriver.MOBILE, "辽A12345", 1);
        driver.server.cars.giveCar(AppDriver.MOBILE, "辽B54321", 1);
        // Sixteen records for the first car and one for the second: 17 in all, against a first
        // page of 15.
        for (int i = 1; i <= 16; i++) {
            driver.server.fees.park("辽A12345", 1, lot(), i);
        }
        FeeRoutes.Record left = driver.server.fees.park("辽B54321", 1, lot(), 30);
        // Giving the second car's record an exit 600 s after entry finishes it, so the in-progress
        // filter below leaves that car with no records.
        left.exit = left.entrance + 600;
        ParkingRecordsActivity screen = openRecords();
        waitUntil(() -> screen.records.size() == 15);
        screen.binding.refreshLayout.startLoadMore();
        waitUntil(() -> screen.records.size() == 17);

        screen.binding.carFilterView.performClick();
        CarPickerDialog cars = (CarPickerDialog) ShadowDialog.getLatestDialog();
        // The picker lists both of the user's cars; index 1 is the second car.
        assertEquals(2, cars.wheel.getItemsCount());
        cars.wheel.setCurrentItem(1);
        cars.confirmButton.performClick();
        waitUntil(() -> screen.records.size() == 1);
        assertEquals("辽B54321", screen.binding.carFilterView.getText().toString());
        assertEquals("辽B54321", screen.records.get(0).getCarId());

        screen.pickRecordFilter();
        android.app.AlertDialog states = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // List position 1 is the state shown as 停车中. The only record for this car has an exit, so
        // the list becomes empty.
        states.getListView().performItemClick(null, 1, 1);
        waitUntil(() -> "停车中".equals(screen.binding.recordFilterView.getText().toString()));
        waitUntil(() -> screen.records.isEmpty());
        assertEquals(View.VISIBLE, screen.binding.emptyView.getVisibility());
        assertEquals("该月暂无停车记录", screen.binding.emptyText.getText().toString());

        // the same month last year
        screen.binding.monthText.performClick();
        DateTimePickerView picker = (DateTimePickerView) screen.datePicker.contentView;
        // Moves the year wheel back one year and keeps the month, so both the label and
        // selectedTime fall in the same month of last year.
        picker.yearWheel.setCurrentItem(picker.yearWheel.getCurrentItem() - 1);
        picker.confirmView.performClick();
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(lastYear.getTime()), screen.binding.monthText.getText().toString());
        assertEquals(lastYear.get(Calendar.YEAR), yearOf(screen.selectedTime));
    }

    /**
     * Converts epoch milliseconds to a calendar year in the default time zone, the same zone that
     * Calendar.getInstance uses in the test.
     */
    private static int yearOf(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.YEAR);
    }

    @Test
    public void opensARecordWithItsPhotos() throws Exception {
        driver.server.cars.giveCar(AppDriver.MOBILE, "辽A12345", 1);
        FeeRoutes.Record stay = driver.server.fees.park("辽A12345", 1, lot(), 90);
        // The exit is set one hour after entry, so the record is a finished stay.
        stay.exit = stay.entrance + 3600;
        ParkingRecordsActivity screen = openRecords();
        waitUntil(() -> screen.records.size() == 1);
        row(screen.binding.recyclerView, 0).performClick();
        ParkingRecordDetailActivity detail = driver.next(screen, ParkingRecordDetailActivity.class);
        waitUntil(() -> detail.recordDetail != null);
        assertEquals("停车场：" + lot().name, ((TextView) detail.findViewById(R.id.park_name_tv)).getText().toString());
        // The detail lists two parking photos, and tapping the one at position 1 opens the picture
        // viewer.
        assertEquals("停车照片（2张）", ((TextView) detail.findViewById(R.id.images_tv)).getText().toString());

        row(detail.findViewById(R.id.images_rv), 1).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PicViewerDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void asksForACarFirst() throws Exception {
        // No car is given to the user, so the screen asks for one before showing records.
        ParkingRecordsActivity screen = openRecords();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AppDriver.dialogView(R.id.sureBtn).performClick();
        Intent add = driver.nextIntent(screen);
        assertEquals(AddCarLicenseActivity.class.getName(), add.getComponent().getClassName());
        // The from_where extra tells the add-car screen that it was opened from the parking
        // records.
        assertEquals("parking_record", add.getStringExtra("from_where"));
    }

    @Test
    public void showsOneCarsRecords() throws Exception {
        // The first car is certified and has two records; the second car has one. The screen for
        // the first car must show only its 2.
        driver.server.cars.giveCar(AppDriver.MOBILE, "辽A12345", 1).certified = true;
        driver.server.cars.giveCar(AppDriver.MOBILE, "辽B54321", 1);
        driver.server.fees.park("辽A12345", 1, lot(), 20);
        driver.server.fees.park("辽A12345", 1, lot(), 10);
        driver.server.fees.park("辽B54321", 1, lot(), 5);
        driver.launchSignedIn();
        // as the Home car card's records button opens them
        Intent intent = new Intent(driver.app, CarParkingRecordsActivity.class).putExtra("carNum", "辽A12345").putExtra("carColor", 1);
        CarParkingRecordsActivity screen = driver.open(CarParkingRecordsActivity.class, intent);
        waitUntil(() -> screen.records.size() == 2);
        assertEquals("辽A12345的停车记录", screen.binding.toolbar.titleName.getText().toString());
        row(screen.binding.recyclerView, 0).performClick();
        assertEquals(ParkingRecordDetailActivity.class.getName(), driver.nextIntent(screen).getComponent().getClassName());
    }
}

/*
 * Checks the consumption records screen for one car. Consumptions are seeded on the server for two
 * plates and two months, and the screen is reached through the Me tab's month services and pay
 * cards. The test then checks which records appear for the current month and for the same month
 * last year, and what a record's detail shows. openRecords gives the user a pay card and a
 * certified car with the same plate before following the UI to the screen.
 */
package com.zaltelin.ui.apollo;

import static com.zaltelin.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltelin.AppDriver;
import com.zaltelin.R;
import com.zaltelin.ui.MainActivity;
import com.zaltelin.ui.widget.wheel.DateTimePickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import app.databinding2.MyParkingCardItemBinding;
import platform.server.OrderRoutes;
import platform.server.PlatformServer;

/**
 * A car's pay-card consumption, opened as my pay cards' records button opens it, signed
 * in; a month picked; a record's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsumeRecordsActivityTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.start();
    }

    @After
    public void tearDown() throws Exception {
        driver.stop();
    }

    /** Me tab → my month services → pay cards → the records button of the card of a certified car. */
    private ConsumeRecordsActivity openRecords(String plate) throws Exception {
        driver.server.payCards.giveCard(AppDriver.MOBILE, plate, 1, "210300", 800);
        driver.server.cars.giveCar(AppDriver.MOBILE, plate, 1).certified = true;
        MainActivity main = driver.launchSignedIn();
        main.findViewById(R.id.me_radio_btn).performClick();
        main.meLayout.binding.monthServiceLayout.performClick();
        MyMonthServiceActivity services = driver.next(main, MyMonthServiceActivity.class);
        View payCards = services.findViewById(R.id.pay_card_tv);
        // getGlobalVisibleRect returns true only if some part of the pay cards tab is visible,
        // which is checked before it is clicked.
        assertTrue(payCards.getGlobalVisibleRect(new Rect()));
        payCards.performClick();
        waitUntil(() -> services.payCardLayout.items.size() == 1);
        // The row is built straight from the adapter rather than taken from the laid-out list, and
        // its binding is read back from the view's tag.
        View card = services.payCardLayout.adapter.getView(0, null, services.payCardLayout.binding.dragListView);
        MyParkingCardItemBinding item = (MyParkingCardItemBinding) card.getTag();
        assertEquals("消费记录", item.recordsButton.getText().toString());
        item.recordsButton.performClick();
        return driver.next(services, ConsumeRecordsActivity.class);
    }

    @Test
    public void listsTheCarsConsumptionByMonthAndOpensOne() throws Exception {
        PlatformServer.User user = driver.server.userByMobile(AppDriver.MOBILE);
        // Times go to the server in seconds. The first stay runs from now-5400 to now-60, which is
        // 5340 s or 89 min and shows as 1小时29分钟 in the detail. Its fee of 400 shows as 4.00元.
        long now = System.currentTimeMillis() / 1000;
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        long then = lastYear.getTimeInMillis() / 1000;
        OrderRoutes.Consumption stay = driver.server.orders.consume(user, "辽A12345", 1, "青年大街路内泊位", now - 5400, now - 60, 400);
        driver.server.orders.consume(user, "辽A12345", 1, "市府广场停车场", then - 3600, then, 200);
        // This consumption belongs to the other plate in the current month, so the screen for
        // 辽A12345 still expects exactly 1 record.
        driver.server.orders.consume(user, "辽B54321", 1, "市府广场停车场", now - 3600, now - 60, 200);
        ConsumeRecordsActivity screen = openRecords("辽A12345");
        waitUntil(() -> screen.records.size() == 1);
        assertEquals("青年大街路内泊位", screen.records.get(0).getParkingName());

        // last year's month, on the picker
        screen.binding.dateRl.performClick();
        DateTimePickerView picker = (DateTimePickerView) screen.datePicker.contentView;
        // Moving the year wheel back one item selects the same month of last year, where only this
        // plate's 市府广场停车场 stay lies.
        picker.yearWheel.setCurrentItem(picker.yearWheel.getCurrentItem() - 1);
        picker.confirmView.performClick();
        waitUntil(() -> screen.records.size() == 1 && "市府广场停车场".equals(screen.records.get(0).getParkingName()));
        // The expected label fills the yyyy and MM of MONTH_PATTERN. Calendar.MONTH is zero-based,
        // so March, index 2, becomes "03".
        assertEquals(ConsumeRecordsActivity.MONTH_PATTERN.replace("yyyy", String.valueOf(lastYear.get(Calendar.YEAR)))
                .replace("MM", String.format("%02d", lastYear.get(Calendar.MONTH) + 1)), screen.binding.dateTv.getText().toString());

        // showMonth is called directly with the current time to return to this month, without
        // opening the picker again.
        screen.showMonth(System.currentTimeMillis());
        waitUntil(() -> screen.records.size() == 1 && "青年大街路内泊位".equals(screen.records.get(0).getParkingName()));
        RecyclerView rows = screen.binding.consumeRecordsRv;
        // The view holder exists only once the RecyclerView has laid the row out, so the test
        // waits for it before clicking.
        waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        ConsumeRecordDetailActivity detail = driver.next(screen, ConsumeRecordDetailActivity.class);
        waitUntil(() -> detail.record != null);
        assertEquals(stay.id, detail.record.getRecordId());
        assertEquals("停车时长：1小时29分钟", ((TextView) detail.findViewById(R.id.duration_tv)).getText().toString());
        assertEquals("实付金额：4.00元", ((TextView) detail.findViewById(R.id.totle_amount_tv)).getText().toString());
    }
}

/*
 * Drives the parking map tab against the local server through AppDriver. openFirstLot selects the
 * first lot with one tap and opens its detail screen with a second, and each test then reads that
 * screen. The tests cover the lot's fields and tags, the month-card gate for signed-out and
 * signed-in users, and a lot the server dropped after the list loaded. start() and stop() reset
 * the app's singletons and the server around every test, so no sign-in or screen carries over.
 */
package app.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zaltelin.AppDriver;
import com.zaltelin.R;
import com.zaltelin.ui.MainActivity;
import com.zaltelin.ui.ParkDetailActivity;
import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util2.AppUtils;
import platform.server.ApolloMonthCardRoutes;

/**
 * From the parking map tab: the lots around the fix as list and markers with their
 * tags, a second tap on a lot opens its page (address, distance, fee, hours, phone, month cards, a
 * signed-in user's records there), and a month card opens the month-card screen for a signed-in
 * user only.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkingMapPanelTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own driver, server and list
     * of opened screens.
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
     * The helper needs the list loaded first; it fails the test if either tap behaves differently
     * from the first-select, second-open rule.
     */
    private ParkDetailActivity openFirstLot(MainActivity main) throws Exception {
        main.findViewById(R.id.park_radio_btn).performClick();
        ParkingMapPanel panel = main.parkingLayout;
        // The list arrives from the server asynchronously; waitUntil idles the main looper until
        // all three lots are in.
        AppDriver.waitUntil(() -> panel.parkList.size() == 3);
        // The first tap only marks position 0 as selected: no screen is started yet.
        panel.parkAdapter.listener.onItemClick(0);
        assertEquals(0, panel.parkAdapter.selectedPosition);
        assertNull(shadowOf(main).getNextStartedActivity());
        // A second tap on the already selected lot starts the detail screen with the lot's
        // parkingId.
        panel.parkAdapter.listener.onItemClick(0);
        Intent intent = driver.nextIntent(main);
        assertEquals("1", intent.getStringExtra("parkingId"));
        // Opened through the driver, not the shadow directly, so stop() pauses, stops and destroys
        // it after the test.
        return driver.open(ParkDetailActivity.class, intent);
    }

    @Test
    public void secondTapOnALotOpensItsPage() throws Exception {
        MainActivity main = driver.launch();
        ParkDetailActivity detail = openFirstLot(main);
        // the lot takes ETC: its tag in the list says so
        TextView etc = main.parkingLayout.parkAdapter.getView(0, null, null).findViewById(R.id.etc_service_icon);
        assertEquals(View.VISIBLE, etc.getVisibility());
        assertEquals("ETC", etc.getText().toString());
        assertNotNull(etc.getBackground());

        // waitUntil runs the main looper meanwhile, so answers posted from OkHttp's threads are
        // applied before the fields are read.
        AppDriver.waitUntil(() -> detail.monthCardLayout.getVisibility() == View.VISIBLE);
        assertEquals("市府广场停车场", detail.parkNameView.getText().toString());
        assertEquals("沈河区市府大路", detail.addressView.getText().toString());
        assertEquals("07:00-22:00", detail.openingTimeView.getText().toString());
        assertEquals(View.VISIBLE, detail.etcView.getVisibility());
        assertEquals("电话：024-22345678", detail.phoneView.getText().toString());
        assertEquals("白天月卡", ParkDetailActivity.getMonthCards(detail).get(0).getServiceProductName());

        // signed out, a month card asks to log in first
        detail.monthCardList.performItemClick(null, 0, 0);
        // Signed out, the tap only shows the please_login toast and starts nothing.
        assertEquals(detail.getString(R.string.please_login), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void aMonthCardOfTheLotOpensTheMonthCardScreen() throws Exception {
        // The server gives MOBILE a card for the first product of lot "1" before sign-in, so the
        // detail screen can list it among the user's records.
        ApolloMonthCardRoutes.Order card = driver.server.monthServices.giveCard(AppDriver.MOBILE,
                driver.server.apolloCards.productsOf("1").get(0), "辽A54321", 1);
        ParkDetailActivity detail = openFirstLot(driver.launchSignedIn());
        AppDriver.waitUntil(() -> detail.monthCardLayout.getVisibility() == View.VISIBLE);
        // the user's records at the lot
        AppDriver.waitUntil(() -> detail.parkingRecordLayout.getVisibility() == View.VISIBLE);
        // start and end are scaled by 1000 before formatting; the line joins plate, product name
        // and the two dates with two spaces and 至.
        assertEquals("辽A54321  白天月卡  " + AppUtils.formatDateDashed(card.start * 1000) + " 至 "
                + AppUtils.formatDateDashed(card.end * 1000), detail.parkingRecordView.getText().toString());

        detail.monthCardList.performItemClick(null, 0, 0);
        Intent intent = driver.nextIntent(detail);
        assertEquals(MonthCardServiceDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("parkingId"));
        assertEquals("11", intent.getStringExtra("monthCardServiceID"));
    }

    @Test
    public void aLotTheServerNoLongerKnowsSaysSo() throws Exception {
        MainActivity main = driver.launch();
        main.findViewById(R.id.park_radio_btn).performClick();
        AppDriver.waitUntil(() -> main.parkingLayout.parkList.size() == 3);
        // Removed after the list loaded: the list still shows the lot, but the detail request for
        // it no longer finds it.
        driver.server.home.lots.remove(0);

        ParkDetailActivity detail = openFirstLot(main);
        AppDriver.waitUntil(() -> "停车场不存在".equals(ShadowToast.getTextOfLatestToast()));
        // On that answer the screen keeps the banner hidden and leaves the lot name empty.
        assertEquals(View.GONE, detail.bannerView.getVisibility());
        assertEquals("", detail.parkNameView.getText().toString());
    }
}

/*
 * Checks where each row of MainActivity's Me tab leads: signed in, every tapped row must start its
 * expected activity, and the help row must pass an int loadUrl of 1. Signed out, rows behind the
 * login gate must start LoginActivity. Each tap clicks the row and reads the intent the driver
 * reports next, so the taps in a test are checked one after another in order.
 */
package com.zaltelin.ui.preferences;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.zaltelin.AppDriver;
import com.zaltelin.R;
import com.zaltelin.ui.AboutActivity;
import com.zaltelin.ui.CarInfoActivity;
import com.zaltelin.ui.CouponsListActivity;
import com.zaltelin.ui.InvoiceListActivity;
import com.zaltelin.ui.MainActivity;
import com.zaltelin.ui.MyCommentsActivity;
import com.zaltelin.ui.MyOrderListActivity;
import com.zaltelin.ui.ParkingFeeOrderListActivity;
import com.zaltelin.ui.ParkingMsgActivity;
import com.zaltelin.ui.ParkingRecordsActivity;
import com.zaltelin.ui.apollo.MyMonthServiceActivity;
import com.zaltelin.ui.passport.LoginActivity;
import com.zaltelin.ui.wallet.WalletActivity;
import com.zaltelin.ui.web.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each row of the Me tab opens the screen that its listener names; signed out, a row
 * behind the login gate opens the login screen instead.
 */
@RunWith(RobolectricTestRunner.class)
public class MeLayoutTest {

    /**
     * One driver per test instance, started and stopped around each test.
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
     * Clicks the row and returns the intent started next, so each call consumes exactly one
     * started screen.
     */
    private Intent tap(MainActivity main, View row) throws InterruptedException {
        row.performClick();
        return driver.nextIntent(main);
    }

    /**
     * Compares class names, because a started intent carries only the component's name.
     */
    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        MainActivity main = driver.launchSignedIn();
        // The Me tab is opened through its radio button before its binding is used.
        main.findViewById(R.id.me_radio_btn).performClick();
        MeLayout me = main.meLayout;

        assertOpens(MyOrderListActivity.class, tap(main, me.binding.myOrdersLayout));
        assertOpens(ParkingMsgActivity.class, tap(main, me.binding.messageLayout));
        assertOpens(InvoiceListActivity.class, tap(main, me.binding.invoiceListLayout));
        assertOpens(CarInfoActivity.class, tap(main, me.binding.carInfoLayout));
        assertOpens(MyMonthServiceActivity.class, tap(main, me.binding.monthServiceLayout));
        assertOpens(WalletActivity.class, tap(main, me.binding.walletLayout));
        assertOpens(AboutActivity.class, tap(main, me.binding.aboutLayout));
        assertOpens(ParkingRecordsActivity.class, tap(main, me.binding.rightLayout));
        assertOpens(ParkingFeeOrderListActivity.class, tap(main, me.binding.leftLayout));
        assertOpens(CouponsListActivity.class, tap(main, me.binding.detailLayout));
        assertOpens(MyCommentsActivity.class, tap(main, me.binding.myCommentsLayout));
        Intent help = tap(main, me.binding.bottomLayout);
        assertOpens(WebViewActivity.class, help);
        // The help row reuses WebViewActivity and selects its page with an int loadUrl of 1; the
        // default of 0 makes a missing extra fail.
        assertEquals(1, help.getIntExtra("loadUrl", 0));
    }

    @Test
    public void signedOutRowsAskToLogIn() throws Exception {
        // Plain launch, without signing in, so the login gate is active.
        MainActivity main = driver.launch();
        main.findViewById(R.id.me_radio_btn).performClick();

        assertOpens(LoginActivity.class, tap(main, main.meLayout.binding.detailLayout));
        assertOpens(LoginActivity.class, tap(main, main.meLayout.binding.messageLayout));
    }
}

/*
 * Opens the coupon screen from the Me tab and checks one seeded coupon on each of its three pages:
 * unused, used and expired. firstRow forces a layout on a page's RecyclerView so the first row's
 * binding can be read. An unused coupon's use button then sends the coupon id on to the lot list.
 */
package com.zaltelin.ui;

import static com.zaltelin.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltelin.AppDriver;
import com.zaltelin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding2.CouponBaseBinding;
import app.home.ui.CouponListView;
import platform.server.FeeRoutes;

/**
 * The user's coupons from the Me tab's coupon row, by status (unused, used, expired); an
 * unused parking coupon's use button opens the lots that take it.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponsListActivityTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.start();
    }

    @After
    public void tearDown() throws Exception {
        driver.stop();
    }

    private static CouponBaseBinding firstRow(CouponListView page) throws InterruptedException {
        RecyclerView rows = page.recyclerView;
        // The page's rows exist only once its adapter is set.
        waitUntil(() -> page.couponAdapter != null);
        // Measures and lays out the RecyclerView at a fixed 720 by 1280. A RecyclerView creates
        // view holders only during layout, so without this findViewHolderForAdapterPosition
        // returns null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 1280);
        return DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(0).itemView);
    }

    @Test
    public void couponsByStatusAndOneUsed() throws Exception {
        FeeRoutes.Coupon unused = driver.server.fees.giveCoupon(AppDriver.MOBILE, "停车抵用券", 1, 500, 0);
        // Flagging this coupon as used places it on the second page.
        driver.server.fees.giveCoupon(AppDriver.MOBILE, "停车折扣券", 2, 0, 80).used = true;
        // An end time of 1 lies long past, which places this coupon on the expired page.
        driver.server.fees.giveCoupon(AppDriver.MOBILE, "过期抵用券", 1, 300, 0).endTime = 1;
        MainActivity main = driver.launchSignedIn();
        main.findViewById(R.id.me_radio_btn).performClick();
        main.meLayout.binding.detailLayout.performClick();
        CouponsListActivity screen = driver.next(main, CouponsListActivity.class);

        CouponBaseBinding row = firstRow(screen.pageViews.get(0));
        assertEquals(1, screen.pageViews.get(0).couponList.size());
        assertEquals("停车抵用券", row.couponNameTv.getText().toString());
        assertEquals(View.VISIBLE, row.couponUseBtn.getVisibility());
        screen.binding.viewpager.setCurrentItem(1);
        assertEquals("停车折扣券", firstRow(screen.pageViews.get(1)).couponNameTv.getText().toString());
        screen.binding.viewpager.setCurrentItem(2);
        CouponBaseBinding expired = firstRow(screen.pageViews.get(2));
        assertEquals("过期抵用券", expired.couponNameTv.getText().toString());
        // The expired coupon shows no use button, while the unused one does.
        assertEquals(View.GONE, expired.couponUseBtn.getVisibility());

        // The unused coupon's row binding is still valid after the pager moves away, so its button
        // can be clicked here.
        row.couponUseBtn.performClick();
        Intent lots = driver.nextIntent(screen);
        assertEquals(CouponParkingListActivity.class.getName(), lots.getComponent().getClassName());
        assertEquals(unused.id, lots.getStringExtra("couponId"));
    }
}

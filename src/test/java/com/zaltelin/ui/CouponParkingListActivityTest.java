/*
 * Opens the coupon's lot list directly with a coupon id, the way the coupon list's use button
 * does. The test seeds ten coupon-taking lots beside the server's own lots, pages through them
 * with load-more, refreshes back to the first page and follows a row to its lot page.
 */
package com.zaltelin.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zaltelin.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import platform.server.HomeRoutes;

/**
 * The lots that take a parking coupon, opened as the coupon list opens it, nearest first,
 * a page at a time; a lot opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponParkingListActivityTest {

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
    public void theLotsOfACouponComeAPageAtATime() throws Exception {
        for (int i = 0; i < 10; i++) {
            // Each lot lies 0.001 further north, so under nearest-first order the last one added,
            // 北站停车场9, comes last.
            HomeRoutes.Lot lot = new HomeRoutes.Lot("c" + i, "北站停车场" + i, "沈河区北站路", 41.82 + i * 0.001, 123.44, 50, 5);
            lot.coupons = true;
            driver.server.home.lots.add(lot);
        }
        MainActivity main = driver.launch();
        CouponParkingListActivity list = driver.open(CouponParkingListActivity.class,
                new Intent(main, CouponParkingListActivity.class).putExtra("couponId", "p1"));

        AppDriver.waitUntil(() -> list.parkings.size() == 10);
        // The server's own lot sorts ahead of the added ones.
        assertEquals("市府广场停车场", list.parkings.get(0).getParkingName());
        assertEquals("共 10 个停车场可用", list.binding.tipView.getText().toString());
        list.binding.refreshLayout.startLoadMore();
        // Load-more appends the rest, which makes 12 in all, and index 11 is the farthest lot.
        AppDriver.waitUntil(() -> list.parkings.size() == 12);
        assertEquals("北站停车场9", list.parkings.get(11).getParkingName());

        list.binding.refreshLayout.startRefresh();
        // Refreshing replaces the list with the first page of 10 again, instead of adding to it.
        AppDriver.waitUntil(() -> list.parkings.size() == 10);
        list.adapter.itemListener.onItemClick(0);
        Intent intent = driver.nextIntent(list);
        assertEquals(ParkDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Row 0 opens ParkDetailActivity with that lot's id, 1.
        assertEquals("1", intent.getStringExtra("parkingId"));
    }
}

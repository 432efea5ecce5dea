/*
 * Shows the user's coupons as three swipeable pages, one CouponListView per status, joined to a
 * sliding tab strip and a page-change listener that are both built around this activity. onCreate
 * fills pageViews, and the static getPageViews hands that list to the helpers made from this
 * activity. The static offers helper and the three isService…Available checks read the current
 * city's Home menu keys from ConfigManager. The use… helpers start the screen for a coupon's
 * service and pass it the coupon or city values it takes as extras.
 */
package com.zaltelin.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.zaltelin.R;
import com.zaltelin.ui.apollo.ApolloInRoadMonthCardOrderListActivity;
import com.zaltelin.ui.apollo.InRoadPayCardActivity;
import com.zaltelin.ui.apollo.MonthCardServiceActivity;
import com.zaltelin.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding2.TabPagerBinding;
import app.home.ui.CouponListView;
import app.listener.CouponsFilterCallback;
import app.listener.CouponsListBackClickListener;
import app.listener.CouponsPageChangeListener;
import app.listener.CouponsPagerAdapter;
import app.parking.config.ConfigManager;
import app.parking.model.HomeMenuKeys;
import app.parking.model2.Coupon;

/**
 * The user's coupons (the Me tab's coupon row), in three tabs by status: unused, used and expired.
 * An unused coupon's use button takes it to its service: a parking coupon to the lots that take
 * it, the other services to their screen when the current city offers them on its Home menus.
 */
public class CouponsListActivity extends BaseActivity {

    /**
     * Assigned by DataBindingUtil in onCreate and null before that; the title, back button, pager
     * and tab strip are all reached through it.
     */
    public TabPagerBinding binding;
    /**
     * The views are added in status order, so index 0 holds status 1 (unused), index 1 status 2
     * and index 2 status 3.
     */
    public final List<CouponListView> pageViews = new ArrayList<>();
    /**
     * One callback instance is shared by all three page views.
     */
    public final CouponsFilterCallback filterCallback = new CouponsFilterCallback(this);

    public static List<CouponListView> getPageViews(CouponsListActivity activity) {
        return activity.pageViews;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupons_list);
        binding.includedLayout.titleTv.setText(R.string.me_coupons);
        binding.includedLayout.backBtn.setOnClickListener(new CouponsListBackClickListener(this));
        // status 1 unused (usable), 2 used, 3 expired
        for (int status = 1; status <= 3; status++) {
            // Only the unused page (status 1) gets true for the two boolean flags; the used and
            // expired pages get false for both.
            pageViews.add(new CouponListView(this, false, null, status, status == 1, status == 1, filterCallback));
        }
        binding.viewpager.setAdapter(new CouponsPagerAdapter(this));
        // The tab titles come from the coupons_tabs string array. This runs after the adapter is
        // set, so the tabs are linked to a pager that already has its pages.
        binding.slidingTabLayout.setViewPager(binding.viewpager, getResources().getStringArray(R.array.coupons_tabs));
        binding.viewpager.addOnPageChangeListener(new CouponsPageChangeListener(this));
    }

    /** Whether the current city's Home menus offer the service. */
    public static boolean offers(String menuKey) {
        String[] menus = ConfigManager.getInstance().currentCity.getHomeDefaultMenus();
        // A city with no menu list (null) offers nothing, so each availability check returns false
        // instead of failing. contains compares with equals, so the key must match a menu entry
        // exactly.
        return menus != null && Arrays.asList(menus).contains(menuKey);
    }

    public static boolean isServiceTwoAvailable(CouponsListActivity activity) {
        return offers(HomeMenuKeys.monthServiceKey);
    }

    public static boolean isServiceNineAvailable(CouponsListActivity activity) {
        return offers(HomeMenuKeys.apolloInroadMonthCardKey);
    }

    public static boolean isServiceTenAvailable(CouponsListActivity activity) {
        return offers(HomeMenuKeys.inroadPayCardKey);
    }

    /** A parking coupon: the lots that take it. */
    public static void useCoupon(CouponsListActivity activity, Coupon coupon) {
        // The coupon's platform id, not any other id, is what the parking-list screen receives as
        // "couponId".
        activity.startActivity(new Intent(activity, CouponParkingListActivity.class)
                .putExtra("couponId", coupon.getPlatformCouponId()));
    }

    public static void useServiceTwo(CouponsListActivity activity) {
        activity.startActivity(new Intent(activity, MonthCardServiceActivity.class));
    }

    public static void useServiceNine(CouponsListActivity activity) {
        // Both extras are read from the current city at the moment of the click: its in-road
        // parking name as "parking_id" and its region code as "city_code".
        activity.startActivity(new Intent(activity, ApolloInRoadMonthCardOrderListActivity.class)
                .putExtra("parking_id", ConfigManager.getInstance().currentCity.getInRoadParkingName())
                .putExtra("city_code", ConfigManager.getInstance().currentCity.getRegionCode()));
    }

    public static void useServiceTen(CouponsListActivity activity) {
        // The region code goes under "cityCode", a different key from the "city_code" that
        // useServiceNine sends.
        activity.startActivity(new Intent(activity, InRoadPayCardActivity.class)
                .putExtra("cityCode", ConfigManager.getInstance().currentCity.getRegionCode()));
    }
}

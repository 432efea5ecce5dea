/*
 * Lists the parking lots where one coupon can be used, in pages, around the device's location.
 * onCreate asks for location permission, and the permission callback and location listener take it
 * from there. loadCoupons takes the last known fix and calls loadData. That builds the query from
 * the coupon id, the fix's coordinates, the page size and, only while loading more, the next-page
 * link. CouponListResponseHandler passes each page to showParkings, which fills the shared list,
 * builds the adapter on the first page and clears the three loading flags. The flags and the next
 * link are set from outside through the static setters.
 */
package com.zaltelin.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.rallenex.biz_apollo.bo.ParkingDetail;
import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import java.util.ArrayList;

import app.databinding2.ParkingListBindingImpl;
import app.dialog2.ConfirmDialog;
import app.listener.CloseOnClickListener;
import app.listener.CouponEmptyCallback;
import app.listener.CouponListErrorHandler;
import app.listener.CouponListResponseHandler;
import app.listener.CouponLoadMoreListener;
import app.listener.CouponLocationListener;
import app.listener.CouponParkingItemClickListener;
import app.listener.CouponParkingListCallAction;
import app.listener.CouponParkingListPermissionCallback;
import app.listener.CouponRefreshListener;
import app.location.LocationCallback;
import app.location.LocationFacade;
import app.parkinglist.ParkingListApi;
import app.permission.PermissionCallback;
import app.permission.PermissionConstants;
import app.ui.adapter.ParkListAdapter;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The lots where a parking coupon can be used, nearest first, a page at a time:
 * opened with the coupon ("couponId"), it asks for the location (CouponLocationListener), loads the
 * first page around the fix, pulls down to load it again and up for the next page
 * (CouponListResponseHandler follows the Link); a lot opens its page.
 */
public class CouponParkingListActivity extends BaseActivity {

    /**
     * Kept as text because it is passed straight through as a query value.
     */
    public static final String PAGE_SIZE = "10";

    public ParkingListBindingImpl binding;
    /**
     * Shared with the adapter, so it is cleared and filled in place and never replaced.
     */
    public ArrayList<ParkingDetail> parkings = new ArrayList<>();
    public ParkListAdapter adapter;
    public String couponId;
    /**
     * Set by the response handler through setNextLink and used only while loadingMore is true.
     */
    public String nextLink;
    /** The fix the lots were asked around; null until the first load. */
    public AMapLocation location;
    /**
     * A plain first load; only this case, with neither refreshing nor loadingMore set, shows the
     * waiting dialog.
     */
    public boolean loading;
    /**
     * refreshing and loadingMore mark a pull-down and a pull-up; showParkings clears all three
     * flags.
     */
    public boolean refreshing;
    public boolean loadingMore;
    /**
     * Set through setLocationGranted; this class itself never reads it.
     */
    public boolean locationGranted;
    /**
     * Both callbacks are built with the object, before onCreate runs, so the permission request
     * can use permissionCallback at once.
     */
    public LocationCallback locationListener = new CouponLocationListener(this);
    public PermissionCallback permissionCallback = new CouponParkingListPermissionCallback(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_parking_list);
        couponId = getIntent().getStringExtra("couponId");
        binding.includedBinding.titleTv.setText(R.string.map_coupon_lots_title);
        binding.includedBinding.backBtn.setOnClickListener(new CloseOnClickListener(this));
        binding.refreshList.setLayoutManager(new LinearLayoutManager(this));
        binding.refreshLayout.setEnableRefresh(true);
        // Load-more starts off and this class never turns it on itself.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new CouponRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new CouponLoadMoreListener(this));
        // Request code 1; the answer comes back through onRequestPermissionsResult to the same
        // callback.
        AppUtils.requestPermissionsWithCallback(this, PermissionConstants.LOCATION_PERMISSIONS, 1, permissionCallback);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AppUtils.onPermissionResult(this, requestCode, permissions, grantResults, permissionCallback);
    }

    /** The first load: around the last fix. */
    public static void loadCoupons(CouponParkingListActivity activity) {
        // The last known fix may be null, and then the longitude and latitude go into the query as
        // null.
        activity.location = LocationFacade.getLastLocation();
        loadData(activity);
    }

    /**
     * A refresh or the first load asks for the first page, a load-more for the next one.
     */
    public static void loadData(CouponParkingListActivity activity) {
        // With loading true and the other two false the dialog appears; with refreshing true it
        // does not, because the pull layout shows its own spinner.
        if (activity.loading && !activity.refreshing && !activity.loadingMore) {
            CommonUtils.showProgressDialog(activity, activity.getString(R.string.pleawse_wait),
                    activity.getString(R.string.data_downloading), false, null);
        }
        AMapLocation fix = activity.location;
        // With loadingMore false the link is null, so a refresh and a first load both ask for the
        // first page again.
        new ParkingListApi().queryCouponParkings(activity.couponId,
                fix == null ? null : String.valueOf(fix.getLongitude()),
                fix == null ? null : String.valueOf(fix.getLatitude()),
                PAGE_SIZE, activity.loadingMore ? activity.nextLink : null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CouponListResponseHandler(activity), new CouponListErrorHandler(activity));
    }

    /** A page came: a first page replaces the list, a next page adds to it. */
    public static void showParkings(CouponParkingListActivity activity, ArrayList<ParkingDetail> page) {
        // A first page or a refresh replaces the whole list; a next page keeps what is there.
        if (!activity.loadingMore) {
            activity.parkings.clear();
        }
        if (page != null) {
            activity.parkings.addAll(page);
        }
        // The adapter is built only once, with the fix's coordinates at that moment, or 0 and 0
        // when there is no fix; later pages reuse it. Note that the adapter takes latitude before
        // longitude, while the click listener takes longitude first.
        if (activity.adapter == null) {
            AMapLocation fix = activity.location;
            double lat = fix == null ? 0 : fix.getLatitude();
            double lon = fix == null ? 0 : fix.getLongitude();
            activity.adapter = new ParkListAdapter(activity, activity.parkings,
                    new CouponParkingItemClickListener(activity, lon, lat), lat, lon);
            activity.binding.refreshList.setAdapter(activity.adapter);
        } else {
            activity.adapter.notifyDataSetChanged();
        }
        // The count is the total loaded so far, not the size of this page.
        activity.binding.tipView.setText(activity.getString(R.string.map_coupon_lots_count, activity.parkings.size()));
        // Both spinners are finished whichever one was running.
        activity.binding.refreshLayout.finishRefresh();
        activity.binding.refreshLayout.finishLoadMore();
        activity.loading = false;
        activity.refreshing = false;
        activity.loadingMore = false;
    }

    /** No fix: offers the device's location settings. */
    public static void onLocationFailed(CouponParkingListActivity activity) {
        // Confirming runs CouponParkingListCallAction and cancelling runs CouponEmptyCallback.
        new ConfirmDialog(activity, R.style.Dialog, activity.getString(R.string.enable_location_tip), "去开启", "取消",
                new CouponParkingListCallAction(activity), new CouponEmptyCallback(activity)).show();
    }

    public static ArrayList<ParkingDetail> getParkings(CouponParkingListActivity activity) {
        return activity.parkings;
    }

    public static String getNextLink(CouponParkingListActivity activity) {
        return activity.nextLink;
    }

    public static void setNextLink(CouponParkingListActivity activity, String nextLink) {
        activity.nextLink = nextLink;
    }

    public static AMapLocation getLocation(CouponParkingListActivity activity) {
        return activity.location;
    }

    public static void setLoading(CouponParkingListActivity activity, boolean loading) {
        activity.loading = loading;
    }

    public static void setRefreshing(CouponParkingListActivity activity, boolean refreshing) {
        activity.refreshing = refreshing;
    }

    public static void setLoadingMore(CouponParkingListActivity activity, boolean loadingMore) {
        activity.loadingMore = loadingMore;
    }

    public static void setLocationGranted(CouponParkingListActivity activity, boolean granted) {
        activity.locationGranted = granted;
    }

    public static LocationCallback getLocationListener(CouponParkingListActivity activity) {
        return activity.locationListener;
    }
}

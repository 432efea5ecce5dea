/*
 * Shows a parking lot: its name, address, type, fees and hours, photos, phone, distance, month
 * cards and the user's bought services there. onCreate looks up the views, wires the listeners,
 * keeps any position the opener passed, shows a progress dialog, starts the lot's detail request
 * and asks for location permission. ParkDetailResponseConsumer receives the lot, and
 * bindParkingInfo adds the phone and starts the month-card request and, when AccountManager
 * reports a state change, the bought-service request. The static accessors let the app.listener
 * callbacks reach the activity's fields and views. parkingInfo is read by the phone click,
 * navigate and getParkLocation.
 */
package com.zaltelin.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;
import com.rallenex.biz_apollo.bo.BoughtService;
import com.rallenex.biz_apollo.bo.MonthCardInfo;
import com.zaltelin.R;
import com.zaltelin.biz.account.AccountManager;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.widget.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.dialog2.ConfirmDialog;
import app.listener.BannerImageLoader;
import app.listener.MonthCardItemClickListener;
import app.listener.ParkDetailBackListener;
import app.listener.ParkDetailBannerListener;
import app.listener.ParkDetailDismissErrorConsumer;
import app.listener.ParkDetailEmptyListener;
import app.listener.ParkDetailLocationListener;
import app.listener.ParkDetailPermissionCallback;
import app.listener.ParkDetailRecordsCallback;
import app.listener.ParkDetailRefreshListener;
import app.listener.ParkDetailResponseConsumer;
import app.listener.ParkDetailToastErrorConsumer;
import app.location.LocationCallback;
import app.location.LocationFacade;
import app.monthcard.MonthCardApi;
import app.parking.lot.ParkingLotApi;
import app.parking.model2.ParkingInfo;
import app.permission.PermissionCallback;
import app.permission.PermissionConstants;
import app.prefs.RouteLayerCache;
import app.route.RouteLayer;
import app.ui.adapter.MonthCardServiceAdapter2;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import network.http.IoUtils;

/**
 * A parking lot's details, opened from the map, the search, the Home tab's nearby
 * lots, the map bubbles and the coupon lots with the lot's "parkingId" (and "parkId"; "lon"/"lat"
 * when the opener knows the user's position). It loads the lot (ParkDetailResponseConsumer fills
 * the views), asks for the location to tell the distance, and lists the lot's month cards, each
 * opening MonthCardServiceDetailActivity (MonthCardItemClickListener), and a signed-in user's
 * records at the lot (ParkDetailRecordsCallback).
 */
public class ParkDetailActivity extends BaseActivity {

    /**
     * Null until a callback stores the loaded lot through setParkingInfo; navigate and
     * getParkLocation check for that.
     */
    public ParkingInfo parkingInfo;
    /**
     * The adapter is built with this list, and bindParkingInfo only clears and refills it, never
     * replaces it, before notifying the adapter.
     */
    public ArrayList<MonthCardInfo> monthCards = new ArrayList<>();
    /**
     * Held as Object, but showParkingRecords casts each entry to BoughtService, so anything else
     * put here throws ClassCastException there.
     */
    public List<Object> parkingRecords = new ArrayList<>();
    public boolean locationGranted;
    /** The position the opener passed ("lon", "lat"), or null. */
    public AMapLocation userLocation;
    /**
     * Both callbacks are built once, with this activity, when it is constructed. The same
     * permissionCallback object then receives both the request and its result.
     */
    public LocationCallback locationCallback = new ParkDetailLocationListener(this);
    public PermissionCallback permissionCallback = new ParkDetailPermissionCallback(this);

    public TextView parkNameView;
    public TextView addressView;
    public TextView distanceView;
    public TextView parkingTypeView;
    public TextView feeView;
    public TextView openingTimeView;
    public View payTimeView;
    public View areaPayTimeView;
    public View openingTypeView;
    public View etcView;
    public TextView phoneView;
    public View phoneDividerView;
    public View imagePlaceholder;
    public Banner bannerView;
    public View monthCardLayout;
    public ListView monthCardList;
    public View parkingRecordLayout;
    public TextView parkingRecordView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_detail);
        parkNameView = (TextView) findViewById(R.id.park_detail_name);
        addressView = (TextView) findViewById(R.id.park_detail_address);
        distanceView = (TextView) findViewById(R.id.park_detail_distance);
        parkingTypeView = (TextView) findViewById(R.id.park_detail_type);
        feeView = (TextView) findViewById(R.id.park_detail_fee);
        openingTimeView = (TextView) findViewById(R.id.park_detail_opening_time);
        payTimeView = findViewById(R.id.park_detail_pay_time);
        areaPayTimeView = findViewById(R.id.park_detail_area_pay_time);
        openingTypeView = findViewById(R.id.park_detail_opening_type);
        etcView = findViewById(R.id.park_detail_etc);
        phoneView = (TextView) findViewById(R.id.park_detail_phone);
        phoneDividerView = findViewById(R.id.park_detail_phone_divider);
        imagePlaceholder = findViewById(R.id.park_detail_image_placeholder);
        bannerView = (Banner) findViewById(R.id.park_detail_banner);
        monthCardLayout = findViewById(R.id.park_detail_month_card_layout);
        monthCardList = (ListView) findViewById(R.id.park_detail_month_cards);
        parkingRecordLayout = findViewById(R.id.park_detail_records_layout);
        parkingRecordView = (TextView) findViewById(R.id.park_detail_records);

        findViewById(R.id.park_detail_back).setOnClickListener(new ParkDetailBackListener(this));
        bannerView.setImageLoader(new BannerImageLoader(this)).setOnBannerListener(new ParkDetailBannerListener(this));
        monthCardList.setAdapter(new MonthCardServiceAdapter2(this, monthCards));
        monthCardList.setOnItemClickListener(new MonthCardItemClickListener(this));
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call and needs
        // no call permission.
        phoneView.setOnClickListener(v -> {
            // several numbers may stand in the list: the first is dialled
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + parkingInfo.getTelephones()[0])));
        });
        findViewById(R.id.park_detail_navi).setOnClickListener(v -> navigate());

        Intent intent = getIntent();
        // A missing extra reads as 0, so a position with either coordinate exactly 0 is treated as
        // not passed.
        if (intent.getDoubleExtra("lon", 0) != 0 && intent.getDoubleExtra("lat", 0) != 0) {
            // "intent" is only the provider name this Location carries; the coordinates come from
            // the extras.
            userLocation = new AMapLocation("intent");
            userLocation.setLongitude(intent.getDoubleExtra("lon", 0));
            userLocation.setLatitude(intent.getDoubleExtra("lat", 0));
        }
        CommonUtils.showProgressDialog(this, getString(R.string.pleawse_wait), getString(R.string.data_downloading), false, null);
        // The lot is fetched by the "parkingId" extra on an io thread, and the consumers run on
        // the main thread.
        IoUtils.wxClient().create(ParkingLotApi.class).getParkingDetail(intent.getStringExtra("parkingId"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ParkDetailResponseConsumer(this), new ParkDetailDismissErrorConsumer(this));
        // Request code 1 comes back through onRequestPermissionsResult, which hands it to the same
        // callback.
        AppUtils.requestPermissionsWithCallback(this, PermissionConstants.LOCATION_PERMISSIONS, 1, permissionCallback);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the platform's result so the shared callback learns whether location was
        // granted.
        AppUtils.onPermissionResult(this, requestCode, permissions, grantResults, permissionCallback);
    }

    /**
     * The distance from the last fix to the lot, once both are known.
     */
    public void updateDistance(LatLng park) {
        // Measures from LocationFacade's last fix, not from userLocation.
        AMapLocation location = LocationFacade.getLastLocation();
        // Until both the lot and a valid fix are known the distance view keeps its current text;
        // the method can be called again when either arrives.
        if (park != null && CommonUtils.isLocationValid(location)) {
            // LatLng takes latitude first, so the order of the two getters matters.
            LatLng start = new LatLng(location.getLatitude(), location.getLongitude());
            distanceView.setText(CommonUtils.formatDistance(CommonUtils.calcDistance(park, start)));
        }
    }

    /**
     * "Go here": a driving route from the last fix to the lot (RouteDriveAllMap).
     */
    public void navigate() {
        // Before the lot has loaded, the navigation button does nothing.
        if (parkingInfo == null) {
            return;
        }
        // The start is the last fix, with an empty name.
        RouteLayer start = CommonUtils.toNaviLatLngFromLocation(LocationFacade.getLastLocation());
        start.name = "";
        // The trip is handed over through the RouteLayerCache singleton, not through intent
        // extras: defaultLayer holds the start and fastLayer the end.
        RouteLayerCache.getInstance().defaultLayer = start;
        RouteLayer end = new RouteLayer();
        end.name = parkingInfo.getParkingName();
        // NaviLatLng is latitude first, then longitude.
        end.point = new NaviLatLng(parkingInfo.getLat(), parkingInfo.getLon());
        RouteLayerCache.getInstance().fastLayer = end;
        // Clears paths left in the cache by an earlier route so they are not shown with this one.
        RouteLayerCache.getInstance().naviPaths.clear();
        // The route map opens only when checkNaviRoute accepts the two ends.
        if (CommonUtils.checkNaviRoute(this, start, end)) {
            startActivity(new Intent(this, RouteDriveAllMap.class));
        }
    }

    /**
     * What the loaded lot adds to the views that ParkDetailResponseConsumer filled: the phone
     * number, the lot's month cards and, signed in, the user's records there.
     */
    public static void bindParkingInfo(ParkDetailActivity activity, ParkingInfo info) {
        // As with the dial click, only the first number is shown.
        if (AppUtils.isNotEmptyArray(info.getTelephones())) {
            activity.phoneView.setText(activity.getString(R.string.map_phone, info.getTelephones()[0]));
        }
        // Month cards are listed by the lot's park id; the request runs on io and is delivered on
        // the main thread.
        new MonthCardApi().listParkingMonthCardInfos(info.getParkId(), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The list is emptied before the check, so a failed or empty response leaves
                    // no cards and the section is hidden below.
                    activity.monthCards.clear();
                    if (response.isSuccessful() && AppUtils.isNotEmptyList(response.body())) {
                        activity.monthCards.addAll(response.body());
                    }
                    ((MonthCardServiceAdapter2) activity.monthCardList.getAdapter()).notifyDataSetChanged();
                    // The section shows only when at least one card came back.
                    activity.monthCardLayout.setVisibility(activity.monthCards.isEmpty() ? View.GONE : View.VISIBLE);
                }, new ParkDetailToastErrorConsumer(activity));
        // The bought-service request is made only while AccountManager reports a state change;
        // otherwise the records section keeps its layout visibility.
        if (AccountManager.getInstance().isStateChanged()) {
            new MonthCardApi().listBoughtServices(info.getParkId(), null, null, false, null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ParkDetailRecordsCallback(activity), new ParkDetailToastErrorConsumer(activity));
        }
    }

    /**
     * The location could not be had: offers the device's location settings.
     */
    public static void onLocateFailed(ParkDetailActivity activity) {
        // A confirm dialog whose two buttons, "去开启" and "取消", go to ParkDetailRefreshListener and
        // ParkDetailEmptyListener.
        new ConfirmDialog(activity, R.style.Dialog, activity.getString(R.string.enable_location_tip), "去开启", "取消",
                new ParkDetailRefreshListener(activity), new ParkDetailEmptyListener(activity)).show();
    }

    public static void showImages(ParkDetailActivity activity, String[] urls) {
        // Arrays.asList wraps the array, so a null urls array throws here; start() begins the
        // banner's cycling.
        activity.bannerView.setImages(Arrays.asList(urls)).start();
    }

    /**
     * Lists each record on its own line: plate, product name, and its start and end dates joined
     * by " 至 ".
     */
    public static void showParkingRecords(ParkDetailActivity activity) {
        StringBuilder text = new StringBuilder();
        for (Object record : activity.parkingRecords) {
            BoughtService card = (BoughtService) record;
            // Times are seconds, multiplied by 1000 before the cast to long milliseconds: 86400
            // seconds gives 86400000.
            text.append(card.getCarId()).append("  ").append(card.getProductName()).append("  ")
                    .append(AppUtils.formatDateDashed((long) (card.getStartTime() * 1000))).append(" 至 ")
                    .append(AppUtils.formatDateDashed((long) (card.getEndTime() * 1000))).append('\n');
        }
        // trim drops the last newline. The layout is made visible even when the list is empty and
        // the text is "".
        activity.parkingRecordView.setText(text.toString().trim());
        activity.parkingRecordLayout.setVisibility(View.VISIBLE);
    }

    public static ParkingInfo getParkingInfo(ParkDetailActivity activity) {
        return activity.parkingInfo;
    }

    public static void setParkingInfo(ParkDetailActivity activity, ParkingInfo parkingInfo) {
        activity.parkingInfo = parkingInfo;
    }

    /** The lot whose month cards are listed: the loaded lot. */
    public static ParkingInfo getParkDetail(ParkDetailActivity activity) {
        // Returns the same lot as getParkingInfo.
        return activity.parkingInfo;
    }

    public static LatLng getParkLocation(ParkDetailActivity activity) {
        // Null while no lot is loaded, which updateDistance accepts and then leaves the distance
        // unchanged.
        return activity.parkingInfo == null ? null : new LatLng(activity.parkingInfo.getLat(), activity.parkingInfo.getLon());
    }

    public static AMapLocation getUserLocation(ParkDetailActivity activity) {
        return activity.userLocation;
    }

    public static void setLocationGranted(ParkDetailActivity activity, boolean granted) {
        activity.locationGranted = granted;
    }

    public static LocationCallback getLocationCallback(ParkDetailActivity activity) {
        return activity.locationCallback;
    }

    public static ArrayList<MonthCardInfo> getMonthCards(ParkDetailActivity activity) {
        return activity.monthCards;
    }

    public static List<Object> getParkingRecords(ParkDetailActivity activity) {
        return activity.parkingRecords;
    }

    public static View getParkingRecordLayout(ParkDetailActivity activity) {
        return activity.parkingRecordLayout;
    }

    public static TextView getParkNameView(ParkDetailActivity activity) {
        return activity.parkNameView;
    }

    public static TextView getAddressView(ParkDetailActivity activity) {
        return activity.addressView;
    }

    public static TextView getDistanceView(ParkDetailActivity activity) {
        return activity.distanceView;
    }

    public static TextView getParkingTypeView(ParkDetailActivity activity) {
        return activity.parkingTypeView;
    }

    public static TextView getFeeView(ParkDetailActivity activity) {
        return activity.feeView;
    }

    public static TextView getOpeningTimeView(ParkDetailActivity activity) {
        return activity.openingTimeView;
    }

    public static View getPayTimeView(ParkDetailActivity activity) {
        return activity.payTimeView;
    }

    public static View getAreaPayTimeView(ParkDetailActivity activity) {
        return activity.areaPayTimeView;
    }

    public static View getOpeningTypeView(ParkDetailActivity activity) {
        return activity.openingTypeView;
    }

    public static View getEtcView(ParkDetailActivity activity) {
        return activity.etcView;
    }

    public static View getPhoneView(ParkDetailActivity activity) {
        return activity.phoneView;
    }

    public static View getPhoneDividerView(ParkDetailActivity activity) {
        return activity.phoneDividerView;
    }

    public static View getImagePlaceholder(ParkDetailActivity activity) {
        return activity.imagePlaceholder;
    }

    public static Banner getBannerView(ParkDetailActivity activity) {
        return activity.bannerView;
    }
}

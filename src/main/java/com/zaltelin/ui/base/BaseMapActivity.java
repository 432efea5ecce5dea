/*
 * Base activity that wraps any subclass layout in an AMap map screen. All three setContentView
 * forms route to setupContent, which loads activity_basic_map, creates the MapView with the state
 * kept from onCreate, configures the map once, adds the position and ufo markers, zoom buttons and
 * scale bar, and then places the subclass content into the root RelativeLayout. Long presses and
 * POI taps recenter the camera, place the position marker and slide a BubbleFragment up from the
 * bottom; a plain tap hides the marker and the bottom space. Lifecycle calls are forwarded to the
 * MapView, and location permission is requested on each resume while permissionGranted is false.
 */
package com.zaltelin.ui.base;

import android.app.FragmentTransaction;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.home.ui.BubbleFragment;
import app.location.LocationCallback;
import app.location.LocationFacade;
import app.log.LogHelper;
import app.map.listener.MapListener;
import app.map.permission.LocationUpdateListener;
import app.map.permission.MapPermissionCallback;
import app.map.permission.ZoomClickListener;
import app.permission.PermissionCallback;
import app.permission.PermissionConstants;
import app.util.CommonUtils;
import app.util.distance.DistanceUtils;
import app.util2.AppUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Poi;
import com.zaltelin.R;
import com.zaltelin.ui.adapter.bubble.LongClickAdapter;
import com.zaltelin.ui.adapter.bubble.POIClickAdapter;
import com.zaltelin.ui.adapter.bubble.PopupView;
import com.zaltelin.ui.adapter.bubble.SingleBubbleAdapter;
import com.zaltelin.ui.preferences.LocationFragment;

/**
 * The base activity containing a map view.
 */

public class BaseMapActivity extends BaseActivity
        implements
        AMap.OnMapClickListener,
        AMap.OnMapLongClickListener,
        AMap.OnCameraChangeListener,
        AMap.OnMapTouchListener,
        AMap.OnPOIClickListener,
        AMap.OnMapLoadedListener,
        LocationFragment.LocationListener,
        LongClickAdapter.ActionListener,
        POIClickAdapter.ActionListener
{
    private static final String TAG = "BaseMapActivity";

    /**
     * Null until setupContent runs, so a subclass must set its content in onCreate before
     * onResume, onPause, onSaveInstanceState or onDestroy reach mapView.
     */
    public MapView mapView = null;

    public AMap map;

    public UiSettings uiSettings;

    public View zoomOutView;
    public View zoomInView;

    public TextView scaleNumText;

    public MarkerOptions positionMarkerOptions;
    public Marker positionMarker;

    public MarkerOptions ufoMarkerOptions;
    public Marker ufoMarker;

    public LocationFragment locationFragment;

    public LongClickAdapter longClickAdapter;
    public POIClickAdapter poiClickAdapter;

    public View bottomComponentView;

    /**
     * Kept from onCreate because setupContent runs later, when the subclass sets its content, and
     * hands it to MapView.onCreate to restore map state.
     */
    public Bundle savedState;

    /**
     * These helpers are built during construction with a reference to this activity, before
     * onCreate has run.
     */
    public LocationCallback locationListener = new LocationUpdateListener(this);

    public View.OnClickListener zoomClickListener = new ZoomClickListener(this);

    public MapListener mapListener;

    /**
     * Starts false; onResume keeps asking for location permission until it becomes true.
     */
    public boolean permissionGranted;

    public PermissionCallback permissionCallback = new MapPermissionCallback(this);

    /**
     * Returns the value it stores so a caller can set and test it in one expression.
     */
    public static boolean setPermissionGranted(BaseMapActivity activity, boolean permissionGranted) {
        activity.permissionGranted = permissionGranted;
        return permissionGranted;
    }

    /**
     * Zooms one level out over 200 ms; the null callback means no completion notice.
     */
    public static void zoomOut(BaseMapActivity activity) {
        activity.map.animateCamera(CameraUpdateFactory.zoomOut(), 200L, null);
    }

    public static void zoomIn(BaseMapActivity activity) {
        activity.map.animateCamera(CameraUpdateFactory.zoomIn(), 200L, null);
    }

    public static LocationCallback getLocationListener(BaseMapActivity activity) {
        return activity.locationListener;
    }

    public static LocationFragment getLocationFragment(BaseMapActivity activity) {
        return activity.locationFragment;
    }

    public static Marker getUfoMarker(BaseMapActivity activity) {
        return activity.ufoMarker;
    }

    public static MapListener getMapListener(BaseMapActivity activity) {
        return activity.mapListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        savedState = savedInstanceState;
    }

    public void initMap() {
        // The guard makes listener and gesture setup happen only on the first call.
        if (map == null) {
            map = mapView.getMap();
            uiSettings = map.getUiSettings();

            map.setOnMapClickListener(this);
            map.setOnPOIClickListener(this);
            map.setOnMapLongClickListener(this);
            map.setOnCameraChangeListener(this);
            map.setOnMapTouchListener(this);
            map.setOnMapLoadedListener(this);

            // The built-in scale, zoom, compass and location controls are switched off because the
            // layout supplies its own zoom buttons and scale text; only scroll and zoom gestures
            // stay enabled.
            uiSettings.setScaleControlsEnabled(false);
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setCompassEnabled(false);
            uiSettings.setMyLocationButtonEnabled(false);
            uiSettings.setRotateGesturesEnabled(false);
            uiSettings.setScrollGesturesEnabled(true);
            uiSettings.setZoomGesturesEnabled(true);
            uiSettings.setTiltGesturesEnabled(false);
            uiSettings.setLogoPosition(2);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with a null parent drops the root element's layout attributes, so full-size
        // FrameLayout params are supplied instead.
        View contentView = LayoutInflater.from(this).inflate(layoutResID, null);
        FrameLayout.LayoutParams layoutParams
                = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        setupContent(contentView, layoutParams);
    }

    @Override
    public void setContentView(View view) {
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        setupContent(view, layoutParams);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        // The caller's params are passed through unchanged.
        setupContent(view, layoutParams);
    }

    /**
     * 加载带地图的基础布局，并把子类的内容视图加入其根布局。
     */
    public final void setupContent(View contentView, ViewGroup.LayoutParams layoutParams) {
        // Calls Activity's own setContentView; calling this class's override would loop back into
        // setupContent.
        super.setContentView(R.layout.activity_basic_map);

        mapView = (MapView) findViewById(R.id.map);
        // MapView needs its onCreate before the map is used; savedState lets it restore its
        // earlier camera state.
        mapView.onCreate(savedState);
        initMap();

        // The fragment must be declared in activity_basic_map, or the following call fails on
        // null.
        locationFragment = (LocationFragment)
                getFragmentManager().findFragmentById(R.id.location_fragment);
        locationFragment.setStatus(1);

        View mapZoomLayout = findViewById(R.id.map_zoom_layout);
        // zoom out
        zoomOutView = findViewById(R.id.map_zoom_out_iv);
        // zoom in
        zoomInView = findViewById(R.id.map_zoom_in_iv);
        // zoom out
        zoomOutView.setOnClickListener(zoomClickListener);
        // zoom in
        zoomInView.setOnClickListener(zoomClickListener);

        // position marker
        BitmapDescriptor positionMarkerBitmap = BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.position_icon));
        positionMarkerOptions = new MarkerOptions().icon(positionMarkerBitmap);
        // Added once without a position and later moved by showMarkerAt; a z-index of 5 draws it
        // above markers with a lower z-index.
        positionMarker = map.addMarker(positionMarkerOptions);
        positionMarker.setZIndex(5.0F);

        // ufo marker
        BitmapDescriptor ufoDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ufo));
        ufoMarkerOptions = new MarkerOptions().icon(ufoDescriptor);
        ufoMarker = map.addMarker(ufoMarkerOptions);
        // Centers the ufo icon on its coordinate instead of the marker's default anchor.
        ufoMarker.setAnchor(0.5F, 0.5F);

        scaleNumText = (TextView) findViewById(R.id.scale_num_text);
        // Sizes the scale bar for the starting camera before any camera change arrives.
        updateScaleBar(map.getCameraPosition());
        bottomComponentView = findViewById(R.id.bottom_component_view);
        View bottomMenuView = findViewById(R.id.bottom_menu_view);
        PopupView popupView = (PopupView) findViewById(R.id.popup_view);
        // Factory methods let subclasses supply their own adapters.
        poiClickAdapter = createPOIClickAdapter();
        longClickAdapter = createLongClickAdapter();

        RelativeLayout root = (RelativeLayout) findViewById(R.id.root);
        // A null view is allowed, leaving the map screen on its own.
        if (contentView != null) {
            root.addView(contentView, layoutParams);
        }
    }

    public POIClickAdapter createPOIClickAdapter() {
        return new POIClickAdapter(this);
    }

    public LongClickAdapter createLongClickAdapter() {
        return new LongClickAdapter(this);
    }

    public AMapLocation getLocation() {
        return LocationFacade.getLastLocation();
    }

    public void onResume() {
        super.onResume();

        mapView.onResume();
        // Uses the same request code 1 as onRequestPermissionsResult, so the result reaches the
        // same permissionCallback.
        if (!permissionGranted) {
            AppUtils.requestPermissionsWithCallback(this,
                    PermissionConstants.LOCATION_PERMISSIONS,
                    1,
                    permissionCallback);
        }
    }

    public void onPause() {
        super.onPause();
        mapView.onPause();
        // Continuous location updates stop whenever the activity leaves the foreground.
        LocationFacade.stopContinuousLocation();
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AppUtils.onPermissionResult(this, 1, permissions, grantResults, permissionCallback);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Called on every camera frame, so the scale bar follows a pinch or animation as it
        // happens.
        updateScaleBar(cameraPosition);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        Log.v(TAG, LogHelper.newBuilderFrom("onCameraChangeFinish:")
                .append(cameraPosition.toString()).toString());
    }

    @Override
    public void onStatusChanged(int status) {
        // The status value is ignored; the camera recenters on the last known fix at zoom 17 with
        // no tilt or bearing, but only when the coordinate is valid.
        AMapLocation last = LocationFacade.getLastLocation();
        LatLng latlng = new LatLng(last.getLatitude(), last.getLongitude());
        if (CommonUtils.isValidLatLng(latlng)) {
            map.animateCamera(CameraUpdateFactory
                            .newCameraPosition(new CameraPosition(latlng,
                                    17.0F, 0.0F, 0.0F)),
                    200L, null);
        }
    }

    @Override
    public void onMapClick(LatLng point) {
        LogHelper.logVerbose("onMapClick, point=", point, TAG);
        positionMarker.setVisible(false);
        // Collapses the space reserved for a bubble.
        setBottomHeight(0);
    }

    @Override
    public void onMapLongClick(LatLng point) {
        positionMarker.setVisible(false);
        // For an invalid point only the marker is hidden.
        if (CommonUtils.isValidLatLng(point)) {
            setBottomHeight(0);
            // Hides the POI bubble so only one bubble shows; onPOIClick hides the long-click
            // bubble in the same way.
            hideFragment("poiClickFragment");
            CameraPosition cameraPosition = map.getCameraPosition();
            // Keeps the current zoom, tilt and bearing and only moves the center to the pressed
            // point.
            map.animateCamera(CameraUpdateFactory.newCameraPosition(
                    new CameraPosition(point, cameraPosition.zoom, cameraPosition.tilt, cameraPosition.bearing)),
                    200L, null);
            showMarkerAt(point);

            // Reserves 120 dp at the bottom, converted to pixels, for the bubble about to slide
            // in.
            setBottomHeight(CommonUtils.dpToPx(this, 120.0F));
            longClickAdapter.setData(point);
            showBubbleFragment(longClickAdapter, "mapLongClickFragment");
        }
    }

    @Override
    public void onPOIClick(Poi poi) {
        positionMarker.setVisible(false);
        // For a null POI only the marker is hidden.
        if (poi != null) {
            hideFragment("mapLongClickFragment");
            CameraPosition cameraPosition = map.getCameraPosition();
            map.animateCamera(CameraUpdateFactory.newCameraPosition(
                    new CameraPosition(poi.getCoordinate(), cameraPosition.zoom, cameraPosition.tilt, cameraPosition.bearing)),
                    200L, null);
            showMarkerAt(poi.getCoordinate());

            setBottomHeight(CommonUtils.dpToPx(this, 120.0F));
            poiClickAdapter.setData(poi);
            showBubbleFragment(poiClickAdapter, "poiClickFragment");
        }
    }

    /**
     * Empty here; subclasses override to react to the adapter's actions.
     */
    @Override
    public void onAction() {

    }

    @Override
    public void onMapLoaded() {

    }

    @Override
    public void onAction2() {

    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        Log.v(TAG, LogHelper.newBuilderFrom("onTouch, event=").append(motionEvent.toString()).toString());
    }

    /**
     * Picks the distance level for the zoom and turns it into a bar width: distance divided by
     * units per pixel. A distance of 500 at 2.5 per pixel gives 200 px; at 10 per pixel it gives
     * 50, which is raised to the 100 px minimum so the label stays readable.
     */
    public final void updateScaleBar(CameraPosition cameraPosition) {
        DistanceUtils.DistanceLevel distanceLevel = DistanceUtils.findLevelByZoom(cameraPosition.zoom);

        float length = distanceLevel.distance / map.getScalePerPixel();
        if (length < 100) {
            length = 100;
        }

        ViewGroup.LayoutParams layoutParams = scaleNumText.getLayoutParams();
        // The cast drops any fraction, so 199.8 becomes 199 px.
        layoutParams.width = (int) length;
        scaleNumText.setText(DistanceUtils.formatDistance(distanceLevel.distance));
        scaleNumText.setLayoutParams(layoutParams);
    }

    /**
     * Height is in pixels; 0 collapses the bottom component.
     */
    public void setBottomHeight(int height) {
        ViewGroup.LayoutParams layoutParams = bottomComponentView.getLayoutParams();
        layoutParams.height = height;
        bottomComponentView.setLayoutParams(layoutParams);
    }

    public void showMarkerAt(LatLng point) {
        // An invalid point leaves the marker where and how it was.
        if (CommonUtils.isValidLatLng(point)) {
            positionMarker.setPosition(point);
            positionMarker.setVisible(true);
        }
    }

    public void showBubbleFragment(SingleBubbleAdapter adapter, String tag) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(
                R.animator.fragment_slide_bottom_enter,
                R.animator.fragment_slide_bottom_exit);
        // An existing fragment with this tag is reused instead of adding a second one.
        BubbleFragment result = (BubbleFragment) getFragmentManager().findFragmentByTag(tag);
        if (result == null) {
            result = new BubbleFragment();
            Bundle arguments = new Bundle();
            // The adapter travels as a fragment argument, so SingleBubbleAdapter must be
            // Parcelable.
            arguments.putParcelable("adapter", adapter);
            result.setArguments(arguments);
            // commitAllowingStateLoss avoids an exception when called after onSaveInstanceState,
            // at the cost of the change possibly not surviving a state restore.
            transaction.add(R.id.single_bubble_fragment_container, result, tag).commitAllowingStateLoss();
        } else {
            transaction.show(result).commitAllowingStateLoss();
            // Only a reused fragment gets showContent here; a new fragment receives the adapter
            // through its arguments.
            adapter.showContent();
        }
    }

    public void hideFragment(String tag) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(
                R.animator.fragment_slide_bottom_enter,
                R.animator.fragment_slide_bottom_exit);
        BubbleFragment fragment = (BubbleFragment) getFragmentManager()
                .findFragmentByTag(tag);
        // Nothing is committed when no such fragment exists or it is already hidden.
        if (fragment != null && !fragment.isHidden()) {
            transaction.hide(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Replaces any earlier listener.
     */
    public void setMapListener(MapListener mapListener) {
        this.mapListener = mapListener;
    }
}

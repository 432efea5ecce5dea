/*
 * Hosts an AMap TextureMapView together with a location marker, a location button, zoom buttons
 * and a scale bar. The constructor inflates the layout, gets the map through initMap, adds the
 * marker, wires the buttons and sizes the scale bar from the starting camera. The host must then
 * forward its lifecycle: setupMap with the saved-state bundle on create, then resumeMap, pauseMap,
 * saveMapState and destroyMap. setupMap also registers this layout for map events. Each camera
 * change redraws the scale bar, a finished camera change records the zoom in currentScale, and the
 * other map callbacks only log.
 */
package com.zaltelin.ui.preferences;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.format.CommonUtils;
import app.util.distance.DistanceUtils;
import app.core.ui.listener.LocationClickListener;
import app.core.ui.listener.ZoomClickListener;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Poi;
import com.zaltelin.R;

/**
 * setupMap registers this one instance as the listener for all six AMap callback interfaces, so no
 * map event reaches these methods before setupMap runs.
 */
public class BasicMapLayout extends RelativeLayout implements AMap.OnMapClickListener
        , AMap.OnMapLongClickListener, AMap.OnPOIClickListener, AMap.OnMapTouchListener
        , AMap.OnMapLoadedListener, AMap.OnCameraChangeListener {
    public static final String TAG = "BasicMapLayout";
    public TextureMapView mapView;
    public RelativeLayout locationLayout;
    public ImageView locationImg;
    public AMap map;
    public UiSettings uiSettings;

    /**
     * The current level of zoom in.
     * assigned in onCameraChangeFinish() method.
     **/
    public float currentScale;

    /**
     * The ufo icon.
     **/
    public MarkerOptions ufoOptions;
    /**
     * Created once in the constructor and only moved afterwards, by updateLocation and
     * setUFOPosition.
     */
    public Marker ufoMarker;

    public TextView scaleNumText;
    /**
     * Its height is driven from outside through setBottomComponentViewHeight.
     */
    public View bottomComponentView;
    public View zoomOutView;
    public View zoomInView;

    /**
     * The location click listener.
     **/
    public View.OnClickListener locationClickListener = new LocationClickListener(this);

    /**
     * The zoom click listener.
     **/
    public View.OnClickListener zoomClickListener = new ZoomClickListener(this);

    public BasicMapLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters here: initMap must run before addMarker and before updateScaleBar, because
     * both use map, which is null until then.
     */
    public BasicMapLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        Activity activity = (Activity) context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated views become children of this layout and the later
        // findViewById calls on this succeed.
        View view = inflater.inflate(R.layout.basic_map_layout, this, true);
        mapView = (TextureMapView) view.findViewById(R.id.map_view);

        initMap();

        ufoOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(getResources(), R.drawable.ufo)));

        ufoMarker = map.addMarker(ufoOptions);
        // An anchor of (0.5, 0.5) centres the icon on the marker's coordinate.
        ufoMarker.setAnchor(0.5f, 0.5f);

        locationImg = (ImageView) findViewById(R.id.location_img);
        locationLayout = (RelativeLayout) findViewById(R.id.location_layout);
        locationLayout.setOnClickListener(locationClickListener);

        scaleNumText = (TextView) findViewById(R.id.scale_num_text);
        bottomComponentView = findViewById(R.id.bottom_component_view);
        zoomOutView = findViewById(R.id.map_zoom_out_iv);
        zoomInView = findViewById(R.id.map_zoom_in_iv);

        zoomOutView.setOnClickListener(zoomClickListener);
        zoomInView.setOnClickListener(zoomClickListener);

        // Sizes the scale bar once from the initial camera, because camera callbacks only arrive
        // after setupMap registers them.
        updateScaleBar(map.getCameraPosition());
    }

    /**
     * Call this from the host's onCreate with its saved-state bundle. mapView.onCreate(bundle)
     * lets the map restore state saved through saveMapState.
     */
    public void setupMap(Bundle bundle) {
        mapView.onCreate(bundle);

        map.setOnMapClickListener(this);
        map.setOnPOIClickListener(this);
        map.setOnMapLongClickListener(this);
        map.setOnCameraChangeListener(this);
        map.setOnMapTouchListener(this);
        map.setOnMapLoadedListener(this);

        // The built-in scale, zoom, compass and my-location controls are switched off, and this
        // layout supplies its own zoom and location views and scale bar. Panning and pinch zoom
        // stay on; rotation and tilt are off.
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

    public void onSetupComplete() {
    }

    /**
     * Forward from the host's onSaveInstanceState. The same bundle comes back to setupMap on
     * recreation.
     */
    public void saveMapState(Bundle bundle) {
        mapView.onSaveInstanceState(bundle);
    }

    /**
     * destroyMap, pauseMap and resumeMap each pass one host lifecycle event straight to the
     * TextureMapView.
     */
    public void destroyMap() {
        mapView.onDestroy();
    }

    public void pauseMap() {
        mapView.onPause();
    }

    public void resumeMap() {
        mapView.onResume();
    }

    /**
     * Returns the zoom recorded by the last onCameraChangeFinish. It is 0 until a camera move has
     * finished.
     */
    public float getCurrentScale() {
        return currentScale;
    }

    public UiSettings getMapSetting() {
        return uiSettings;
    }

    public AMap getMapView() {
        return map;
    }

    /**
     * Image level 1 marks locating. updateLocation switches the icon to level 2 once a fix
     * arrives.
     */
    public void setLocatingLevel() {
        locationImg.setImageLevel(1);
    }

    /**
     * The static zoom helpers take the layout as an argument. Each animates one zoom step over 200
     * ms with no completion callback.
     */
    public static void zoomIn(BasicMapLayout basicMapLayout) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.zoomIn();
        basicMapLayout.map.animateCamera(cameraUpdate, 200, null);
    }

    public static void zoomOut(BasicMapLayout basicMapLayout) {
        basicMapLayout.map.animateCamera(CameraUpdateFactory.zoomOut(), 200, null);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        Log.v(TAG, CommonUtils.newBuilderFrom("onMapClick, latLng=")
                .append(latLng.toString()).toString());
    }

    @Override
    public void onMapLongClick(LatLng latLng) {
        Log.v(TAG, CommonUtils.newBuilderFrom("onMapLongClick, latLng=")
                .append(latLng.toString()).toString());
    }

    @Override
    public void onPOIClick(Poi poi) {
        Log.v(TAG, CommonUtils.newBuilderFrom("onPOIClick, poi=")
                .append(poi.toString()).toString());
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        Log.v(TAG, CommonUtils.newBuilderFrom("onTouch, event=")
                .append(motionEvent.toString()).toString());
    }

    /**
     * Fires repeatedly while the camera moves, so the scale bar follows a pinch continuously. The
     * bar is recomputed from the map's current position.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        Log.v(TAG, CommonUtils.newBuilderFrom("onCameraChange:")
                .append(cameraPosition.toString()).toString());

        updateScaleBar(map.getCameraPosition());
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        Log.v(TAG, CommonUtils.newBuilderFrom("onCameraChangeFinish:")
                .append(cameraPosition.toString()).toString());
        // Only a finished camera move updates currentScale. Intermediate frames in onCameraChange
        // leave it unchanged.
        currentScale = cameraPosition.zoom;

    }

    @Override
    public void onMapLoaded() {
        Log.v(TAG, "onMapLoaded:");
    }

    public void setBottomComponentViewHeight(int height) {
        // Writing the params back with setLayoutParams makes the new height take effect in the
        // next layout pass.
        ViewGroup.LayoutParams param = bottomComponentView.getLayoutParams();
        param.height = height;
        bottomComponentView.setLayoutParams(param);
    }

    public void setLocationImgVisibility(boolean show) {
        locationLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Each zoom view is null-checked, so the call does nothing for a view that is absent.
     */
    public void setZoomEnable(boolean enable) {
        if (enable) {
            if (zoomOutView != null) {
                zoomOutView.setVisibility(View.VISIBLE);
            }
            if (zoomInView != null) {
                zoomInView.setVisibility(View.VISIBLE);
            }
        } else {
            if (zoomOutView != null) {
                zoomOutView.setVisibility(View.GONE);
            }
            if (zoomInView != null) {
                zoomInView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fetches map and uiSettings only when map is still null, so repeated calls keep the same
     * instances.
     */
    public void initMap() {
        if (map == null) {
            map = mapView.getMap();
            uiSettings = map.getUiSettings();
        }
    }

    /**
     * The bar width is the level's distance divided by the map's scale per pixel. For example, a
     * distance of 500 at 2.5 per pixel gives 200 px, and at 10 per pixel gives 50, which is raised
     * to 100.
     */
    public final void updateScaleBar(CameraPosition cameraPosition) {
        DistanceUtils.DistanceLevel distanceLevel =
                DistanceUtils.findLevelByZoom(cameraPosition.zoom);

        float scalePerPixel = map.getScalePerPixel();

        float width = distanceLevel.distance / scalePerPixel;

        ViewGroup.LayoutParams layoutParams = scaleNumText.getLayoutParams();

        // The bar is never narrower than 100 px. The label still shows the level's distance even
        // when the width has been raised to this floor.
        if (width < 100.0f) {
            width = 100.0f;
        }

        // The int cast truncates, so 150.7 becomes 150 px.
        layoutParams.width = (int) width;
        scaleNumText.setText(DistanceUtils.formatDistance(distanceLevel.distance));
        scaleNumText.setLayoutParams(layoutParams);
    }

    /**
     * latlon[0] is the latitude and latlon[1] the longitude, so the array needs at least two
     * elements. Bearing and tilt are reset to 0, and the move animates over 200 ms.
     */
    public void moveCamera(double[] latlon, int zoom) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(
                new LatLng(latlon[0], latlon[1]), zoom, 0f, 0f));
        map.animateCamera(cameraUpdate, 200, null);
    }

    /**
     * Moves the marker to the fix and sets the location icon to level 2, which ends the locating
     * level set by setLocatingLevel.
     */
    public void updateLocation(AMapLocation location) {
        ufoMarker.setPosition(new LatLng(location.getLatitude(), location.getLongitude()));
        locationImg.setImageLevel(2);
    }

    /**
     * Moves only the marker and leaves the location icon level unchanged.
     */
    public void setUFOPosition(LatLng latLng) {
        ufoMarker.setPosition(latLng);
    }
}

package app.home.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.poisearch.PoiSearch;
import com.zaltelin.R;
import com.zaltelin.ui.preferences.BasicMapLayout;

import java.util.ArrayList;

import app.databinding2.ParkSearchBaseBinding;
import app.location.LocationFacade;
import app.parking.config.ConfigManager;
import app.parking.lot.ParkingLotRepository;
import app.parking.model2.ParkingInfo;
import app.parking.order.ParkingSpotListController;
import app.ui.adapter.ParkListAdapter2;
import app.util.CommonUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The parking map tab (MainActivity's second page): the map with the lots around the user's
 * location as markers, and over it the draggable lot list (layout_main_parking_spot). The list's
 * three states (expanded, reset, collapsed) are applied by MapStateListener; the drag geometry is
 * kept by ParkingSpotListController. A first tap on a list item selects the lot on the map, a
 * second one opens it.
 */
public class ParkingMapPanel extends BasicMapLayout implements AMap.OnMarkerClickListener {

    /** How many lots, and within how many metres, the nearby query asks for. */
    public static final int NEARBY_AMOUNT = 20;
    public static final int NEARBY_RADIUS = 2000;

    /** mode 0: the lots around the user's location; 1: a list the user brought up by searching. */
    public static class MapState {
        public int mode;
    }

    /** The host's part: asks for the location permission when the panel needs a location. */
    public interface Callback {
        void onRequestPermission();
    }

    /** A search host's part (SearchParkActivity): asks for the location permission. */
    public interface OnPermissionRequestListener {
        void onPermissionRequest();
    }

    public final Activity activity;
    public final ParkSearchBaseBinding binding;
    public final ParkingSpotListController listController;
    public final MapStateListener stateListener;
    public final MapState mapState = new MapState();
    /** The host's bottom tab bar, hidden while the list is expanded (a detached view if none). */
    public final View bottomMenuView;
    public ArrayList<ParkingInfo> parkList = new ArrayList<>();
    public ParkListAdapter2 parkAdapter;
    public ArrayList<Marker> markers = new ArrayList<>();
    public LatLngBounds bounds;
    public LatLng location;
    public boolean collapsed;
    public float titleBarOffset;
    public float listOffset;
    public Callback callback;
    public OnPermissionRequestListener permissionRequestListener;
    /** In a search (mode 1), the place whose lots are shown. */
    public LatLng searchCenter;

    public ParkingMapPanel(Activity activity) {
        super(activity, null, 0);
        this.activity = activity;
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_main_parking_spot, this, true);
        View menu = activity.findViewById(R.id.bottom_menu_view);
        bottomMenuView = menu != null ? menu : new View(activity);
        stateListener = new MapStateListener(this);
        listController = new ParkingSpotListController(activity, binding, binding.parkListView,
                menu != null ? 0 : 1, stateListener);
        parkAdapter = new ParkListAdapter2(activity, parkList, new ParkingItemClickListener(this), 0, 0);
        binding.parkListView.setAdapter(parkAdapter);
        binding.changeIcon.setOnClickListener(new MapActionClickListener(this));
        binding.parkListDragHeadLayout.setOnTouchListener(listController.touchListener);
        binding.searchLayout.setOnClickListener(new SearchClickListener2(this));
        binding.keyword.setOnClickListener(new SearchOpenListener(this));
        binding.address.setOnClickListener(new CitySearchClickListener(this));
        binding.setCenterText.setOnClickListener(new ResetClickListener(this));
        binding.backBtn.setOnClickListener(new ResetOnClickListener(this));
        binding.mainParkNoResult.setOnClickListener(new RefreshClickListener(this));
        getMapView().setOnMarkerClickListener(this);
        stateListener.resetList();
        binding.headerInclude.getRoot().post(new Runnable() {
            @Override
            public void run() {
                titleBarOffset = binding.headerInclude.getRoot().getHeight();
                listOffset = titleBarOffset;
            }
        });
    }

    public static ParkSearchBaseBinding getBinding(ParkingMapPanel panel) {
        return panel.binding;
    }

    public static ParkSearchBaseBinding bindingOf(ParkingMapPanel panel) {
        return panel.binding;
    }

    public static ParkingSpotListController getListController(ParkingMapPanel panel) {
        return panel.listController;
    }

    public static ParkingSpotListController controllerOf(ParkingMapPanel panel) {
        return panel.listController;
    }

    public static Context getContext(ParkingMapPanel panel) {
        return panel.activity;
    }

    public static Context getHostContext(ParkingMapPanel panel) {
        return panel.activity;
    }

    public static MapState getMapState(ParkingMapPanel panel) {
        return panel.mapState;
    }

    public static int getMode(ParkingMapPanel panel) {
        return panel.mapState.mode;
    }

    public static ParkListAdapter2 getParkAdapter(ParkingMapPanel panel) {
        return panel.parkAdapter;
    }

    public static ArrayList<ParkingInfo> getParkList(ParkingMapPanel panel) {
        return panel.parkList;
    }

    /**
     * The city of the last location fix, else the city chosen on the Home tab.
     */
    public static String getCityCode(ParkingMapPanel panel) {
        if (LocationFacade.getLastLocation() != null) {
            return LocationFacade.getLastLocation().getCityCode();
        }
        return ConfigManager.getInstance().currentCity.getRegionCode();
    }

    public static void setParkList(ParkingMapPanel panel, ArrayList<ParkingInfo> parks) {
        panel.parkList.clear();
        panel.parkList.addAll(parks);
        if (panel.location != null) {
            panel.parkAdapter.latitude = panel.location.latitude;
            panel.parkAdapter.longitude = panel.location.longitude;
        }
        panel.parkAdapter.computeDistances();
    }

    public static void clearParkList(ParkingMapPanel panel) {
        panel.parkList.clear();
        panel.parkAdapter.selectedPosition = -1;
        panel.parkAdapter.notifyDataSetChanged();
        refreshMarkers(panel);
    }

    public static void notifyParkListUpdated(ParkingMapPanel panel) {
        panel.parkAdapter.notifyDataSetChanged();
    }

    public static void hideLoading(ParkingMapPanel panel) {
        panel.binding.mainParkLoadingLayout.setVisibility(View.GONE);
    }

    public static void showEmptyState(ParkingMapPanel panel) {
        panel.binding.mainParkNoResult.setVisibility(View.VISIBLE);
        panel.binding.parkListView.setVisibility(View.GONE);
    }

    public static void showParkList(ParkingMapPanel panel) {
        hideLoading(panel);
        panel.binding.mainParkNoResult.setVisibility(View.GONE);
        panel.binding.parkListView.setVisibility(View.VISIBLE);
    }

    /**
     * One marker per lot, its icon telling how many spaces are free.
     */
    public static void refreshMarkers(ParkingMapPanel panel) {
        for (Marker marker : panel.markers) {
            marker.remove();
        }
        panel.markers.clear();
        for (int i = 0; i < panel.parkList.size(); i++) {
            ParkingInfo park = panel.parkList.get(i);
            boolean selected = i == panel.parkAdapter.selectedPosition;
            int icon;
            if (park.getParkDetailRt() == null) {
                icon = selected ? R.drawable.park_marker_unknow_select : R.drawable.park_marker_unknow_normal;
            } else {
                icon = selected ? CommonUtils.getSelectedMarkerRes(park.getParkDetailRt())
                        : CommonUtils.getNormalMarkerRes(park.getParkDetailRt());
            }
            Marker marker = panel.getMapView().addMarker(new MarkerOptions()
                    .position(new LatLng(park.getLat(), park.getLon()))
                    .icon(BitmapDescriptorFactory.fromResource(icon)));
            marker.setObject(i);
            panel.markers.add(marker);
        }
    }

    /**
     * Fits the camera to the lots and the user's location, or to the bounds set before.
     */
    public static void moveCameraToParks(ParkingMapPanel panel) {
        LatLngBounds target = panel.bounds;
        if (target == null && !panel.parkList.isEmpty()) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (ParkingInfo park : panel.parkList) {
                builder.include(new LatLng(park.getLat(), park.getLon()));
            }
            if (panel.location != null) {
                builder.include(panel.location);
            }
            target = builder.build();
        }
        if (target != null) {
            panel.getMapView().animateCamera(CameraUpdateFactory.newLatLngBounds(target, 80));
        }
    }

    public static void setBounds(ParkingMapPanel panel, LatLngBounds bounds) {
        panel.bounds = bounds;
    }

    public static void setCollapsed(ParkingMapPanel panel, boolean collapsed) {
        panel.collapsed = collapsed;
    }

    /**
     * The list's reset state: half the content height, no header, the map visible above it.
     */
    public static void resetPanel(ParkingMapPanel panel) {
        ParkSearchBaseBinding b = panel.binding;
        ViewGroup.LayoutParams params = b.parkListView.getLayoutParams();
        params.height = panel.listController.collapsedHeight;
        b.parkListView.setLayoutParams(params);
        b.headerInclude.getRoot().setVisibility(View.GONE);
        b.fullListBackground.setBackgroundColor(Color.TRANSPARENT);
        b.changeIcon.setImageResource(R.drawable.top_list);
        b.searchLayout.setVisibility(View.GONE);
        b.parkListDragTipText.setVisibility(View.VISIBLE);
        b.addressLayout.setVisibility(View.VISIBLE);
        panel.bottomMenuView.setVisibility(View.VISIBLE);
        panel.collapsed = false;
    }

    public static void expandPanel(ParkingMapPanel panel) {
        panel.listController.scrollState = ParkingSpotListController.SCROLL_STATE_EXPAND;
        panel.stateListener.expandList();
    }

    public static void collapseHeader(ParkingMapPanel panel) {
        panel.binding.headerInclude.getRoot().setY(-panel.titleBarOffset);
        panel.collapsed = true;
    }

    /**
     * The list button: an expanded list goes back to the reset state, any other state expands.
     */
    public static void handleMapAction(ParkingMapPanel panel) {
        if (panel.listController.scrollState == ParkingSpotListController.SCROLL_STATE_EXPAND) {
            panel.listController.scrollState = ParkingSpotListController.SCROLL_STATE_IDLE;
            panel.stateListener.resetList();
        } else {
            expandPanel(panel);
        }
    }

    /** The lot-list toggle icon, small or large. */
    public static void updateIconSize(ParkingMapPanel panel, boolean large) {
        updateIconSize(panel, (int) panel.getResources().getDimension(
                large ? R.dimen.mx_spot_max_change_icon : R.dimen.mx_spot_min_change_icon));
    }

    public static void updateIconSize(ParkingMapPanel panel, int size) {
        ViewGroup.LayoutParams params = panel.binding.changeIcon.getLayoutParams();
        params.width = size;
        params.height = size;
        panel.binding.changeIcon.setLayoutParams(params);
    }

    public static void reloadMap(ParkingMapPanel panel) {
        panel.bounds = null;
        if (panel.location != null) {
            panel.getMapView().animateCamera(CameraUpdateFactory.newLatLngZoom(panel.location, 15));
        }
        panel.refreshData();
    }

    /**
     * Asks the platform for the lots around the location; the answer fills list and markers.
     */
    public void refreshData() {
        LatLng center = mapState.mode == 1 && searchCenter != null ? searchCenter : location;
        if (center == null) {
            if (callback != null) {
                callback.onRequestPermission();
            }
            if (permissionRequestListener != null) {
                permissionRequestListener.onPermissionRequest();
            }
            return;
        }
        binding.mainParkLoadingLayout.setVisibility(View.VISIBLE);
        new ParkingLotRepository().getNearbyParkings(center.longitude, center.latitude, NEARBY_AMOUNT, NEARBY_RADIUS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ParkingListConsumer(this), new ParkingErrorConsumer(this));
    }

    public void selectPark(int position) {
        ParkingInfo park = parkList.get(position);
        refreshMarkers(this);
        getMapView().animateCamera(CameraUpdateFactory.newLatLng(new LatLng(park.getLat(), park.getLon())));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker.getObject() instanceof Integer) {
            int position = (Integer) marker.getObject();
            parkAdapter.selectedPosition = position;
            parkAdapter.notifyDataSetChanged();
            selectPark(position);
            binding.parkListView.post(new ScrollToPositionTask(this, position));
            return true;
        }
        return false;
    }

    public void setAddress(String address) {
        binding.address.setText(address);
    }

    /**
     * A new fix: the location marker moves there, the address is looked up, and on the first fix
     * (or after it was cleared) the lots around it are loaded.
     */
    public void setLocation(LatLng latLng) {
        boolean first = location == null;
        location = latLng;
        setUFOPosition(latLng);
        searchAddress(latLng);
        if (first && mapState.mode == 0) {
            reloadMap(this);
        }
    }

    /**
     * A search's place: the lots around it are the ones shown (mode 1), the keyword names it.
     */
    public void showSearch(LatLng place, String key) {
        mapState.mode = 1;
        searchCenter = place;
        binding.keyword.setText(key);
        getMapView().animateCamera(CameraUpdateFactory.newLatLngZoom(place, 15));
    }

    /** The fix that the distances of the list are measured from. */
    public void updateLocation(AMapLocation fix) {
        updateCenter(fix.getLatitude(), fix.getLongitude());
    }

    public void updateCenter(double latitude, double longitude) {
        parkAdapter.latitude = latitude;
        parkAdapter.longitude = longitude;
    }

    /** A search host's fix came (or failed): the lots around the place are loaded. */
    public void onLocationSuccess() {
        refreshData();
    }

    public void onLocationFailed() {
        refreshData();
    }

    public void clearLocation() {
        location = null;
        setAddress("");
    }

    /**
     * Without a location there are no lots to show.
     */
    public void refreshSubviews() {
        if (location == null) {
            hideLoading(this);
            clearParkList(this);
            showEmptyState(this);
        }
    }

    /**
     * The nearest POI names the address line (MapPoiSearchListener). The user agreed to the
     * privacy policy on the first screen, which the map search SDK needs to be told.
     */
    public void searchAddress(LatLng latLng) {
        try {
            ServiceSettings.updatePrivacyShow(activity, true, true);
            ServiceSettings.updatePrivacyAgree(activity, true);
            PoiSearch.Query query = new PoiSearch.Query("", "", getCityCode(this));
            query.setPageSize(1);
            PoiSearch search = new PoiSearch(activity, query);
            search.setBound(new PoiSearch.SearchBound(new LatLonPoint(latLng.latitude, latLng.longitude), 200));
            search.setOnPoiSearchListener(new MapPoiSearchListener(this));
            search.searchPOIAsyn();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setParkingLayoutCallBack(Callback callback) {
        this.callback = callback;
    }

    public void restoreState(Bundle savedInstanceState) {
        setupMap(savedInstanceState);
    }

    public void saveState(Bundle outState) {
        saveMapState(outState);
    }

    public void resume() {
        resumeMap();
    }

    public void pause() {
        pauseMap();
    }

    public void destroy() {
        destroyMap();
    }
}

/*
 * Activity that plans driving routes between the two points held in RouteLayerCache, draws them on
 * the map, and starts turn-by-turn navigation for the route the user picks. onCreate binds the
 * views and bitmaps, gets the AMapNavi singleton and asks it for routes using
 * currentRouteStrategy, and the navi listener registered in the lifecycle methods receives the
 * results. In default mode (isDefaultStrategy) every route is kept in allRouteOverLay under its
 * route id and selectRoute highlights the one at currentRouteIndex. In strategy mode the same
 * SparseArray holds one overlay per strategy number 1 to 4, and the bottom tabs are recoloured to
 * match. Paths are read from the naviPathHashMap shared through RouteLayerCache, and the public
 * static helpers at the end give collaborating listener and task classes access to this state.
 */
package com.zaltelin.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.map.listener.MapListener;
import app.prefs.RouteLayerCache;
import app.prefs.UserSettings;
import app.core.ui.AvoidCongestionClickListener;
import app.core.ui.BackClickListener;
import app.core.ui.CancelClickListener;
import app.listener.FastestTimeClickListener;
import app.listener.NoExpressWaysClickListener;
import app.listener.RouteDriveNaviListener;
import app.core.ui.RouteItemClickListener;
import app.core.ui.ShortestDistanceClickListener;
import app.core.ui.SureClickListener;
import app.core.ui.UpdateRouteItemsTask;
import app.ui.adapter.RouteListAdapter;
import app.util.CommonUtils;
import app.util2.AppUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.NaviSetting;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.RouteOverlayOptions;
import com.amap.api.navi.view.RouteOverLay;
import com.zaltelin.R;
import com.zaltelin.ui.base.BaseMapActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *  展示全部规划路线地图的Activity
 *
 * */
public class RouteDriveAllMap extends BaseMapActivity implements MapListener {
    //展示距离
    public TextView allRouteDisTextview;
    //展示时间
    public TextView allRouteTimeTextview;
    //起点名称
    public TextView startPosNameTextview;
    //终点名称
    public TextView endPosNameTextview;
    //驾车策略选项：多种策略
    public LinearLayout avoidCongestionLayout, shortestDistanceLayout, fastestTimeTextLayout, routeNoExpressWaysLayout;
    /**
     * Route list entries that onNaviClick reads to get the routeId at currentRouteIndex; while it
     * is empty the navigation button does nothing.
     */
    public List<RouteItem> routeItems = new ArrayList<>();
    //用于路线列表
    public RecyclerView routeRecycleView;
    /**
     * Adapter for the horizontal route list; selectRouteStrategy sets its selectedIndex and
     * refreshes it, and showRouteList only fills the list when this and routeRecycleView are both
     * set.
     */
    public RouteListAdapter adapter;
    //是否为默认策略
    public boolean isDefaultStrategy = true;
    //当前选中的路线索引 decide to select the current route in the slide list 
    public int currentRouteIndex = 0;
    /**
     * Labels of the four strategy tabs; changeBottomBtnForDiffStrategy gives the selected one its
     * strategy colour and the others the unselected colour.
     */
    public TextView avoidCongestionText, shortestDistanceText, fastestTimeText,routeNoExpressWaysText;
    //底部选中线 bottom route strategy
    public View avoidCongestionBottomLine, shortestDistanceBottomLine, fastestTimeBottomLine,routeNoExpressWaysBottomLine;
    //导航图层API
    public AMapNavi mAMapNavi;
    /**
     * Marker images for start, destination and waypoints, plus line textures: normalBit is used
     * for the highlighted route and for strategy 4, unselectBit for routes that are not selected,
     * and the remaining three for strategies 2, 1 and 3.
     */
    public Bitmap startBitMap, destinationBitMap, wayBitMap, normalBit, unselectBit, nomalBit2, fastTimeBit, noExpressWaysBit;
    //当前选择的驾车策略
    public int currentRouteStrategy;
    //保存所有驾车路线
    public HashMap<Integer, AMapNaviPath> naviPathHashMap;
    //图层管理 routeOverlay
    public SparseArray<RouteOverLay> allRouteOverLay = new SparseArray<>();
    //是否点击了开始导航按钮 check whether it's already clicked to start navi
    public boolean clickedStart;
    //提示开启GPS对话框，Gps checking
    public GpsDialog gpsDialog;

    /**
     * Binds every view and click listener, sets up the navi SDK and the bitmaps, then shows a
     * progress dialog and starts route calculation; the map click, POI and long-press listeners
     * are cleared first so the map cannot be tapped while routes are shown.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_drive_all_map);

        //清除地图点击监听器
        map.setOnMapClickListener(null);
        map.setOnPOIClickListener(null);
        map.setOnMapLongClickListener(null);

        allRouteDisTextview = (TextView) findViewById(R.id.all_route_dis_textview);
        allRouteTimeTextview = (TextView) findViewById(R.id.all_route_time_textview);
        startPosNameTextview = (TextView) findViewById(R.id.start_pos_name_textview);
        endPosNameTextview = (TextView) findViewById(R.id.end_pos_name_textview);
        avoidCongestionLayout = (LinearLayout) findViewById(R.id.avoid_congestion_layout);
        // The listener fields are assigned by field initializers when the object is constructed,
        // so they are already non-null when onCreate attaches them here.
        avoidCongestionLayout.setOnClickListener(mAvoidCongestionClickListener);
        shortestDistanceLayout = (LinearLayout) findViewById(R.id.shortest_distance_layout);
        shortestDistanceLayout.setOnClickListener(mShortestDistanceClickListener);
        fastestTimeTextLayout = (LinearLayout) findViewById(R.id.fastest_time_text_layout);
        fastestTimeTextLayout.setOnClickListener(mFastestTimeClickListener);
        routeNoExpressWaysLayout=(LinearLayout)findViewById(R.id.route_no_express_ways_layout);
        routeNoExpressWaysLayout.setOnClickListener(mNoExpressWaysClickListener);
        routeNoExpressWaysText=(TextView)findViewById(R.id.route_no_express_ways_text);
        avoidCongestionText= (TextView) findViewById(R.id.avoid_congestion_text);
        shortestDistanceText = (TextView) findViewById(R.id.shortest_distance_text);
        fastestTimeText = (TextView) findViewById(R.id.fastest_time_text);
        avoidCongestionBottomLine = findViewById(R.id.avoid_congestion_bottom_line);
        shortestDistanceBottomLine = findViewById(R.id.shortest_distance_bottom_line);
        fastestTimeBottomLine = findViewById(R.id.fastest_time_bottomline);
        routeNoExpressWaysBottomLine=findViewById(R.id.route_no_express_ways_bottom_line);
        ImageButton backImageButton = (ImageButton) findViewById(R.id.back);
        backImageButton.setOnClickListener(mBackClickListener);
        setMapListener(this);
        // Reserves 100dp at the bottom of the map; showRouteList applies the same height again
        // when it hides the list.
        setBottomHeight(CommonUtils.dpToPx(this, 100.0F));

        // The privacy flags are set before getInstance, inside the same try, so if the SDK throws
        // AMapException mAMapNavi stays null and calculateAllRout returns at once.
        try {
            // the user agreed to the privacy policy on the first screen, which the navi SDK needs to be told
            NaviSetting.updatePrivacyShow(this, true, true);
            NaviSetting.updatePrivacyAgree(this, true);
            mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // isDefaultStrategy starts out true, so unless it is changed first this picks 10;
        // otherwise the strategy saved in UserSettings is used.
        currentRouteStrategy = isDefaultStrategy ? 10 : UserSettings.getInstance().routeStrategy;
        // Holds the cache's map itself rather than a copy, so findAmpNavi sees any paths added to
        // the cache later, keyed by route index in default mode or by strategy number otherwise.
        naviPathHashMap = RouteLayerCache.getInstance().naviPaths;
        Drawable start = getResources().getDrawable(R.drawable.start_icon);
        Drawable end = getResources().getDrawable(R.drawable.end_icon);
        Drawable pass = getResources().getDrawable(R.drawable.pass_point_icon);
        // These casts expect each drawable resource to be a plain bitmap; a drawable of any other
        // type would throw ClassCastException here.
        startBitMap = ((BitmapDrawable) start).getBitmap();
        destinationBitMap = ((BitmapDrawable) end).getBitmap();
        wayBitMap = ((BitmapDrawable) pass).getBitmap();
        Drawable normal = getResources().getDrawable(R.drawable.avoid_congestion_normal_route_texture);
        Drawable unselect = getResources().getDrawable(R.drawable.avoid_congestion_unselect_route_texture);
        Drawable shortest = getResources().getDrawable(R.drawable.shortest_distance_normal_route_texture);
        Drawable fasterTime = getResources().getDrawable(R.drawable.fastest_time_normal_routetexture);
        Drawable noExpressWays=getResources().getDrawable(R.drawable.no_express_ways_normal_route_texture);
        //创建路线图层的时候，需设置对应的路线颜色
        normalBit = ((BitmapDrawable) normal).getBitmap();
        unselectBit = ((BitmapDrawable) unselect).getBitmap();
        nomalBit2 = ((BitmapDrawable) shortest).getBitmap();
        fastTimeBit = ((BitmapDrawable) fasterTime).getBitmap();
        noExpressWaysBit=((BitmapDrawable) noExpressWays).getBitmap();
        // different strategy colors
        changeBottomBtnForDiffStrategy();
        routeRecycleView = (RecyclerView) findViewById(R.id.route_recycle_view);
        //创建LayoutManager,和RecyclerView的方向一致
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The manager is built as vertical and then switched, so the route list ends up scrolling
        // horizontally.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        routeRecycleView.setLayoutManager(linearLayoutManager);
        adapter = new RouteListAdapter(this);
        routeRecycleView.setAdapter(adapter);
        // The item click listener gets this activity so that a tap on a card can change the
        // selected route.
        adapter.listener = new RouteItemClickListener(this);
        // The dialog is created here but only shown by onNaviClick when the GPS provider is off.
        gpsDialog = new GpsDialog(this, R.style.Dialog);
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                getResources().getString(R.string.route_calc_please_wait), false, null);
        // The progress dialog is opened as non-cancelable before the request, and the calculation
        // runs asynchronously in the navi SDK.
        calculateAllRout();
    }

    /**
     * mAMapNaviListener is a field initializer, so it exists here; it is registered on each start
     * and removed again in onPause.
     */
    @Override
    public void onStart() {
        super.onStart();
        mAMapNavi.addAMapNaviListener(mAMapNaviListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The instance is fetched again because onNaviClick destroys it before opening
        // NaviActivity, and returning to this screen needs a working one.
        try {
            mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // Removing before adding keeps the listener that onStart already added from being
        // registered twice.
        mAMapNavi.removeAMapNaviListener(mAMapNaviListener);
        mAMapNavi.addAMapNaviListener(mAMapNaviListener);
        // Resets the guard set by onNaviClick, so navigation can be started again after coming
        // back from NaviActivity.
        clickedStart = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Listener is added in onStart, onResume and onNewIntent and removed here.
        mAMapNavi.removeAMapNaviListener(mAMapNaviListener);
    }

    /**
     * Runs when the activity is reused with a new intent; it registers the listener and
     * recalculates from whatever points RouteLayerCache holds at that moment.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mAMapNavi.addAMapNaviListener(mAMapNaviListener);
        calculateAllRout();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 开始规划路线
     */
    public final void calculateAllRout() {
        // Is null when getInstance threw in onCreate; the request is then skipped and no routes
        // appear.
        if (mAMapNavi == null) {
            return;
        }
        // The start comes from the cache's defaultLayer and the end from fastLayer, the same two
        // entries whose names updateStartAndEndPos shows.
        NaviLatLng start = CommonUtils.toNaviLatLng(RouteLayerCache.getInstance().defaultLayer);
        NaviLatLng end = CommonUtils.toNaviLatLng(RouteLayerCache.getInstance().fastLayer);
        // No waypoints are passed, so every route runs straight from the one start to the one end.
        ArrayList<NaviLatLng> wayList = new ArrayList<>();
        //起点，途径点，终点
        List<NaviLatLng> startList = new ArrayList<NaviLatLng>();
        startList.add(start);
        List<NaviLatLng> endList = new ArrayList<NaviLatLng>();
        endList.add(end);
        // Uses currentRouteStrategy as it stands at call time, so callers set the strategy first
        // and then call this method.
        mAMapNavi.calculateDriveRoute(startList, endList, wayList, currentRouteStrategy);
    }

    //创建导航监听器 listener on navi
    public AMapNaviListener mAMapNaviListener = new RouteDriveNaviListener(this);

    @Override
    public void onMapStatusChanged() {}

    @Override
    public void onLocationChanged(AMapLocation location) {}

    @Override
    public void onLocationError() {}

    @Override
    public void onMapLoaded() {
        // After the map loads, the camera fits the path the SDK currently holds; if there is no
        // path yet the camera stays where it is.
        zoomToUserPos();
    }

    /**
     * Fits the camera to the bounds of AMapNavi's current path with 100dp padding, whatever
     * strategy or index is selected here.
     */
    public final void zoomToUserPos() {
        AMapNaviPath aMapNaviPath = mAMapNavi.getNaviPath();
        if (aMapNaviPath != null) {
            LatLngBounds bounds = aMapNaviPath.getBoundsForPath();
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, CommonUtils.dpToPx(this, 100.0F)));
        }
    }

    /**
     * 开始导航 start navigating
     */
    public void onNaviClick(View view) {
        // Stays false if LocationManager is missing or the check throws, and in both cases the GPS
        // dialog is shown.
        boolean gpsEnabled = false;
        try{
            LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
            if(locationManager!= null){
                gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        if(gpsEnabled){
            // Without any route items there is no routeId to send, so the tap is ignored.
            if (!AppUtils.isNotEmptyList(routeItems)) {
                return;
            }
            // Stops a quick second tap from destroying the navi instance and opening NaviActivity
            // twice before onResume clears the flag.
            if (!clickedStart) {
                //保存当前选中的选线策略 save selected route strategy
                if (isDefaultStrategy) {
                    // In default mode the value 10 is saved as the strategy; in strategy mode
                    // selectRouteStrategy has already saved the user's choice.
                    UserSettings.getInstance().routeStrategy = 10;
                }
                // The navi instance is destroyed before leaving, and onResume fetches a new one
                // when the user returns.
                mAMapNavi.destroy();
                Intent intent = new Intent(this, NaviActivity.class);
                // currentRouteIndex must be a valid index into routeItems; selectRouteStrategy
                // sets it to the position of the tapped list item.
                intent.putExtra("routeId", routeItems.get(currentRouteIndex).routeId);
                startActivity(intent);
                clickedStart = true;
            }
        }else {
            // The dialog's buttons send the user to the GPS settings or close the dialog, and no
            // navigation starts from here.
            gpsDialog.show();
        }
    }

    /**
     * 避免拥堵
     */
    //避堵 avoid congestion
    public View.OnClickListener mAvoidCongestionClickListener = new AvoidCongestionClickListener(this);
    //最短路径 shortest path way
    public View.OnClickListener mShortestDistanceClickListener = new ShortestDistanceClickListener(this);
    //最快时间 shortest time
    public  View.OnClickListener mFastestTimeClickListener = new FastestTimeClickListener(this);
    //不走高速 no through highway
    public  View.OnClickListener mNoExpressWaysClickListener = new NoExpressWaysClickListener(this);

    /**
     * 路线列表项
     */
    public class RouteItem {
        public int routeId;
        public String routeLabel;
        //路径
        public AMapNaviPath naviPath;

        /**
         * Holds one list entry: the SDK route id that onNaviClick passes on, a display label, and
         * the path used for the card details.
         */
        public RouteItem(int routeId, String routeLabel, AMapNaviPath naviPath) {
            this.routeId = routeId;
            this.routeLabel = routeLabel;
            this.naviPath = naviPath;
        }

        /**
         * Treats a null light list as zero lights, so a route with no traffic light data shows a
         * count of 0.
         */
        public int getTrafficLightCount() {
            return naviPath.getLightList() == null ? 0 : naviPath.getLightList().size();
        }
    }



    //选择某一个路径策略 choose one strategy of route path
    public static void selectRouteStrategy(RouteDriveAllMap map, int position, boolean byUserClick) {
        // Handles a tap on the route list or a strategy tab: it always moves the list highlight,
        // but it only recalculates or redraws when the position changes or byUserClick is true; a
        // null adapter or item list ends the call early.
        RouteListAdapter adapter = map.adapter;
        if (adapter == null || map.routeItems == null) {
            return;
        }
        // The highlight and refresh run even when nothing else changes, so the list always shows
        // position as selected.
        adapter.selectedIndex = position;
        adapter.notifyDataSetChanged();
        // A programmatic call with the same position does nothing more; a user click always
        // redraws, even on the route that is already selected.
        if (map.currentRouteIndex != position || byUserClick) {//点击了列表
            map.currentRouteIndex = position;
            // Saves the strategy in use as the user's preference before the path lookup, so the
            // value is stored even if a recalculation follows.
            UserSettings.getInstance().routeStrategy = map.currentRouteStrategy;
            // In default mode findAmpNavi ignores the strategy and looks up the path under the new
            // currentRouteIndex; for example, position 2 reads key 2 of naviPathHashMap.
            AMapNaviPath aMapNaviPath = map.findAmpNavi(map.currentRouteStrategy);
            // If no path is cached for this choice, a new calculation starts behind a progress
            // dialog and the display waits for its result.
            if (aMapNaviPath == null) {
                CommonUtils.showProgressDialog(map, map.getResources().getString(R.string.pleawse_wait),
                        map.getResources().getString(R.string.route_calc_please_wait), false, null);
                map.calculateAllRout();
            } else {
                // Text, overlays and tabs are refreshed before the camera moves, all from the same
                // cached path.
                map.updateAmapInfo();
                map.showRouteLayer();
                map.changeBottomBtnForDiffStrategy();
                // The 4 matters only in strategy mode; in default mode the camera fits the path at
                // currentRouteIndex.
                map.zoomToRoutePath(4);
            }
        }
    }

    /**
     * Colours the four bottom tabs for the strategy in use: the selected tab's line and label get
     * that strategy's colour, each other line gets its own colour only if hasNaviPath finds a
     * route for it, and every other label gets the unselected colour.
     */
    public final void changeBottomBtnForDiffStrategy() {
        //各策略是否存在可用路线
        boolean avoidCongestionEnabled = hasNaviPath(4);
        boolean shortestDistanceEnabled = hasNaviPath(2);
        boolean fastestTimeEnabled = hasNaviPath(1);
        boolean noExpressWaysEnabled = hasNaviPath(3);
        // The resource id is stored here, and each branch resolves it with getColor or passes it
        // to setTextColor.
        int unselectColor = R.color.all_route_bottom_btn_unselect_color;
        //底部tab四个背景色及文字颜色 tab four bottom background colors
        switch (currentRouteStrategy) {
            // For example, when strategy 1 is selected and strategy 2 has no path, the
            // shortest-distance line gets the unselected colour and the fastest-time line and
            // label get the fastest-time colour.
            case 1: {//最快时间
                avoidCongestionBottomLine.setBackgroundColor(getResources()
                        .getColor(avoidCongestionEnabled ? R.color.avoid_congestion_text_color : unselectColor));
                shortestDistanceBottomLine.setBackgroundColor(getResources()
                        .getColor(shortestDistanceEnabled ? R.color.shortest_distance_text_color : unselectColor));
                fastestTimeBottomLine.setBackgroundColor(getResources().getColor(R.color.fastest_time_text_color));
                routeNoExpressWaysBottomLine.setBackgroundColor(getResources()
                        .getColor(noExpressWaysEnabled ? R.color.no_express_ways_text_color : unselectColor));
                app.util.format.CommonUtils.setTextColor(this, unselectColor, avoidCongestionText);
                app.util.format.CommonUtils.setTextColor(this, unselectColor, shortestDistanceText);
                app.util.format.CommonUtils.setTextColor(this, R.color.fastest_time_text_color, fastestTimeText);
                app.util.format.CommonUtils.setTextColor(this, unselectColor, routeNoExpressWaysText);
                break;
            }
            case 2: {//最短距离
                avoidCongestionBottomLine.setBackgroundColor(getResources()
                        .getColor(avoidCongestionEnabled ? R.color.avoid_congestion_text_color : unselectColor));
                shortestDistanceBottomLine.setBackgroundColor(getResources().getColor(R.color.shortest_distance_text_color));
                fastestTimeBottomLine.setBackgroundColor(getResources()
                        .getColor(fastestTimeEnabled ? R.color.fastest_time_text_color : unselectColor));
                routeNoExpressWaysBottomLine.setBackgroundColor(getResources()
                        .getColor(noExpressWaysEnabled ? R.color.no_express_ways_text_color : unselectColor));
                app.util.format.CommonUtils.setTextColor(this, unselectColor, avoidCongestionText);
                app.util.format.CommonUtils.setTextColor(this, R.color.shortest_distance_text_color, shortestDistanceText);
                app.util.format.CommonUtils.setTextColor(this, unselectColor, fastestTimeText);
                app.util.format.CommonUtils.setTextColor(this, unselectColor, routeNoExpressWaysText);
                break;
            }
            case 3: {//不走高速
                avoidCongestionBottomLine.setBackgroundColor(getResources()
                        .getColor(avoidCongestionEnabled ? R.color.avoid_congestion_text_color : unselectColor));
                shortestDistanceBottomLine.setBackgroundColor(getResources()
                        .getColor(shortestDistanceEnabled ? R.color.shortest_distance_text_color : unselectColor));
                fastestTimeBottomLine.setBackgroundColor(getResources()
                        .getColor(fastestTimeEnabled ? R.color.fastest_time_text_color : unselectColor));
                routeNoExpressWaysBottomLine.setBackgroundColor(getResources().getColor(R.color.no_express_ways_text_color));
                app.util.format.CommonUtils.setTextColor(this, unselectColor, avoidCongestionText);
                app.util.format.CommonUtils.setTextColor(this, unselectColor, shortestDistanceText);
                app.util.format.CommonUtils.setTextColor(this, unselectColor, fastestTimeText);
                app.util.format.CommonUtils.setTextColor(this, R.color.no_express_ways_text_color, routeNoExpressWaysText);
                break;
            }
            case 4: {//避免拥堵
                avoidCongestionBottomLine.setBackgroundColor(getResources().getColor(R.color.avoid_congestion_text_color));
                shortestDistanceBottomLine.setBackgroundColor(getResources()
                        .getColor(shortestDistanceEnabled ? R.color.shortest_distance_text_color : unselectColor));
                fastestTimeBottomLine.setBackgroundColor(getResources()
                        .getColor(fastestTimeEnabled ? R.color.fastest_time_text_color : unselectColor));
                routeNoExpressWaysBottomLine.setBackgroundColor(getResources()
                        .getColor(noExpressWaysEnabled ? R.color.no_express_ways_text_color : unselectColor));
                app.util.format.CommonUtils.setTextColor(this, R.color.avoid_congestion_text_color, avoidCongestionText);
                app.util.format.CommonUtils.setTextColor(this, unselectColor, shortestDistanceText);
                app.util.format.CommonUtils.setTextColor(this, unselectColor, fastestTimeText);
                app.util.format.CommonUtils.setTextColor(this, unselectColor, routeNoExpressWaysText);
                break;
            }
        }
    }
    /**
     * 显示路线图层
     */
    public final void showRouteLayer() {
        // Default mode restyles every route overlay at once; strategy mode shows only the overlay
        // for currentRouteStrategy.
        if (isDefaultStrategy) {
            selectRoute();
        } else {
            // Strategy-mode overlays are cached in allRouteOverLay under their strategy number,
            // which is the same array that holds default-mode overlays under route ids.
            RouteOverLay routeOverlay = allRouteOverLay.get(currentRouteStrategy);
            if (routeOverlay == null) {
                // An overlay is built only when a path exists; otherwise routeOverlay stays null
                // and the loop below removes every overlay from the map.
                AMapNaviPath naviPath = findAmpNavi(currentRouteStrategy);
                if (naviPath != null) {
                    routeOverlay = new RouteOverLay(map, naviPath, this);
                    routeOverlay.setStartPointBitmap(startBitMap);
                    routeOverlay.setEndPointBitmap(destinationBitMap);
                    routeOverlay.setWayPointBitmap(wayBitMap);
                    RouteOverlayOptions routeOverlayOptions = new RouteOverlayOptions();
                    // normalBit is the fallback texture, and the branches below replace it for
                    // strategies 2, 1 and 3.
                    routeOverlayOptions.setNormalRoute(normalBit);
                    //分别设置不同策略路线的颜色 respectively set the route colors
                    if(currentRouteStrategy==4){
                        routeOverlayOptions.setNormalRoute(normalBit);
                    }else if(currentRouteStrategy==2) {
                        routeOverlayOptions.setNormalRoute(nomalBit2);
                    }else if(currentRouteStrategy==1) {
                        routeOverlayOptions.setNormalRoute(fastTimeBit);
                    }else if(currentRouteStrategy==3) {
                        routeOverlayOptions.setNormalRoute(noExpressWaysBit);
                    }
                    routeOverlay.setRouteOverlayOptions(routeOverlayOptions);
                    routeOverlay.setTrafficLine(false);
                    // Caches the new overlay, so later visits to this strategy reuse it and do not
                    // build it again.
                    allRouteOverLay.put(currentRouteStrategy, routeOverlay);
                }
            }
            // Adds the overlay for this strategy and removes all the others, so only one route
            // stays on the map.
            for (int i = 0; i < allRouteOverLay.size(); i++) {
                RouteOverLay rol = allRouteOverLay.valueAt(i);
                if (rol != null) {
                    // Compares references, so only the overlay object picked above counts as the
                    // current one.
                    if (rol == routeOverlay) {
                        routeOverlay.addToMap();
                    } else {
                        rol.removeFromMap();
                    }
                }
            }
        }
    }

    /**
     * 选择一个路线
     */
    public void selectRoute() {
        // With a single route the SDK only needs its id, and the overlay keeps the style it was
        // added with.
        if (allRouteOverLay.size() == 1) {
            mAMapNavi.selectRouteId(allRouteOverLay.keyAt(0));
            return;
        }
        // Falls back to the first route when the saved index is past the end, for example index 3
        // when only 2 overlays exist.
        if (currentRouteIndex >= allRouteOverLay.size()) {
            currentRouteIndex = 0;
        }
        // SparseArray keeps its keys in ascending order, so with route ids 12, 13 and 14 index 1
        // selects route 13.
        int routeId =  allRouteOverLay.keyAt(currentRouteIndex);
        RouteOverLay targetRouteOverlay = null;
        // Gives each overlay its selected or unselected texture and z-index, then re-adds it so
        // the new options take effect.
        for (int i = 0; i < allRouteOverLay.size(); i++) {

            int id=allRouteOverLay.keyAt(i);
            RouteOverLay routeOverlay = allRouteOverLay.get(id);
            RouteOverlayOptions routeOverlayOptions = routeOverlay.getRouteOverlayOptions();
            // The selected overlay is removed and given its new options here, and is added back to
            // the map by the check at the end of the loop body.
            if (id== routeId) {//选中路线
                routeOverlayOptions.setNormalRoute(normalBit);
                routeOverlay.setZindex(1);
                // The removal comes before the new options are set, so the old drawing is gone
                // before the overlay is added again.
                routeOverlay.removeFromMap();
                routeOverlay.setRouteOverlayOptions(routeOverlayOptions);
                targetRouteOverlay = routeOverlay;
            } else {//未选中路线
                routeOverlayOptions.setNormalRoute(unselectBit);
                routeOverlay.setZindex(0);
                routeOverlay.setRouteOverlayOptions(routeOverlayOptions);
                routeOverlay.removeFromMap();
                routeOverlay.addToMap();
            }
            // Once the selected overlay is found, it is added again at the end of every later
            // pass, so it is drawn after the unselected routes that were just re-added.
            if (targetRouteOverlay != null) {
                //让选中路线在上面 shown on the above
                targetRouteOverlay.addToMap();
            }
        }
        // Tells the SDK which route to use, which is the route that onNaviClick then passes on by
        // its routeId.
        mAMapNavi.selectRouteId(routeId);
    }

    /**
     * Updates the header with the start and end names and the travel time and distance of the path
     * found by findAmpNavi; if no path is found the old time and distance stay on screen.
     */
    public final void updateAmapInfo() {
        updateStartAndEndPos();
        AMapNaviPath aMapNaviPath = findAmpNavi(currentRouteStrategy);
        if (aMapNaviPath != null) {
            // A time or length that is zero or less shows as an empty string rather than a
            // formatted value.
            int allTime = aMapNaviPath.getAllTime();
            //耗时计算 time
            allRouteTimeTextview.setText(allTime > 0 ? AppUtils.formatDuration(allTime) : "");
            //距离计算 distance
            int allLength = aMapNaviPath.getAllLength();
            allRouteDisTextview.setText(allLength > 0 ? CommonUtils.formatDistance(allLength) : "");
        }
    }

    /**
     * Reads the display names of the same two cache entries that calculateAllRout uses as start
     * and end points.
     */
    private void updateStartAndEndPos() {
        RouteLayerCache cache = RouteLayerCache.getInstance();
        String start = cache.defaultLayer.name;
        String end = cache.fastLayer.name;
        // TextUtils.isEmpty is true for both null and "", so a missing name shows as blank text.
        startPosNameTextview.setText(TextUtils.isEmpty(start) ? "" : start);
        endPosNameTextview.setText(TextUtils.isEmpty(end) ? "" : end);
    }

    /**
     * 移动地图到指定策略的路线范围
     */
    public final void zoomToRoutePath(int strategy) {
        // Like zoomToUserPos, but the path comes from findAmpNavi, so it follows the index or
        // strategy selected here.
        AMapNaviPath aMapNaviPath = findAmpNavi(strategy);
        if (aMapNaviPath != null) {
            LatLngBounds bounds = aMapNaviPath.getBoundsForPath();
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, CommonUtils.dpToPx(this, 100.0F)));
        }
    }

    public final AMapNaviPath findAmpNavi(int strategy) {
        // A null or empty map returns null, which callers such as hasNaviPath and
        // selectRouteStrategy read as no route available.
        if (naviPathHashMap == null || naviPathHashMap.size() == 0) {
            return null;
        }
        // In default mode the argument is ignored and the key is currentRouteIndex, so hasNaviPath
        // gives the same answer for every strategy in that mode.
        return isDefaultStrategy ? naviPathHashMap.get(currentRouteIndex) : naviPathHashMap.get(strategy);
    }

    /**
     * 该策略的路线是否存在
     */
    public boolean hasNaviPath(int strategy) {
        // Only checks that a path exists, so each tab is coloured as enabled or not from the same
        // lookup rules as findAmpNavi.
        return findAmpNavi(strategy) != null;
    }

    /**
     * 添加一条未选中样式的路线图层
     */
    public final void addRouteOverlay(int routeId, AMapNaviPath naviPath) {
        // Builds an overlay with the unselected texture, puts it on the map at once and stores it
        // under its route id; selectRoute later restyles the one at currentRouteIndex.
        RouteOverLay routeOverlay = new RouteOverLay(map, naviPath, this);
        routeOverlay.setStartPointBitmap(startBitMap);
        routeOverlay.setEndPointBitmap(destinationBitMap);
        routeOverlay.setWayPointBitmap(wayBitMap);
        RouteOverlayOptions routeOverlayOptions = new RouteOverlayOptions();
        routeOverlayOptions.setNormalRoute(unselectBit);
        routeOverlay.setRouteOverlayOptions(routeOverlayOptions);
        routeOverlay.setTrafficLine(false);
        // The overlay is drawn as soon as it is created, before any route has been selected.
        routeOverlay.addToMap();
        // put replaces any overlay already stored under the same key.
        allRouteOverLay.put(routeId, routeOverlay);
    }

    /**
     * 展示路线列表，无路线时隐藏列表
     */
    public final void showRouteList(List<RouteItem> list) {
        // A non-null, non-empty list shows the view and fills it; an empty or null list hides the
        // view.
        if (list != null && list.size() != 0) {
            if (adapter != null && routeRecycleView != null) {
                routeRecycleView.setVisibility(View.VISIBLE);
                // post runs the update on the UI thread after the current frame, once the view has
                // been made visible.
                routeRecycleView.post(new UpdateRouteItemsTask(this, list));
            }
            // Returns even when the adapter or view is null, so the list is then neither filled
            // nor hidden.
            return;
        }
        if (routeRecycleView != null) {
            routeRecycleView.setVisibility(View.GONE);
        }
        // With the list hidden, the map's bottom space goes back to the 100dp set in onCreate.
        setBottomHeight(CommonUtils.dpToPx(this, 100.0F));
    }

    /**
     * These static helpers only read a field or call an instance method on the activity they are
     * given, so code holding a reference can use its state.
     */
    public static SparseArray<RouteOverLay> getRouteOverlays(RouteDriveAllMap map) {
        return map.allRouteOverLay;
    }

    public static List<RouteItem> getRouteItems(RouteDriveAllMap map) {
        return map.routeItems;
    }

    public static void fitCameraToRoute(RouteDriveAllMap map) {
        map.zoomToUserPos();
    }

    public static int getRouteStrategy(RouteDriveAllMap map) {
        return map.currentRouteStrategy;
    }

    public static RecyclerView getRouteRecycleView(RouteDriveAllMap map) {
        return map.routeRecycleView;
    }

    public static RouteListAdapter getAdapter(RouteDriveAllMap map) {
        return map.adapter;
    }

    public static void calculateRoutes(RouteDriveAllMap map) {
        map.calculateAllRout();
    }

    public static AMapNavi getAMapNavi(RouteDriveAllMap map) {
        return map.mAMapNavi;
    }

    public static HashMap<Integer, AMapNaviPath> getRoutePaths(RouteDriveAllMap map) {
        return map.naviPathHashMap;
    }

    public static void showRouteOverlays(RouteDriveAllMap map) {
        map.showRouteLayer();
    }

    public static void updateRouteInfo(RouteDriveAllMap map) {
        map.updateAmapInfo();
    }

    public static void updateTabColors(RouteDriveAllMap map) {
        map.changeBottomBtnForDiffStrategy();
    }

    /**
     * Changes only the field and returns the value; the caller must then refresh the tabs,
     * overlays or routes itself.
     */
    public static int setRouteStrategy(RouteDriveAllMap map, int strategy) {
        map.currentRouteStrategy = strategy;
        return strategy;
    }

    public static AMapNaviPath getRouteAt(RouteDriveAllMap map, int strategy) {
        return map.findAmpNavi(strategy);
    }

    public static void fitCameraToPath(RouteDriveAllMap map, int strategy) {
        map.zoomToRoutePath(strategy);
    }

    /**
     * Sets only the index; selectRoute resets it to 0 when it is out of range, but findAmpNavi and
     * onNaviClick use it as it is.
     */
    public static int setSelectedIndex(RouteDriveAllMap map, int index) {
        map.currentRouteIndex = index;
        return index;
    }

    public static void addRouteOverlay(RouteDriveAllMap map, int routeId, AMapNaviPath naviPath) {
        map.addRouteOverlay(routeId, naviPath);
    }

    public static void updateRouteItems(RouteDriveAllMap map, List<RouteItem> list) {
        map.showRouteList(list);
    }

    /**
     * Dialog asking the user to turn on GPS, shown by onNaviClick when the GPS provider is off;
     * its two buttons get listeners built around this dialog.
     */
    public class GpsDialog extends Dialog {

        //确定按钮 sure
        public Button sureButton;
        public Context context;
        //取消按钮 cancel
        public Button cancelButton;

        public GpsDialog(Context context, int theme) {
            super(context, theme);
            this.context = context;
            // Touching outside does not close the dialog, so the user has to press one of its two
            // buttons.
            this.setCanceledOnTouchOutside(false);
        }

        /**
         * Sets the message and button labels from string resources and attaches the button
         * listeners when the dialog is first created.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            this.setContentView(R.layout.common_dialog_textview);
            TextView netTip = (TextView) findViewById(R.id.contentTip);
            app.util.format.CommonUtils.setTextFromResource(context, R.string.gpsOpenTip, netTip);
            CommonUtils.setTextMaxHeight(context, netTip);
            sureButton = (Button) findViewById(R.id.sureBtn);
            sureButton.setText(context.getResources().getString(R.string.btn_go_setting_gps));
            cancelButton = (Button) findViewById(R.id.cancelBtn);
            cancelButton.setText(context.getResources().getString(R.string.btn_cancel_guide));
            sureButton.setOnClickListener(sureClickListener);
            cancelButton.setOnClickListener(cancelClickListener);
        }


        /**
         * Field initializers run during construction, before onCreate, so both listeners are
         * non-null when the buttons are bound.
         */
        public View.OnClickListener sureClickListener = new SureClickListener(this);
        public View.OnClickListener cancelClickListener = new CancelClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys every overlay cached in either mode, whether it is keyed by route id or by
        // strategy number.
        for (int i = 0; i < allRouteOverLay.size(); i++) {
            RouteOverLay rol = allRouteOverLay.valueAt(i);
            rol.destroy();
        }
    }
    //返回 go back
    public  View.OnClickListener mBackClickListener = new BackClickListener(this);
}

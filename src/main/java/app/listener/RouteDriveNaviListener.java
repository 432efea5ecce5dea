/*
 * Receives AMap navigation events for the RouteDriveAllMap screen. Only the int-based route
 * calculation callbacks change the screen; the others are empty or make a single System.out.print
 * call. On failure the listener toasts and closes the screen. On success it either rebuilds up to
 * three alternative routes, when the map uses its default strategy, or stores the single current
 * path under the current strategy key. Both success paths then refresh overlays, route info and
 * tab colors, and fit the camera, in that order.
 */
package app.listener;

import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.zaltelin.R;
import com.zaltelin.ui.RouteDriveAllMap;
import app.util.CommonUtils;
import app.util2.AppUtils;

import java.util.HashMap;

public class RouteDriveNaviListener implements AMapNaviListener {

    private final RouteDriveAllMap map;

    public RouteDriveNaviListener(RouteDriveAllMap routeDriveAllMap) {
        map = routeDriveAllMap;
    }

    @Override
    public void onInitNaviFailure() {
        // Navigation initialization results are not acted on; the route calculation callbacks
        // further down hold the logic.
        System.out.print("");
    }

    @Override
    public void onInitNaviSuccess() {
        System.out.print("");
    }

    @Override
    public void onStartNavi(int type) {
        System.out.print("");
    }

    @Override
    public void onTrafficStatusUpdate() {
        System.out.print("");
    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {
        System.out.print("");
    }

    /**
     * Voice guidance text is ignored in both overloads.
     */
    @Override
    public void onGetNavigationText(int type, String text) {
    }

    @Override
    public void onGetNavigationText(String text) {
    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {
        System.out.print("");
    }

    /**
     * This int overload holds the failure handling; the AMapCalcRouteResult overload further down
     * is empty.
     */
    @Override
    public void onCalculateRouteFailure(int errorCode) {
        CommonUtils.dismissProgressDialog();
        AppUtils.showToastRes(map, R.string.system_no_found_suit_route);

        // The toast is queued before finish, and the screen ends because there is no route to
        // show.
        map.finish();
    }

    @Override
    public void onReCalculateRouteForYaw() {
        System.out.print("");
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
        System.out.print("");
    }

    @Override
    public void onArrivedWayPoint(int wayID) {
        System.out.print("");
    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo navigationInfo) {
        System.out.print("");
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfo) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {
        System.out.print("");
    }

    @Override
    public void hideCross() {
        System.out.print("");
    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {
        System.out.print("");
    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {
        System.out.print("");
    }

    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {
        // The multi-route branch needs both isDefaultStrategy and at least one id. An empty
        // routeIds array under the default strategy goes to the else branch and shows only the
        // current single path.
        if (map.isDefaultStrategy && routeIds.length > 0) {
            //路径计算成功循环显示新路径
            RouteDriveAllMap.getRouteOverlays(map).clear();//删除上次的路径图层
            RouteDriveAllMap.getRouteItems(map).clear();//删除上一次的路径
            HashMap<Integer, AMapNaviPath> paths = RouteDriveAllMap.getAMapNavi(map).getNaviPaths();
            // At most three ids are used; for example, five ids yield entries only for indexes 0
            // to 2. The loop index i, not the route id, is the key in getRoutePaths.
            for (int i = 0; i < routeIds.length && i < 3; i++) {
                int routeID = routeIds[i];
                AMapNaviPath path = paths.get(routeIds[i]);

                // addRouteOverlay runs before the null check, so it also receives ids whose path
                // is missing from getNaviPaths. Such ids get no paths entry and no list item.
                RouteDriveAllMap.addRouteOverlay(map, routeID, path);
                if (path == null) {
                    continue;
                }
                RouteDriveAllMap.getRoutePaths(map).put(i, path);
                String title = "";
                // The title is chosen only by the route's position in the list.
                if (i == 0) {
                    title = "";
                } else if (i == 1) {
                    title = "";
                } else if (i == 2) {
                    title = "";
                } else {
                    title = "";
                }
                // RouteItem is an inner class of RouteDriveAllMap, so it is created through the
                // map instance.
                RouteDriveAllMap.getRouteItems(map).add(map.new RouteItem(routeID, title, path));
            }
            // Selection resets to the first route on every successful default-strategy
            // recalculation, even if a later route was chosen before.
            RouteDriveAllMap.setSelectedIndex(map, 0);

            // The list gets the rebuilt items before the progress dialog closes and the overlays
            // are drawn.
            RouteDriveAllMap.updateRouteItems(map, RouteDriveAllMap.getRouteItems(map));
            CommonUtils.dismissProgressDialog();
            RouteDriveAllMap.showRouteOverlays(map);
            RouteDriveAllMap.updateRouteInfo(map);
            RouteDriveAllMap.updateTabColors(map);
            RouteDriveAllMap.fitCameraToRoute(map);
        } else {
            //路径计算成功更新显示新路径
            CommonUtils.dismissProgressDialog();
            // Here the path comes from getNaviPath and is stored under the getRouteStrategy value,
            // replacing any earlier path for that key. A null path leaves the screen unchanged
            // apart from the closed progress dialog.
            AMapNaviPath path = RouteDriveAllMap.getAMapNavi(map).getNaviPath();
            if (path != null) {
                RouteDriveAllMap.getRoutePaths(map).put(RouteDriveAllMap.getRouteStrategy(map), path);
                RouteDriveAllMap.showRouteOverlays(map);
                RouteDriveAllMap.updateRouteInfo(map);
                RouteDriveAllMap.updateTabColors(map);
                RouteDriveAllMap.fitCameraToRoute(map);
            }

        }
    }

    @Override
    public void notifyParallelRoad(int parallelRoadStatus) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] infos) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo info) {
        System.out.print("");
    }

    @Override
    public void onGpsSignalWeak(boolean weak) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    /**
     * This overload is empty; the int overload above carries the failure handling.
     */
    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    /**
     * This overload is empty; the int[] overload above carries the success handling.
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }
}

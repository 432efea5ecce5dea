/*
 * Turns navigation engine callbacks into spoken prompts through the shared AudioProvider. Only
 * four callbacks produce speech: arrival, the guidance text overload taking an int and a String,
 * and rerouting for congestion or for leaving the route. Arrival and ordinary guidance text are
 * spoken unconditionally. The start prompt and both reroute prompts are spoken only while
 * AudioProvider.getInstance().isReady() returns false. Every other listener callback has an empty
 * body and ignores its event.
 */
package app.navi.voice;

import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.uu.common.hardware.audio.AudioProvider;
import app.util.format.CommonUtils;

public class VoiceNaviListener implements AMapNaviListener {
    /**
     * Captured once when the object is built; speech goes through this field, while the readiness
     * checks call getInstance() again each time.
     */
    public AudioProvider audioProvider = AudioProvider.getInstance();

    public static VoiceNaviListener instance;

    @Override
    public void onArriveDestination() {
        // Spoken on every arrival, with no readiness check.
        audioProvider.speak("到达目的地");
    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {
            // 准备出发特殊处理
            if (s.contains("准备出发")) {
                if (!AudioProvider.getInstance().isReady()) {
                    // The start text is spoken with a fixed lead-in, and substring(5) drops the
                    // first five characters of s wherever the phrase appears; it needs s to be at
                    // least five characters long.
                    audioProvider.speak(CommonUtils.newBuilderFrom("*13,安途 为您导航,").append(s.substring(5)).toString());
                }
            } else {
                audioProvider.speak(s);
            }
    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
        // Congestion reroute prompt, spoken only while isReady() is false.
        if (!AudioProvider.getInstance().isReady()) {
            audioProvider.speak("前方路线拥堵，路线重新规划");
        }
    }

    @Override
    public void onReCalculateRouteForYaw() {
        // Off-route reroute prompt, with the same readiness condition as the congestion prompt.
        if (!AudioProvider.getInstance().isReady()) {
            audioProvider.speak("您已偏航，路线重新规划");
        }
    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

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

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onGpsSignalWeak(boolean weak) {
    }
}

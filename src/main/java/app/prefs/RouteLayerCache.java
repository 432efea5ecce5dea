/*
 * Lazily built shared cache of route layers: three indoor layers kept in an array, four outdoor
 * layers typed 0, 1, 5 and 6, and a map from integer keys to navigation paths. getInstance creates
 * both layer sets once, when it first builds the instance.
 */
package app.prefs;

import app.route.RouteLayer;

import com.amap.api.navi.model.AMapNaviPath;

import java.util.HashMap;

/**
 * 路径缓存
 */
public class RouteLayerCache {
    public static RouteLayerCache instance;
    /**
     * Sized 3 to match the three slots that initIndoorLayers fills.
     */
    public RouteLayer[] layers = new RouteLayer[3];
    public RouteLayer defaultLayer;// 0
    public RouteLayer fastLayer;// 1
    public RouteLayer economyLayer;// 5
    public RouteLayer avoidLayer;// 6
    public HashMap<Integer, AMapNaviPath> naviPaths = new HashMap<>();

    public RouteLayerCache() {
        LayerMode mode = LayerMode.OutDoor;
    }

    /**
     * Synchronized so that two threads cannot both build and initialize the instance.
     */
    public synchronized static RouteLayerCache getInstance() {
        if (instance == null) {
            instance = new RouteLayerCache();
            instance.initIndoorLayers();
            instance.initAllLayers();
        }
        return instance;
    }

    /**
     * Replaces only the default and fast layers with new objects; the economy and avoid layers
     * keep their current objects.
     */
    public void initBasicLayers() {
        defaultLayer = new RouteLayer();
        defaultLayer.setType(0);
        fastLayer = new RouteLayer();
        fastLayer.setType(1);
    }

    public final void initAllLayers() {
        defaultLayer = new RouteLayer();
        defaultLayer.setType(0);
        fastLayer = new RouteLayer();
        fastLayer.setType(1);
        economyLayer = new RouteLayer();
        economyLayer.setType(5);
        avoidLayer = new RouteLayer();
        avoidLayer.setType(6);
    }

    public final void initIndoorLayers() {
        layers[0] = new RouteLayer();
        layers[1] = new RouteLayer();
        layers[2] = new RouteLayer();
    }

    public enum LayerMode {
        Indoor, OutDoor
    }
}

package com.amap.api.navi.model;

/**
 * Stand-in for the guidance snapshot of an older AMap navigation SDK, which the served navi SDK
 * 10.0.800 no longer has (it reports NaviInfo instead): only the type, as the app's listener
 * names it in a callback that the served SDK no longer makes.
 */
public class AMapNaviInfo {
}

/*
 * Handles the result of a single POI lookup for a POIClickAdapter. It stops the loading indicator,
 * then shows the POI details or the plain map point. Keyword search results are ignored.
 */
package app.parking.ui.bubble;

import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.zaltelin.ui.adapter.bubble.POIClickAdapter;

/**
 * POI搜索监听器
 *
 */
public class POIClickPoiSearchListener implements PoiSearch.OnPoiSearchListener {

    public final POIClickAdapter adapter;

    public POIClickPoiSearchListener(POIClickAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {
        adapter.loadingIcon.setVisibility(View.GONE);
        adapter.loadingIcon.clearAnimation();

        // Only code 1000 with a non-null item shows the POI and notifies the listener, if one is
        // set; every other case shows the map point.
        if (rCode == 1000) {
            if (item != null) {
                adapter.showPoiInfo(item);
                if (adapter.listener != null) {
                    adapter.listener.onAction();
                }

            } else {
                adapter.showMapPoint();
            }
        } else {
            adapter.showMapPoint();
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int errorCode) {

    }
}

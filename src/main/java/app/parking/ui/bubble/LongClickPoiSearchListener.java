/*
 * Handles the result of a POI keyword search for a LongClickAdapter. It stops the adapter's
 * loading indicator, then shows the first POI found or falls back to the plain map point. Only
 * onPoiSearched does this work; single-item results are ignored.
 */
package app.parking.ui.bubble;

import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.zaltelin.ui.adapter.bubble.LongClickAdapter;

import java.util.ArrayList;

/**
 * POI搜索监听器
 *
 */
public class LongClickPoiSearchListener implements PoiSearch.OnPoiSearchListener {


    public final LongClickAdapter adapter;

    public LongClickPoiSearchListener(LongClickAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // The indicator is hidden and its animation cleared on every outcome, before the result is
        // checked.
        adapter.loadingIcon.setVisibility(View.GONE);
        adapter.loadingIcon.clearAnimation();

        // A result code other than 1000, a null result, a null or empty list, or a null first
        // entry all end in showMapPoint.
        if (rCode == 1000) {
            if (poiResult != null) {
                ArrayList<PoiItem> pois = poiResult.getPois();
                if (pois != null && pois.size() > 0) {
                    PoiItem item = pois.get(0);
                    if (item != null) {
                        adapter.showPoiInfo(item);
                        // The adapter's listener is told only when POI details were shown, and
                        // only if a listener is set.
                        if (adapter.listener != null) {
                            adapter.listener.onAction2();
                        }
                    } else {
                        adapter.showMapPoint();
                    }
                } else {
                    adapter.showMapPoint();
                }
            } else {
                adapter.showMapPoint();
            }
        } else {
            adapter.showMapPoint();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        // nothing to do
    }
}

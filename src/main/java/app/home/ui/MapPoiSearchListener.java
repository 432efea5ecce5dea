/*
 * Receives AMap point-of-interest search results. On a successful search, it shows the title of
 * the first returned POI as the panel's address.
 */
package app.home.ui;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;

/**
 * 兴趣点查询监听
 */
public class MapPoiSearchListener implements PoiSearch.OnPoiSearchListener{

    public final ParkingMapPanel view;

    public MapPoiSearchListener(ParkingMapPanel view) {
        this.view = view;
    }

    public void onPoiSearched(PoiResult result, int i) {
        // The address stays unchanged for any non-success code, a null result, a null or empty POI
        // list, or a null first item.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null) {
                ArrayList<PoiItem> poiItems = result.getPois();
                if (poiItems != null && poiItems.size() > 0) {
                    // Only the first POI is used: with three results, the address becomes the
                    // first one's title.
                    PoiItem poiItem = poiItems.get(0);
                    if (poiItem != null) {
                        view.setAddress(poiItem.getTitle());
                    }
                }
            }
        }
    }

    /**
     * Results from single-item searches are ignored.
     */
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}

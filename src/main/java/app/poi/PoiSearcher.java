package app.poi;

import android.content.Context;

import a.z.b_2;

import app.auth.dj;
import app.auth.zh;

import com.amap.api.col.s.bo;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.interfaces.IPoiSearch;
import com.amap.api.services.poisearch.PoiSearch;

/**
 * POI搜索工具类：优先动态加载PoiSearchWrapper，加载失败时使用内置实现
 */
public class PoiSearcher {

    /**
     * @param keyword     关键字
     * @param category    类别
     * @param cityCode    查询的城市
     * @param pageNum     页码
     * @param pageSize    每页数量
     * @param origin      查询的中心
     * @param range       查询范围
     * @param isExtension 传给SearchBound的第三个参数
     * @param isSubPois   是否搜索子POI
     * @param listener    搜索回调
     */
    public void searchNearby(String keyword, String category, String cityCode, int pageNum, int pageSize, LatLonPoint origin
            , int range, boolean isExtension, boolean isSubPois, PoiSearch.OnPoiSearchListener listener, Context mContext) {
        // Page size, page number and sub-POI flag go on the query before it reaches either
        // constructor below, so they apply to the search.
        PoiSearch.Query query = new PoiSearch.Query(keyword, category, cityCode);
        query.setPageSize(pageSize);
        query.setPageNum(pageNum);
        query.requireSubPois(isSubPois);
        IPoiSearch poiSearch = null;
        try {
            // The wrapper is first loaded by class name. A dj thrown here is only logged, which
            // leaves poiSearch null for the fallback.
            poiSearch = (IPoiSearch) b_2.a(
                    mContext, zh.a(true),
                    "com.amap.api.services.dynamic.PoiSearchWrapper",
                    bo.class, new Class[]{Context.class, PoiSearch.Query.class},
                    new Object[]{mContext, query}
            );
        } catch (dj e) {
            e.printStackTrace();
        }
        // If that fails, the search SDK's own implementation is built directly with the same
        // context and query. Any exception
        // here is also only logged.
        if (poiSearch == null) {
            try {
                poiSearch = new bo(mContext, query);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Every later step checks for null. If both attempts fail, the method returns without
        // searching and the listener is never called.
        if (poiSearch != null) {
            poiSearch.setOnPoiSearchListener(listener);
        }
        // The bound is centred on origin with range as its size. It is applied only once a
        // searcher exists.
        PoiSearch.SearchBound bound = new PoiSearch.SearchBound(origin, range, isExtension);

        if (poiSearch != null) {
            poiSearch.setBound(bound);
        }
        if (poiSearch != null) {
            // The search is asynchronous, so results arrive only through the listener set above.
            poiSearch.searchPOIAsyn();
        }
    }

    /**
     * poiId查询poi
     *
     * @param poiId       需要查询的poiID
     * @param poiSearchCb 搜索回调
     * @param mContext    上下文
     */
    public void searchById(String poiId, PoiSearch.OnPoiSearchListener poiSearchCb, Context mContext) {
        // This uses the same two-step construction as searchNearby, but the query is null because
        // the lookup uses the id alone.
        IPoiSearch poiSearch = null;
        try {
            poiSearch = (IPoiSearch) b_2.a(
                    mContext, zh.a(true),
                    "com.amap.api.services.dynamic.PoiSearchWrapper",
                    bo.class, new Class[]{Context.class, PoiSearch.Query.class},
                    new Object[]{mContext, null});
        } catch (dj e) {
            e.printStackTrace();
        }
        if (poiSearch == null) {
            try {
                poiSearch = new bo(mContext, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (poiSearch != null) {
            poiSearch.setOnPoiSearchListener(poiSearchCb);
        }
        if (poiSearch != null) {
            // Only the id is sent here; no page, category or bound applies.
            poiSearch.searchPOIIdAsyn(poiId);
        }

    }
}

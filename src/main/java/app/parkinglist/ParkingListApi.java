package app.parkinglist;

import com.rallenex.biz_apollo.bo.ParkingDetail;

import app.util2.AppUtils;
import io.reactivex.Observable;
import network.http.IoUtils;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds calls on ParkingListService. As in MonthCardApi, an optional argument goes into the map
 * only when AppUtils.isValidText accepts it.
 */
public class ParkingListApi {

    /**
     * 查询停车场列表。pageKey is the next-page key of the previous answer, null for the first page.
     */
    public Observable<Response<ArrayList<ParkingDetail>>> queryParkingList(String companyId, String lon, String lat,
            String parkingName, String regionId, String pageNum, String radius, String pageSize,
            boolean hasServiceProduct, String pageKey, String serviceType) {
        Map<String, String> param = new HashMap<>();
        putIfValid(param, "company_id", companyId);
        putIfValid(param, "lon", lon);
        putIfValid(param, "lat", lat);
        putIfValid(param, "parking_name", parkingName);
        putIfValid(param, "region_id", regionId);
        putIfValid(param, "page_num", pageNum);
        putIfValid(param, "radius", radius);
        putIfValid(param, "page_size", pageSize);
        param.put("has_service_product", String.valueOf(hasServiceProduct));
        putIfValid(param, "page_key", pageKey);
        putIfValid(param, "service_type", serviceType);
        return IoUtils.defaultAdapter().create(ParkingListService.class).queryParkingList(param);
    }

    /**
     * 按名称搜索停车场
     */
    public Observable<Response<ArrayList<ParkingDetail>>> searchParkingList(String parkingName, String companyId,
            String pageNum, String pageSize, boolean hasServiceProduct, String pageKey, String serviceType) {
        return queryParkingList(companyId, null, null, parkingName, null, pageNum, null, pageSize,
                hasServiceProduct, pageKey, serviceType);
    }

    /**
     * The lots around a point where a parking coupon can be used, nearest first; pageUrl is the
     * next-page link of the previous answer, null for the first page.
     */
    public Observable<Response<ArrayList<ParkingDetail>>> queryCouponParkings(String couponId, String lon, String lat,
            String pageSize, String pageUrl) {
        if (AppUtils.isValidText(pageUrl)) {
            return IoUtils.defaultAdapter().create(ParkingListService.class).queryParkingPage(pageUrl);
        }
        Map<String, String> param = new HashMap<>();
        putIfValid(param, "coupon_id", couponId);
        putIfValid(param, "lon", lon);
        putIfValid(param, "lat", lat);
        putIfValid(param, "page_size", pageSize);
        return IoUtils.defaultAdapter().create(ParkingListService.class).queryParkingList(param);
    }

    /**
     * 获取停车场详情
     */
    public Observable<Response<ParkingDetail>> getParkingDetail(String parkingId) {
        return IoUtils.defaultAdapter().create(ParkingListService.class).getParkingDetail(parkingId);
    }

    public static void putIfValid(Map<String, String> param, String key, String value) {
        if (AppUtils.isValidText(value)) {
            param.put(key, value);
        }
    }
}

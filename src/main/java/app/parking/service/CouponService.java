package app.parking.service;

import app.parking.model2.Coupon;
import app.util2.AppUtils;
import io.reactivex.Observable;
import network.http.IoUtils;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The user's platform coupons: those of one status (the coupons page), or those that can pay a
 * parking fee or a set of arrears (the pay page). A page starts after the last coupon id already
 * shown; null asks for the first page.
 */
public class CouponService {

    public interface CouponApi {
        @GET("user/platform_coupons")
        Observable<Response<ArrayList<Coupon>>> listCoupons(@QueryMap Map<String, String> params);

        @GET("user/platform_coupons/usable")
        Observable<Response<ArrayList<Coupon>>> listPayCoupons(@QueryMap Map<String, String> params);
    }

    public Observable<Response<ArrayList<Coupon>>> getCoupons(int status, String page, String pageLimit, String lastId) {
        Map<String, String> params = pageParams(page, pageLimit, lastId);
        params.put("status", String.valueOf(status));
        return IoUtils.getRetrofit().create(CouponApi.class).listCoupons(params);
    }

    /**
     * Coupons for paying: the parking record (a parking fee) or the arrears record ids, the amount
     * in cents, the parking limit (area type) and the city the coupon must cover.
     */
    public Observable<Response<ArrayList<Coupon>>> getPayCoupons(String enabledService, String parkingRecordId,
            String arrearageRecordIds, int status, String parkingAmount, String parkingLimit, String page,
            String pageLimit, String lastId, String city) {
        Map<String, String> params = pageParams(page, pageLimit, lastId);
        params.put("status", String.valueOf(status));
        put(params, "enabled_service", enabledService);
        put(params, "parking_record_id", parkingRecordId);
        put(params, "arrearage_record_ids", arrearageRecordIds);
        put(params, "parking_amount", parkingAmount);
        put(params, "parking_limit", parkingLimit);
        put(params, "city", city);
        return IoUtils.getRetrofit().create(CouponApi.class).listPayCoupons(params);
    }

    public static Map<String, String> pageParams(String page, String pageLimit, String lastId) {
        Map<String, String> params = new HashMap<>();
        put(params, "page", page);
        put(params, "page_limit", pageLimit);
        put(params, "last_id", lastId);
        return params;
    }

    public static void put(Map<String, String> params, String key, String value) {
        if (AppUtils.isValidText(value)) {
            params.put(key, value);
        }
    }
}

/*
 * Builds parameter maps for the month-card and service-product endpoints. Each method returns the
 * Observable that MonthCardService produces, wrapped in a Retrofit Response so callers can read
 * the status code as well as the body. Most optional strings are added only after
 * AppUtils.isValidText accepts them, so omitted values never appear as keys. Lookups, fees, orders
 * and payment go through IoUtils.defaultAdapter(). The three service-record queries
 * (listUserServiceRecords, listBoughtServices, getServiceRecord) use IoUtils.recordAdapter(). A
 * fresh service proxy is created per call and no state is kept.
 */
package app.monthcard;

import app.account.session.ApiConfig;
import app.parking.model2.MonthCardStatus;
import app.parking.model2.ParkingPayment;
import app.parking.model2.ParkingPermit;
import app.parking.model2.ServiceOrderInfo;

import app.util2.AppUtils;

import network.http.IoUtils;

import io.reactivex.Observable;

import com.rallenex.biz_apollo.bo.BoughtService;
import com.rallenex.biz_apollo.bo.MonthCard;
import com.rallenex.biz_apollo.bo.MonthCardInfo;

import okhttp3.ResponseBody;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonthCardApi {
    /**
     * 查询停车场月卡类型
     */
    public Observable<Response<List<MonthCard>>> queryMonthCards(String parkingIds, String carSize) {
        // With neither argument valid, the map stays empty and the request goes out with no query
        // string.
        Map<String, String> param = new HashMap<>();
        if (AppUtils.isValidText(parkingIds)) {
            param.put("parking_ids", parkingIds);
        }
        if (AppUtils.isValidText(carSize)) {
            param.put("car_size", carSize);
        }
        return IoUtils.defaultAdapter().create(MonthCardService.class).queryMonthCards(param);
    }

    /**
     * 获取月卡详情信息
     */
    public Observable<Response<MonthCardInfo>> getMonthCardInfo(String parkingID,
                                                  String service_product_id) {
        // Both ids become path segments, and no query parameters are sent.
        return IoUtils.defaultAdapter().create(MonthCardService.class)
                .getMonthCardInfo(parkingID, service_product_id);
    }


    /**
     * 列举停车场相关的所有卡产品
     */
    public Observable<Response<List<MonthCardInfo>>> listParkingMonthCardInfos(String parkingID, String carSize) {
        MonthCardService api = IoUtils.defaultAdapter().create(MonthCardService.class);

        Map<String, String> param = new HashMap<>();
        if (AppUtils.isValidText(carSize)) {
            param.put("car_size", carSize);
        }
        // parkingID fills the path segment, so only car_size can appear in the query.
        return api.listParkingMonthCardInfos(parkingID, param);
    }

    /**
     * 获取用户的服务记录
     */
    public Observable<Response<ArrayList<ParkingPermit>>> listUserServiceRecords(String nextPageUrl, String pageSize) {
        MonthCardService api = IoUtils.recordAdapter().create(MonthCardService.class);
        Observable<Response<ArrayList<ParkingPermit>>> result = null;
        /**
         * 		如果有下一页的url，则使用下次分页的url
         * 		否则使用pageSize
         */
        if (AppUtils.isValidText(nextPageUrl)) {
            result = api.listUserServiceRecordsByUrl(nextPageUrl);
        } else {
            // pageSize stays a string and is forwarded unchanged: "20" becomes page_size=20. When
            // it is invalid, no page_size key is sent.
            Map<String, String> param = new HashMap<>();
            if (AppUtils.isValidText(pageSize)) {
                param.put("page_size", pageSize);
            }
            result = api.listUserServiceRecords(param);
        }
        return result;
    }

    /**
     * 获取服务订单信息
     */
    public Observable<Response<ParkingPayment>> getServiceOrder(String serviceOrderId, String from) {
        MonthCardService api = IoUtils.defaultAdapter().create(MonthCardService.class);
        HashMap<String, String> params = new HashMap<>();
        // The from argument is sent under the query key reflash.
        if (AppUtils.isValidText(from)) {
            params.put("reflash", from);
        }
        return api.getServiceOrder(serviceOrderId, params);
    }

    /**
     * 获取停车场月卡价格
     */
    public Observable<Response<MonthCardStatus>> getMonthCardFee(String parkingId, String serviceProductId,
                                                   String startTime, String carId, String plateColor) {
        // The parking and product ids go into the fee path. Start time, car id and plate colour
        // are independent optional query filters.
        MonthCardService api = IoUtils.defaultAdapter().create(MonthCardService.class);
        Map<String, String> param = new HashMap<>();
        if (AppUtils.isValidText(startTime)) {
            param.put("start_time", startTime);
        }

        if (AppUtils.isValidText(carId)) {
            param.put("car_id", carId);
        }
        if (AppUtils.isValidText(plateColor)) {
            param.put("plate_color", plateColor);
        }

        return api.getMonthCardFee(parkingId, serviceProductId, param);
    }

    public Observable<Response<List<BoughtService>>> listBoughtServices(
            String parkingID, String carId, String plateColor,
            boolean isMultiple, String limit) {
        // parkingID is used twice: as the path segment below and, when valid, also as the
        // parking_id query parameter.
        Map<String, String> param = new HashMap<>();
        if (AppUtils.isValidText(parkingID)) {
            param.put("parking_id", parkingID);
        }
        if (AppUtils.isValidText(carId)) {
            param.put("car_id", carId);
        }
        if (AppUtils.isValidText(limit)) {
            param.put("limit", limit);
        }
        if (AppUtils.isValidText(plateColor)) {
            param.put("plate_color", plateColor);
        }
        // The flag is sent only when true, as the string "true". A false value leaves is_multiple
        // out entirely rather than sending "false".
        if (isMultiple) {
            param.put("is_multiple", String.valueOf(isMultiple));
        }
        return IoUtils.recordAdapter().create(MonthCardService.class)
                .listBoughtServices(parkingID, param);
    }

    /**
     * 获取服务记录
     */
    public Observable<Response<BoughtService>> getServiceRecord(String parkingId,
                                                  String serviceRecordId, String carId, String plateColor) {
        Map<String, String> param = new HashMap<>();
        // plate_color is tied to carId. Both keys are added together, and a plate colour without a
        // valid carId is dropped.
        if (AppUtils.isValidText(carId)) {
            param.put("car_id", carId);
            param.put("plate_color", plateColor);
        }
        return IoUtils.recordAdapter().create(MonthCardService.class)
                .getServiceRecord(parkingId, serviceRecordId, param);
    }

    /**
     * 创建服务订单
     */
    public Observable<Response<ServiceOrderInfo>> createServiceOrder(String parkingId, String serviceProductId, String carId, String startTime, String plateColor) {
        // Posts the order with car, start time and plate colour as optional body fields. Unlike
        // createServiceOrderWithCount, it sends no count or is_in_road.
        MonthCardService api = IoUtils.defaultAdapter().create(MonthCardService.class);
        Map<String, Object> param = new HashMap<>();
        if (AppUtils.isValidText(carId)) {
            param.put("car_id", carId);
        }
        if (AppUtils.isValidText(startTime)) {
            param.put("start_time", startTime);
        }
        if (AppUtils.isValidText(plateColor)) {
            param.put("plate_color", plateColor);
        }

        return api.createServiceOrder(parkingId, serviceProductId, param);
    }

    /**
     * 创建服务订单，带购买数量
     */
    public Observable<Response<ServiceOrderInfo>> createServiceOrderWithCount(String parkingId, String serviceProductId,
                                                                String carId, String startTime,
                                                                String plateColor, String cityCode,
                                                                int count, boolean isInRoad) {
        MonthCardService api = IoUtils.defaultAdapter().create(MonthCardService.class);
        Map<String, Object> param = new HashMap<>();
        if (AppUtils.isValidText(carId)) {
            param.put("car_id", carId);
        }
        if (AppUtils.isValidText(startTime)) {
            param.put("start_time", startTime);
        }
        if (AppUtils.isValidText(plateColor)) {
            param.put("plate_color", plateColor);
        }
        if (AppUtils.isValidText(cityCode)) {
            param.put("city_code", cityCode);
        }
        // count and is_in_road are always in the body, boxed as Integer and Boolean, so a count of
        // 0 or a false isInRoad is still sent. The request hits the same endpoint as
        // createServiceOrder.
        param.put("count", count);
        param.put("is_in_road", isInRoad);
        return api.createServiceOrder(parkingId, serviceProductId, param);
    }

    /**
     * 提交月卡订单
     */
    public Observable<Response<ResponseBody>> payServiceOrder(String clientPayType, String serviceOrderId, String openid) {
        MonthCardService api = IoUtils.defaultAdapter().create(MonthCardService.class);
        Map<String, Object> param = new HashMap<>();
        if (AppUtils.isValidText(clientPayType)) {
            param.put("pay_type", clientPayType);
        }
        if (AppUtils.isValidText(openid)) {
            param.put("openid", openid);
        }
        // The client id from ApiConfig goes in a header. The pay type and openid body fields are
        // each optional, so when both are missing an empty map is posted.
        return api.payServiceOrder(ApiConfig.getInstance().clientId, serviceOrderId, param);
    }
}

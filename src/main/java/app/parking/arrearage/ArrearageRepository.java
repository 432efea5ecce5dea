/*
 * Builds query and body maps for the arrearage and parking-fee routes of ArrearageApi and sends
 * them over one of three IoUtils clients: defaultClient for the order list, orderQueryClient for
 * order detail reads, and feeClient for fee creation, bulk and merged arrearage, and statistics.
 * Read methods return the Observable untouched for the caller to subscribe to. The others enqueue
 * the Call so the caller's Callback receives the result asynchronously. Most optional text
 * arguments are added only when they pass a text check, so an absent value produces no key at all.
 */
package app.parking.arrearage;

import android.text.TextUtils;

import app.parking.model2.ArrearageFee;
import app.parking.model2.ArrearageOrder;
import app.parking.model2.ConsumeStatistics;
import app.parking.model2.FeeDetail;
import app.parking.model2.MergeArrearageOrder;
import app.parking.model2.OrderEntity;
import app.parking.model2.ParkingFeeOrder;
import app.parking.model2.ParkingRecordStats;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.Callback;

import app.util.format.CommonUtils;
import app.util2.AppUtils;
import network.http.IoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ArrearageRepository {

    /** GET user/set_orders  回传*/
    public Observable<Response<ArrayList<OrderEntity>>> getArrearageOrders(String page_limit, String order_types,
                                                                       String section, String invoice_id, String orderList, int canInvoiceCount, String order_source) {
        ArrearageApi api = IoUtils.defaultClient().create(ArrearageApi.class);

        // When orderList passes the text check, it is used as the whole request URL through @Url,
        // and every other argument, canInvoiceCount included, is ignored.
        if (AppUtils.isValidText(orderList)) {
            return api.getOrdersByUrl(orderList);
        } else {
            Map<String, String> params = new HashMap<>();
            if (AppUtils.isValidText(page_limit))
                params.put("page_limit", page_limit);
            if (AppUtils.isValidText(section))
                params.put("section", section);
            if (AppUtils.isValidText(invoice_id))
                params.put("invoice_id", invoice_id);
            // can_invoice is always sent, and the int is turned into text, so 0 becomes "0" and 3
            // becomes "3".
            params.put("can_invoice", String.valueOf(canInvoiceCount));
            // order_types is added without the text check, unlike the optional keys around it, so
            // the caller is expected to supply it.
            params.put("order_types", order_types);
            if (AppUtils.isValidText(order_source))
                params.put("order_source", order_source);
            return api.getSetOrders(params);
        }
    }


    public void createParkingFeeOrder(String recordID, String couponID, Callback<ParkingFeeOrder> callback) {
        // The record ID is always the first entry, and a coupon ID is added as platform_coupon_id
        // only when it passes the text check.
        Map<String, String> params = CommonUtils.newMapPair("parking_record_id", recordID);
        if (AppUtils.isValidText(couponID))
            params.put("platform_coupon_id", couponID);
        IoUtils.feeClient().create(ArrearageApi.class).createParkingFee(params).enqueue(callback);
    }

    public void getRecordFee(String recordID, Callback<FeeDetail> callback) {
        IoUtils.feeClient().create(ArrearageApi.class).getRecordFeeById(recordID).enqueue(callback);
    }

    public void payArrearageBulk(String bulkRecords, Callback<ArrayList<ArrearageFee>> callback) {
        // bulkRecords goes out as a single string value, so any joining of several IDs is left to
        // the caller.
        HashMap<String, String> params = CommonUtils.newMapPair("arrearage_record_ids", bulkRecords);
        IoUtils.feeClient().create(ArrearageApi.class).bulkPayArrearage(params).enqueue(callback);
    }

    public Observable<Response<ArrearageOrder>> getMergeArrearageOrders(String reflash, String
            mergeArrearageOrderID) {
        ArrearageApi api = IoUtils.orderQueryClient().create(ArrearageApi.class);
        HashMap<String, String> params = new HashMap<>();
        // reflash is sent only when given; otherwise the map stays empty and the request carries
        // no query parameters.
        if (AppUtils.isValidText(reflash))
            params.put("reflash", reflash);
        // mergeArrearageOrderID fills the {feeID} segment of user/arrearage_orders/{feeID}.
        return api.getArrearageOrderDetail(mergeArrearageOrderID, params);
    }

    public Observable<Response<ParkingFeeOrder>> getParkingFeeDetail(String reflash, String recordID) {
        ArrearageApi api = IoUtils.orderQueryClient().create(ArrearageApi.class);
        HashMap<String, String> params = new HashMap<>();
        if (AppUtils.isValidText(reflash))
            params.put("reflash", reflash);
        return api.getFeeByFeeId(recordID, params);
    }

    public void mergeArrearageOrders(String recordIds, String couponIds, Callback<MergeArrearageOrder> callback) {
        Map<String, Object> params = CommonUtils.newMapPair("arrearage_record_ids", recordIds);
        if (AppUtils.isValidText(couponIds))
            params.put("platform_coupon_id", couponIds);
        IoUtils.feeClient().create(ArrearageApi.class).mergeArrearage(params).enqueue(callback);
    }

    public void getArrearageRecordFee(String recordID, Callback<ArrearageFee> callback) {
        IoUtils.feeClient().create(ArrearageApi.class).getArrearageRecordFee(recordID).enqueue(callback);
    }
    public void getConsumeStatistics(String carId, String plateColor, String cityCode, Callback<ConsumeStatistics> callback) {
        Map<String, String> params = new HashMap<>();
        // TextUtils.isEmpty is true for null or zero-length text, so each key appears only when
        // its argument has at least one character.
        if (!TextUtils.isEmpty(carId)) {
            params.put("car_id", carId);
        }
        if (!TextUtils.isEmpty(plateColor)) {
            params.put("plate_color", plateColor);
        }
        if (!TextUtils.isEmpty(cityCode)) {
            params.put("city", cityCode);
        }
        IoUtils.feeClient().create(ArrearageApi.class).getCarConsumeStatistics(params).enqueue(callback);
    }

    public void getParkingRecordStatistics(String carId, String plateColor, Callback<ParkingRecordStats> callback) {
        Map<String, String> params = new HashMap<>();
        // Unlike getConsumeStatistics, both keys are put unconditionally, whatever their values.
        params.put("car_id", carId);
        params.put("plate_color", plateColor);
        IoUtils.feeClient().create(ArrearageApi.class).getCarParkingRecordStatistics(params).enqueue(callback);
    }
}

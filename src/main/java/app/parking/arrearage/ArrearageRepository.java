package app.parking.arrearage;

import android.text.TextUtils;

import app.parking.model2.ArrearageFee;
import app.parking.model2.ArrearageOrder;
import app.parking.model2.ConsumeStatistics;
import app.parking.model2.FeeDetail;
import app.parking.model2.MergeArrearageOrder;
import app.parking.model2.OrderEntity;
import app.parking.model2.ParkingFeeOrder;

import c.a.e_2;

import i.I;
import i.d_2;

import app.util.format.CommonUtils;
import app.util2.AppUtils;
import lib.network.client.IoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds request maps for arrearage and parking fee calls. Reads of order details use
 * orderQueryClient, and fee creation, lookup and payment use feeClient. Optional text is added
 * only when valid.
 */
public class ArrearageRepository {

    /** GET user/set_orders  回传*/
    public e_2<I<ArrayList<OrderEntity>>> getArrearageOrders(String page_limit, String order_types,
                                                                       String section, String invoice_id, String orderList, int canInvoiceCount, String order_source) {
        ArrearageApi api = IoUtils.defaultClient().a(ArrearageApi.class);

        // When orderList is valid text it is used as the whole request, and every other argument
        // is ignored.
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
            // can_invoice is always sent. For example, a canInvoiceCount of 0 becomes the string
            // "0".
            params.put("can_invoice", String.valueOf(canInvoiceCount));
            // order_types is put without the validity check the other text fields get.
            params.put("order_types", order_types);
            if (AppUtils.isValidText(order_source))
                params.put("order_source", order_source);
            return api.getSetOrders(params);
        }
    }


    public void createParkingFeeOrder(String recordID, String couponID, d_2<ParkingFeeOrder> callback) {
        // The map starts with parking_record_id, and the coupon id is added only when valid.
        Map<String, String> params = CommonUtils.newMapPair("parking_record_id", recordID);
        if (AppUtils.isValidText(couponID))
            params.put("platform_coupon_id", couponID);
        IoUtils.feeClient().a(ArrearageApi.class).createParkingFee(params).a(callback);
    }

    public void getRecordFee(String recordID, d_2<FeeDetail> callback) {
        IoUtils.feeClient().a(ArrearageApi.class).getRecordFeeById(recordID).a(callback);
    }

    public void payArrearageBulk(String bulkRecords, d_2<ArrayList<ArrearageFee>> callback) {
        // All record ids travel as one string under arrearage_record_ids. Its format is set by the
        // caller.
        HashMap<String, String> params = CommonUtils.newMapPair("arrearage_record_ids", bulkRecords);
        IoUtils.feeClient().a(ArrearageApi.class).bulkPayArrearage(params).a(callback);
    }

    public e_2<I<ArrearageOrder>> getMergeArrearageOrders(String reflash, String
            mergeArrearageOrderID) {
        ArrearageApi api = IoUtils.orderQueryClient().a(ArrearageApi.class);
        HashMap<String, String> params = new HashMap<>();
        if (AppUtils.isValidText(reflash))
            params.put("reflash", reflash);
        // mergeArrearageOrderID fills the {feeID} segment of user/arrearage_orders.
        return api.getArrearageOrderDetail(mergeArrearageOrderID, params);
    }

    public e_2<I<ParkingFeeOrder>> getParkingFeeDetail(String reflash, String recordID) {
        ArrearageApi api = IoUtils.orderQueryClient().a(ArrearageApi.class);
        HashMap<String, String> params = new HashMap<>();
        if (AppUtils.isValidText(reflash))
            params.put("reflash", reflash);
        return api.getFeeByFeeId(recordID, params);
    }

    public void mergeArrearageOrders(String recordIds, String couponIds, d_2<MergeArrearageOrder> callback) {
        // This map is Object-valued, unlike the String map in createParkingFeeOrder, to match
        // mergeArrearage's body type.
        Map<String, Object> params = CommonUtils.newMapPair("arrearage_record_ids", recordIds);
        if (AppUtils.isValidText(couponIds))
            params.put("platform_coupon_id", couponIds);
        IoUtils.feeClient().a(ArrearageApi.class).mergeArrearage(params).a(callback);
    }

    public void getArrearageRecordFee(String recordID, d_2<ArrearageFee> callback) {
        IoUtils.feeClient().a(ArrearageApi.class).getArrearageRecordFee(recordID).a(callback);
    }
    /**
     * Uses TextUtils.isEmpty rather than AppUtils.isValidText. cityCode is sent under the key
     * "city", not "city_code".
     */
    public void getConsumeStatistics(String carId, String plateColor, String cityCode, d_2<ConsumeStatistics> callback) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(carId)) {
            params.put("car_id", carId);
        }
        if (!TextUtils.isEmpty(plateColor)) {
            params.put("plate_color", plateColor);
        }
        if (!TextUtils.isEmpty(cityCode)) {
            params.put("city", cityCode);
        }
        IoUtils.feeClient().a(ArrearageApi.class).getCarConsumeStatistics(params).a(callback);
    }
}

package app.parking.arrearage;

import app.parking.model2.ArrearageFee;
import app.parking.model2.ArrearageOrder;
import app.parking.model2.ConsumeStatistics;
import app.parking.model2.FeeDetail;
import app.parking.model2.MergeArrearageOrder;
import app.parking.model2.OrderEntity;
import app.parking.model2.ParkingFeeOrder;

import c.a.e_2;

import i.I;
import i.b_2;
import i.c.a_2;
import i.c.f_2;
import i.c.n;
import i.c.r;
import i.c.t;
import i.c.w;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Route declarations used by ArrearageRepository. Methods returning e_2 are handed back to
 * callers. Those returning b_2 are completed in the repository with a callback. Every {name}
 * placeholder must keep its pairing with the parameter carrying the same name string, or the path
 * is not filled. Two routes, user/arrearage_orders and user/cars/statistics/consume, are written
 * with a leading slash while the others are not. Keep that form when editing them.
 */
public interface ArrearageApi {

    /** GET user/set_orders */
    @f_2("user/set_orders")
    e_2<I<ArrayList<OrderEntity>>> getSetOrders(
            @t Map<String, String> params
    );

    /** GET orders by full URL */
    @f_2
    e_2<I<ArrayList<OrderEntity>>> getOrdersByUrl(
            @w String orderListUrl
    );

    /** GET parking_records/{recordID}/fee */
    @f_2("parking_records/{recordID}/fee")
    b_2<FeeDetail> getRecordFeeById(
            @r("recordID") String recordID
    );

    /** GET parking_fees/{feeID} */
    @f_2("parking_fees/{feeID}")
    e_2<I<ParkingFeeOrder>> getFeeByFeeId(
            @r("feeID") String feeID,
            @t Map<String, String> params
    );

    /** POST parking_fees */
    @n("parking_fees")
    b_2<ParkingFeeOrder> createParkingFee(
            @a_2 Map<String, String> params
    );

    /** GET user/merge_arrearage_orders/{mergeArrearageOrderID} */
    @f_2("user/merge_arrearage_orders/{mergeArrearageOrderID}")
    b_2<MergeArrearageOrder> getMergedArrearageOrders(
            @r("mergeArrearageOrderID") String mergeArrearageOrderID,
            @t Map<String, String> params
    );

    /** GET user/merge_arrearage_orders/{mergeArrearageOrderID}/arrearage_orders */
    @f_2("user/merge_arrearage_orders/{mergeArrearageOrderID}/arrearage_orders")
    b_2<List<ArrearageOrder>> getMergeArrearageOrderList(
            @r("mergeArrearageOrderID") String mergeArrearageOrderID,
            @t Map<String, String> params
    );

    /** POST long_arrearage_records/bulk_fee */
    @n("long_arrearage_records/bulk_fee")
    b_2<ArrayList<ArrearageFee>> bulkPayArrearage(
            @a_2 Map<String, String> params
    );

    /** POST user/merge_arrearage_orders */
    @n("user/merge_arrearage_orders")
    b_2<MergeArrearageOrder> mergeArrearage(
            @a_2 Map<String, Object> params
    );

    /** GET user/arrearage_orders/{feeID} */
    @f_2("/user/arrearage_orders/{feeID}")
    e_2<I<ArrearageOrder>> getArrearageOrderDetail(
            @r("feeID") String feeID,
            @t Map<String, String> params
    );

    /** GET arrearage_records/{arrearage_record_id}/fee */
    @f_2("arrearage_records/{arrearage_record_id}/fee")
    b_2<ArrearageFee> getArrearageRecordFee(
            @r("arrearage_record_id") String arrearageRecordId
    );

    /** GET /user/cars/statistics/consume */
    @f_2("/user/cars/statistics/consume")
    b_2<ConsumeStatistics> getCarConsumeStatistics(
            @t Map<String, String> params
    );

}

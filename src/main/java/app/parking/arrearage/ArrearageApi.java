package app.parking.arrearage;

import app.parking.model2.ArrearageFee;
import app.parking.model2.ArrearageOrder;
import app.parking.model2.ConsumeStatistics;
import app.parking.model2.DeductOrder;
import app.parking.model2.FeeDetail;
import app.parking.model2.MergeArrearageOrder;
import app.parking.model2.OrderEntity;
import app.parking.model2.ParkingFeeOrder;
import app.parking.model2.ParkingRecordStats;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Route declarations used by ArrearageRepository. Methods returning Observable are handed back to
 * callers. Those returning Call are completed in the repository with a callback. Every {name}
 * placeholder must keep its pairing with the parameter carrying the same name string, or the path
 * is not filled. Two routes, user/arrearage_orders and user/cars/statistics/consume, are written
 * with a leading slash while the others are not. Keep that form when editing them.
 */
public interface ArrearageApi {

    /** GET user/set_orders */
    @GET("user/set_orders")
    Observable<Response<ArrayList<OrderEntity>>> getSetOrders(
            @QueryMap Map<String, String> params
    );

    /** GET orders by full URL */
    @GET
    Observable<Response<ArrayList<OrderEntity>>> getOrdersByUrl(
            @Url String orderListUrl
    );

    /** GET parking_records/{recordID}/fee */
    @GET("parking_records/{recordID}/fee")
    Call<FeeDetail> getRecordFeeById(
            @Path("recordID") String recordID
    );

    /** GET parking_fees/{feeID} */
    @GET("parking_fees/{feeID}")
    Observable<Response<ParkingFeeOrder>> getFeeByFeeId(
            @Path("feeID") String feeID,
            @QueryMap Map<String, String> params
    );

    /** POST parking_fees */
    @POST("parking_fees")
    Call<ParkingFeeOrder> createParkingFee(
            @Body Map<String, String> params
    );

    /** GET user/merge_arrearage_orders/{mergeArrearageOrderID} */
    @GET("user/merge_arrearage_orders/{mergeArrearageOrderID}")
    Call<MergeArrearageOrder> getMergedArrearageOrders(
            @Path("mergeArrearageOrderID") String mergeArrearageOrderID,
            @QueryMap Map<String, String> params
    );

    /** GET user/merge_arrearage_orders/{mergeArrearageOrderID}/arrearage_orders */
    @GET("user/merge_arrearage_orders/{mergeArrearageOrderID}/arrearage_orders")
    Call<List<ArrearageOrder>> getMergeArrearageOrderList(
            @Path("mergeArrearageOrderID") String mergeArrearageOrderID,
            @QueryMap Map<String, String> params
    );

    /** POST long_arrearage_records/bulk_fee */
    @POST("long_arrearage_records/bulk_fee")
    Call<ArrayList<ArrearageFee>> bulkPayArrearage(
            @Body Map<String, String> params
    );

    /** POST user/merge_arrearage_orders */
    @POST("user/merge_arrearage_orders")
    Call<MergeArrearageOrder> mergeArrearage(
            @Body Map<String, Object> params
    );

    /** GET user/arrearage_orders/{feeID} */
    @GET("/user/arrearage_orders/{feeID}")
    Observable<Response<ArrearageOrder>> getArrearageOrderDetail(
            @Path("feeID") String feeID,
            @QueryMap Map<String, String> params
    );

    /** GET arrearage_records/{arrearage_record_id}/fee */
    @GET("arrearage_records/{arrearage_record_id}/fee")
    Call<ArrearageFee> getArrearageRecordFee(
            @Path("arrearage_record_id") String arrearageRecordId
    );

    /** GET /user/cars/statistics/consume */
    @GET("/user/cars/statistics/consume")
    Call<ConsumeStatistics> getCarConsumeStatistics(
            @QueryMap Map<String, String> params
    );

    /** GET /user/cars/statistics/parking_record: the car's parking records, roadside and in lots. */
    @GET("/user/cars/statistics/parking_record")
    Call<ParkingRecordStats> getCarParkingRecordStatistics(
            @QueryMap Map<String, String> params
    );

    /** GET deduct_orders/{deductOrderID}: a parking fee that was deducted from the user's account. */
    @GET("deduct_orders/{deductOrderID}")
    Observable<Response<DeductOrder>> getDeductOrder(
            @Path("deductOrderID") String deductOrderID
    );
}

package app.core.data.api.parking;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.parking.model2.ArrearageRecord;
import app.parking.model2.ParkingEntryRecord;
import app.parking.model2.ParkingPassRecord;
import app.parking.model2.ParkingRecord;
import app.parking.model2.PayStatus;
import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Parking records of the roadside self-pay screen: the cars' current stays, the user's recent
 * stays, the arrears pages and the self-service exit.
 */
public interface ParkingApi {

    /** GET parking_records: car_ids, exit_section, parameter_type, city. */
    @GET("parking_records")
    Observable<Response<List<ParkingRecord>>> getExitRecords(@QueryMap Map<String, String> query);

    /** GET user/parking_records: section, page_limit. */
    @GET("user/parking_records")
    Call<ArrayList<ParkingRecord>> getRecentRecords(@QueryMap Map<String, String> query);

    /** A page of arrearage_records, by the first-page URL or the next-page link. */
    @GET
    Observable<Response<ArrayList<ArrearageRecord>>> getArrearageRecords(@Url String url);

    /** GET user/question_orders: the problem orders the user raised in the section (a day holds 3). */
    @GET("user/question_orders")
    Call<List<Object>> getQuestionOrders(@QueryMap Map<String, String> query);

    /** POST user/question_orders/code: mobile; the SMS code that confirms a problem order. */
    @POST("user/question_orders/code")
    Observable<Response<ResponseBody>> sendQuestionOrderCode(@Body Map<String, String> params);

    /** POST user/question_orders: parking_record_id or car_id, code. */
    @POST("user/question_orders")
    Observable<Response<ResponseBody>> postQuestionOrder(@Body Map<String, String> params);

    /** POST parking_records/exit_operate: parking_record_id, exit_operate_type. */
    @POST("parking_records/exit_operate")
    Observable<Response<PayStatus>> postExitOperate(@Body Map<String, String> params);

    /**
     * GET user/parking_records: section, page_limit, car_id and plate_color, exit_section ("inf,"
     * the cars parked now, "1," those that left); a page at a time (Link rel="next").
     */
    @GET("user/parking_records")
    Observable<Response<List<ParkingEntryRecord>>> getParkingRecords(@QueryMap Map<String, String> query);

    /** The next page of parking records, by its link. */
    @GET
    Observable<Response<List<ParkingEntryRecord>>> getParkingRecordsByUrl(@Url String url);

    /** GET user/parking_records/{id}: one stay of the user's cars, with its photos. */
    @GET("user/parking_records/{parking_record_id}")
    Observable<Response<ParkingPassRecord>> getParkingRecord(@Path("parking_record_id") String id);
}

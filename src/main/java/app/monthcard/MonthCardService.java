/*
 * Declares the Retrofit endpoints behind MonthCardApi, each returning an Observable of a full
 * Response so callers see the HTTP status as well as the parsed body. Reads are GETs whose ids are
 * substituted into the path and whose optional filters arrive as a QueryMap. Order creation and
 * payment are POSTs carrying a map body. listUserServiceRecordsByUrl takes a complete next-page
 * URL through @Url instead of a path and query. Only payServiceOrder also sends the client-id
 * header.
 */
package app.monthcard;

import com.rallenex.biz_apollo.bo.BoughtService;
import com.rallenex.biz_apollo.bo.MonthCard;
import com.rallenex.biz_apollo.bo.MonthCardInfo;

import app.parking.model2.MonthCardStatus;
import app.parking.model2.ParkingPermit;
import app.parking.model2.ParkingPayment;
import app.parking.model2.ServiceOrderInfo;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import retrofit2.http.Body;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Retrofit builds the implementation at runtime from these annotations, using whichever Retrofit
 * object MonthCardApi calls create on.
 */
public interface MonthCardService {
    /**
     * 查询停车场月卡类型
     */
    @GET("service_products")
    public Observable<Response<List<MonthCard>>> queryMonthCards(@QueryMap Map<String, String> param);

    /**
     * Lists the service products of one parking. The QueryMap carries optional filters such as
     * car_size, and an empty map adds no query.
     */
    @GET("parkings/{parkingID}/service_products")
    Observable<Response<List<MonthCardInfo>>> listParkingMonthCardInfos(
            @Path("parkingID") String parkingID,
            @QueryMap Map<String, String> param);

    /**
     * 获取月卡详情信息
     */
    @GET("parkings/{parking_id}/service_products/{service_product_id}")
    public Observable<Response<MonthCardInfo>> getMonthCardInfo(
            @Path(value = "parking_id") String parking_id,
            @Path(value = "service_product_id") String service_product_id);


    /**
     * 获取停车场月卡价格
     */
    @GET("parkings/{parkingId}/service_products/{serviceProductId}/fee")
    public Observable<Response<MonthCardStatus>> getMonthCardFee(
            @Path(value = "parkingId") String parkingId,
            @Path(value = "serviceProductId") String serviceProductId,
            @QueryMap Map<String, String> params);

    /**
     * 获取用户的服务记录
     */
    @GET
    public Observable<Response<ArrayList<ParkingPermit>>> listUserServiceRecordsByUrl(@Url String nextPageUrl);

    /**
     * 获取用户的服务记录
     */
    @GET("user/service_records")
    public Observable<Response<ArrayList<ParkingPermit>>> listUserServiceRecords(@QueryMap Map<String, String> param);

    /**
     * 获取服务订单信息
     */
    @GET("service_orders/{serviceOrderId}")
    public Observable<Response<ParkingPayment>> getServiceOrder(
            @Path("serviceOrderId") String serviceOrderId,
            @QueryMap Map<String, String> params);

    /**
     * 获取停车权益产品的服务记录
     */
    @GET("parkings/{parkingId}/service_records")
    public Observable<Response<List<BoughtService>>> listBoughtServices(@Path("parkingId") String parkingId, @QueryMap Map<String, String> params);

    /**
     * Fetches one service record by parking id and record id. MonthCardApi puts car_id and
     * plate_color in the query map only when it has a valid car id.
     */
    @GET("parkings/{parkingId}/service_records/{serviceRecordId}")
    public Observable<Response<BoughtService>> getServiceRecord(
            @Path(value = "parkingId") String parkingId,
            @Path(value = "serviceRecordId") String serviceRecordId,
            @QueryMap Map<String, String> params);

    /**
     * 创建月卡服务订单
     *
     */
    @POST("parkings/{parkingId}/service_products/{serviceProductId}/service_orders")
    Observable<Response<ServiceOrderInfo>> createServiceOrder(
            @Path("parkingId") String parkingId,
            @Path("serviceProductId") String serviceProductId,
            @Body Map<String, Object> params);
    /**
     * 付款提交请求
     */
    @POST("service_orders/{serviceOrderId}/pay")
    public Observable<Response<ResponseBody>> payServiceOrder(
            @Header("X-HT-CLIENT-ID") String client_id,
            @Path("serviceOrderId") String serviceOrderId,
            @Body Map<String, Object> params);
}

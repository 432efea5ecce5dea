package app.parking.pay;

import app.parking.model2.CarAuthInfo;
import app.parking.model2.OrderRef;
import app.parking.model2.ParkingOrder;
import app.parking.model2.ParkingOrder2;

import io.reactivex.Observable;

import com.rallenex.biz_apollo.bo.ParkingPayCard;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Route declarations used by ParkingPayRepository. Reads return Observable values that the repository
 * hands back to its caller. Order creation and payment return Call, and the repository completes
 * those with a callback. Every method taking clientID sends it as the X-HT-CLIENT-ID header. Each
 * {name} in a path is paired with a parameter carrying the same name string.
 */
public interface ParkingCardApi {

    /** GET Parking card url  回传*/
    @GET
    Observable<Response<ArrayList<CarAuthInfo>>> getCardListByUrl(
            @Url String cardListUrl
    );

    /** GET user/parking_cards */
    @GET("user/parking_cards")
    Observable<Response<ArrayList<CarAuthInfo>>> getUserCards(
            @QueryMap Map<String, String> params
    );

    /** GET parking_card/rechargeable_cards */
    @GET("parking_card/rechargeable_cards")
    Observable<Response<List<CarAuthInfo>>> getRechargeableCardList(
            @QueryMap Map<String, String> params
    );

    /** GET parking_card/recharge/orders */
    @GET("parking_card/recharge/orders")
    Observable<Response<List<ParkingPayCard>>> getRechargeOrderList(
            @QueryMap Map<String, String> params,
            @Header("X-HT-CLIENT-ID") String clientID
    );

    /** POST app/parking_card/orders/{order_id}/pay */
    @POST("app/parking_card/orders/{order_id}/pay")
    Call<ResponseBody> payOrder(@Header("X-HT-CLIENT-ID") String clientID,
                     @Path("order_id") String order_id,
                     @Body Map<String, Object> params);

    /** POST app/parking_card/recharge/orders */
    @POST("app/parking_card/recharge/orders")
    Call<OrderRef> createRechargeOrderRequest(@Header("X-HT-CLIENT-ID") String clientID,
                                                @Body Map<String, Object> params);

    /** GET parking_card/inside_card_orders/{inside_card_order_id} */
    @GET("parking_card/inside_card_orders/{inside_card_order_id}")
    Observable<Response<ParkingOrder>> getInsideCardOrderDetail(
            @Path("inside_card_order_id") String insideCardOrderId,
            @QueryMap Map<String, String> params
    );

    /** GET parking_card/consume_records: what the user's pay cards paid for a car (car_id, plate_color, section). */
    @GET("parking_card/consume_records")
    Observable<Response<List<ParkingOrder2>>> getConsumeRecords(@QueryMap Map<String, String> params);

    /** GET the next page of a car's consumption records, by its link. */
    @GET
    Observable<Response<List<ParkingOrder2>>> getConsumeRecordsByUrl(@Url String nextPageUrl);

    /** GET parking_card/consume_records/{pccr_id}: one consumption record. */
    @GET("parking_card/consume_records/{pccr_id}")
    Observable<Response<ParkingOrder2>> getConsumeRecord(@Path("pccr_id") String recordId);
}

/*
 * Declares two Retrofit POST routes that pay an order, one for a merged arrearage order and one
 * for a parking fee; both send the client ID as a header and return the raw response body.
 */
package app.parking.arrearage;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import java.util.Map;

public interface ArrearagePayApi {
    /** POST user/merge_arrearage_orders/{orderID}/pay */
    @POST("user/merge_arrearage_orders/{orderID}/pay")
    Call<ResponseBody> payMergeArrearage(@Header("X-HT-CLIENT-ID") String clientID,
                                                   @Path("orderID") String recordID,
                                                   @Body Map<String, Object> params);


    /**
     * POST parking_fees/{orderID}/pay, with recordID filling {orderID}.
     */
    @POST("parking_fees/{orderID}/pay")
    Call<ResponseBody> payParkingFee(@Header("X-HT-CLIENT-ID") String clientID,
                                               @Path("orderID") String recordID,
                                               @Body Map<String, Object> params);
}

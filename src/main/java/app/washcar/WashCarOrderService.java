/*
 * Retrofit interface for the wash-car order endpoints. Each method fills the {wash_car_order_id}
 * path segment and carries the X-HT-CLIENT-ID header.
 */
package app.washcar;

import app.community.bean.PayInfo;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import java.util.Map;

public interface WashCarOrderService {

    @GET("user/wash_car_orders/{wash_car_order_id}/pay_type")
    Observable<Response<PayInfo>> getPayType(@Header("X-HT-CLIENT-ID") String authorization, @Path("wash_car_order_id") String orderId);

    /**
     * Cancel sits under the wx/ prefix rather than user/ like the other two paths, and it sends no
     * body.
     */
    @PUT("wx/wash_car_orders/{wash_car_order_id}/cancel")
    Observable<Response<ResponseBody>> cancelWashCarOrder(@Header("X-HT-CLIENT-ID") String authorization, @Path("wash_car_order_id") String orderId);

    @POST("user/wash_car_orders/{wash_car_order_id}/pay")
    Observable<Response<ResponseBody>> payWashCarOrder(@Header("X-HT-CLIENT-ID") String authorization, @Path("wash_car_order_id") String orderId, @Body Map<String, String> params);

}

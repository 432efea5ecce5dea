/*
 * Retrofit interface for the arrival-order endpoints. Each method substitutes the order id into
 * the {arrival_order_id} path segment and sends the client id as the X-HT-CLIENT-ID header. Map
 * bodies are serialized by the client's converter, and ArrivalOrderApi is the class that fills
 * them.
 */
package app.arrivalorder;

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

public interface ArrivalOrderService {

    /**
     * The new status travels in the JSON body, not in the URL.
     */
    @PUT("user/arrival_orders/{arrival_order_id}/status")
    Observable<Response<ResponseBody>> updateStatus(@Header("X-HT-CLIENT-ID") String authorization, @Path("arrival_order_id") String orderId, @Body Map<String, String> params);

    @GET("user/arrival_orders/{arrival_order_id}/pay_way")
    Observable<Response<PayInfo>> getPayWay(@Header("X-HT-CLIENT-ID") String authorization, @Path("arrival_order_id") String orderId);

    @POST("user/arrival_orders/{arrival_order_id}/pay_by_app")
    Observable<Response<ResponseBody>> payByApp(@Header("X-HT-CLIENT-ID") String authorization, @Path("arrival_order_id") String orderId, @Body Map<String, String> params);
}

/*
 * Builds requests for the arrival-order endpoints. Each method takes the order Retrofit client
 * from IoUtils, creates an ArrivalOrderService proxy, and sends ApiConfig's shared orderClientId
 * as the client-id header, with the order id placed in the URL path. The result is an Observable
 * of the raw Retrofit Response, so the HTTP status is left for the caller to check.
 */
package app.arrivalorder;

import app.account.session.ApiConfig;
import app.community.bean.PayInfo;
import app.util2.AppUtils;

import network.http.IoUtils;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.HashMap;
import java.util.Map;

public class ArrivalOrderApi {

    public Observable<Response<ResponseBody>> updateStatus(String orderId) {
        Retrofit client = IoUtils.getOrderClient();
        ArrivalOrderService service = client.create(ArrivalOrderService.class);
        Map<String, String> params = new HashMap<>(1);
        // The body is always the single pair status=4; callers cannot choose another value.
        params.put("status", "4");
        ApiConfig config = ApiConfig.getInstance();
        return service.updateStatus(config.orderClientId, orderId, params);
    }

    public Observable<Response<PayInfo>> getPayWay(String orderId) {
        Retrofit client = IoUtils.getOrderClient();
        ArrivalOrderService service = client.create(ArrivalOrderService.class);
        ApiConfig config = ApiConfig.getInstance();
        return service.getPayWay(config.orderClientId, orderId);
    }

    public Observable<Response<ResponseBody>> payByApp(String payType, String orderId) {
        Retrofit client = IoUtils.getOrderClient();
        ArrivalOrderService service = client.create(ArrivalOrderService.class);
        Map<String,String> params = new HashMap<>(1);
        // pay_type is added only when AppUtils.isValidText accepts it; otherwise the POST body is
        // an empty map.
        if (AppUtils.isValidText(payType)) {
            params.put("pay_type", payType);
        }
        ApiConfig config = ApiConfig.getInstance();
        return service.payByApp(config.orderClientId, orderId, params);
    }
}

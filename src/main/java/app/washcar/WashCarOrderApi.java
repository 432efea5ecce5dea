/*
 * Builds requests for the wash-car order endpoints. Each method takes the order Retrofit client
 * from IoUtils, creates a WashCarOrderService proxy, and sends ApiConfig's orderClientId as the
 * client-id header, with the order id in the path. Results are Observables of the raw Retrofit
 * Response, so callers must check the HTTP status themselves.
 */
package app.washcar;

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

public class WashCarOrderApi {

    /**
     * Only the header and the path carry data; the response body is parsed into PayInfo.
     */
    public Observable<Response<PayInfo>> getPayType(final String orderId) {
        Retrofit client = IoUtils.getOrderClient();
        WashCarOrderService service = client.create(WashCarOrderService.class);
        ApiConfig config = ApiConfig.getInstance();
        return service.getPayType(config.orderClientId, orderId);
    }

    /**
     * 取消.
     */
    public Observable<Response<ResponseBody>> cancelOrder(final String orderId) {
        Retrofit client = IoUtils.getOrderClient();
        WashCarOrderService service = client.create(WashCarOrderService.class);
        ApiConfig config = ApiConfig.getInstance();
        return service.cancelWashCarOrder(config.orderClientId, orderId);
    }

    public Observable<Response<ResponseBody>> payOrder(String payType, String orderId) {
        Retrofit client = IoUtils.getOrderClient();
        WashCarOrderService service = client.create(WashCarOrderService.class);
        Map<String,String> params = new HashMap<>(1);
        // pay_type is sent only when AppUtils.isValidText accepts it; otherwise the POST body is
        // an empty map.
        if (AppUtils.isValidText(payType)) {
            params.put("pay_type", payType);
        }
        ApiConfig config = ApiConfig.getInstance();
        return service.payWashCarOrder(config.orderClientId, orderId, params);
    }
}

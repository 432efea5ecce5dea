package app.washcar;

import app.account.session.ApiConfig;
import app.community.bean.PayInfo;
import app.util2.AppUtils;

import app.network.http.client.IoUtils;

import c.a.e_2;

import f.Q;

import i.I;
import i.K;

import java.util.HashMap;
import java.util.Map;

/**
 * Every call mirrors ArrivalOrderApi: order client, ApiConfig.orderClientId in the header, and the
 * order id in the path.
 */
public class WashCarOrderApi {

    public e_2<I<PayInfo>> getPayType(final String orderId) {
        K client = IoUtils.getOrderClient();
        WashCarOrderService service = client.a(WashCarOrderService.class);
        ApiConfig config = ApiConfig.getInstance();
        return service.getPayType(config.orderClientId, orderId);
    }

    /**
     * 取消.
     */
    public e_2<I<Q>> cancelOrder(final String orderId) {
        K client = IoUtils.getOrderClient();
        WashCarOrderService service = client.a(WashCarOrderService.class);
        ApiConfig config = ApiConfig.getInstance();
        // Cancel takes no body, only the header and the order id.
        return service.cancelWashCarOrder(config.orderClientId, orderId);
    }

    public e_2<I<Q>> payOrder(String payType, String orderId) {
        K client = IoUtils.getOrderClient();
        WashCarOrderService service = client.a(WashCarOrderService.class);
        Map<String,String> params = new HashMap<>(1);
        // A blank payType is omitted, so the map may go out empty.
        if (AppUtils.isValidText(payType)) {
            params.put("pay_type", payType);
        }
        ApiConfig config = ApiConfig.getInstance();
        return service.payWashCarOrder(config.orderClientId, orderId, params);
    }
}

package app.arrivalorder;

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

public class ArrivalOrderApi {

    /**
     * Sends the fixed status value "4" as the only parameter. The order id fills the path, and
     * ApiConfig.orderClientId goes in the X-HT-CLIENT-ID header.
     */
    public e_2<I<Q>> updateStatus(String orderId) {
        K client = IoUtils.getOrderClient();
        ArrivalOrderService service = client.a(ArrivalOrderService.class);
        Map<String, String> params = new HashMap<>(1);
        params.put("status", "4");
        ApiConfig config = ApiConfig.getInstance();
        return service.updateStatus(config.orderClientId, orderId, params);
    }

    public e_2<I<PayInfo>> getPayWay(String orderId) {
        K client = IoUtils.getOrderClient();
        ArrivalOrderService service = client.a(ArrivalOrderService.class);
        ApiConfig config = ApiConfig.getInstance();
        return service.getPayWay(config.orderClientId, orderId);
    }

    public e_2<I<Q>> payByApp(String payType, String orderId) {
        K client = IoUtils.getOrderClient();
        ArrivalOrderService service = client.a(ArrivalOrderService.class);
        Map<String,String> params = new HashMap<>(1);
        // A blank payType is left out entirely, so the params map may be sent empty rather than
        // carrying an empty pay_type.
        if (AppUtils.isValidText(payType)) {
            params.put("pay_type", payType);
        }
        ApiConfig config = ApiConfig.getInstance();
        return service.payByApp(config.orderClientId, orderId, params);
    }
}

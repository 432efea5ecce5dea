package app.washcar;

import app.community.bean.PayInfo;

import c.a.e_2;

import f.Q;

import i.I;
import i.c.a_2;
import i.c.f_2;
import i.c.i_2;
import i.c.n;
import i.c.o;
import i.c.r;

import java.util.Map;

/**
 * All three calls send the order client id in X-HT-CLIENT-ID and the order id in
 * {wash_car_order_id}.
 */
public interface WashCarOrderService {

    @f_2("user/wash_car_orders/{wash_car_order_id}/pay_type")
    e_2<I<PayInfo>> getPayType(@i_2("X-HT-CLIENT-ID") String authorization, @r("wash_car_order_id") String orderId);

    /**
     * Cancel sits under the wx/ prefix, while the other two paths here use user/.
     */
    @o("wx/wash_car_orders/{wash_car_order_id}/cancel")
    e_2<I<Q>> cancelWashCarOrder(@i_2("X-HT-CLIENT-ID") String authorization, @r("wash_car_order_id") String orderId);

    @n("user/wash_car_orders/{wash_car_order_id}/pay")
    e_2<I<Q>> payWashCarOrder(@i_2("X-HT-CLIENT-ID") String authorization, @r("wash_car_order_id") String orderId, @a_2 Map<String, String> params);

}

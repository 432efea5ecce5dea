package app.arrivalorder;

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
 * The argument named authorization carries the order client id in the X-HT-CLIENT-ID header. The
 * order id fills {arrival_order_id}.
 */
public interface ArrivalOrderService {

    @o("user/arrival_orders/{arrival_order_id}/status")
    e_2<I<Q>> updateStatus(@i_2("X-HT-CLIENT-ID") String authorization, @r("arrival_order_id") String orderId, @a_2 Map<String, String> params);

    @f_2("user/arrival_orders/{arrival_order_id}/pay_way")
    e_2<I<PayInfo>> getPayWay(@i_2("X-HT-CLIENT-ID") String authorization, @r("arrival_order_id") String orderId);

    @n("user/arrival_orders/{arrival_order_id}/pay_by_app")
    e_2<I<Q>> payByApp(@i_2("X-HT-CLIENT-ID") String authorization, @r("arrival_order_id") String orderId, @a_2 Map<String, String> params);
}

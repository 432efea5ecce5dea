package app.cardproduct;

import app.parking.model2.CardOrderInfo;
import app.parking.model2.CardProduct;
import app.parking.model2.PayOrderInfo;

import f.Q;

import i.b_2;
import i.c.f_2;
import i.c.i_2;
import i.c.n;
import i.c.r;
import i.c.t;
import i.c.w;

import java.util.List;
import java.util.Map;

/**
 * Methods here return b_2 rather than e_2 wrapping I, unlike MonthCardService.
 */
public interface CardProductService {
    @f_2("card_products")
    b_2<List<CardProduct>> listCardProducts();

    @f_2("app/pay_orders")
    b_2<List<CardOrderInfo>> listPayOrders(@t Map<String, String> param);

    /**
     * Has no path of its own and takes the whole next-page URL, as listUserServiceRecordsByUrl
     * does.
     */
    @f_2
    b_2<List<CardOrderInfo>> listPayOrdersByUrl(@w String nextPageUrl);

    @f_2("pay_orders/{pay_order_id}")
    b_2<CardOrderInfo> getPayOrder(@r("pay_order_id") String payOrderId);

    @n("card_orders")
    b_2<PayOrderInfo> createCardOrder(@i_2("X-HT-CLIENT-ID") String client_id, @i.c.a_2 Map<String, Object> param);

    @n("card_orders/{pay_order_id}/pay")
    b_2<Q> payCardOrder(@i_2("X-HT-CLIENT-ID") String client_id, @r("pay_order_id") String payOrderId,
                        @i.c.a_2 Map<String, Object> params);
}

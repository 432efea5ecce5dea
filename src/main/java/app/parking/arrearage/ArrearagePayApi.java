package app.parking.arrearage;

import f.Q;

import i.b_2;
import i.c.a_2;
import i.c.i_2;
import i.c.n;
import i.c.r;

import java.util.Map;

/**
 * Payment routes. Each takes the client id as the X-HT-CLIENT-ID header and the order id as
 * {orderID}.
 */
public interface ArrearagePayApi {
    /** POST user/merge_arrearage_orders/{orderID}/pay */
    @n("user/merge_arrearage_orders/{orderID}/pay")
    b_2<Q> payMergeArrearage(@i_2("X-HT-CLIENT-ID") String clientID,
                                                   @r("orderID") String recordID,
                                                   @a_2 Map<String, Object> params);


    /**
     * Same header and body shape as payMergeArrearage. Only the path differs.
     */
    @n("parking_fees/{orderID}/pay")
    b_2<Q> payParkingFee(@i_2("X-HT-CLIENT-ID") String clientID,
                                               @r("orderID") String recordID,
                                               @a_2 Map<String, Object> params);
}

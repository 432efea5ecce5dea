package app.parking.pay;

import app.parking.model2.CarAuthInfo;
import app.parking.model2.OrderRef;
import app.parking.model2.ParkingOrder;

import c.a.e_2;

import com.rallenex.biz_apollo.bo.ParkingPayCard;

import f.Q;

import i.I;
import i.b_2;
import i.c.a_2;
import i.c.f_2;
import i.c.i_2;
import i.c.n;
import i.c.r;
import i.c.t;
import i.c.w;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Route declarations used by ParkingPayRepository. Reads return e_2 values that the repository
 * hands back to its caller. Order creation and payment return b_2, and the repository completes
 * those with a callback. Every method taking clientID sends it as the X-HT-CLIENT-ID header. Each
 * {name} in a path is paired with a parameter carrying the same name string.
 */
public interface ParkingCardApi {

    /** GET Parking card url  回传*/
    @f_2
    e_2<I<ArrayList<CarAuthInfo>>> getCardListByUrl(
            @w String cardListUrl
    );

    /** GET user/parking_cards */
    @f_2("user/parking_cards")
    e_2<I<ArrayList<CarAuthInfo>>> getUserCards(
            @t Map<String, String> params
    );

    /** GET parking_card/rechargeable_cards */
    @f_2("parking_card/rechargeable_cards")
    e_2<I<List<CarAuthInfo>>> getRechargeableCardList(
            @t Map<String, String> params
    );

    /** GET parking_card/recharge/orders */
    @f_2("parking_card/recharge/orders")
    e_2<I<List<ParkingPayCard>>> getRechargeOrderList(
            @t Map<String, String> params,
            @i_2("X-HT-CLIENT-ID") String clientID
    );

    /** POST app/parking_card/orders/{order_id}/pay */
    @n("app/parking_card/orders/{order_id}/pay")
    b_2<Q> payOrder(@i_2("X-HT-CLIENT-ID") String clientID,
                     @r("order_id") String order_id,
                     @a_2 Map<String, Object> params);

    /** POST app/parking_card/recharge/orders */
    @n("app/parking_card/recharge/orders")
    b_2<OrderRef> createRechargeOrderRequest(@i_2("X-HT-CLIENT-ID") String clientID,
                                                @a_2 Map<String, Object> params);

    /** GET parking_card/inside_card_orders/{inside_card_order_id} */
    @f_2("parking_card/inside_card_orders/{inside_card_order_id}")
    e_2<I<ParkingOrder>> getInsideCardOrderDetail(
            @r("inside_card_order_id") String insideCardOrderId,
            @t Map<String, String> params
    );
}

package app.paytype;

import app.parking.model2.PayTypes;

import c.a.e_2;

import i.I;
import i.c.f_2;
import i.c.i_2;
import i.c.t;

import java.util.Map;

/**
 * Both calls take the client id first and the map second.
 */
public interface PayTypeService {
    @f_2("companies/app_pay_types")
    e_2<I<PayTypes>> getCompanyAppPayTypes(@i_2("X-HT-CLIENT-ID") String client_id, @t Map<String, String> params);

    @f_2("business/pay_type")
    e_2<I<PayTypes>> getBusinessPayType(@i_2("X-HT-CLIENT-ID") String client_id, @t Map<String, String> params);
}

package app.payorder;

import app.result.CreateOrderResult;
import app.result.SignedRequest;

import i.b_2;
import i.c.d_2;
import i.c.e_2;
import i.c.n;

import java.util.Map;

public interface PayOrderService {
    @e_2
    @n("pay")
    b_2<SignedRequest> c(@d_2 Map<String, String> params);

    @e_2
    @n("pay/pay_order/query")
    b_2<SignedRequest> d(@d_2 Map<String, String> params);

    @e_2
    @n("pay/pay_order/create")
    b_2<CreateOrderResult> a(@d_2 Map<String, String> params);

    @e_2
    @n("refund/refund_record/query")
    b_2<SignedRequest> b(@d_2 Map<String, String> params);
}

/*
 * Declares the form-encoded POST endpoints for paying, querying and creating pay orders and for
 * querying refund records; PayOrderRepository calls one per method.
 */
package app.payorder;

import app.result.CreateOrderResult;
import app.result.SignedRequest;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.Map;

public interface PayOrderService {
    @FormUrlEncoded
    @POST("pay")
    Call<SignedRequest> c(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("pay/pay_order/query")
    Call<SignedRequest> d(@FieldMap Map<String, String> params);

    /**
     * Only this endpoint is typed to CreateOrderResult rather than SignedRequest.
     */
    @FormUrlEncoded
    @POST("pay/pay_order/create")
    Call<CreateOrderResult> a(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("refund/refund_record/query")
    Call<SignedRequest> b(@FieldMap Map<String, String> params);
}

/*
 * Declares the Retrofit endpoints used by CardProductApi, each returning a Call that the caller
 * enqueues.
 */
package app.cardproduct;

import app.parking.model2.CardOrderInfo;
import app.parking.model2.CardProduct;
import app.parking.model2.PayOrderInfo;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import retrofit2.http.Body;

import java.util.List;
import java.util.Map;

/**
 * Methods here return Call rather than Observable wrapping Response, unlike MonthCardService.
 */
public interface CardProductService {
    @GET("card_products")
    Call<List<CardProduct>> listCardProducts();

    @GET("app/pay_orders")
    Call<List<CardOrderInfo>> listPayOrders(@QueryMap Map<String, String> param);

    @GET
    Call<List<CardOrderInfo>> listPayOrdersByUrl(@Url String nextPageUrl);

    @GET("pay_orders/{pay_order_id}")
    Call<CardOrderInfo> getPayOrder(@Path("pay_order_id") String payOrderId);

    /**
     * The client id travels as a header, while the order fields form the serialized body map.
     */
    @POST("card_orders")
    Call<PayOrderInfo> createCardOrder(@Header("X-HT-CLIENT-ID") String client_id, @Body Map<String, Object> param);

    /**
     * pay_order_id is substituted into the path, and the body holds the optional pay type and
     * openid.
     */
    @POST("card_orders/{pay_order_id}/pay")
    Call<ResponseBody> payCardOrder(@Header("X-HT-CLIENT-ID") String client_id, @Path("pay_order_id") String payOrderId,
                        @Body Map<String, Object> params);
}

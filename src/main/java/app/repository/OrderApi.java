package app.repository;

import app.parking.model2.OrderInfo;
import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.List;
import java.util.Map;

/**
 * The user's service orders (my orders). The next page's URL comes in the Link header.
 */
public interface OrderApi {

    @GET("user/base_orders")
    Observable<Response<List<OrderInfo>>> listOrders(@QueryMap Map<String, String> params);

    @GET
    Observable<Response<List<OrderInfo>>> listOrdersByUrl(@Url String nextPageUrl);
}

package app.repository;

import app.parking.model2.OrderInfo;
import app.util2.AppUtils;
import io.reactivex.Observable;
import retrofit2.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderRepository {

    /**
     * A valid nextPageUrl wins and the other values are then ignored. orderTypes is a comma list
     * such as "1,2,3,11,12"; payStatus "3" asks for unpaid orders, commentStatus "1" for orders
     * waiting for a comment; null leaves a filter out.
     */
    public Observable<Response<List<OrderInfo>>> queryOrders(String pageNum, String pageSize, String orderTypes,
                                                             String payStatus, String commentStatus,
                                                             String nextPageUrl) {
        OrderApi api = AppUtils.createRetrofitClient().create(OrderApi.class);
        if (AppUtils.isValidText(nextPageUrl)) {
            return api.listOrdersByUrl(nextPageUrl);
        }
        Map<String, String> params = new HashMap<>();
        params.put("page_num", pageNum);
        params.put("page_size", pageSize);
        if (AppUtils.isValidText(orderTypes)) {
            params.put("order_types", orderTypes);
        }
        if (AppUtils.isValidText(payStatus)) {
            params.put("pay_status", payStatus);
        }
        if (AppUtils.isValidText(commentStatus)) {
            params.put("comment_status", commentStatus);
        }
        return api.listOrders(params);
    }
}

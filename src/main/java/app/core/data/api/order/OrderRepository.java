package app.core.data.api.order;

import app.parking.arrearage.ArrearageApi;
import app.parking.arrearage.ArrearageRepository;
import app.parking.model2.Coupon;
import app.parking.model2.OrderInfo;
import app.repository.OrderApi;
import app.parking.service.CouponService;
import app.util2.AppUtils;
import io.reactivex.Observable;
import network.http.IoUtils;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's orders: the pay page's look-ups (the state of the order just paid, the coupons usable
 * for the fees on the page) and the pages of my (service) orders.
 */
public class OrderRepository {

    /**
     * A parking fee order (GET parking_fees/{id}) when parkingFeeId is given, else the merged
     * arrears order (GET user/merge_arrearage_orders/{id}); both refreshed from the payment side.
     */
    public Observable<? extends Response<?>> queryOrders(String parkingFeeId, String mergeArrearageOrderId) {
        String reflash = String.valueOf(true);
        if (AppUtils.isValidText(parkingFeeId)) {
            return new ArrearageRepository().getParkingFeeDetail(reflash, parkingFeeId);
        }
        Map<String, String> params = new HashMap<>();
        params.put("reflash", reflash);
        return Observable.fromCallable(() -> IoUtils.orderQueryClient().create(ArrearageApi.class)
                .getMergedArrearageOrders(mergeArrearageOrderId, params).execute());
    }

    /**
     * The first page of coupons that can pay the parking fee or the arrears records given.
     */
    public Observable<Response<ArrayList<Coupon>>> getOrderInfo(String parkingRecordId, String arrearageRecordIds,
            String parkingAmount, String parkingLimit, String city) {
        return new CouponService().getPayCoupons("1", parkingRecordId, arrearageRecordIds, 1, parkingAmount,
                parkingLimit, "1", "20", null, city);
    }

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

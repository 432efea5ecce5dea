package app.core.data.api.order;

import app.parking.arrearage.ArrearageApi;
import app.parking.arrearage.ArrearageRepository;
import app.parking.model2.Coupon;
import app.parking.service.CouponService;
import app.util2.AppUtils;
import io.reactivex.Observable;
import network.http.IoUtils;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The pay page's order look-ups: the state of the order just paid, and the coupons usable for
 * the fees on the page.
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
}

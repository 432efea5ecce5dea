/*
 * Wraps ParkingCardApi for parking pay cards: listing a user's cards, listing recharge orders and
 * rechargeable cards, creating and paying a recharge order, and reading an inside-card order.
 * Reads return the Observable for the caller to subscribe to. Creation and payment enqueue their
 * Call on cardPayClient and report to a Callback. createRechargeOrder delivers an OrderRef, while
 * payRechargeOrder takes an orderId that fills the pay route's path.
 */
package app.parking.pay;

import app.parking.model2.CarAuthInfo;
import app.parking.model2.OrderRef;
import app.parking.model2.ParkingOrder;

import io.reactivex.Observable;

import com.rallenex.biz_apollo.bo.ParkingPayCard;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Callback;

import app.util2.AppUtils;
import network.http.IoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParkingPayRepository {

    /** GET user/parking_cards   OR   GET Parking card url  回传*/
    public Observable<Response<ArrayList<CarAuthInfo>>> getCardList(String cardListUrl, String pageSize, String cityCode) {
        ParkingCardApi api = IoUtils.defaultClient().create(ParkingCardApi.class);
        // A valid cardListUrl is fetched as-is through @Url, and pageSize and cityCode are then
        // ignored; otherwise user/parking_cards is queried with whichever of those two are given.
        if (AppUtils.isValidText(cardListUrl)) {
            return api.getCardListByUrl(cardListUrl);
        } else {
            Map<String, String> params = new HashMap<>(2);
            if (AppUtils.isValidText(pageSize)) {
                params.put("page_size", pageSize);
            }
            if (AppUtils.isValidText(cityCode)) {
                params.put("city_code", cityCode);
            }
            return api.getUserCards(params);
        }
    }


    public Observable<Response<List<ParkingPayCard>>> getRechargeableCards(String cardId, String clientId) {

        Map<String, String> params = new HashMap<>();
        // cardId, when valid, is sent under the city_code key, and clientId goes in the
        // X-HT-CLIENT-ID header of parking_card/recharge/orders.
        if (AppUtils.isValidText(cardId))
            params.put("city_code", cardId);
        return IoUtils.orderQueryClient().create(ParkingCardApi.class).getRechargeOrderList(params, clientId);
    }

    /**
     * Queries parking_card/rechargeable_cards with car_info and city_code, each added only when it
     * passes the text check.
     */
    public Observable<Response<List<CarAuthInfo>>> getRechargeOrders(String cityCode, String carInfo) {
        Map<String, String> params = new HashMap<>();
        if (AppUtils.isValidText(carInfo))
            params.put("car_info", carInfo);
        if (AppUtils.isValidText(cityCode))
            params.put("city_code", cityCode);
        return IoUtils.defaultClient().create(ParkingCardApi.class).getRechargeableCardList(params);
    }

    public void createRechargeOrder(String cityCode, String clientId, String carId, int plateColor, String plateNumber,
                                    String parkingCardOptionId, int realPayPrice, int votePrice, Callback<OrderRef> callback) {
        Map<String, Object> params = new HashMap<>();

        if (AppUtils.isValidText(carId))
            params.put("car_id", carId);

        // plate_color is always present as an Integer, so 0 is sent rather than dropped; the same
        // holds for amount and gift_amount below.
        params.put("plate_color", plateColor);

        if (AppUtils.isValidText(plateNumber))
            params.put("telephone", plateNumber);

        if (AppUtils.isValidText(parkingCardOptionId))
            params.put("option_id", parkingCardOptionId);

        if (AppUtils.isValidText(cityCode))
            params.put("city_code", cityCode);

        params.put("amount", realPayPrice);

        params.put("gift_amount", votePrice);

        IoUtils.cardPayClient().create(ParkingCardApi.class).createRechargeOrderRequest(clientId, params).enqueue(callback);
    }

    public void payRechargeOrder(String cityCode, String clientId, String orderId, String payType,
                                 Callback<ResponseBody> callback) {
        Map<String, Object> params = new HashMap<>();
        if (AppUtils.isValidText(payType))
            params.put("pay_type", payType);
        if (AppUtils.isValidText(cityCode))
            params.put("city_code", cityCode);
        // orderId fills {order_id} in app/parking_card/orders/{order_id}/pay, and clientId is sent
        // as the X-HT-CLIENT-ID header.
        IoUtils.cardPayClient().create(ParkingCardApi.class).payOrder(clientId, orderId, params).enqueue(callback);
    }

    public Observable<Response<ParkingOrder>> getInsideCardOrder(String insideCardOrderId, String carId) {
        HashMap<String, String> params = new HashMap<>();
        // carId, when valid, is sent as the reflash query parameter, while insideCardOrderId fills
        // the path segment.
        if (AppUtils.isValidText(carId))
            params.put("reflash", carId);
        return IoUtils.defaultClient().create(ParkingCardApi.class).getInsideCardOrderDetail(insideCardOrderId, params);
    }
}

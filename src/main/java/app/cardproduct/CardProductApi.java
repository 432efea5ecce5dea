/*
 * Wraps the card-product and pay-order endpoints in callback-style requests. Each method builds a
 * CardProductService proxy from IoUtils.callbackAdapter(), fills a query or body map from its
 * arguments, and enqueues the Call, so the caller's Callback receives the result asynchronously.
 * Nothing is kept between calls. Order creation and payment also send the ApiConfig client id as a
 * header.
 */
package app.cardproduct;

import android.text.TextUtils;

import app.account.session.ApiConfig;
import app.parking.model2.CardOrderInfo;
import app.parking.model2.CardProduct;
import app.parking.model2.PayOrderInfo;

import app.util.format.CommonUtils;

import network.http.IoUtils;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardProductApi {
	public void loadCardProducts(Callback<List<CardProduct>> callback) {
		IoUtils.callbackAdapter().create(CardProductService.class)
				.listCardProducts().enqueue(callback);
	}

	/**
	 * Pages through pay orders in one of two ways. A non-empty nextPageUrl is requested as given,
	 * and the other arguments are ignored. Otherwise a query is built: for example, pageSize 20,
	 * pageNumber 3 and an empty section give page_size=20&page_num=3.
	 */
	public void loadPayOrders(int pageSize, int pageNumber, String section, String nextPageUrl, Callback<List<CardOrderInfo>> callback) {
		Retrofit restAdapter = IoUtils.callbackAdapter();
		if (TextUtils.isEmpty(nextPageUrl)) {
			Map<String, String> param = new HashMap<>();
			param.put("page_size", String.valueOf(pageSize));
			param.put("page_num", String.valueOf(pageNumber));
            if (!TextUtils.isEmpty(section))
                param.put("section", section);
			restAdapter.create(CardProductService.class).listPayOrders(param).enqueue(callback);
		} else
			restAdapter.create(CardProductService.class)
					.listPayOrdersByUrl(nextPageUrl).enqueue(callback);
	}

    public void loadPayOrder(String payOrderId, Callback<CardOrderInfo> callback) {
        Retrofit restAdapter = IoUtils.callbackAdapter();
        restAdapter.create(CardProductService.class)
                .getPayOrder(payOrderId).enqueue(callback);
    }

	/**
	 * startTime goes into the body as a boxed Float and count as an Integer, not as strings.
	 * phone_number is added only when TextUtils.isEmpty rejects it, which means not null and not
	 * "".
	 */
	public void createCardOrder(String cardProductId, float startTime, int count, String plateNumbers, String phoneNumber, Callback<PayOrderInfo> callback) {
		Retrofit restAdapter = IoUtils.callbackAdapter();
		// newMapPair seeds the body with card_product_id, and the puts below add to that same map.
		Map<String, Object> params = CommonUtils
				.newMapPair("card_product_id", cardProductId);
		params.put("start_time", startTime);
		params.put("count", count);
        params.put("plate_numbers", plateNumbers);
        if (!TextUtils.isEmpty(phoneNumber))
            params.put("phone_number", phoneNumber);
		restAdapter.create(
				CardProductService.class).createCardOrder(ApiConfig.getInstance().clientId, params).enqueue(callback);
	}

    /**
     * Both body fields are optional, and each is left out when null or empty. A call with neither
     * posts an empty map to the pay endpoint.
     */
    public void payCardOrder(String payOrderId, String payType, String openID, Callback<ResponseBody> callback) {
        Retrofit restAdapter = IoUtils.callbackAdapter();

        Map<String, Object> params = new HashMap<String, Object>();
        if (!TextUtils.isEmpty(payType))
            params.put("pay_type", payType);
        if (!TextUtils.isEmpty(openID))
            params.put("openid", openID);
        restAdapter.create(
                CardProductService.class).payCardOrder(ApiConfig.getInstance().clientId, payOrderId, params).enqueue(callback);
    }
}

/*
 * Fetches the available pay types, either for a company and parking or for a business type and
 * city. Both go through PayTypeService with the ApiConfig client id in a header.
 */
package app.paytype;

import app.account.session.ApiConfig;
import app.parking.model2.PayTypes;

import app.util2.AppUtils;

import network.http.IoUtils;

import io.reactivex.Observable;

import retrofit2.Response;

import java.util.HashMap;

public class PayTypeApi {
    /**
     * Either id may be omitted. When both are invalid, the query is empty and the request carries
     * only the client-id header.
     */
    public Observable<Response<PayTypes>> getCompanyPayTypes(String companyId, String parkingId) {
        PayTypeService api = IoUtils.defaultAdapter().create(PayTypeService.class);

        HashMap<String, String> params = new HashMap<>();
        if (AppUtils.isValidText(companyId)) {
            params.put("company_id", companyId);
        }
        if (AppUtils.isValidText(parkingId)) {
            params.put("parking_id", parkingId);
        }
        return api.getCompanyAppPayTypes(ApiConfig.getInstance().clientId, params);
    }

    /**
     * Each filter is independent: city and business_type appear only when valid.
     */
    public Observable<Response<PayTypes>> getAppPayTypes(String businessType, String city) {
        PayTypeService api = IoUtils.defaultAdapter().create(PayTypeService.class);

        HashMap<String, String> params = new HashMap<>();
        if (AppUtils.isValidText(city)) {
            params.put("city", city);
        }
        if (AppUtils.isValidText(businessType)) {
            params.put("business_type", businessType);
        }
        return api.getBusinessPayType(ApiConfig.getInstance().clientId, params);
    }
}

/*
 * Declares the two pay-type GET endpoints, both taking the client id as a header and optional
 * filters as a query map.
 */
package app.paytype;

import app.parking.model2.PayTypes;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

import java.util.Map;

public interface PayTypeService {
    @GET("companies/app_pay_types")
    Observable<Response<PayTypes>> getCompanyAppPayTypes(@Header("X-HT-CLIENT-ID") String client_id, @QueryMap Map<String, String> params);

    /**
     * Used by getAppPayTypes for the city and business-type lookup.
     */
    @GET("business/pay_type")
    Observable<Response<PayTypes>> getBusinessPayType(@Header("X-HT-CLIENT-ID") String client_id, @QueryMap Map<String, String> params);
}

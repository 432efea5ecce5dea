/*
 * Declares the wash repair shop list endpoint, which takes the client id in the X-HT-CLIENT-ID
 * header and the filters as query parameters, and yields the full Retrofit Response.
 */
package app.api.repairshop;

import app.community.bean.RepairShop;
import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

public interface RepairShopService {
    //查询洗车店列表
    @GET("wx/wash_repair_shops")
    Observable<Response<List<RepairShop>>> fetchWashRepairShops(@Header("X-HT-CLIENT-ID") String clientId,
                                                         @QueryMap Map<String, String> map);
}

/*
 * Queries wash repair shops through the repair-shop Retrofit client and returns an Observable that
 * runs the request when subscribed, sending ApiConfig's htClientId as the client header.
 */
package app.api.repairshop;

import app.account.session.ApiConfig;
import app.community.bean.RepairShop;
import app.util2.AppUtils;
import io.reactivex.Observable;
import network.http.IoUtils;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepairShopApi {
    public Observable<Response<List<RepairShop>>> loadWashRepairShops(String rName, String lon, String lat, int size, String radius) {
        Retrofit retrofit = IoUtils.getRepairShopRetrofit();
        Map<String, String> params = new HashMap<>(4);
        if (AppUtils.isValidText(rName)) {
            params.put("repair_shop_name", rName);
        }
        if (AppUtils.isValidText(lon)) {
            params.put("lon", lon);
        }
        if (AppUtils.isValidText(lat)) {
            params.put("lat", lat);
        }
        // service_type is always sent and takes the size argument as text, so size 1 gives
        // service_type=1; the other filters are added only when valid.
        params.put("service_type", String.valueOf(size));
        if (AppUtils.isValidText(radius)) {
            params.put("radius", radius);
        }
        return retrofit.create(RepairShopService.class)
                .fetchWashRepairShops(ApiConfig.getInstance().htClientId, params);
    }

}

/*
 * Builds the nearby-parking query map and sends it through the wx client's ParkingLotApi. It
 * returns the Observable without subscribing, so the caller decides when the request goes out.
 */
package app.sdk.data.service.parking;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.parking.lot.ParkingLotApi;
import app.parking.model2.ParkingInfo;
import io.reactivex.Observable;
import network.http.IoUtils;
import retrofit2.Response;

/**
 * The Home tab's nearby-parking query (GET wx/parkings/nearby). A null or empty value leaves its
 * parameter out.
 */
public class ParkingSpotsPresenter {

    public Observable<Response<ArrayList<ParkingInfo>>> fetchNearbyParking(String lon, String lat, String limit,
                                                                         String radius, String cityCode) {
        // For example, lon "121.4", lat "31.2", an empty limit and a null radius give a map
        // holding only lon, lat and, when set, city_code.
        Map<String, String> params = new HashMap<>();
        put(params, "lon", lon);
        put(params, "lat", lat);
        put(params, "limit", limit);
        put(params, "radius", radius);
        put(params, "city_code", cityCode);
        return IoUtils.wxClient().create(ParkingLotApi.class).getNearbyParkingList(params);
    }

    /**
     * A value made only of spaces passes this test and is still sent.
     */
    private static void put(Map<String, String> params, String key, String value) {
        if (value != null && !value.isEmpty()) {
            params.put(key, value);
        }
    }
}

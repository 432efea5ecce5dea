/*
 * Turns location and search arguments into string query maps for the nearby and search routes of
 * ParkingLotApi, sends them through IoUtils.wxClient, and returns the Observable without
 * subscribing.
 */
package app.parking.lot;

import app.parking.model2.ParkingInfo;

import io.reactivex.Observable;

import retrofit2.Response;

import app.util.format.CommonUtils;
import network.http.IoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ParkingLotRepository {

    /** GET wx/parkings/nearby */
    public Observable<Response<ArrayList<ParkingInfo>>> getNearbyParkings(double longitude, double latitude, int amount, int distance) {
        Map<String, String> params = new HashMap<>();
        // String.valueOf writes doubles in Java's own form, so 116.39 becomes "116.39" but 0.0001
        // becomes "1.0E-4".
        params.put("lon", String.valueOf(longitude));
        params.put("lat", String.valueOf(latitude));
        params.put("limit", String.valueOf(amount));
        params.put("radius", String.valueOf(distance));
        return IoUtils.wxClient().create(ParkingLotApi.class).getNearbyParkingList(params);
    }

    /** GET wx/parkings */
    public Observable<Response<ArrayList<ParkingInfo>>> searchParkings(String parkName, String parkDistrict, int amount) {
        Map<String, String> params = CommonUtils.newMapOfTwo("parking_name", parkName, "region_id", parkDistrict);
        // page_size is put into the map returned by newMapOfTwo, so that map must accept further
        // entries.
        params.put("page_size", String.valueOf(amount));
        return IoUtils.wxClient().create(ParkingLotApi.class).searchParkingList(params);
    }


}

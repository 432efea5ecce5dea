/*
 * Declares three Retrofit GET routes under wx/parkings: nearby lots by query map, a search by
 * query map, and one lot's detail with parkID filling the path. Each returns an Observable of the
 * full Response.
 */
package app.parking.lot;

import app.parking.model2.ParkingInfo;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import java.util.ArrayList;
import java.util.Map;

public interface ParkingLotApi {

    /** GET wx/parkings/nearby */
    @GET("wx/parkings/nearby")
    Observable<Response<ArrayList<ParkingInfo>>> getNearbyParkingList(
            @QueryMap Map<String, String> params
    );

    /** GET wx/parkings */
    @GET("wx/parkings")
    Observable<Response<ArrayList<ParkingInfo>>> searchParkingList(
            @QueryMap Map<String, String> params
    );


    /** GET wx/parkings/{parkID} */
    @GET("wx/parkings/{parkID}")
    Observable<Response<ParkingInfo>> getParkingDetail(
            @Path("parkID") String parkId
    );


}

package app.parking.lot;

import app.parking.model2.ParkingInfo;

import c.a.e_2;

import i.I;
import i.c.f_2;
import i.c.r;
import i.c.t;

import java.util.ArrayList;
import java.util.Map;

/**
 * Parking lot routes under wx/. parkID fills the path segment of the detail route.
 */
public interface ParkingLotApi {

    /** GET wx/parkings/nearby */
    @f_2("wx/parkings/nearby")
    e_2<I<ArrayList<ParkingInfo>>> getNearbyParkingList(
            @t Map<String, String> params
    );

    /** GET wx/parkings */
    @f_2("wx/parkings")
    e_2<I<ArrayList<ParkingInfo>>> searchParkingList(
            @t Map<String, String> params
    );


    /** GET wx/parkings/{parkID} */
    @f_2("wx/parkings/{parkID}")
    e_2<I<ParkingInfo>> getParkingDetail(
            @r("parkID") String parkId
    );


}

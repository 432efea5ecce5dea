package app.parkinglist;

import com.rallenex.biz_apollo.bo.ParkingDetail;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Url;
import retrofit2.http.QueryMap;

import java.util.ArrayList;
import java.util.Map;

/**
 * Parking lot routes of the month card service screens.
 */
public interface ParkingListService {
    /**
     * 查询停车场列表（附近或按名称）
     */
    @GET("parkings")
    Observable<Response<ArrayList<ParkingDetail>>> queryParkingList(@QueryMap Map<String, String> param);

    /**
     * 获取停车场详情
     */
    /** A next page of lots, by the Link of the previous answer. */
    @GET
    Observable<Response<ArrayList<ParkingDetail>>> queryParkingPage(@Url String url);

    @GET("parkings/{parkingId}")
    Observable<Response<ParkingDetail>> getParkingDetail(@Path("parkingId") String parkingId);
}

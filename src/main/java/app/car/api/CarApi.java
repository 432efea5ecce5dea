/*
 * Declares the car endpoints as a Retrofit interface, each method mapping to one HTTP request
 * relative to the client's base URL. Each returns an RxJava Observable that emits the full
 * Response, so callers can read the status code and error body as well as the parsed model. Query
 * methods take a map whose entries become URL parameters, and body methods send a map that the
 * client's converter serializes. CarService builds these maps and creates the proxy for each call.
 */
package app.car.api;

import app.parking.model2.CarInfo2;
import app.parking.model2.CarPlate;
import app.parking.model2.CertificationInfo2;
import app.parking.model2.ParkingStatusInfo;

import io.reactivex.Observable;

import com.rallenex.biz_apollo.bo.Car;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public interface CarApi {

    @GET("users/cars/certification_status")
    Observable<Response<ParkingStatusInfo>> getCertificationStatus();

    /**
     * Uses the same path as queryCarGroups below but sends no query parameters.
     */
    @GET("user/car_groups")
    Observable<Response<ArrayList<Car.CarGroup>>> listCarGroups();

    /**
     * The groups that match the query: is_default, car_group_name.
     */
    @GET("user/car_groups")
    Observable<Response<ArrayList<Car.CarGroup>>> queryCarGroups(@QueryMap Map<String, String> query);

    /**
     * The id is substituted into the path segment, and Retrofit URL-encodes it there.
     */
    @DELETE("user/cars/{carId}")
    Observable<Response<ResponseBody>> deleteCar(@Path("carId") String id);

    @GET("users/cars/default")
    Observable<Response<CarPlate>> getDefaultCar();

    @GET("user/cars")
    Observable<Response<ArrayList<Car>>> listCars(@QueryMap Map<String, String> map);

    @DELETE("user/cars/history")
    Observable<Response<ResponseBody>> clearHistory();

    @GET("user/cars/history")
    Observable<Response<ArrayList<Car>>> listCarHistory(@QueryMap Map<String, String> map);

    @GET("user/cars/detail")
    Observable<Response<CarInfo2>> getCarDetail(@QueryMap Map<String, String> map);

    @GET("users/cars/info")
    Observable<Response<Car>> getCarInfo(@QueryMap Map<String, String> map);

    @POST("user/cars/history")
    Observable<Response<ResponseBody>> postCarHistory(@Body HashMap<String, Object> map);

    @POST("user/like_cars")
    Observable<Response<ResponseBody>> addLikeCar(@Body HashMap<String, Object> map);

    @GET("users/cars/certifications/info")
    Observable<Response<CertificationInfo2>> getCertificationInfo();

    /** Certifies a car with its licence photo: car_id, plate_color, car_license_photo (base64). */
    @POST("users/cars/certifications")
    Observable<Response<ResponseBody>> certifyCar(@Body Map<String, Object> map);

    /**
     * The car id goes into the path while the flag travels in the body; see
     * CarService.updateNoSensePay for the string form the flag takes.
     */
    @PATCH("user/cars/{userCarId}/is_no_sense_pay")
    Observable<Response<ResponseBody>> updateNoSensePay(@Body Map<String, Object> map, @Path("userCarId") String userCarId);

    @POST("deduct/sign_deduct_contract")
    Observable<Response<ResponseBody>> signDeductContract(@Body Map<String, String> map);
}

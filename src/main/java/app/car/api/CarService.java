/*
 * Wraps CarApi. Each method packs its plain arguments into the string-keyed query or body map that
 * its endpoint expects, fetches the shared Retrofit client from IoUtils, creates a CarApi proxy
 * and returns the call's Observable without subscribing. Nothing is sent until a caller
 * subscribes. The class keeps no state, so its methods can be called in any order. Integer plate
 * colours and booleans are turned into strings before they go into the maps.
 */
package app.car.api;

import android.text.TextUtils;

import app.parking.model2.CarInfo2;
import app.parking.model2.CarPlate;
import app.parking.model2.CertificationInfo2;
import app.parking.model2.ParkingStatusInfo;
import network.http.IoUtils;

import io.reactivex.Observable;

import com.rallenex.biz_apollo.bo.Car;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CarService {

    /**
     * Queries the car history endpoint rather than listCars, with a single limit parameter; for
     * example, a limit of 5 is sent as limit=5.
     */
    public Observable<Response<ArrayList<Car>>> listCarsWithLimit(int limit) {
        Retrofit client = IoUtils.getApiClient();
        Map<String, String> map = new HashMap<>(3);
        map.put("limit", String.valueOf(limit));
        return client.create(CarApi.class).listCarHistory(map);
    }

    /**
     * Both filters are optional: a null or empty group name with def false leaves the map empty,
     * so no parameters are sent. Group name "A" with def true sends car_group_name=A and
     * is_default=true.
     */
    public Observable<Response<ArrayList<Car>>> listCarsInGroup(String groupName, boolean def) {
        Retrofit client = IoUtils.getApiClient();
        Map<String, String> map = new HashMap<>(2);
        if (!TextUtils.isEmpty(groupName)) {
            map.put("car_group_name", groupName);
        }
        if (def) {
            map.put("is_default", String.valueOf(true));
        }
        return client.create(CarApi.class).listCars(map);
    }

    public Observable<Response<ParkingStatusInfo>> getCertificationStatus() {
        return IoUtils.getApiClient().create(CarApi.class).getCertificationStatus();
    }

    public Observable<Response<CarPlate>> getDefaultCar() {
        return IoUtils.getApiClient().create(CarApi.class).getDefaultCar();
    }

    public Observable<Response<ArrayList<Car.CarGroup>>> listCarGroups() {
        return IoUtils.getApiClient().create(CarApi.class).listCarGroups();
    }

    public Observable<Response<ResponseBody>> clearHistory() {
        return IoUtils.getApiClient().create(CarApi.class).clearHistory();
    }

    /**
     * The plate number is sent under the key car_id, the same key that certifyCar and
     * addCarHistory use for plates.
     */
    public Observable<Response<CarInfo2>> getCarDetailByPlate(String plateNum, int plateColor) {
        Map<String, String> map = new HashMap<>(2);
        map.put("car_id", plateNum);
        map.put("plate_color", String.valueOf(plateColor));
        return IoUtils.getApiClient().create(CarApi.class).getCarDetail(map);
    }

    public Observable<Response<ResponseBody>> deleteCar(String carId) {
        return IoUtils.getApiClient().create(CarApi.class).deleteCar(carId);
    }

    public Observable<Response<ResponseBody>> addLikeCar(String carId, String groupId, int plateColor) {
        Retrofit client = IoUtils.getApiClient();
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("car_id", carId);
        map.put("car_group_id", groupId);
        // The colour is sent as a string, so 2 becomes "2", as in the other body maps.
        map.put("plate_color", String.valueOf(plateColor));
        return client.create(CarApi.class).addLikeCar(map);
    }

    public Observable<Response<CertificationInfo2>> getCertificationInfo() {
        return IoUtils.getApiClient().create(CarApi.class).getCertificationInfo();
    }

    public Observable<Response<ResponseBody>> certifyCar(String carId, int plateColor, String photo) {
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("car_id", carId);
        map.put("plate_color", String.valueOf(plateColor));
        // The photo string is passed through unchanged; CarApi documents it as base64.
        map.put("car_license_photo", photo);
        return IoUtils.getApiClient().create(CarApi.class).certifyCar(map);
    }

    /**
     * The flag is sent as the capitalized string True or False, not as a JSON boolean, so true
     * yields is_no_sense_pay "True".
     */
    public Observable<Response<ResponseBody>> updateNoSensePay(String carId, boolean pay) {
        Retrofit client = IoUtils.getApiClient();
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("is_no_sense_pay", pay ? "True" : "False");
        return client.create(CarApi.class).updateNoSensePay(map, carId);
    }

    public Observable<Response<ResponseBody>> addCarHistory(String plateNum, int plateColor) {
        Retrofit client = IoUtils.getApiClient();
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("car_id", plateNum);
        map.put("plate_color", String.valueOf(plateColor));
        return client.create(CarApi.class).postCarHistory(map);
    }

    public Observable<Response<ResponseBody>> signDeductContract(String option, String payment) {
        // The option argument is stored under car_id and the payment argument under channel.
        HashMap<String, String> map = new HashMap<>();
        map.put("channel", payment);
        map.put("car_id", option);
        return IoUtils.getApiClient().create(CarApi.class).signDeductContract(map);
    }
}

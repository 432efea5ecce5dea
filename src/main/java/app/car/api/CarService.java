package app.car.api;

import android.text.TextUtils;

import app.parking.model2.CarInfo2;
import app.parking.model2.CarPlate;
import app.parking.model2.CertificationInfo2;
import app.parking.model2.ParkingStatusInfo;
import app.util.io.IoUtils;

import c.a.e_2;

import com.rallenex.biz_apollo.bo.Car;

import f.Q;

import i.I;
import i.K;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Each method gets the API client again and returns its call result as is, with no error handling
 * here.
 */
public class CarService {

    public e_2<I<ArrayList<Car>>> listCarsWithLimit(int limit) {
        K client = IoUtils.getApiClient();
        Map<String, String> map = new HashMap<>(3);
        // This reads the history endpoint, not listCars. The limit is sent as decimal text, so 20
        // becomes "20".
        map.put("limit", String.valueOf(limit));
        return client.a(CarApi.class).listCarHistory(map);
    }

    public e_2<I<ArrayList<Car>>> listCarsInGroup(String groupName, boolean def) {
        K client = IoUtils.getApiClient();
        Map<String, String> map = new HashMap<>(2);
        // A null or empty group name leaves the key out of the request.
        if (!TextUtils.isEmpty(groupName)) {
            map.put("car_group_name", groupName);
        }
        // When def is false the key is omitted rather than sent as "false". When true, the text is
        // lowercase "true".
        if (def) {
            map.put("is_default", String.valueOf(true));
        }
        return client.a(CarApi.class).listCars(map);
    }

    public e_2<I<ParkingStatusInfo>> getCertificationStatus() {
        return IoUtils.getApiClient().a(CarApi.class).getCertificationStatus();
    }

    public e_2<I<CarPlate>> getDefaultCar() {
        return IoUtils.getApiClient().a(CarApi.class).getDefaultCar();
    }

    public e_2<I<ArrayList<Car.CarGroup>>> listCarGroups() {
        return IoUtils.getApiClient().a(CarApi.class).listCarGroups();
    }

    public e_2<I<Q>> clearHistory() {
        return IoUtils.getApiClient().a(CarApi.class).clearHistory();
    }

    public e_2<I<CarInfo2>> getCarDetailByPlate(String plateNum, int plateColor) {
        Map<String, String> map = new HashMap<>(2);
        // The plate number is sent under the "car_id" key, as in addCarHistory.
        map.put("car_id", plateNum);
        map.put("plate_color", String.valueOf(plateColor));
        return IoUtils.getApiClient().a(CarApi.class).getCarDetail(map);
    }

    public e_2<I<Q>> deleteCar(String carId) {
        return IoUtils.getApiClient().a(CarApi.class).deleteCar(carId);
    }

    public e_2<I<Q>> addLikeCar(String carId, String groupId, int plateColor) {
        K client = IoUtils.getApiClient();
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("car_id", carId);
        map.put("car_group_id", groupId);
        map.put("plate_color", String.valueOf(plateColor));
        return client.a(CarApi.class).addLikeCar(map);
    }

    public e_2<I<CertificationInfo2>> getCertificationInfo() {
        return IoUtils.getApiClient().a(CarApi.class).getCertificationInfo();
    }

    public e_2<I<Q>> updateNoSensePay(String carId, boolean pay) {
        K client = IoUtils.getApiClient();
        HashMap<String, Object> map = new HashMap<>(2);
        // The text is capitalised "True" or "False", unlike the lowercase "true" used for
        // is_default. The carId value goes separately, as the path argument.
        map.put("is_no_sense_pay", pay ? "True" : "False");
        return client.a(CarApi.class).updateNoSensePay(map, carId);
    }

    public e_2<I<Q>> addCarHistory(String plateNum, int plateColor) {
        K client = IoUtils.getApiClient();
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("car_id", plateNum);
        map.put("plate_color", String.valueOf(plateColor));
        return client.a(CarApi.class).postCarHistory(map);
    }

    /**
     * option is sent as car_id and payment as channel.
     */
    public e_2<I<Q>> signDeductContract(String option, String payment) {
        HashMap<String, String> map = new HashMap<>();
        map.put("channel", payment);
        map.put("car_id", option);
        return IoUtils.getApiClient().a(CarApi.class).signDeductContract(map);
    }
}

package app.car.api;

import app.parking.model2.CarInfo2;
import app.parking.model2.CarPlate;
import app.parking.model2.CertificationInfo2;
import app.parking.model2.ParkingStatusInfo;

import c.a.e_2;

import com.rallenex.biz_apollo.bo.Car;

import f.Q;

import i.I;
import i.c.a_2;
import i.c.b_2;
import i.c.f_2;
import i.c.m;
import i.c.n;
import i.c.r;
import i.c.t;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Paths use both "user/" and "users/" prefixes. These are distinct strings and are not
 * interchangeable.
 */
public interface CarApi {

    @f_2("users/cars/certification_status")
    e_2<I<ParkingStatusInfo>> getCertificationStatus();

    @f_2("user/car_groups")
    e_2<I<ArrayList<Car.CarGroup>>> listCarGroups();

    @b_2("user/cars/{carId}")
    e_2<I<Q>> deleteCar(@r("carId") String id);

    @f_2("users/cars/default")
    e_2<I<CarPlate>> getDefaultCar();

    @f_2("user/cars")
    e_2<I<ArrayList<Car>>> listCars(@t Map<String, String> map);

    /**
     * clearHistory, listCarHistory and postCarHistory share this path and differ only in their
     * annotation.
     */
    @b_2("user/cars/history")
    e_2<I<Q>> clearHistory();

    @f_2("user/cars/history")
    e_2<I<ArrayList<Car>>> listCarHistory(@t Map<String, String> map);

    @f_2("user/cars/detail")
    e_2<I<CarInfo2>> getCarDetail(@t Map<String, String> map);

    @f_2("users/cars/info")
    e_2<I<Car>> getCarInfo(@t Map<String, String> map);

    @n("user/cars/history")
    e_2<I<Q>> postCarHistory(@a_2 HashMap<String, Object> map);

    @n("user/like_cars")
    e_2<I<Q>> addLikeCar(@a_2 HashMap<String, Object> map);

    @f_2("users/cars/certifications/info")
    e_2<I<CertificationInfo2>> getCertificationInfo();

    /**
     * The body map comes first and the path value second, the reverse of the order in
     * SenderTokenApi.
     */
    @m("user/cars/{userCarId}/is_no_sense_pay")
    e_2<I<Q>> updateNoSensePay(@a_2 Map<String, Object> map, @r("userCarId") String userCarId);

    @n("deduct/sign_deduct_contract")
    e_2<I<Q>> signDeductContract(@a_2 Map<String, String> map);
}

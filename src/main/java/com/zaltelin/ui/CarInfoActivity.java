package com.zaltelin.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.rallenex.biz_apollo.bo.Car;
import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.wallet.UploadCarIdentityPicActivity;

import java.util.ArrayList;
import java.util.List;

import app.car.api.CarService;
import app.databinding2.CarIdentityListBinding;
import app.dialog2.ConfirmDialog;
import app.listener.CarInfoAddCarListener;
import app.listener.CarInfoCloseListener;
import app.listener.CarInfoErrorConsumer;
import app.listener.CarInfoErrorConsumer2;
import app.listener.CarInfoItemListener;
import app.listener.CarInfoLoadConsumer;
import app.listener.CarInfoManagerToggleListener;
import app.listener.CarInfoRefreshConsumer;
import app.listener.CarInfoResultConsumer;
import app.listener.CarSignContext;
import app.listener.adapter.CarItem;
import app.util.CommonUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The user's cars (Me → my cars, the month card's car choice, after adding a plate): each car with
 * its certification and its no-sense pay switch; managing the list shows the delete buttons. A car
 * opens its detail; opened for a result, the back button returns the selected car ("carNum",
 * "carColor").
 */
public class CarInfoActivity extends BaseActivity {

    public CarIdentityListBinding binding;
    public final ArrayList<Car> cars = new ArrayList<>();
    public CarItem adapter;
    public boolean managing;
    /** False when a caller waits for the chosen car. */
    public boolean editMode;
    public String selectedCarId;
    /** The car whose no-sense pay is being switched on. */
    public Car pendingCar;
    public final CarService carService = new CarService();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (CarIdentityListBinding) DataBindingUtil.setContentView(this, R.layout.car_info_layout);
        editMode = getCallingActivity() == null;
        binding.titleBar.titleText.setText("我的车辆");
        binding.titleBar.backButton.setOnClickListener(new CarInfoCloseListener(this));
        binding.titleBar.rightText.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.drawable.car_info_maranger_icon), null, null, null);
        binding.titleBar.rightText.setOnClickListener(new CarInfoManagerToggleListener(this));
        binding.addBtn.setText("添加车辆");
        binding.addBtn.setOnClickListener(new CarInfoAddCarListener(this));
        adapter = new CarItem(this, cars, new CarInfoItemListener(this));
        binding.listView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadCars();
    }

    public void loadCars() {
        CommonUtils.showProgressDialog(this, getString(R.string.pleawse_wait), getString(R.string.data_downloading), false, null);
        carService.listCarsInGroup(null, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CarInfoResultConsumer(this), new CarInfoErrorConsumer2(this));
    }

    /** Back: returns the selected car to the caller that waits for it. */
    public void submit() {
        for (Car car : cars) {
            if (car.getCarId().equals(selectedCarId)) {
                setResult(RESULT_OK, new Intent().putExtra("carNum", car.getCarId()).putExtra("carColor", car.getPlateColor()));
            }
        }
        finish();
    }

    public static CarIdentityListBinding getBinding(CarInfoActivity activity) {
        return activity.binding;
    }

    public static List<Car> getCars(CarInfoActivity activity) {
        return activity.cars;
    }

    public static CarItem getAdapter(CarInfoActivity activity) {
        return activity.adapter;
    }

    public static boolean isManaging(CarInfoActivity activity) {
        return activity.managing;
    }

    public static void setManaging(CarInfoActivity activity, boolean managing) {
        activity.managing = managing;
    }

    public static boolean isEditMode(CarInfoActivity activity) {
        return activity.editMode;
    }

    public static void setCarList(CarInfoActivity activity, List<Car> list) {
        activity.cars.clear();
        if (list != null) {
            activity.cars.addAll(list);
        }
    }

    public static void refreshList(CarInfoActivity activity) {
        activity.adapter.notifyDataSetChanged();
    }

    public static void onCarInfoRefreshed(CarInfoActivity activity) {
        activity.loadCars();
    }

    /** A car chosen: its detail, or for a waiting caller the selection. */
    public static void selectCar(CarInfoActivity activity, String carId) {
        activity.selectedCarId = carId;
        if (!activity.editMode) {
            activity.submit();
            return;
        }
        for (Car car : activity.cars) {
            if (car.getCarId().equals(carId)) {
                activity.startActivity(new Intent(activity, CarDetailActivity.class).putExtra("", car));
            }
        }
    }

    /** The delete dialog confirmed: the car at position leaves the user's cars. */
    public static void onCarConfirmed(CarInfoActivity activity, int position) {
        if (position >= activity.cars.size()) {
            return;
        }
        CommonUtils.showProgressDialog(activity, activity.getString(R.string.pleawse_wait), activity.getString(R.string.data_downloading), false, null);
        activity.carService.deleteCar(activity.cars.get(position).getUserCarId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CarInfoRefreshConsumer(activity), new CarInfoErrorConsumer(activity));
    }

    /**
     * The row's no-sense pay button: on, it is switched off; off, the car's deduction contract is
     * signed first (CarInfoLoadConsumer then offers to switch it on).
     */
    public static void switchNoSensePay(CarInfoActivity activity, Car car) {
        CommonUtils.showProgressDialog(activity, activity.getString(R.string.pleawse_wait), activity.getString(R.string.data_downloading), false, null);
        if (car.isNoSensePay()) {
            activity.carService.updateNoSensePay(car.getUserCarId(), false)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CarInfoRefreshConsumer(activity), new CarInfoErrorConsumer(activity));
            return;
        }
        activity.pendingCar = car;
        activity.carService.signDeductContract(car.getCarId(), "wallet")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CarInfoLoadConsumer(activity), new CarInfoErrorConsumer(activity));
    }

    /** Switches the pending car's no-sense pay on. */
    public static void openNoSensePay(CarInfoActivity activity) {
        Car car = activity.pendingCar;
        CommonUtils.showProgressDialog(activity, activity.getString(R.string.pleawse_wait), activity.getString(R.string.data_downloading), false, null);
        activity.carService.updateNoSensePay(car.getUserCarId(), true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CarSignContext(activity, car), new CarInfoErrorConsumer(activity));
    }

    /** No-sense pay is already on: the list shows it. */
    public static void onAlreadySigned(CarInfoActivity activity) {
        activity.loadCars();
    }

    /** An uncertified car can't pay without sense: its certification is offered. */
    public static void onSignNotAllowed(final CarInfoActivity activity, final Car car) {
        ConfirmDialog dialog = new ConfirmDialog(activity, R.style.Dialog, "车辆认证后才能开通无感支付，是否现在认证？", "去认证", "取消",
                new ConfirmDialog.SureCallback() {
                    @Override
                    public void onSure() {
                        activity.startActivity(new Intent(activity, UploadCarIdentityPicActivity.class).putExtra("carLicenses", car.getCarId()));
                    }
                });
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }
}

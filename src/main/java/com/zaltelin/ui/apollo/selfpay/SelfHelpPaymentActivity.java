/*
 * Takes a plate and checks whether it has unpaid parking records. onCreate builds the keyboard and
 * the plate input, then loads the user's cars; onCarListLoaded stores them and shows the
 * car-picker button only when there are any. The static methods take the activity as a parameter
 * and carry the lookup: checkRecords shows a progress dialog and queries one record for the plate
 * and colour through lookup. onRecordsFound and onNoRecordsFound close the dialog and either save
 * the plate to history or retry it as yellow. plateColor, exposed through setPlateColor and
 * getPlateColor, decides whether that retry happens.
 */
package com.zaltelin.ui.apollo.selfpay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.rallenex.biz_apollo.bo.Car;
import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import app.car.api.CarApi;
import app.car.api.CarService;
import app.core.data.api.parking.ParkingApi;
import app.databinding2.InputCarBinding2;
import app.dialog2.CarPickerDialog;
import app.home.ui.CarNumberInputView;
import app.home.ui.CountPicker;
import app.parking.config.ConfigManager;
import app.parking.records.callbacks.CarSelectCallback;
import app.parking.records.callbacks.PaymentErrorDismissHandler;
import app.parking.records.callbacks.PaymentErrorHandler;
import app.parking.records.callbacks.PaymentFailureNotifier;
import app.parking.records.callbacks.PaymentInputCallback;
import app.parking.records.callbacks.PaymentListHandler;
import app.parking.records.callbacks.PlateInputCallbacks;
import app.parking.records.callbacks.PlateLookupFallbackHandler;
import app.parking.records.callbacks.PlateLookupResponseHandler;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import network.http.IoUtils;

/**
 * Self-pay's plate input: the plate is typed on the plate keyboard or picked from the user's cars,
 * and its unpaid records are looked up; found, they open on the self-pay records screen. A plate
 * whose colour is unknown and reads as blue is tried as blue, then as yellow.
 */
public class SelfHelpPaymentActivity extends BaseActivity {
    /**
     * Colour codes sent as the suffix of car_ids in lookup and compared in onNoRecordsFound.
     */
    public static final int BLUE = 1;
    public static final int YELLOW = 2;

    public InputCarBinding2 binding;
    public CarNumberInputView carNumberInput;
    public CountPicker keyboard;
    /**
     * Replaced, not refilled, by onCarListLoaded; selectCar hands the list as it stands at that
     * moment to CarPickerDialog.
     */
    public ArrayList<Car> cars = new ArrayList<>();
    /** The colour of the plate in the input, -1 while unknown (typed rather than picked). */
    public int plateColor = -1;

    /**
     * Returns the colour it stores, so a caller can set and use it in one expression.
     */
    public static int setPlateColor(SelfHelpPaymentActivity activity, int plateColor) {
        activity.plateColor = plateColor;
        return plateColor;
    }

    public static int getPlateColor(SelfHelpPaymentActivity activity) {
        return activity.plateColor;
    }

    public static CountPicker getKeyboard(SelfHelpPaymentActivity activity) {
        return activity.keyboard;
    }

    public static CarNumberInputView getCarNumberInput(SelfHelpPaymentActivity activity) {
        return activity.carNumberInput;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (InputCarBinding2) DataBindingUtil.setContentView(this, R.layout.selfhelp_payment_layout);
        binding.includedBinding.titleTv.setText("自助缴费");
        binding.includedBinding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The input reports its first selected digit while it is built, so the keyboard comes
        // first.
        keyboard = new CountPicker(this);
        keyboard.setValueListener(new CarSelectCallback(this));
        binding.layoutContainer.addView(keyboard);
        carNumberInput = new CarNumberInputView(this, new PlateInputCallbacks(this), true);
        carNumberInput.setJumpButtonVisible(false);
        carNumberInput.setSelectCarVisible(false);
        carNumberInput.setBtnText("查询");
        binding.inputCarContainer.addView(carNumberInput);

        // The car list loads in the background; PaymentListHandler and PaymentErrorHandler receive
        // the reply on the main thread.
        IoUtils.getApiClient().create(CarApi.class).listCars(new HashMap<String, String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PaymentListHandler(this), new PaymentErrorHandler(this));
    }

    public static void onCarListLoaded(SelfHelpPaymentActivity activity, ArrayList<Car> cars) {
        // A null list becomes an empty one, so cars is never null after a load. The picker button
        // shows only when at least one car came back.
        activity.cars = cars != null ? cars : new ArrayList<Car>();
        activity.carNumberInput.setSelectCarVisible(activity.cars.size() > 0);
    }

    /**
     * The user's cars on a wheel; the chosen one fills the input with its plate and colour.
     */
    public static void selectCar(final SelfHelpPaymentActivity activity) {
        CarPickerDialog dialog = new CarPickerDialog(activity, new PaymentInputCallback(activity), R.style.DeleteDialog, activity.cars);
        dialog.listener = new CarPickerDialog.CarSelectedListener() {
            @Override
            public void onCarSelected(Car car) {
                activity.carNumberInput.setInitCar(car.getCarId());
                // The position passed with the picked car is the plate's length, capped at
                // CountPicker.LAST_DIGIT, so a plate longer than that cap stops at the cap.
                activity.carNumberInput.listener.onCarPicked(car, Math.min(car.getCarId().length(), CountPicker.LAST_DIGIT));
            }
        };
        dialog.show();
        dialog.setupWheel();
    }

    public static void fetchPlateColor(SelfHelpPaymentActivity activity, String plate) {
        // Starts with blue and, unlike checkRecords, shows no progress dialog.
        lookup(activity, plate, BLUE).subscribe(new PlateLookupResponseHandler(activity, plate, BLUE),
                new PaymentErrorDismissHandler(activity));
    }

    public static void checkRecords(SelfHelpPaymentActivity activity, String plate, int plateColor) {
        // This dialog is closed in onRecordsFound and in onNoRecordsFound.
        CommonUtils.showProgressDialog(activity, activity.getString(R.string.pleawse_wait),
                activity.getString(R.string.data_downloading), false, null);
        lookup(activity, plate, plateColor).subscribe(new PlateLookupResponseHandler(activity, plate, plateColor),
                new PaymentErrorDismissHandler(activity));
    }

    /**
     * The first page (one record) of the plate's unpaid arrears.
     */
    public static Observable lookup(SelfHelpPaymentActivity activity, String plate, int plateColor) {
        // A capacity of 6 covers the five fixed keys plus the optional city.
        Map<String, String> query = new HashMap<>(6);
        // Plate and colour travel as one value joined by a hyphen: a plate P with BLUE becomes
        // P-1, and with YELLOW it becomes P-2.
        query.put("car_ids", plate + "-" + plateColor);
        // A single record is enough to tell whether any arrears exist.
        query.put("page_limit", "1");
        query.put("status", "1,3");
        query.put("parameter_type", String.valueOf(2));
        String city = ConfigManager.getInstance().currentCity.getRegionCode();
        // The city filter is added only when the current city has a region code; otherwise the
        // query has no city key at all.
        if (!TextUtils.isEmpty(city)) {
            query.put("city", city);
        }
        // The query string is built into the path. Nothing is sent until the caller subscribes,
        // and the reply is delivered on the main thread.
        return IoUtils.getRetrofit().create(ParkingApi.class)
                .getArrearageRecords("arrearage_records?" + AppUtils.buildQuery(query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Records were found (the caller opens them): the plate goes into the lookup history.
     */
    public static void onRecordsFound(SelfHelpPaymentActivity activity, String plate, int plateColor) {
        CommonUtils.dismissProgressDialog();
        // Saving the plate to history runs in the background; success is ignored, and only a
        // failure reaches PaymentFailureNotifier.
        new CarService().addCarHistory(plate, plateColor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Functions.emptyConsumer(), new PaymentFailureNotifier(activity));
    }

    public static void onNoRecordsFound(SelfHelpPaymentActivity activity, String plate, int plateColor) {
        CommonUtils.dismissProgressDialog();
        // The yellow retry happens only for a blue lookup while plateColor is still -1, that is,
        // for a typed plate. A typed plate found empty as P-1 is queried again as P-2. A picked
        // car, whose colour is known, or a lookup that was not blue ends in the toast instead.
        if (plateColor == BLUE && activity.plateColor < 0) {
            // The retry runs without a progress dialog, because the one above has just been
            // dismissed.
            lookup(activity, plate, YELLOW).subscribe(new PlateLookupFallbackHandler(activity, plate, YELLOW),
                    new PaymentErrorDismissHandler(activity));
        } else {
            AppUtils.showToast(activity, "未查询到该车辆的待缴费记录");
        }
    }
}

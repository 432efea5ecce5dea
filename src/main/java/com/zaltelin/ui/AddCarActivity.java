package com.zaltelin.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.rallenex.biz_apollo.bo.Car;
import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import java.util.HashSet;
import java.util.Set;

import app.car.api.CarService;
import app.databinding2.InputCarBinding;
import app.dialog2.LicenseColorDialog;
import app.home.ui.CarNumberInputView;
import app.home.ui.CountPicker;
import app.listener.AddCarClickListener2;
import app.listener.AddCarErrorConsumer;
import app.listener.AddCarResultConsumer;
import app.listener.KeyboardLayoutAdjuster;
import app.util.format.CommonUtils;
import app.util.view.CarColorUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Adds a car to the user's cars (from my cars and the car picker): the plate is typed on the plate
 * keyboard or taken from the plates looked up before (which can be cleared); a plate that may be
 * blue or yellow asks for its colour.
 */
public class AddCarActivity extends BaseActivity {

    public InputCarBinding binding;
    public CarNumberInputView carInput;
    public CountPicker keyboardView;
    /** The plates being added, so that a second tap adds none twice. */
    public final Set<String> pendingPlates = new HashSet<>();
    /** The colour of a plate taken from the history; -1 for a typed one. */
    public int plateColor = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (InputCarBinding) DataBindingUtil.setContentView(this, R.layout.activity_add_car);
        binding.toolbarBinding.titleTv.setText("添加车辆");
        binding.toolbarBinding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The input reports its first selected digit while it is built, so the keyboard comes first.
        keyboardView = new CountPicker(this);
        keyboardView.setId(R.id.keyboard_root_layout);
        keyboardView.setValueListener(new CountPicker.ValueListener() {
            @Override
            public void onValueSelected(String value, int digit) {
                plateColor = -1;
                carInput.setCarNumDigit(value, digit);
            }

            @Override
            public void onValueDeleted(int digit) {
                plateColor = -1;
                carInput.clearCarNumDigit(digit);
            }
        });
        binding.footerLayout.addView(keyboardView);
        carInput = new CarNumberInputView(this, new PlateListener(), true);
        carInput.setJumpButtonVisible(false);
        carInput.setSelectCarVisible(false);
        carInput.setBtnText("添加");
        carInput.addButton.setOnClickListener(new AddCarClickListener2(this));
        binding.headerLayout.addView(carInput);
        keyboardView.post(new KeyboardLayoutAdjuster(this));
    }

    /** The plate input's events: the digit tapped brings up its keyboard; the history is picked or cleared. */
    public class PlateListener implements CarNumberInputView.CarInputListener {
        @Override
        public void onCarNumSelected(int digit, boolean show) {
            if (digit == 1) {
                keyboardView.showFirstKeyboard(digit, show);
            } else {
                keyboardView.showSecondKeyboard(digit, show);
            }
        }

        @Override
        public void onCarPicked(Car car, int digits) {
            plateColor = car.getPlateColor();
            keyboardView.showSecondKeyboard(Math.min(digits, CountPicker.LAST_DIGIT), false);
        }

        @Override
        public void onCarSubmitted(String plate) {
            onAddCarClick(AddCarActivity.this);
        }

        @Override
        public void onHistoryCleared() {
            carInput.loadCarList();
        }

        @Override
        public void onSelectCarClicked() {
        }

        @Override
        public void onJumpClick() {
        }
    }

    /** The add button: a whole plate is added, with its colour asked when it may be blue or yellow. */
    public static void onAddCarClick(final AddCarActivity activity) {
        final String plate = activity.carInput.getCarNum().toUpperCase().trim();
        if (plate.length() < 7 || !CarColorUtils.isValidPlate(plate)) {
            CommonUtils.showToastFromResource(activity, R.string.input_right_plate_number, activity);
            return;
        }
        int color = activity.plateColor > 0 ? activity.plateColor : CarColorUtils.detectColor(plate);
        if (activity.plateColor > 0 || color != CarColorUtils.BLUE) {
            addCar(activity, plate, color);
            return;
        }
        LicenseColorDialog dialog = new LicenseColorDialog(activity, R.style.Dialog, new LicenseColorDialog.ColorPickCallback() {
            @Override
            public void onColorConfirmed(int picked) {
                addCar(activity, plate, picked);
            }

            @Override
            public void onCancel(View view) {
            }
        });
        dialog.carId = plate;
        dialog.show();
    }

    public static void addCar(AddCarActivity activity, String plate, int color) {
        if (!activity.pendingPlates.add(plate)) {
            return;
        }
        new CarService().addLikeCar(plate, null, color)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddCarResultConsumer(activity, plate), new AddCarErrorConsumer(activity, plate));
    }

    /** Added: back to the list that opened the screen, which loads the cars again. */
    public static void onCarAdded(AddCarActivity activity) {
        activity.finish();
    }

    public static Set<String> getPendingPlates(AddCarActivity activity) {
        return activity.pendingPlates;
    }

    public static CountPicker getKeyboardView(AddCarActivity activity) {
        return activity.keyboardView;
    }

    public static InputCarBinding getBinding(AddCarActivity activity) {
        return activity.binding;
    }
}

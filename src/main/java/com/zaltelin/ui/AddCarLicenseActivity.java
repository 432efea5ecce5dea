package com.zaltelin.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.car.api.CarApi;
import app.car.api.CarService;
import app.databinding2.InputCarScrollBinding;
import app.home.ui.CarLicenseLayout;
import app.home.ui.CountPicker;
import app.listener.AddCarBackClickListener;
import app.listener.AddCarErrorConsumer2;
import app.listener.AddCarLicenseErrorConsumer;
import app.listener.AddCarLicenseListener;
import app.listener.AddCarLicenseResultConsumer;
import app.listener.AddCarResultConsumer2;
import app.listener.PlateInputListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import network.http.IoUtils;

/**
 * Adds a plate to the user's cars, in the default car group (from the Home tab's top card, and from
 * the parking records with "from_where" = "parking_record"): one box a character on the plate
 * keyboard; a plate that may be blue or yellow asks for its colour. Added from the Home tab, the
 * user's cars open; from the parking records, the screen closes.
 */
public class AddCarLicenseActivity extends BaseActivity {

    public InputCarScrollBinding binding;
    public CarLicenseLayout plateInput;
    public CountPicker keyboard;
    /** Where the screen was opened from ("from_where"); null from the Home tab. */
    public String from;
    public String groupId;
    /** The plates being added, so that a second tap adds none twice. */
    public final Set<String> pendingPlates = new HashSet<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (InputCarScrollBinding) DataBindingUtil.setContentView(this, R.layout.activity_add_car_license);
        from = getIntent().getStringExtra("from_where");
        binding.keyboardBinding.titleTv.setText("添加车牌");
        binding.keyboardBinding.backBtn.setOnClickListener(new AddCarBackClickListener(this));
        // The plate boxes bring up the keyboard while they are built, so the keyboard comes first.
        keyboard = new CountPicker(this);
        keyboard.setValueListener(new AddCarLicenseListener(this));
        binding.layoutContainer.addView(keyboard);
        plateInput = new CarLicenseLayout(this, new PlateInputListener(this));
        plateInput.setJumpVisible(false);
        binding.inputCarContainer.addView(plateInput);

        Map<String, String> query = new HashMap<>(1);
        query.put("is_default", String.valueOf(true));
        IoUtils.getApiClient().create(CarApi.class).queryCarGroups(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddCarResultConsumer2(this), new AddCarErrorConsumer2(this));
    }

    /** Adds the plate with its colour to the default group. */
    public static void jumpToNext(AddCarLicenseActivity activity, String plate, int plateColor) {
        if (!activity.pendingPlates.add(plate)) {
            return;
        }
        new CarService().addLikeCar(plate, activity.groupId, plateColor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddCarLicenseResultConsumer(activity, plate), new AddCarLicenseErrorConsumer(activity, plate));
    }

    public static void onPlateColorPicked(AddCarLicenseActivity activity, String plate, int plateColor) {
        jumpToNext(activity, plate, plateColor);
    }

    public void goBack() {
        finish();
    }

    public void onCarAdded() {
        finish();
    }

    public static boolean shouldOpenCarInfo(AddCarLicenseActivity activity) {
        return activity.from == null;
    }

    public static String getFrom(AddCarLicenseActivity activity) {
        return activity.from;
    }

    public static String getSource(AddCarLicenseActivity activity) {
        return activity.from;
    }

    public static void setGroupId(AddCarLicenseActivity activity, String groupId) {
        activity.groupId = groupId;
    }

    public static Set<String> getPendingPlates(AddCarLicenseActivity activity) {
        return activity.pendingPlates;
    }

    public static CarLicenseLayout getPlateInput(AddCarLicenseActivity activity) {
        return activity.plateInput;
    }

    /** The plate keyboard, which the boxes switch between provinces and letters. */
    public static CountPicker getCarLicenseLayout(AddCarLicenseActivity activity) {
        return activity.keyboard;
    }
}

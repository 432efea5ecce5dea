/*
 * Collects what a month-card order needs (the card, a plate with its colour, a start day and a
 * count) and passes them to the submit screen. onCreate picks the card from the passed list and
 * mounts a plate keyboard and a plate input. Their callbacks live in separate listener classes
 * that work back on this activity through the static helpers. onCreate also loads the user's cars
 * in the background and sets the start to today's midnight. Plate state is held in plateColor,
 * selectedIndex and carNumEdited: typing sets carNumEdited, and hideCarList or onPayClick then
 * runs checkPlate, which settles the colour or refuses the plate. setCount and selectMonthCard
 * keep the total in step with the card and the count.
 */
package com.zaltelin.ui.apollo;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.apollo.callbacks.DetailCarSelectListener;
import app.apollo.callbacks.DetailDatePickListener;
import app.apollo.callbacks.DetailErrorConsumer;
import app.apollo.callbacks.DetailNoopSelectListener;
import app.apollo.callbacks.DetailScrollRunnable;
import app.apollo.callbacks.InRoadMonthCardDetailCategoryCallback;
import app.apollo.callbacks.InRoadMonthCardDetailCloseListener;
import app.apollo.callbacks.InRoadMonthCardDetailConfirmListener;
import app.apollo.callbacks.MonthCardDetailAction;
import app.apollo.callbacks.MonthCardDetailCallbackA;
import app.apollo.callbacks.MonthCardDetailCallbackB;
import app.apollo.callbacks.MonthCardDetailDismissHandler;
import app.apollo.callbacks.MonthCardDetailTouchListener;
import app.car.api.CarService;
import app.databinding2.CarNumKeyboardBinding;
import app.dialog2.CarPickerDialog;
import app.dialog2.ConfirmDialog;
import app.dialog2.GoUpPopup;
import app.dialog2.LicenseColorDialog;
import app.home.ui.CarNumberInputView;
import app.home.ui.PlateKeyboardView;
import app.parking.config.ConfigManager;
import app.parking.model2.CardProduct;
import app.util.CommonUtils;
import app.util.view.CarColorUtils;
import app.util2.AppUtils;

import com.rallenex.biz_apollo.bo.Car;
import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.widget.wheel.DateTimePickerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 路内月卡: the chosen card ("cardProducts", "position"; another one may be chosen), the
 * plate (typed on the plate keyboard or picked from the user's cars), the first day and the number
 * of cards; "立即支付" opens the submit screen. Yellow and yellow-green plates are refused.
 */
public class InRoadMonthCardDetailActivity extends BaseActivity {
    public CarNumKeyboardBinding binding;
    public CarNumberInputView carInputView;
    public PlateKeyboardView keyboardView;
    public CarPickerDialog carDialog;
    public GoUpPopup datePicker;

    public ArrayList<CardProduct> products;
    /**
     * The chosen entry of products. selectMonthCard sets it, setCount prices it and onPayClick
     * sends it on.
     */
    public CardProduct product;
    /**
     * Null until the car request succeeds, and null again if that response is unsuccessful.
     * onChooseCarClick checks it before opening the picker.
     */
    public ArrayList<Car> cars;
    /** The plate's colour once it is known (picked car or colour dialog); 0 before. */
    public int plateColor;
    /** The picked car's index; -1 once a key changes the plate. */
    public int selectedIndex = -1;
    /** Set by each key: the typed plate is checked when the keyboard closes. */
    public boolean carNumEdited;
    /**
     * The start day at local midnight, in milliseconds; it defaults to today.
     */
    public long startTime;
    /**
     * The number of cards, kept within 1 to 12 by setCount.
     */
    public int count = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inroad_month_card_detail);
        binding.keyboardBinding.titleTv.setText(R.string.inroad_month_card_buy);
        binding.keyboardBinding.backBtn.setOnClickListener(new InRoadMonthCardDetailCloseListener(this));
        products = (ArrayList<CardProduct>) getIntent().getSerializableExtra("cardProducts");
        // With no cards there is nothing to buy, so the screen finishes before anything else reads
        // products.
        if (products == null || products.isEmpty()) {
            finish();
            return;
        }
        // The position is capped at the last index, so a position beyond the list falls back to
        // the last card.
        selectMonthCard(this, null, Math.min(getIntent().getIntExtra("position", 0), products.size() - 1));

        keyboardView = new PlateKeyboardView(this);
        keyboardView.setValueListener(new MonthCardDetailCallbackA(this));
        binding.carListLayout.addView(keyboardView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        binding.carListLayout.setVisibility(View.GONE);
        binding.contentLayout.setOnTouchListener(new MonthCardDetailTouchListener(this));
        carInputView = new CarNumberInputView(this, new MonthCardDetailCallbackB(this), false);
        carInputView.setJumpButtonVisible(false);
        carInputView.setSelectCarVisible(false);
        carInputView.setAddButtonVisible(false);
        carInputView.setTopLayoutVisible(false);
        binding.headerLayout.addView(carInputView);

        // cars is still null at this point. onChooseCarClick gives the dialog the loaded list just
        // before showing it.
        carDialog = new CarPickerDialog(this, new DetailNoopSelectListener(this), R.style.DeleteDialog, cars);
        carDialog.listener = new DetailCarSelectListener(this);
        new CarService().listCarsInGroup(null, false)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> cars = response.isSuccessful() ? response.body() : null,
                        new DetailErrorConsumer(this));

        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // Today's midnight becomes the default start day.
        startTime = today.getTimeInMillis();
        binding.startDateText.setText(AppUtils.formatDateDashed(startTime));
        binding.startDateText.setOnClickListener(v -> onDateClick());
        binding.totalText.setOnClickListener(v -> onChangeCardClick());
        findViewById(R.id.change_catagory_tv).setOnClickListener(v -> onChangeCardClick());
        findViewById(R.id.choose_car_tv).setOnClickListener(v -> onChooseCarClick());
        // menuButton lowers the count and closeButton raises it. setCount clamps the value, so
        // presses beyond 1 or 12 change nothing.
        binding.menuButton.setOnClickListener(v -> setCount(count - 1));
        binding.closeButton.setOnClickListener(v -> setCount(count + 1));
        findViewById(R.id.pay_btn).setOnClickListener(v -> onPayClick());
        // This writes the first total; product was already set by selectMonthCard above.
        setCount(1);
    }

    public final void setCount(int value) {
        // For example, setCount(13) stores 12 and setCount(0) stores 1.
        count = Math.max(1, Math.min(12, value));
        binding.priceText.setText(String.valueOf(count));
        // The total is the discounted amount times count, over 100; an amount of 1500 with 3 cards
        // shows 45.00.
        binding.statusText.setText(getString(R.string.amount,
                CommonUtils.formatTwoDecimals(product.getDiscountedAmount() * count / 100)));
    }

    public final void onChangeCardClick() {
        String[] names = new String[products.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = products.get(i).getName();
        }
        // Tapping a name opens a confirm dialog. The tapped name and its index go to the
        // MonthCardDetailAction handed to that dialog.
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> new ConfirmDialog(this, R.style.Dialog,
                getString(R.string.inroad_month_card_choose, names[which]), "确定", "取消",
                new MonthCardDetailAction(this, names[which], which)).show()).show();
    }

    public final void onChooseCarClick() {
        // The keyboard closes first, which runs the plate check if a plate was typed.
        hideCarList(this);
        if (!AppUtils.isNotEmptyList(cars)) {
            AppUtils.showToast(this, "暂无车辆");
            return;
        }
        carDialog.cars = cars;
        carDialog.show();
        carDialog.setupWheel();
        carDialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    public final void onDateClick() {
        hideCarList(this);
        DateTimePickerView picker = new DateTimePickerView(this, null, 0);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // The start can be chosen from today's midnight up to 30 days from now. The 30L keeps the
        // product in long, since 2,592,000,000 ms is beyond int range.
        picker.setMinDate(today.getTimeInMillis());
        picker.setMaxDate(System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
        picker.setDefaultDate(startTime);
        picker.updateWheels();
        picker.setListener(new DetailDatePickListener(this));
        picker.setGravity(Gravity.BOTTOM);
        datePicker = new GoUpPopup(this, picker);
        datePicker.show(this);
    }

    /**
     * Checks the plate: a wrong one is refused, a yellow or yellow-green one too, one that may be
     * blue or yellow asks for its colour. True once the plate and its colour are known.
     */
    public final boolean checkPlate() {
        // The plate is put in upper case and trimmed, the same way onPayClick sends it.
        String plate = carInputView.getCarNum().toUpperCase().trim();
        // A plate shorter than seven characters is refused before the format check runs.
        if (plate.length() < 7 || !CarColorUtils.isValidPlate(plate)) {
            CommonUtils.showAlertDialogNoCancel(this, null, getString(R.string.input_right_plate_number), "知道了",
                    new MonthCardDetailDismissHandler(this));
            return false;
        }
        // A known colour with no key pressed since means the plate was already settled, so no
        // further check is needed.
        if (plateColor > 0 && !carNumEdited) {
            return true;
        }
        int color = CarColorUtils.getPlateColor(plate);
        // && binds tighter than ||. A plate is refused when it is yellow without the 学 ending, or
        // yellow-green whatever its ending. A yellow plate ending in 学 falls through and is kept
        // as yellow.
        if (color == CarColorUtils.YELLOW && !plate.endsWith("学") || color == CarColorUtils.YELLOW_GREEN) {
            CommonUtils.showAlertDialogNoCancel(this, null, getString(R.string.inroad_month_card_yellow_plate), "知道了",
                    new InRoadMonthCardDetailConfirmListener(this));
            return false;
        }
        // A plate read as blue may be blue or yellow, so the user picks the colour in a dialog.
        // This call returns false, so the current pay tap stops here.
        if (color == CarColorUtils.BLUE) {
            LicenseColorDialog dialog = new LicenseColorDialog(this, R.style.Dialog, new InRoadMonthCardDetailCategoryCallback(this));
            dialog.singleButton = true;
            dialog.carId = plate;
            dialog.show();
            return false;
        }
        // Any other colour is taken from the plate itself. Clearing the edit flag lets the next
        // check return at the early exit.
        plateColor = color;
        carNumEdited = false;
        return true;
    }

    public final void onPayClick() {
        // The keyboard is hidden directly rather than through hideCarList, so checkPlate runs only
        // once for this tap.
        binding.carListLayout.setVisibility(View.GONE);
        if (!checkPlate()) {
            return;
        }
        Intent intent = new Intent(this, InRoadMonthCardSubmitOrderActivity.class);
        intent.putExtra("cardProduct", product);
        intent.putExtra("carNum", carInputView.getCarNum().toUpperCase().trim());
        intent.putExtra("plateColor", plateColor);
        intent.putExtra("startTime", startTime);
        intent.putExtra("count", count);
        intent.putExtra("city_code", ConfigManager.getInstance().currentCity.getRegionCode());
        startActivity(intent);
    }

    public static CarNumKeyboardBinding getBinding(InRoadMonthCardDetailActivity activity) {
        return activity.binding;
    }

    public static CarNumberInputView getCarInputView(InRoadMonthCardDetailActivity activity) {
        return activity.carInputView;
    }

    public static CarNumberInputView getPlateInput(InRoadMonthCardDetailActivity activity) {
        return activity.carInputView;
    }

    public static GoUpPopup getDatePicker(InRoadMonthCardDetailActivity activity) {
        return activity.datePicker;
    }

    /** The card chosen (position in the cards on sale): its name, what it covers, the price. */
    public static void selectMonthCard(InRoadMonthCardDetailActivity activity, String name, int position) {
        // name is not used; only position picks the card.
        activity.product = activity.products.get(position);
        activity.binding.titleText.setText(activity.product.getName());
        activity.binding.subtitleText.setText(activity.product.getRemark());
        activity.binding.totalText.setText(activity.product.getName());
        // During onCreate keyboardView is still null, so the total is written later by
        // setCount(1). A later switch reprices the current count.
        if (activity.keyboardView != null) {
            activity.setCount(activity.count);
        }
    }

    public static void setStartTime(InRoadMonthCardDetailActivity activity, long startTime) {
        activity.startTime = startTime;
    }

    public static void setPlateColor(InRoadMonthCardDetailActivity activity, int plateColor) {
        activity.plateColor = plateColor;
        // Clearing carNumEdited lets checkPlate accept the plate at its early exit.
        activity.carNumEdited = false;
    }

    /** The colour that the colour dialog confirmed for the typed plate. */
    public static void setSelectedCategory(InRoadMonthCardDetailActivity activity, int plateColor) {
        // Unlike setPlateColor, this leaves carNumEdited as it is.
        activity.plateColor = plateColor;
    }

    /** The typed plate's check is over (false) or waits for the keyboard to close (true). */
    public static void setSubmitEnabled(InRoadMonthCardDetailActivity activity, boolean carNumEdited) {
        activity.carNumEdited = carNumEdited;
    }

    public static void setSelectedIndex(InRoadMonthCardDetailActivity activity, int index) {
        activity.selectedIndex = index;
    }

    public static void setCarNumEdited(InRoadMonthCardDetailActivity activity, boolean carNumEdited) {
        activity.carNumEdited = carNumEdited;
    }

    /** The plate starts over with the city's prefix, its colour unknown. */
    public static void resetCarInput(InRoadMonthCardDetailActivity activity) {
        // A colour of 0 makes the next check work the colour out again from the plate.
        activity.plateColor = 0;
        activity.selectedIndex = -1;
        activity.carNumEdited = false;
        activity.carInputView.setInitCar(ConfigManager.getInstance().currentCity.getCarNumPrefix());
    }

    public static void clearSelection(InRoadMonthCardDetailActivity activity) {
        resetCarInput(activity);
    }

    public static void applyCategory(InRoadMonthCardDetailActivity activity, int position, boolean focus) {
        selectCarNumPosition(activity, position, focus);
    }

    public static void showInputKeyboard(InRoadMonthCardDetailActivity activity, int position, boolean focus) {
        showCarList(activity);
        selectCarNumPosition(activity, position, focus);
    }

    /** A digit of the plate is chosen: the keyboard shows its keys (provinces for the first). */
    public static void selectCarNumPosition(InRoadMonthCardDetailActivity activity, int position, boolean focus) {
        if (activity.keyboardView == null || activity.carInputView == null) {
            return;
        }
        // The keyboard is opened only when focus is asked for and the keyboard is hidden.
        if (focus && activity.binding.carListLayout.getVisibility() != View.VISIBLE) {
            showCarList(activity);
        }
        activity.carInputView.setCurrentTextView(position);
        // Position 1 gets the province keyboard (showFirstKeyboard); every other position gets
        // showSecondKeyboard.
        if (position == 1) {
            activity.keyboardView.showFirstKeyboard(position, focus);
        } else {
            activity.keyboardView.showSecondKeyboard(position, focus);
        }
    }

    /** Opens the plate keyboard and scrolls the plate into view. */
    public static void showCarList(InRoadMonthCardDetailActivity activity) {
        activity.binding.carListLayout.setVisibility(View.VISIBLE);
        // The scroll is posted so it runs after the keyboard has been laid out.
        activity.binding.scrollView.post(new DetailScrollRunnable(activity));
    }

    /** Closes the plate keyboard; a plate typed since it opened is checked. */
    public static void hideCarList(InRoadMonthCardDetailActivity activity) {
        // When the keyboard is already hidden nothing happens, so repeated taps do not re-run the
        // check.
        if (activity.binding.carListLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        activity.binding.carListLayout.setVisibility(View.GONE);
        // The result of checkPlate is ignored here; it shows its own dialogs when it refuses.
        if (activity.carNumEdited) {
            activity.checkPlate();
        }
    }
}

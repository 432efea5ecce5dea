/*
 * Lets the user choose a month card product, a plate and a start date, then checks for an
 * overlapping card before opening the submit screen. onCreate builds the plate input and keyboard
 * and sets the start to today's midnight. It then draws the product chips from the passed list,
 * loads the chosen product through ProductLoadConsumer and fetches the user's cars for the
 * selector. plateColor, startTime, endTime, monthCardInfo and productId are written both by the
 * screen's own methods and through the static setters used by the callbacks. onPayClick runs its
 * checks in order and ends in updatePurchaseState, whose overlap test decides whether
 * openSubmitOrder runs.
 */
package com.zaltelin.ui.apollo;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.apollo.callbacks.ApolloInRoadMonthCardProductCallback;
import app.apollo.callbacks.ApolloInRoadMonthCardProductDialogNoopListener;
import app.apollo.callbacks.ApolloInRoadMonthCardProductErrorConsumer;
import app.apollo.callbacks.ApolloInRoadMonthCardProductPanelCallback;
import app.apollo.callbacks.ApolloInRoadMonthCardProductTouchListener;
import app.apollo.callbacks.ApolloProductNoopDialogA;
import app.apollo.callbacks.ApolloProductNoopDialogB;
import app.apollo.callbacks.ProductBlockedDialogListener;
import app.apollo.callbacks.ProductDialogEmptyListener;
import app.apollo.callbacks.ProductDialogNoopListener;
import app.apollo.callbacks.ProductLoadConsumer;
import app.apollo.callbacks.ProductPickListener;
import app.apollo.callbacks.ProductScrollTask;
import app.apollo.callbacks.RoadMonthCardProductConfirmAction;
import app.apollo.callbacks.RoadMonthCardProductDialogListener;
import app.apollo.callbacks.RoadMonthCardProductResetDialogListener;
import app.car.api.CarService;
import app.dialog2.ConfirmDialog;
import app.dialog2.LicenseColorDialog;
import app.home.ui.CarNumberInputView;
import app.home.ui.CountPicker;
import app.monthcard.MonthCardApi;
import app.util.CommonUtils;
import app.util.view.CarColorUtils;
import app.util2.AppUtils;

import com.rallenex.biz_apollo.bo.BoughtService;
import com.rallenex.biz_apollo.bo.Car;
import com.rallenex.biz_apollo.bo.MonthCardInfo;
import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 路内（Apollo）月卡 - 购买: the card picked in the list ("service_product_id" of
 * "products" at "parking_id"), the others of the list to switch to, the plate (typed on the plate
 * keyboard or picked from the user's cars; yellow plates are refused) and the start time (today
 * unless another day is picked; the end follows from the card's months). "下一步" asks for the
 * plate's colour where the plate doesn't tell it, checks that the car's cards at the parking end
 * before the start, and opens the submit screen.
 */
public class ApolloInRoadMonthCardProductActivity extends BaseActivity {

    /** The status of a card on sale (MonthCardInfo.statusCode). */
    public static final int ON_SHELF = 10000;

    /** The screen's views that its callbacks use. */
    public static class Views {
        /**
         * Filled once in onCreate with findViewById. anchorView is cast to RelativeLayout there,
         * so that layout id must be a RelativeLayout.
         */
        public NestedScrollView scrollView;
        public View anchorView;
        public LinearLayout selectCarLayout;
        public TextView startTimeText;
        public TextView endTimeText;
        public LinearLayout productLayout;
        public TextView productNameText;
        public TextView periodText;
        public TextView descriptionText;
        public TextView amountText;
        public android.widget.ImageView colorIcon;
        public RelativeLayout keyboardLayout;
    }

    public Views binding;
    public MonthCardApi orderApi;
    public CarService carService;
    public CarNumberInputView carInput;
    public CountPicker keyboardView;

    public String parkingId;
    public String cityCode;
    public String productId;
    /**
     * May be null when the extra is missing; showProducts returns early then, but selectProduct
     * indexes it directly.
     */
    public ArrayList<MonthCardInfo> products;
    public MonthCardInfo monthCardInfo;
    /**
     * Starts empty and is replaced only by a non-null server body; showCarSelector shows a notice
     * while it is empty.
     */
    public ArrayList<Car> carList = new ArrayList<>();
    /** The plate's colour; 0 until it is known. */
    public int plateColor;
    /** Set by each key of the plate keyboard. */
    public boolean editing;
    /** Milliseconds; 0 until a start is chosen. */
    public long startTime;
    /**
     * Milliseconds, the last second of the period; showTimes computes it once both a start and a
     * card are known.
     */
    public long endTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apollo_inroad_mc_product);
        ((TextView) findViewById(R.id.common_title_name)).setText(R.string.apollo_month_card_buy);
        findViewById(R.id.common_title_back).setOnClickListener(view -> finish());
        binding = new Views();
        binding.scrollView = findViewById(R.id.scroll_view);
        binding.anchorView = findViewById(R.id.input_car_num_layout);
        binding.selectCarLayout = findViewById(R.id.select_car_layout);
        binding.startTimeText = findViewById(R.id.date_tv);
        binding.endTimeText = findViewById(R.id.valide_time_tv);
        binding.productLayout = findViewById(R.id.product_info_ll);
        binding.productNameText = findViewById(R.id.product_name_tv);
        binding.periodText = findViewById(R.id.service_period_count_tv);
        binding.descriptionText = findViewById(R.id.product_des_tv);
        binding.amountText = findViewById(R.id.amount_tv);
        binding.colorIcon = findViewById(R.id.car_color_icon_iv);
        binding.keyboardLayout = findViewById(R.id.keyboard_container);

        orderApi = new MonthCardApi();
        carService = new CarService();
        parkingId = getIntent().getStringExtra("parking_id");
        cityCode = getIntent().getStringExtra("city_code");
        productId = getIntent().getStringExtra("service_product_id");
        products = getIntent().getParcelableArrayListExtra("products");

        // Created hidden inside keyboard_container; showInputKeyboard chooses which set of keys it
        // shows and makes the container visible.
        keyboardView = new CountPicker(this);
        keyboardView.setValueListener(new ApolloInRoadMonthCardProductCallback(this));
        keyboardView.setVisibility(View.GONE);
        binding.keyboardLayout.addView(keyboardView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        // Plate entry events go to ApolloInRoadMonthCardProductPanelCallback; the view's jump
        // button, add button and top layout are hidden.
        carInput = new CarNumberInputView(this, new ApolloInRoadMonthCardProductPanelCallback(this), false);
        carInput.setJumpButtonVisible(false);
        carInput.setAddButtonVisible(false);
        carInput.setTopLayoutVisible(false);
        ((RelativeLayout) binding.anchorView).addView(carInput);
        binding.scrollView.setOnTouchListener(new ApolloInRoadMonthCardProductTouchListener(this));
        // plateColor is still 0 here, so this call hides the colour icon.
        updatePlateColorIcon();

        // The default start is local midnight today, so a card bought without picking a date
        // starts at the beginning of the day.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        startTime = today.getTimeInMillis();
        // Chips are drawn from the passed list before the product arrives; showMonthCardInfo draws
        // them again with the server's product id.
        showProducts();
        loadProduct();
        // The body replaces carList only when it is present; an error shows as a toast and leaves
        // the list empty.
        carService.listCarsInGroup(null, false)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        carList = response.body();
                    }
                }, error -> AppUtils.showToast(this, AppUtils.errorMessage(error)));
    }

    public final void loadProduct() {
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                getResources().getString(R.string.data_downloading), false, null);
        // The progress dialog is not dismissed here; the answer goes to ProductLoadConsumer and
        // the error to ApolloInRoadMonthCardProductErrorConsumer.
        orderApi.getMonthCardInfo(parkingId, productId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProductLoadConsumer(this), new ApolloInRoadMonthCardProductErrorConsumer(this));
    }

    /** The cards of the list as a row to switch between; the chosen one marked. */
    public final void showProducts() {
        // Clearing first lets this run again after each load without duplicating chips.
        binding.productLayout.removeAllViews();
        if (products == null) {
            return;
        }
        for (int i = 0; i < products.size(); i++) {
            final MonthCardInfo product = products.get(i);
            final int index = i;
            TextView chip = new TextView(this);
            chip.setText(product.getServiceProductName());
            chip.setPadding(24, 16, 24, 16);
            chip.setBackgroundResource(R.drawable.apollo_product_item_bg);
            // Marks the chip whose id equals productId; every product must have a non-null id for
            // this equals call.
            chip.setSelected(product.getServiceProductId().equals(productId));
            chip.setOnClickListener(view -> {
                // Tapping the chip already chosen does nothing. Another chip asks for
                // confirmation, passing its name and list index to
                // RoadMonthCardProductConfirmAction; selectProduct takes the same pair.
                if (!product.getServiceProductId().equals(productId)) {
                    new ConfirmDialog(this, R.style.Dialog, getString(R.string.apollo_month_card_switch, product.getServiceProductName()),
                            "确定", "取消", new RoadMonthCardProductConfirmAction(this, product.getServiceProductName(), index), null).show();
                }
            });
            binding.productLayout.addView(chip);
        }
    }

    public final void updatePlateColorIcon() {
        // Any positive colour shows its icon; 0 or a negative value hides it.
        if (plateColor > 0) {
            binding.colorIcon.setVisibility(View.VISIBLE);
            binding.colorIcon.setImageResource(CarColorUtils.getPlateColorIcon(plateColor));
        } else {
            binding.colorIcon.setVisibility(View.GONE);
        }
    }

    /** The start (and the end that follows from the card's months) as chosen. */
    public final void showTimes() {
        // With no start yet, both texts stay as laid out.
        if (startTime <= 0) {
            return;
        }
        binding.startTimeText.setText(AppUtils.formatDateDashed(startTime));
        binding.startTimeText.setTextColor(getResources().getColor(R.color.common_text_color));
        // Without a loaded card, only the start is shown and endTime keeps its old value.
        if (monthCardInfo != null) {
            Calendar end = Calendar.getInstance();
            end.setTimeInMillis(startTime);
            // The end is the start plus the card's months, minus one second. For example, a
            // 3-month card starting at midnight on the 10th ends at 23:59:59 on the 9th, three
            // months later.
            end.add(Calendar.MONTH, monthCardInfo.getServiceDurations());
            endTime = end.getTimeInMillis() - 1000;
            binding.endTimeText.setText(AppUtils.formatDateDashed(endTime));
        }
    }

    public void onStartTimeClick(View view) {
        hideCarSelector(this);
        Calendar shown = Calendar.getInstance();
        // The picker opens on the chosen start, or on today when none has been chosen.
        if (startTime > 0) {
            shown.setTimeInMillis(startTime);
        }
        DatePickerDialog dialog = new DatePickerDialog(this, (picker, year, month, day) -> {
            Calendar start = Calendar.getInstance();
            // clear() before set gives local midnight of the picked day, matching the default
            // start built in onCreate.
            start.clear();
            start.set(year, month, day);
            startTime = start.getTimeInMillis();
            showTimes();
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        Calendar today = Calendar.getInstance();
        // One second before now, so today itself remains selectable.
        dialog.getDatePicker().setMinDate(today.getTimeInMillis() - 1000);
        if (monthCardInfo != null) {
            // The latest day is today plus the card's advance-buy days; before the card has
            // loaded, there is no upper limit.
            today.add(Calendar.DAY_OF_MONTH, monthCardInfo.getAdvanceBuyDay());
            dialog.getDatePicker().setMaxDate(today.getTimeInMillis());
        }
        dialog.show();
    }

    public void onChooseCarClick(View view) {
        if (binding.selectCarLayout.getVisibility() == View.VISIBLE) {
            hideCarSelector(this);
        } else {
            showCarSelector(this);
        }
    }

    public void onChangeProductClick(View view) {
        // Returns to the previous screen, where the list of products is.
        finish();
    }

    /** "下一步": the card, a right plate and its colour, a start; then the car's cards are checked. */
    public void onPayClick(View view) {
        // Closes the car list and the keyboard before any check runs.
        hideCarSelector(this);
        binding.keyboardLayout.setVisibility(View.GONE);
        keyboardView.setVisibility(View.GONE);
        // A tap does nothing until the card has loaded.
        if (monthCardInfo == null) {
            return;
        }
        if (monthCardInfo.getStatusCode() != ON_SHELF) {
            CommonUtils.showNoticeDialog(this, null, getString(R.string.apollo_month_card_off_shelf), "知道了",
                    new ProductDialogEmptyListener(this));
            return;
        }
        // The plate is upper-cased and trimmed; fewer than 7 characters, or a failed isValidPlate
        // check, is refused.
        String plate = carInput.getCarNum().toUpperCase().trim();
        if (plate.length() < 7 || !CarColorUtils.isValidPlate(plate)) {
            CommonUtils.showNoticeDialog(this, null, getString(R.string.input_right_plate_number), "知道了",
                    new ApolloProductNoopDialogA(this));
            return;
        }
        if (startTime <= 0) {
            CommonUtils.showNoticeDialog(this, null, "请先选择生效时间", "知道了", new ApolloProductNoopDialogB(this));
            return;
        }
        // A colour already set, from a picked car or the colour dialog, is kept; otherwise the
        // colour is guessed from the plate.
        if (plateColor <= 0) {
            int color = CarColorUtils.getPlateColor(plate);
            // Reads as (color == 2 and the plate not ending in 学) or color == 1. Those cases open
            // LicenseColorDialog and stop; any other guess is stored.
            if (color == 2 && !plate.endsWith("学") || color == 1) {
                LicenseColorDialog dialog = new LicenseColorDialog(this, R.style.Dialog, new ProductPickListener(this));
                dialog.singleButton = true;
                dialog.carId = plate;
                dialog.show();
                return;
            }
            plateColor = color;
        }
        // Colour 2 is refused here whatever its source: guessed, picked from a car, or set through
        // the dialog.
        if (plateColor == 2) {
            CommonUtils.showAlertDialogNoCancel(this, null, "抱歉，您所选择的车辆为黄牌车/黄绿牌车，暂不支持购买路内包月卡",
                    "知道了", new ProductBlockedDialogListener(this));
            return;
        }
        // false: if no overlapping card is found, the submit screen opens.
        updatePurchaseState(this, false);
    }

    public final void openSubmitOrder() {
        Intent intent = new Intent(this, ApolloInRoadMonthCardSubmitOrderActivity.class);
        intent.putExtra("selectCurMonthCardInfo", monthCardInfo);
        intent.putExtra("parking_id", parkingId);
        intent.putExtra("city_code", cityCode);
        // The plate is read again from the input, in the same upper-cased, trimmed form that the
        // checks used.
        intent.putExtra("carNum", carInput.getCarNum().toUpperCase().trim());
        intent.putExtra("plateColor", plateColor);
        // Both times are sent in milliseconds; endTime is whatever showTimes last computed.
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        startActivity(intent);
    }

    public static Views getBinding(ApolloInRoadMonthCardProductActivity activity) {
        return activity.binding;
    }

    public static CarNumberInputView getCarInput(ApolloInRoadMonthCardProductActivity activity) {
        return activity.carInput;
    }

    /** A key of the plate keyboard: the colour chosen for the plate before no longer holds (-1). */
    public static void setSelectedDigit(ApolloInRoadMonthCardProductActivity activity, int color) {
        // Negative colours are clamped to 0, which hides the icon; for example, the -1 from
        // resetCarInput becomes 0.
        activity.plateColor = Math.max(color, 0);
        activity.updatePlateColorIcon();
    }

    public static void setEditing(ApolloInRoadMonthCardProductActivity activity, boolean editing) {
        activity.editing = editing;
    }

    /** A digit of the plate was tapped (show) or the plate was filled up to it: the keyboard for that digit. */
    public static void selectCarNum(ApolloInRoadMonthCardProductActivity activity, int digit, boolean show) {
        showInputKeyboard(activity, digit, show);
    }

    public static void showInputKeyboard(ApolloInRoadMonthCardProductActivity activity, int digit, boolean show) {
        // Digit 0 or 1 shows the first keyboard at position 1. Later digits show the second
        // keyboard, capped at CountPicker.LAST_DIGIT, so a digit past the last uses the last.
        if (digit <= 1) {
            activity.keyboardView.showFirstKeyboard(1, show);
        } else {
            activity.keyboardView.showSecondKeyboard(Math.min(digit, CountPicker.LAST_DIGIT), show);
        }
        if (show) {
            hideCarSelector(activity);
            activity.binding.keyboardLayout.setVisibility(View.VISIBLE);
            // Posted, so the scroll runs after the visibility change above has been processed.
            activity.binding.scrollView.post(new ProductScrollTask(activity));
        }
    }

    public static void hideCarSelector(ApolloInRoadMonthCardProductActivity activity) {
        activity.binding.selectCarLayout.setVisibility(View.GONE);
    }

    /** The user's cars to pick from; a pick fills the plate and its colour. */
    public static void showCarSelector(ApolloInRoadMonthCardProductActivity activity) {
        // A null or empty car list shows a notice instead of the selector.
        if (!AppUtils.isNotEmptyList(activity.carList)) {
            CommonUtils.showNoticeDialog(activity, null, "暂无车辆", "知道了", new ApolloInRoadMonthCardProductDialogNoopListener(activity));
            return;
        }
        activity.keyboardView.setVisibility(View.GONE);
        // Rebuilt on each opening, so it reflects the current carList.
        activity.binding.selectCarLayout.removeAllViews();
        for (final Car car : activity.carList) {
            TextView row = new TextView(activity);
            row.setText(car.getCarId());
            row.setPadding(32, 24, 32, 24);
            row.setCompoundDrawablesWithIntrinsicBounds(CarColorUtils.getPlateColorIcon(car.getPlateColor()), 0, 0, 0);
            row.setOnClickListener(view -> {
                hideCarSelector(activity);
                activity.carInput.setHistoryCar(car.getCarId());
                // The colour is set before the check, so a refused car with colour 2 still fills
                // in the plate and the colour.
                setPlateColor(activity, car.getPlateColor());
                if (car.getPlateColor() == 2) {
                    CommonUtils.showAlertDialogNoCancel(activity, null, "抱歉，您所选择的车辆为黄牌车/黄绿牌车，暂不支持购买路内包月卡",
                            "知道了", new ProductBlockedDialogListener(activity));
                }
            });
            activity.binding.selectCarLayout.addView(row);
        }
        activity.binding.selectCarLayout.setVisibility(View.VISIBLE);
    }

    /** The plate starts over, with no colour. */
    public static void resetCarInput(ApolloInRoadMonthCardProductActivity activity) {
        // Empties the plate input, then clears the colour through the clamp in setSelectedDigit.
        activity.carInput.clearCarNum();
        setSelectedDigit(activity, -1);
    }

    public static void setMonthCardInfo(ApolloInRoadMonthCardProductActivity activity, MonthCardInfo info) {
        activity.monthCardInfo = info;
    }

    public static void showMonthCardInfo(ApolloInRoadMonthCardProductActivity activity) {
        MonthCardInfo info = activity.monthCardInfo;
        // productId follows the loaded card, so the chips and later loads use the server's id.
        activity.productId = info.getServiceProductId();
        activity.binding.productNameText.setText(info.getServiceProductName());
        activity.binding.periodText.setText(activity.getString(R.string.apollo_month_card_months, info.getServiceDurations()));
        activity.binding.descriptionText.setText(info.getServiceProductDescription());
        // The fee is divided by 100 before two-decimal formatting, as on the detail screen.
        activity.binding.amountText.setText(activity.getString(R.string.amount, CommonUtils.formatTwoDecimals(info.getFeeAmount() / 100)));
        activity.showProducts();
        // Recomputes the end for this card's months while keeping the chosen start.
        activity.showTimes();
        if (info.getStatusCode() != ON_SHELF) {
            CommonUtils.showAlertDialogNoCancel(activity, null, activity.getString(R.string.apollo_month_card_off_shelf), "知道了",
                    new RoadMonthCardProductDialogListener(activity));
        }
    }

    public static void setPlateColor(ApolloInRoadMonthCardProductActivity activity, int plateColor) {
        activity.plateColor = plateColor;
        activity.updatePlateColorIcon();
    }

    /**
     * The plate and its colour are known: the car's latest card at the parking must end before the
     * start, else the start is to be chosen again; otherwise (unless quiet) the submit screen opens.
     */
    public static void updatePurchaseState(ApolloInRoadMonthCardProductActivity activity, boolean quiet) {
        String plate = activity.carInput.getCarNum().toUpperCase().trim();
        CommonUtils.showProgressDialog(activity, activity.getResources().getString(R.string.pleawse_wait),
                activity.getResources().getString(R.string.data_downloading), false, null);
        // Asks for the cards of this plate and colour at the parking, passing "1" as the last
        // argument; only the first card returned is compared.
        activity.orderApi.listBoughtServices(activity.parkingId, plate, String.valueOf(activity.plateColor), false, "1")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    CommonUtils.dismissProgressDialog();
                    if (!response.isSuccessful()) {
                        AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null));
                        return;
                    }
                    // The response is known to be successful at this point; a null body counts as
                    // no cards.
                    List<BoughtService> cards = response.isSuccessful() ? response.body() : null;
                    // The card's end is in seconds, times 1000 to compare with startTime in
                    // milliseconds, and an end equal to the start counts as an overlap. For
                    // example, an end of 1,000 s overlaps a start of 1,000,000 ms.
                    if (AppUtils.isNotEmptyList(cards) && cards.get(0).getEndTime() * 1000 >= activity.startTime) {
                        CommonUtils.showAlertDialogNoCancel(activity, null,
                                activity.getString(R.string.apollo_month_card_overlap, AppUtils.formatDateDashed((long) (cards.get(0).getEndTime() * 1000))),
                                "知道了", new RoadMonthCardProductResetDialogListener(activity));
                    } else if (!quiet) {
                        activity.openSubmitOrder();
                    }
                }, error -> {
                    CommonUtils.dismissProgressDialog();
                    AppUtils.showToast(activity, AppUtils.errorMessage(error));
                });
    }

    /** Another card of the list, confirmed: it is loaded, and the start is kept. */
    public static void selectProduct(ApolloInRoadMonthCardProductActivity activity, String label, int index) {
        // index must lie within products, which must be non-null for this lookup.
        activity.productId = activity.products.get(index).getServiceProductId();
        activity.binding.productNameText.setText(label);
        activity.loadProduct();
    }

    /** The card is no longer on sale: the plate starts over and the card is left for another. */
    public static void resetProduct(ApolloInRoadMonthCardProductActivity activity) {
        resetCarInput(activity);
        // Only the price text is cleared; monthCardInfo and productId stay as they were.
        activity.binding.amountText.setText(null);
    }

    /** The keyboard for a digit (the cards are kept); used with resetProduct to start the plate again. */
    public static void loadProducts(ApolloInRoadMonthCardProductActivity activity, int digit, boolean show) {
        showInputKeyboard(activity, digit, show);
        // The notice asking for another card appears only when the list holds more than one.
        if (activity.products != null && activity.products.size() > 1) {
            CommonUtils.showNoticeDialog(activity, null, activity.getString(R.string.apollo_month_card_pick_another), "知道了",
                    new ProductDialogNoopListener(activity));
        }
    }

    public static void setStartTime(ApolloInRoadMonthCardProductActivity activity, long startTime) {
        activity.startTime = startTime;
    }

    public static void setEndTime(ApolloInRoadMonthCardProductActivity activity, long endTime) {
        activity.endTime = endTime;
    }
}

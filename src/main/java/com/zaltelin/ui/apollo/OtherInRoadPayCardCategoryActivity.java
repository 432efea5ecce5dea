/*
 * Lets the user enter or pick the plate to top up and choose a recharge amount, then passes both
 * to the submit screen. onCreate wires the views, a custom plate keyboard and the car picker.
 * loadData then fetches the user's cars and the recharge options in parallel, and pendingLoads
 * counts the two results so refreshCardList builds the option grid only once both are in. A typed
 * plate is checked when the keyboard closes: closeKeyboard runs first, then possibly a colour
 * dialog, then checkPlate. carNum is set through showRechargePlate, and onBuyClick relies on it.
 * The static methods give the callback classes, each holding this activity, access to its fields
 * and steps.
 */
package com.zaltelin.ui.apollo;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.account.session.ApiConfig;
import app.apollo.callbacks.PayCardCategoryCallback;
import app.apollo.callbacks.OtherInRoadPayCardCategoryConsumer;
import app.apollo.callbacks.OtherInRoadPayCardCategoryDialogNoopListener;
import app.apollo.callbacks.OtherInRoadPayCardCategoryErrorConsumer;
import app.apollo.callbacks.OtherInRoadPayCardCategoryErrorLoadingConsumer;
import app.apollo.callbacks.OtherInRoadPayCardCategoryLoadConsumer;
import app.apollo.callbacks.OtherInRoadPayCardCategoryRetryListener;
import app.apollo.callbacks.OtherPayCardCategoryCallbackA;
import app.apollo.callbacks.OtherPayCardCategoryCallbackB;
import app.apollo.callbacks.OtherPayCardCategoryCarHandler;
import app.apollo.callbacks.OtherPayCardCategoryClickListener;
import app.apollo.callbacks.OtherPayCardCategoryErrorHandler;
import app.apollo.callbacks.OtherPayCardCategoryHandler;
import app.apollo.callbacks.OtherPayCardCategoryNoopDialogA;
import app.apollo.callbacks.OtherPayCardCategoryNoopDialogB;
import app.apollo.callbacks.OtherPayCardCategoryTextInputListener;
import app.apollo.callbacks.OtherPayCardSelectHandler;
import app.apollo.callbacks.PayCardKeyboardTouchListener;
import app.car.api.CarService;
import app.databinding2.PayCardBinding;
import app.dialog2.CarPickerDialog;
import app.dialog2.ConfirmDialog;
import app.dialog2.LicenseColorDialog;
import app.home.ui.CarNumberInputView;
import app.home.ui.CountPicker;
import app.parking.pay.ParkingPayRepository;
import app.ui.adapter.PayCardAdapter;
import app.util.CommonUtils;
import app.util.view.CarColorUtils;
import app.util2.AppUtils;

import com.rallenex.biz_apollo.bo.Car;
import com.rallenex.biz_apollo.bo.ParkingPayCard;
import com.zaltelin.R;
import com.zaltelin.ui.CarInfoActivity;
import com.zaltelin.ui.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 路内储值卡充值（沈阳以外的城市）: as InRoadPayCardCategoryActivity, for the city
 * "cityCode": the plate to top up (typed, picked from the user's cars, or handed over as "carNum"
 * and "plateColor") and the city's recharge options; "立即充值" opens the submit screen.
 */
public class OtherInRoadPayCardCategoryActivity extends BaseActivity {
    public PayCardBinding binding;
    public ParkingPayRepository presenter;
    public CarService carService;

    public LinearLayout inputCarNumLl;
    public RelativeLayout inputCarNumRl;
    public TextView chooseCarTv;
    public ImageView carColorIconIv;
    public RelativeLayout rechargeCarNumRl;
    public TextView rechargeCarNumTv;
    public ImageView rechargeCarColorIconIv;
    public TextView tipTv;

    public CarNumberInputView carInputView;
    public CountPicker keyboardView;
    public CarPickerDialog carDialog;
    public int statusBarHeight;

    public String cityCode;
    /** The plate to top up, once it is known to have a rechargeable card; null before. */
    public String carNum;
    public int plateColor;
    /** A plate handed over by the caller, which the user does not change. */
    public boolean fixedPlate;
    /** Set by each key of the plate keyboard: the plate is checked when the keyboard closes. */
    public boolean plateEditPending;

    /**
     * Null until the car load reports; setCardList assigns it.
     */
    public ArrayList<Car> carList;
    public List<ParkingPayCard> payCards;
    public ParkingPayCard selectedCard;
    /**
     * The option index to mark. It is kept here so a grid built after the selection was made still
     * shows it.
     */
    public int selectedIndex;
    /** The option id to select when the options come; the first option otherwise. */
    public String keyword;
    public PayCardAdapter adapter;

    /** The screen is shown once both the user's cars and the recharge options have come. */
    public AtomicInteger pendingLoads = new AtomicInteger(2);

    /**
     * Holds the two load subscriptions of loadData so they can be dropped together.
     */
    private final CompositeDisposable loadDisposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        // Disposing the pending loads stops their consumers from touching views of a destroyed
        // screen.
        loadDisposables.clear();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_other_in_road_pay_card_category);
        binding.titleBar.titleText.setText(R.string.pay_card_recharge);
        binding.titleBar.backButton.setOnClickListener(new OtherPayCardCategoryClickListener(this));
        inputCarNumLl = findViewById(R.id.input_car_num_ll);
        inputCarNumRl = findViewById(R.id.input_car_num_rl);
        chooseCarTv = findViewById(R.id.choose_car_tv);
        carColorIconIv = findViewById(R.id.car_color_icon_iv);
        rechargeCarNumRl = findViewById(R.id.recharge_car_num_rl);
        rechargeCarNumTv = findViewById(R.id.recharge_car_num_tv);
        rechargeCarColorIconIv = findViewById(R.id.recharge_car_color_icon_iv);
        tipTv = findViewById(R.id.tip_tv);
        presenter = new ParkingPayRepository();
        carService = new CarService();
        statusBarHeight = CommonUtils.getStatusBarHeight(this);

        cityCode = getIntent().getStringExtra("cityCode");
        carNum = getIntent().getStringExtra("carNum");
        plateColor = getIntent().getIntExtra("plateColor", 0);
        fixedPlate = AppUtils.isValidText(carNum);

        // carList is still null at this point; the loaded list is handed to the dialog in
        // refreshCardList.
        carDialog = new CarPickerDialog(this, new OtherPayCardCategoryTextInputListener(this), R.style.DeleteDialog, carList);
        carDialog.listener = new OtherPayCardCategoryCarHandler(this);

        keyboardView = new CountPicker(this);
        keyboardView.setId(R.id.keyboard_root_layout);
        keyboardView.setValueListener(new PayCardCategoryCallback(this));
        RelativeLayout.LayoutParams keyboardParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        keyboardParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The keyboard is pinned to the bottom of keyboardLayout, and the layout starts hidden;
        // showKeyboard makes it visible.
        binding.keyboardLayout.addView(keyboardView, keyboardParams);
        binding.keyboardLayout.setOnTouchListener(new PayCardKeyboardTouchListener(this));

        carInputView = new CarNumberInputView(this, new OtherPayCardCategoryCallbackB(this), false);
        carInputView.setJumpButtonVisible(false);
        carInputView.setSelectCarVisible(false);
        carInputView.setAddButtonVisible(false);
        carInputView.setTopLayoutVisible(false);
        // The input view's own buttons and top layout are hidden, so it shows only the plate field
        // inside inputCarNumRl.
        inputCarNumRl.addView(carInputView);
        binding.keyboardLayout.setVisibility(View.GONE);
        showPlate();
        loadData();
    }

    /** Loads the user's cars and the city's recharge options; the screen is built when both came. */
    public final void loadData() {
        // Resets the counter so a reload again waits for both results.
        pendingLoads.set(2);
        // Clears options from an earlier round, so a failed options load this time is seen as null
        // in refreshCardList and offers the retry dialog.
        payCards = null;
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                getResources().getString(R.string.data_downloading), false, null);
        loadDisposables.add(carService.listCarsInGroup(null, false)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OtherInRoadPayCardCategoryConsumer(this), new OtherInRoadPayCardCategoryErrorConsumer(this)));
        loadDisposables.add(presenter.getRechargeableCards(cityCode, ApiConfig.getInstance().clientId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OtherPayCardCategoryHandler(this), new OtherPayCardCategoryErrorHandler(this)));
    }

    /** Counts one finished load; the last one shows the options, or offers to load them again. */
    public final void refreshCardList() {
        // With the counter at 2, the first call lowers it to 1 and does nothing more. The second
        // call reaches 0 and builds the screen, then stores -1, so any further call is ignored
        // until loadData sets 2 again. The check against 0 first keeps the counter from going
        // below -1.
        if (pendingLoads.get() > 0 && pendingLoads.decrementAndGet() == 0) {
            pendingLoads.set(-1);
            CommonUtils.dismissProgressDialog();
            // The car list from this round replaces the null one the dialog was built with.
            carDialog.cars = carList;
            // Only the options decide the retry: a failed car load still builds the grid, and the
            // picker then reports no cars.
            if (payCards == null) {
                new ConfirmDialog(this, R.style.Dialog, "充值金额加载失败，是否重新加载？", "重新加载", "取消",
                        new OtherInRoadPayCardCategoryRetryListener(this), new OtherInRoadPayCardCategoryDialogNoopListener(this)).show();
                return;
            }
            adapter = new PayCardAdapter(payCards, new OtherPayCardSelectHandler(this));
            // An index set while the adapter did not exist is applied here, because
            // setSelectedIndex skips the null adapter.
            adapter.selectedIndex = selectedIndex;
            // Options are laid out three to a row.
            binding.cardList.setLayoutManager(new GridLayoutManager(this, 3));
            binding.cardList.setAdapter(adapter);
            showSelectedCard();
            // A handed-over plate is shown only now, after loading, so it is not replaced by a
            // state set during the load.
            if (fixedPlate) {
                showRechargePlate(carNum, plateColor);
            }
        }
    }

    /** The typed plate or the fixed one; the plate colour's icon once the plate is known. */
    public final void showPlate() {
        // For a handed-over plate, typing and picking are both hidden; otherwise both are offered.
        inputCarNumLl.setVisibility(fixedPlate ? View.GONE : View.VISIBLE);
        chooseCarTv.setVisibility(fixedPlate ? View.GONE : View.VISIBLE);
        rechargeCarNumRl.setVisibility(View.GONE);
        rechargeCarColorIconIv.setVisibility(View.GONE);
        // -1 fails the color > 0 test, so the colour icon is hidden until a plate is accepted.
        updatePlateColorIcon(-1);
    }

    public final void showRechargePlate(String plate, int color) {
        // This is the only place in this class where carNum gets a non-null value; onBuyClick
        // depends on it.
        carNum = plate;
        plateColor = color;
        rechargeCarNumRl.setVisibility(View.VISIBLE);
        rechargeCarNumTv.setText(getResources().getString(R.string.pay_card_plate, plate));
        rechargeCarColorIconIv.setVisibility(View.VISIBLE);
        rechargeCarColorIconIv.setImageResource(CarColorUtils.getPlateColorIcon(color));
        updatePlateColorIcon(color);
    }

    public final void updatePlateColorIcon(int color) {
        // Only positive colours have an icon. For example, 0 or -1 hides it, and 2 shows
        // CarColorUtils.getPlateColorIcon(2).
        if (color > 0) {
            carColorIconIv.setVisibility(View.VISIBLE);
            carColorIconIv.setImageResource(CarColorUtils.getPlateColorIcon(color));
        } else {
            carColorIconIv.setVisibility(View.GONE);
        }
    }

    public final void showSelectedCard() {
        if (selectedCard != null) {
            // The tip is formatted from the amount and from amount plus gift, both divided by 100.
            // For example, an amount of 10000 and a gift of 2000 give 100 and 120 as the two
            // arguments. With no option selected, the tip keeps its previous text.
            tipTv.setText(getResources().getString(R.string.pay_card_tip,
                    CommonUtils.formatTwoDecimals(selectedCard.getAmount() / 100),
                    CommonUtils.formatTwoDecimals((selectedCard.getAmount() + selectedCard.getGiftAmount()) / 100)));
        }
    }

    /**
     * Closes the plate keyboard; a plate typed since it opened is checked: a plate that may be
     * blue or yellow asks for its colour first.
     */
    public final void closeKeyboard() {
        // Does nothing when the keyboard is already hidden, so repeated calls cannot check the
        // plate twice.
        if (binding.keyboardLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        binding.keyboardLayout.setVisibility(View.GONE);
        // Closing without a key pressed since the keyboard opened keeps the current plate as it
        // is.
        if (!plateEditPending) {
            return;
        }
        // The typed plate has changed, so the earlier plate to top up is dropped until the new one
        // passes the check.
        carNum = null;
        rechargeCarNumRl.setVisibility(View.GONE);
        String plate = carInputView.getCarNum().toUpperCase().trim();
        // Plates shorter than 7 characters, or rejected by isValidPlate, stop here and clear the
        // pending flag, so reopening and closing the keyboard without typing does not report the
        // same plate again.
        if (plate.length() < 7 || !CarColorUtils.isValidPlate(plate)) {
            plateEditPending = false;
            carNum = null;
            rechargeCarNumRl.setVisibility(View.GONE);
            app.util.format.CommonUtils.showToastFromResource(this, R.string.input_right_plate_number, this);
            return;
        }
        int color = CarColorUtils.getPlateColor(plate);
        // && binds before ||, so the dialog opens for colour 1, or for colour 2 unless the plate
        // ends in 学. For example, colour 2 with a plate ending in 学 skips the dialog and keeps
        // colour 2. The dialog's callback receives the activity and sets the chosen colour.
        if (color == 2 && !plate.endsWith("学") || color == 1) {
            LicenseColorDialog dialog = new LicenseColorDialog(this, R.style.Dialog, new OtherPayCardCategoryCallbackA(this));
            dialog.singleButton = true;
            dialog.carId = plate;
            dialog.show();
        } else {
            // Colours that need no choice are taken as detected, and the plate is checked at once
            // with the progress dialog shown.
            plateColor = color;
            checkPlate(false);
        }
    }

    /** Asks whether the typed plate has a card of the city that can be topped up. */
    public final void checkPlate(boolean quiet) {
        // Clearing the flag first means a keyboard closing while the request runs does not start a
        // second check.
        plateEditPending = false;
        String plate = carInputView.getCarNum().toUpperCase().trim();
        // The icon is updated before the answer arrives, so it shows the colour the plate was
        // checked with.
        updatePlateColorIcon(plateColor);
        if (!quiet) {
            CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                    getResources().getString(R.string.data_downloading), false, null);
        }
        // The plate is read again from the input view, not from carNum, which is still null here.
        // On success the consumer receives the plate and colour, and loadCards then sets them as
        // the plate to top up.
        presenter.getRechargeOrders(cityCode, plate)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OtherInRoadPayCardCategoryLoadConsumer(this, plate, plateColor),
                        new OtherInRoadPayCardCategoryErrorLoadingConsumer(this));
    }

    public void onChooseCarClick(View view) {
        // A null or empty list, for example before the car load finishes or after it fails, gives
        // the no-cars toast instead of an empty picker.
        if (!AppUtils.isNotEmptyList(carList)) {
            AppUtils.showToast(this, "暂无车辆");
            return;
        }
        carDialog.show();
        carDialog.setupWheel();
        carDialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    public void onBuyClick(View view) {
        // Read before closeKeyboard, which hides the keyboard and clears or uses the pending flag.
        // Read afterwards it would always be false.
        boolean plateChecking = plateEditPending && binding.keyboardLayout.getVisibility() == View.VISIBLE;
        closeKeyboard();
        // When this tap closed the keyboard over a newly typed plate, that plate is still being
        // checked, or its colour asked. The tap only starts that check, and the user taps again
        // once the plate is shown.
        if (plateChecking) {
            return;
        }
        // carNum is non-null only after a plate passed the check, was picked, or was handed over.
        // A typed plate alone does not count.
        if (!AppUtils.isValidText(carNum)) {
            CommonUtils.showNoticeDialog(this, null, getResources().getString(R.string.input_right_plate_number),
                    "知道了", new OtherPayCardCategoryNoopDialogA(this));
            return;
        }
        if (selectedCard == null) {
            CommonUtils.showNoticeDialog(this, null, "请选择充值金额", "知道了", new OtherPayCardCategoryNoopDialogB(this));
            return;
        }
        Intent intent = new Intent(this, InRoadPayCardSubmitOrderActivity.class);
        // Sent under the keys the submit screen reads, which for the city is "city_code", not
        // "cityCode".
        intent.putExtra("parkingPayCard", selectedCard);
        intent.putExtra("carNum", carNum);
        intent.putExtra("plateColor", plateColor);
        intent.putExtra("city_code", cityCode);
        startActivity(intent);
    }

    public static PayCardBinding getBinding(OtherInRoadPayCardCategoryActivity activity) {
        return activity.binding;
    }

    public static CarNumberInputView getPresenter(OtherInRoadPayCardCategoryActivity activity) {
        return activity.carInputView;
    }

    public static CarNumberInputView getCarInputView(OtherInRoadPayCardCategoryActivity activity) {
        return activity.carInputView;
    }

    public static CountPicker getKeyboardView(OtherInRoadPayCardCategoryActivity activity) {
        return activity.keyboardView;
    }

    public static int getStatusBarHeight(OtherInRoadPayCardCategoryActivity activity) {
        return activity.statusBarHeight;
    }

    /** A key of the plate keyboard: the plate colour chosen before no longer holds (-1 hides it). */
    public static void resetSelectedIndex(OtherInRoadPayCardCategoryActivity activity, int color) {
        // Any colour of 0 or below hides the colour icon, as updatePlateColorIcon does.
        activity.updatePlateColorIcon(color);
    }

    public static void setLoading(OtherInRoadPayCardCategoryActivity activity, boolean plateEditPending) {
        // Set true by each keyboard key; closeKeyboard only checks the plate while this is true.
        activity.plateEditPending = plateEditPending;
    }

    public static void showKeyboard(OtherInRoadPayCardCategoryActivity activity) {
        activity.binding.keyboardLayout.setVisibility(View.VISIBLE);
    }

    public static void hideCardPanel(OtherInRoadPayCardCategoryActivity activity) {
        activity.closeKeyboard();
    }

    public static void handleJumpClick(OtherInRoadPayCardCategoryActivity activity) {
        activity.finishActivities(CarInfoActivity.class);
        activity.startActivity(new Intent(activity, CarInfoActivity.class));
    }

    public static void setPlateColor(OtherInRoadPayCardCategoryActivity activity, int plateColor) {
        activity.plateColor = plateColor;
    }

    /** A car picked from the user's cars is the plate to top up. */
    public static void setCarNum(OtherInRoadPayCardCategoryActivity activity, String carNum) {
        // The colour shown is whatever plateColor already holds, so a picked car's colour must be
        // stored through setPlateColor before this call.
        activity.showRechargePlate(carNum, activity.plateColor);
    }

    public static void refreshCarInfo(OtherInRoadPayCardCategoryActivity activity, boolean quiet) {
        activity.checkPlate(quiet);
    }

    /** The typed plate has a rechargeable card of the city: it is the plate to top up. */
    public static void loadCards(OtherInRoadPayCardCategoryActivity activity, String plate, int color) {
        activity.showRechargePlate(plate, color);
    }

    /** Starts over: no plate, the cars and the options loaded again. */
    public static void reload(OtherInRoadPayCardCategoryActivity activity) {
        // A handed-over plate survives a reload. A typed or picked plate is cleared from both
        // carNum and the input view.
        if (!activity.fixedPlate) {
            activity.carNum = null;
            activity.carInputView.clearCarNum();
            activity.showPlate();
        }
        // Loads both the cars and the options again, so the retry dialog can appear again if the
        // options fail once more.
        activity.loadData();
    }

    public static void setCardList(OtherInRoadPayCardCategoryActivity activity, ArrayList cars) {
        activity.carList = cars;
    }

    public static AtomicInteger getPendingLoads(OtherInRoadPayCardCategoryActivity activity) {
        return activity.pendingLoads;
    }

    public static AtomicInteger getLoadingCount(OtherInRoadPayCardCategoryActivity activity) {
        return activity.pendingLoads;
    }

    public static void onPendingLoadsDone(OtherInRoadPayCardCategoryActivity activity) {
        activity.refreshCardList();
    }

    public static void refreshCards(OtherInRoadPayCardCategoryActivity activity) {
        activity.refreshCardList();
    }

    public static void finishLoading(OtherInRoadPayCardCategoryActivity activity) {
        activity.refreshCardList();
    }

    public static void setPayCards(OtherInRoadPayCardCategoryActivity activity, List<ParkingPayCard> payCards) {
        activity.payCards = payCards;
    }

    public static List<ParkingPayCard> getPayCards(OtherInRoadPayCardCategoryActivity activity) {
        return activity.payCards;
    }

    public static String getKeyword(OtherInRoadPayCardCategoryActivity activity) {
        return activity.keyword;
    }

    public static ParkingPayCard getSelectedCard(OtherInRoadPayCardCategoryActivity activity) {
        return activity.selectedCard;
    }

    public static void setSelectedCard(OtherInRoadPayCardCategoryActivity activity, ParkingPayCard card) {
        // Also redraws the tip. setSelectedPayCard stores the option without redrawing, and
        // showSelectedPayCard redraws it separately.
        activity.selectedCard = card;
        activity.showSelectedCard();
    }

    public static void setSelectedIndex(OtherInRoadPayCardCategoryActivity activity, int index) {
        activity.selectedIndex = index;
        // Before the grid exists only the field is stored. refreshCardList applies it when it
        // creates the adapter.
        if (activity.adapter != null) {
            activity.adapter.setSelectedIndex(index);
        }
    }

    public static List<ParkingPayCard> getPayCardList(OtherInRoadPayCardCategoryActivity activity) {
        return activity.payCards;
    }

    public static void setSelectedPayCard(OtherInRoadPayCardCategoryActivity activity, ParkingPayCard card) {
        activity.selectedCard = card;
    }

    public static void showSelectedPayCard(OtherInRoadPayCardCategoryActivity activity) {
        activity.showSelectedCard();
    }
}

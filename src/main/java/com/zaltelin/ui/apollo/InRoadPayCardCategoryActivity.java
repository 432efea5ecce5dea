/*
 * Recharges a pay card for one plate. The plate is typed on a custom keyboard, picked in a car
 * dialog, or passed in with "carNum", which fixes it. loadData requests the user's cars and the
 * city's recharge options in parallel. pendingLoads counts both down, and refreshCardList builds
 * the option grid when the last one finishes, or offers a retry. A typed plate is validated when
 * the keyboard closes, may need a colour choice, and is then checked with getRechargeOrders. A
 * plate becomes carNum only through showRechargePlate. "立即充值" needs both carNum and selectedCard
 * before it opens the submit screen. The callback classes reach the screen's state through its
 * static accessors.
 */
package com.zaltelin.ui.apollo;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.account.session.ApiConfig;
import app.apollo.callbacks.InRoadPayCardCategoryCallback;
import app.apollo.callbacks.InRoadPayCardCategoryConsumer;
import app.apollo.callbacks.InRoadPayCardCategoryDialogNoopListener;
import app.apollo.callbacks.InRoadPayCardCategoryErrorLoadingConsumer;
import app.apollo.callbacks.InRoadPayCardCategoryHandler;
import app.apollo.callbacks.InRoadPayCardCategoryLoadConsumer;
import app.apollo.callbacks.InRoadPayCardCategoryRetryListener;
import app.apollo.callbacks.PayCardCategoryCallbackA;
import app.apollo.callbacks.PayCardCategoryCallbackB;
import app.apollo.callbacks.PayCardCategoryCarHandler;
import app.apollo.callbacks.PayCardCategoryClickListener;
import app.apollo.callbacks.PayCardCategoryErrorHandler;
import app.apollo.callbacks.PayCardCategoryNoopDialogA;
import app.apollo.callbacks.PayCardCategoryNoopDialogB;
import app.apollo.callbacks.PayCardCategoryTextInputListener;
import app.apollo.callbacks.PayCardSelectListener;
import app.apollo.callbacks.PayCardTouchListener;
import app.car.api.CarService;
import app.databinding2.CarRechargeBinding;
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
 * 路内储值卡充值（沈阳）: the plate to top up (typed on the plate keyboard, picked from
 * the user's cars, or handed over by a card of the user as "carNum" and "plateColor") and the
 * recharge options of the city ("cityCode"); "立即充值" opens the submit screen with the chosen
 * option. A typed plate is checked against the city's rechargeable cards when the keyboard closes.
 */
public class InRoadPayCardCategoryActivity extends BaseActivity {
    public CarRechargeBinding binding;
    public ParkingPayRepository presenter;
    public CarService carService;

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
     * Null until the car load stores it through setCardList. The picker dialog is built with this
     * null value and receives the list in refreshCardList.
     */
    public ArrayList<Car> carList;
    /**
     * Reset to null by every loadData. If it is still null when both loads are done, a retry
     * dialog is shown instead of the grid.
     */
    public List<ParkingPayCard> payCards;
    public ParkingPayCard selectedCard;
    /**
     * Kept across reloads and handed to each new adapter, so the chosen option stays highlighted.
     */
    public int selectedIndex;
    /** The option id to select when the options come; the first option otherwise. */
    public String keyword;
    /**
     * Null until the first successful round, which is why setSelectedIndex checks it.
     */
    public PayCardAdapter adapter;

    /** The screen is shown once both the user's cars and the recharge options have come. */
    public AtomicInteger pendingLoads = new AtomicInteger(2);

    /**
     * Holds only the two loadData subscriptions. checkPlate's request is not added here.
     */
    private final CompositeDisposable loadDisposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        // Pending loads are dropped before the activity is torn down, so their results do not
        // reach a destroyed screen.
        loadDisposables.clear();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_in_road_pay_card_category);
        binding.headerLayout.titleText.setText(R.string.pay_card_recharge);
        binding.headerLayout.backButton.setOnClickListener(new PayCardCategoryClickListener(this));
        presenter = new ParkingPayRepository();
        carService = new CarService();
        statusBarHeight = CommonUtils.getStatusBarHeight(this);

        cityCode = getIntent().getStringExtra("cityCode");
        carNum = getIntent().getStringExtra("carNum");
        // The plate colour defaults to 0 when the extra is absent.
        plateColor = getIntent().getIntExtra("plateColor", 0);
        // A non-empty plate from the caller fixes the plate. The input and the car picker are then
        // hidden in showPlate.
        fixedPlate = AppUtils.isValidText(carNum);

        // carList is still null at this point; the dialog's cars are replaced in refreshCardList.
        carDialog = new CarPickerDialog(this, new PayCardCategoryTextInputListener(this), R.style.DeleteDialog, carList);
        carDialog.listener = new PayCardCategoryCarHandler(this);

        keyboardView = new CountPicker(this);
        keyboardView.setId(R.id.keyboard_root_layout);
        keyboardView.setValueListener(new InRoadPayCardCategoryCallback(this));
        RelativeLayout.LayoutParams keyboardParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The custom keyboard sits at the bottom of its overlay layout.
        keyboardParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.keyboardLayout.addView(keyboardView, keyboardParams);
        binding.keyboardLayout.setOnTouchListener(new PayCardTouchListener(this));

        carInputView = new CarNumberInputView(this, new PayCardCategoryCallbackB(this), false);
        carInputView.setJumpButtonVisible(false);
        carInputView.setSelectCarVisible(false);
        carInputView.setAddButtonVisible(false);
        carInputView.setTopLayoutVisible(false);
        binding.inputCarNumRl.addView(carInputView);
        // The keyboard overlay starts hidden, and only showKeyboard makes it visible.
        binding.keyboardLayout.setVisibility(View.GONE);
        showPlate();
        loadData();
    }

    /** Loads the user's cars and the city's recharge options; the screen is built when both came. */
    public final void loadData() {
        // Starts a new round of two loads. After a finished round the counter was -1.
        pendingLoads.set(2);
        // Cleared so that a failed options load in this round leaves it null and triggers the
        // retry dialog.
        payCards = null;
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                getResources().getString(R.string.data_downloading), false, null);
        loadDisposables.add(carService.listCarsInGroup(null, false)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InRoadPayCardCategoryConsumer(this), new PayCardCategoryErrorHandler(this)));
        loadDisposables.add(presenter.getRechargeableCards(cityCode, ApiConfig.getInstance().clientId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InRoadPayCardCategoryHandler(this), new PayCardCategoryErrorHandler(this)));
    }

    /** Counts one finished load; the last one shows the options, or offers to load them again. */
    public final void refreshCardList() {
        // Starting from 2, the first finished load leaves 1 and does nothing. The second leaves 0
        // and builds the screen, then sets -1. Any further call in the same round sees -1 and
        // returns, so the screen is built at most once per round.
        if (pendingLoads.get() > 0 && pendingLoads.decrementAndGet() == 0) {
            pendingLoads.set(-1);
            CommonUtils.dismissProgressDialog();
            // The picker gets the car list now, which is null if the car load failed.
            carDialog.cars = carList;
            if (payCards == null) {
                new ConfirmDialog(this, R.style.Dialog, "充值金额加载失败，是否重新加载？", "重新加载", "取消",
                        new InRoadPayCardCategoryRetryListener(this), new InRoadPayCardCategoryDialogNoopListener(this)).show();
                return;
            }
            adapter = new PayCardAdapter(payCards, new PayCardSelectListener(this));
            // Restores the previous selection in the new adapter.
            adapter.selectedIndex = selectedIndex;
            // Options are laid out three per row.
            binding.cardList.setLayoutManager(new GridLayoutManager(this, 3));
            binding.cardList.setAdapter(adapter);
            showSelectedCard();
            // A fixed plate is shown as the plate to top up only once the options have arrived;
            // this also sets carNum again.
            if (fixedPlate) {
                showRechargePlate(carNum, plateColor);
            }
        }
    }

    /** The typed plate or the fixed one; the plate colour's icon once the plate is known. */
    public final void showPlate() {
        // A fixed plate hides both the input and the car picker.
        binding.inputCarNumLl.setVisibility(fixedPlate ? View.GONE : View.VISIBLE);
        binding.chooseCarTv.setVisibility(fixedPlate ? View.GONE : View.VISIBLE);
        // The confirmed-plate row stays hidden until showRechargePlate runs.
        binding.rechargeCarNumRl.setVisibility(View.GONE);
        binding.rechargeCarColorIconIv.setVisibility(View.GONE);
        // -1 hides the colour icon next to the input.
        updatePlateColorIcon(-1);
    }

    public final void showRechargePlate(String plate, int color) {
        // The carNum set here is what onBuyClick requires before it moves on.
        carNum = plate;
        plateColor = color;
        binding.rechargeCarNumRl.setVisibility(View.VISIBLE);
        binding.rechargeCarNumTv.setText(getResources().getString(R.string.pay_card_plate, plate));
        binding.rechargeCarColorIconIv.setVisibility(View.VISIBLE);
        binding.rechargeCarColorIconIv.setImageResource(CarColorUtils.getPlateColorIcon(color));
        updatePlateColorIcon(color);
    }

    public final void updatePlateColorIcon(int color) {
        // Only positive colours show an icon, so 0 and -1 both hide it.
        if (color > 0) {
            binding.carColorIconIv.setVisibility(View.VISIBLE);
            binding.carColorIconIv.setImageResource(CarColorUtils.getPlateColorIcon(color));
        } else {
            binding.carColorIconIv.setVisibility(View.GONE);
        }
    }

    public final void showSelectedCard() {
        // The tip shows the amount paid and the total including the gift. For example, amount
        // 10000 with gift 2000 gives "100.00" and "120.00".
        if (selectedCard != null) {
            binding.tipTv.setText(getResources().getString(R.string.pay_card_tip,
                    CommonUtils.formatTwoDecimals(selectedCard.getAmount() / 100),
                    CommonUtils.formatTwoDecimals((selectedCard.getAmount() + selectedCard.getGiftAmount()) / 100)));
        }
    }

    /**
     * Closes the plate keyboard; a plate typed since it opened is checked: a plate that may be
     * blue or yellow asks for its colour first.
     */
    public final void closeKeyboard() {
        // If the keyboard is not showing there is nothing to close or check.
        if (binding.keyboardLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        binding.keyboardLayout.setVisibility(View.GONE);
        // With no key pressed since the keyboard opened, the current plate is kept.
        if (!plateEditPending) {
            return;
        }
        // The old plate is dropped until the new one passes the check, so the buy button cannot
        // use a stale plate.
        carNum = null;
        binding.rechargeCarNumRl.setVisibility(View.GONE);
        String plate = carInputView.getCarNum().toUpperCase().trim();
        // Plates under 7 characters are rejected before the format check. A 6-character entry
        // therefore gets the toast directly.
        if (plate.length() < 7 || !CarColorUtils.isValidPlate(plate)) {
            plateEditPending = false;
            carNum = null;
            binding.rechargeCarNumRl.setVisibility(View.GONE);
            app.util.format.CommonUtils.showToastFromResource(this, R.string.input_right_plate_number, this);
            return;
        }
        int color = CarColorUtils.getPlateColor(plate);
        // Evaluated as (color == 2 and not ending in "学") or color == 1. Colour 1 always asks,
        // colour 2 asks unless the plate ends in "学", and any other colour is used as it is.
        if (color == 2 && !plate.endsWith("学") || color == 1) {
            LicenseColorDialog dialog = new LicenseColorDialog(this, R.style.Dialog, new PayCardCategoryCallbackA(this));
            dialog.singleButton = true;
            dialog.carId = plate;
            dialog.show();
        } else {
            // The detected colour is used directly and the check shows its progress dialog.
            plateColor = color;
            checkPlate(false);
        }
    }

    /** Asks whether the typed plate has a card of the city that can be topped up. */
    public final void checkPlate(boolean quiet) {
        // Cleared first, so that closing the keyboard again does not repeat the check.
        plateEditPending = false;
        // The plate is read again from the input, with the same uppercase-and-trim as in
        // closeKeyboard.
        String plate = carInputView.getCarNum().toUpperCase().trim();
        updatePlateColorIcon(plateColor);
        // A quiet check sends the request without a progress dialog.
        if (!quiet) {
            CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                    getResources().getString(R.string.data_downloading), false, null);
        }
        // The plate and colour are captured now and given to the consumer, which hands them to
        // loadCards.
        presenter.getRechargeOrders(cityCode, plate)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InRoadPayCardCategoryLoadConsumer(this, plate, plateColor),
                        new InRoadPayCardCategoryErrorLoadingConsumer(this));
    }

    public void onChooseCarClick(View view) {
        // A null or empty car list shows a toast instead of the picker.
        if (!AppUtils.isNotEmptyList(carList)) {
            AppUtils.showToast(this, "暂无车辆");
            return;
        }
        carDialog.show();
        // The wheel is set up after show, and the window is then anchored to the bottom.
        carDialog.setupWheel();
        carDialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    public void onBuyClick(View view) {
        // Read before closeKeyboard, because closing hides the keyboard and clears the pending
        // flag. When a typed plate is about to be checked, the buy step stops here and the user
        // presses again after the check.
        boolean plateChecking = plateEditPending && binding.keyboardLayout.getVisibility() == View.VISIBLE;
        closeKeyboard();
        if (plateChecking) {
            return;
        }
        // A plate that has not been confirmed by showRechargePlate blocks the purchase.
        if (!AppUtils.isValidText(carNum)) {
            CommonUtils.showNoticeDialog(this, null, getResources().getString(R.string.input_right_plate_number),
                    "知道了", new PayCardCategoryNoopDialogA(this));
            return;
        }
        if (selectedCard == null) {
            CommonUtils.showNoticeDialog(this, null, "请选择充值金额", "知道了", new PayCardCategoryNoopDialogB(this));
            return;
        }
        Intent intent = new Intent(this, InRoadPayCardSubmitOrderActivity.class);
        intent.putExtra("parkingPayCard", selectedCard);
        intent.putExtra("carNum", carNum);
        intent.putExtra("plateColor", plateColor);
        // The submit screen reads "city_code", while this screen takes "cityCode".
        intent.putExtra("city_code", cityCode);
        startActivity(intent);
    }

    public static CarRechargeBinding getBinding(InRoadPayCardCategoryActivity activity) {
        return activity.binding;
    }

    public static CarNumberInputView getPresenter(InRoadPayCardCategoryActivity activity) {
        return activity.carInputView;
    }

    public static CarNumberInputView getCarInputView(InRoadPayCardCategoryActivity activity) {
        return activity.carInputView;
    }

    public static CountPicker getKeyboardView(InRoadPayCardCategoryActivity activity) {
        return activity.keyboardView;
    }

    public static int getStatusBarHeight(InRoadPayCardCategoryActivity activity) {
        return activity.statusBarHeight;
    }

    /** A key of the plate keyboard: the plate colour chosen before no longer holds (-1 hides it). */
    public static void resetSelectedIndex(InRoadPayCardCategoryActivity activity, int color) {
        activity.updatePlateColorIcon(color);
    }

    /**
     * A true value makes the next closeKeyboard validate and check the typed plate.
     */
    public static void setLoading(InRoadPayCardCategoryActivity activity, boolean plateEditPending) {
        activity.plateEditPending = plateEditPending;
    }

    public static void showKeyboard(InRoadPayCardCategoryActivity activity) {
        activity.binding.keyboardLayout.setVisibility(View.VISIBLE);
    }

    public static void hideCardPanel(InRoadPayCardCategoryActivity activity) {
        activity.closeKeyboard();
    }

    public static void handleJumpClick(InRoadPayCardCategoryActivity activity) {
        activity.finishActivities(CarInfoActivity.class);
        activity.startActivity(new Intent(activity, CarInfoActivity.class));
    }

    public static void setPlateColor(InRoadPayCardCategoryActivity activity, int plateColor) {
        activity.plateColor = plateColor;
    }

    /** A car picked from the user's cars is the plate to top up. */
    public static void setCarNum(InRoadPayCardCategoryActivity activity, String carNum) {
        // Uses the current plateColor, so the picked car's colour must be set through
        // setPlateColor before this call.
        activity.showRechargePlate(carNum, activity.plateColor);
    }

    public static void refreshCarInfo(InRoadPayCardCategoryActivity activity, boolean quiet) {
        activity.checkPlate(quiet);
    }

    /** The typed plate has a rechargeable card of the city: it is the plate to top up. */
    public static void loadCards(InRoadPayCardCategoryActivity activity, String plate, int color) {
        activity.showRechargePlate(plate, color);
    }

    /** Starts over: no plate, the cars and the options loaded again. */
    public static void reload(InRoadPayCardCategoryActivity activity) {
        // A fixed plate survives a reload. Otherwise the plate, the input and the colour icon are
        // cleared.
        if (!activity.fixedPlate) {
            activity.carNum = null;
            activity.carInputView.clearCarNum();
            activity.showPlate();
        }
        activity.loadData();
    }

    /**
     * The list is stored unchanged and passed to the picker in refreshCardList.
     */
    public static void setCardList(InRoadPayCardCategoryActivity activity, ArrayList cars) {
        activity.carList = cars;
    }

    public static AtomicInteger getPendingLoads(InRoadPayCardCategoryActivity activity) {
        return activity.pendingLoads;
    }

    public static AtomicInteger getLoadingCount(InRoadPayCardCategoryActivity activity) {
        return activity.pendingLoads;
    }

    /**
     * This method, refreshCards and finishLoading all count one finished load. Calling more than
     * one of them for a single load ends the round early.
     */
    public static void onPendingLoadsDone(InRoadPayCardCategoryActivity activity) {
        activity.refreshCardList();
    }

    public static void refreshCards(InRoadPayCardCategoryActivity activity) {
        activity.refreshCardList();
    }

    public static void finishLoading(InRoadPayCardCategoryActivity activity) {
        activity.refreshCardList();
    }

    /**
     * Leaving this null for a round makes refreshCardList offer the retry dialog.
     */
    public static void setPayCards(InRoadPayCardCategoryActivity activity, List<ParkingPayCard> payCards) {
        activity.payCards = payCards;
    }

    public static List<ParkingPayCard> getPayCards(InRoadPayCardCategoryActivity activity) {
        return activity.payCards;
    }

    public static String getKeyword(InRoadPayCardCategoryActivity activity) {
        return activity.keyword;
    }

    public static ParkingPayCard getSelectedCard(InRoadPayCardCategoryActivity activity) {
        return activity.selectedCard;
    }

    public static void setSelectedCard(InRoadPayCardCategoryActivity activity, ParkingPayCard card) {
        // The tip is updated as soon as an option is chosen.
        activity.selectedCard = card;
        activity.showSelectedCard();
    }

    public static void setSelectedIndex(InRoadPayCardCategoryActivity activity, int index) {
        activity.selectedIndex = index;
        // Before the first grid exists only the field is set; refreshCardList applies it to the
        // new adapter.
        if (activity.adapter != null) {
            activity.adapter.setSelectedIndex(index);
        }
    }
}

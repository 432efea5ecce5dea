/*
 * Drives a screen for buying a month card at one parking lot: it binds the lot's details, taken
 * from the intent or fetched by parkingId, then starts parallel loads of the user's cars and the
 * lot's card products, plus a default car when no plate came in. The pendingLoads counter lets
 * refreshMonthCardList do its work only on the call that brings the counter to zero; that call
 * builds the card list, selects a card and then either prices the known plate or resets the
 * start-date range. A plate typed on the in-page keyboard is checked when the keyboard is hidden,
 * which may ask for the plate color or query the price again. The start date is picked in a bottom
 * date picker bounded by minDate and maxDate, and buying opens MonthCardServiceSubmitOrderActivity
 * with the collected state; a cancelled payment that comes back asks for the card fee again.
 * Network results reach the main thread through callback objects built with this activity.
 */
package com.zaltelin.ui.apollo;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.CommonUtils;
import app.util2.AppUtils;
import app.car.api.CarService;
import app.monthcard.MonthCardApi;
import app.parkinglist.ParkingListApi;
import app.parking.config.ConfigManager;
import app.location.LocationFacade;
import app.databinding2.ParkingOrderDetailBinding;
import app.ui.adapter.MonthCardServiceAdapter3;
import app.parking.ui.callback.BuyNoticeCallback;
import app.parking.ui.callback.CreateOrderConsumer;
import app.apollo.callbacks.MonthCardServiceDetailCallback;
import app.apollo.callbacks.MonthCardServiceDetailCategoryCallback;
import app.apollo.callbacks.MonthCardServiceDetailConfirmListener;
import app.apollo.callbacks.MonthCardServiceDetailDatePickerListener;
import app.apollo.callbacks.MonthCardServiceDetailScrollRunnable;
import app.apollo.callbacks.MonthCardServiceErrorHandler;
import app.apollo.callbacks.MonthCardServiceResultHandler;
import app.apollo.callbacks.MonthCardTouchListener;
import app.parking.ui.callback.QueryOrderPriceConsumer;
import app.parking.ui.callback.RenewDialogCancelCallback;
import app.parking.ui.callback.RenewDialogConfirmCallback;
import app.apollo.callbacks.ServiceDetailCarSelectedHandler;
import app.apollo.callbacks.ServiceDetailClickListener;
import app.apollo.callbacks.ServiceDetailCodeErrorConsumer;
import app.apollo.callbacks.ServiceDetailErrorConsumer;
import app.apollo.callbacks.ServiceDetailErrorConsumer2;
import app.apollo.callbacks.ServiceDetailEventListener;
import app.apollo.callbacks.ServiceDetailHolder;
import app.apollo.callbacks.ServiceDetailListConsumer;
import app.apollo.callbacks.ServiceDetailListConsumer2;
import app.apollo.callbacks.ServiceDetailResultConsumer;
import app.apollo.callbacks.ServiceDetailScrollRunnable;
import app.apollo.callbacks.ServiceDetailTextInputListener;
import app.dialog2.CarPickerDialog;
import app.dialog2.ConfirmDialog;
import app.dialog2.GoUpPopup;
import app.dialog2.LicenseColorDialog;
import app.home.ui.CarNumberInputView;
import app.home.ui.CountPicker;
import app.util.view.CarColorUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.zaltelin.R;
import com.zaltelin.ui.CarInfoActivity;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.widget.wheel.DateTimePickerView;
import com.rallenex.biz_apollo.bo.Car;
import com.rallenex.biz_apollo.bo.MonthCardInfo;
import com.rallenex.biz_apollo.bo.ParkingDetail;
import com.rallenex.biz_apollo.bo.ParkingTime;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps all screen state in public fields, and the static methods at the end take the activity as
 * an argument so other objects can read, write or trigger it.
 */
public class MonthCardServiceDetailActivity extends BaseActivity {
    /**
     * Set by DataBindingUtil in onCreate; every method that touches a view goes through it, so
     * none of them may run before setContentView there.
     */
    public ParkingOrderDetailBinding binding;


    /**
     * Plate entry view built in onCreate and added to discountLayout; its getCarNum text is what
     * onStartTimeClick, onBuyClick and hidePlateKeyboard validate.
     */
    public CarNumberInputView plateInput;
    /**
     * Key panel placed inside feeLayout; showing or hiding feeLayout is how the plate keyboard is
     * opened and closed.
     */
    public CountPicker keyboardView;
    /**
     * Despite its name, this is the CarService used for listCarsInGroup and getDefaultCar.
     */
    public CarService monthCardApi;
    public ParkingListApi parkingApi;
    /**
     * Serves the card product list, the price query through listBoughtServices and the fee request
     * through getMonthCardFee.
     */
    public MonthCardApi orderApi;
    /**
     * Epoch milliseconds. startTime is the chosen start and is sent in seconds by
     * onActivityResult; minDate, maxDate and defaultDate bound and seed the date picker and are
     * always set together by updateTimeRange.
     */
    public long startTime, endTime, minDate, maxDate, defaultDate;
    /**
     * Created in onCreate while carList is still null; onChooseCarClick hands it the list on the
     * first open that finds cars.
     */
    public CarPickerDialog carDialog;
    /**
     * The card currently shown; null until the first selectMonthCard call, and read by pricing,
     * ordering and the renew-limit dialog.
     */
    public MonthCardInfo selectedMonthCard;
    public int statusBarHeight;
    /**
     * Created once, by refreshMonthCardList, from monthCardList; a later refresh only notifies it.
     */
    public MonthCardServiceAdapter3 monthCardAdapter;
    /**
     * Plate color code: 0 hides the icon and positive values pick one through CarColorUtils; it is
     * sent as text with price queries and fee requests.
     */
    public int plateColor;
    public List<MonthCardInfo> monthCardList;
    public String carNum, monthCardServiceId;
    /**
     * Initialized before onCreate runs, then handed to plateInput there.
     */
    public CarNumberInputView.CarInputListener plateInputListener = new ServiceDetailEventListener(this);
    public GoUpPopup timePicker;
    public DateTimePickerView dateTimePicker = null;
    /**
     * Request code shared by startSubmitOrder and onActivityResult; both must use the same value
     * for the cancel-pay retry to fire.
     */
    public int payRequestCode = 0;
    /**
     * While true, hidePlateKeyboard validates the typed plate; it is cleared there only when a
     * plate is accepted without the color dialog.
     */
    public boolean plateEditPending = false;
    /**
     * The raw fee as passed to showTotalAmount, which displays it divided by 100; it is forwarded
     * undivided to the submit-order screen.
     */
    public double totalAmount;
    /**
     * Comes from the intent or, when that extra is absent, from a fetch by parkingId;
     * queryOrderPrice and bindParkingDetail dereference it without a null check.
     */
    public ParkingDetail parkingDetail;
    /**
     * Null until set through setCarList; onChooseCarClick refuses to open the dialog while it is
     * null or empty.
     */
    public ArrayList<Car> carList;

    // the month card list is shown once both pending loads have finished
    public AtomicInteger pendingLoads = new AtomicInteger(2);
    /**
     * True until the car dialog's wheel has been built once.
     */
    public boolean needsCarReload = true;

    /**
     * Shows the empty state or the list, selects the card named by monthCardServiceId (otherwise
     * the first), sets the buy button, then either prices the known plate or resets the start-date
     * range.
     */
    public final void refreshMonthCardList() {
        // With pendingLoads at 2, the first call lowers it to 1 and does nothing, and the second
        // lowers it to 0 and runs this block.
        if (pendingLoads.get() > 0 && pendingLoads.decrementAndGet() == 0) {
            // Marks the counter as spent: any later call fails the get() > 0 test before
            // decrementing, so the block runs only once.
            pendingLoads.set(-1);
            // With no products, refundLayout replaces the order form, the progress dialog ends and
            // selectedMonthCard is left as it was.
            if (!AppUtils.isNotEmptyList(monthCardList)) {
                CommonUtils.dismissProgressDialog();
                binding.orderLayout.setVisibility(View.GONE);
                binding.refundLayout.setVisibility(View.VISIBLE);
                return;
            }
            binding.orderLayout.setVisibility(View.VISIBLE);
            binding.refundLayout.setVisibility(View.GONE);
            if (monthCardAdapter == null) {
                monthCardAdapter = new MonthCardServiceAdapter3(monthCardList);
                monthCardAdapter.listener = new ServiceDetailHolder(this);
                // The discount list scrolls horizontally, one card per item.
                app.util.format.CommonUtils.setLinearLayout(this, LinearLayoutManager.HORIZONTAL, false, binding.discountList);
                binding.discountList.setAdapter(monthCardAdapter);
            } else {
                monthCardAdapter.notifyDataSetChanged();
            }
            // A product id from the intent selects the matching card; if none matches, or no id
            // was given, index 0 is used. Example: with product ids a, b, c and monthCardServiceId
            // b, index 1 is highlighted, scrolled to and selected.
            if (AppUtils.isValidText(monthCardServiceId)) {
                boolean found = false;
                for (int i = 0; i < monthCardList.size(); i++) {
                    MonthCardInfo info = monthCardList.get(i);
                    if (info != null && monthCardServiceId.equals(info.getServiceProductId())) {
                        found = true;
                        monthCardAdapter.setSelectedIndex(i);
                        final int position = i;
                        // Posted, so the scroll runs after the list has laid out its items.
                        binding.discountList.post(new ServiceDetailScrollRunnable(this, position));
                        selectMonthCard(position);
                        break;
                    }
                }
                if (!found) {
                    monthCardAdapter.setSelectedIndex(0);
                    selectMonthCard(0);
                }
            } else {
                // default select first product
                monthCardAdapter.setSelectedIndex(0);
                selectMonthCard(0);
            }
            // Uses the status code of the card just selected.
            setBuyButtonState(selectedMonthCard.getStatusCode());

            // A plate of 7 or more characters already in carNum is shown in the input and priced;
            // queryOrderPrice keeps the progress dialog up, so this path does not dismiss it.
            if (AppUtils.isValidText(carNum) && carNum.length() >= 7) {
                updatePlateColorIcon(plateColor);
                plateInput.setHistoryCar(carNum);
                showTotalAmount(selectedMonthCard.getFeeAmount());
                queryOrderPrice(true);
            } else {
                // Without a plate the color is cleared and the icon hidden, and the start may
                // range from today at midnight to now plus advanceBuyDay days. Example: at 15:30
                // with advanceBuyDay 3, minDate and the default are today at 00:00 and maxDate is
                // three days later at 15:30.
                plateColor = 0;
                updatePlateColorIcon(plateColor);
                CommonUtils.dismissProgressDialog();
                showTotalAmount(selectedMonthCard.getFeeAmount());

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date(System.currentTimeMillis()));
                calendar.add(Calendar.DAY_OF_MONTH, selectedMonthCard.getAdvanceBuyDay());
                long current = getTodayMillis();
                updateTimeRange(current, calendar.getTimeInMillis(), current);
            }
        }
    }

    /**
     * Asks listBoughtServices about the current carNum at this lot; with plate true the plate
     * color is sent as text, otherwise null. The result goes to QueryOrderPriceConsumer and
     * failures go to ServiceDetailErrorConsumer2, both on the main thread. Only the list and the
     * selected card are checked, so parkingDetail must already be set.
     */
    public final void queryOrderPrice(boolean plate) {
        if (AppUtils.isNotEmptyList(monthCardList) && selectedMonthCard != null) {
            // Opens a progress dialog only if none is showing, so callers that already opened one
            // do not stack a second.
            if (!CommonUtils.isProgressShowing()) {
                CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                        getResources().getString(R.string.data_downloading), false, null);
            }
            orderApi.listBoughtServices(parkingDetail.getParkId(), carNum,
                    plate ? String.valueOf(plateColor) : null, false, "1")
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new QueryOrderPriceConsumer(this),
                            new ServiceDetailErrorConsumer2(this));

        } else {
            // Nothing to price, so any dialog a caller opened is closed.
            CommonUtils.dismissProgressDialog();
        }
    }

    /**
     * startTime is epoch seconds as text; the fee lookup for the selected card reports to
     * CreateOrderConsumer, and its failures to ServiceDetailErrorConsumer.
     */
    public final void requestCreateOrder(String startTime, String carId, String plateColor) {
        if (selectedMonthCard != null && parkingDetail != null) {
                orderApi.getMonthCardFee(parkingDetail.getParkId(),
                                selectedMonthCard.getServiceProductId(),
                                startTime, carId, plateColor)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CreateOrderConsumer(this),
                                new ServiceDetailErrorConsumer(this));

        } else {
            // Closes the progress dialog opened by onActivityResult when no request can be made.
            CommonUtils.dismissProgressDialog();
        }
    }

    /**
     * Returns the start of today: the current time is formatted as a date string and parsed back
     * with a yyyy-MM-dd pattern, which drops the time of day in the device's default time zone.
     */
    public long getTodayMillis() {
        String date = AppUtils.formatDateDashed(System.currentTimeMillis());
        return app.util.format.CommonUtils.parseTime(0, new SimpleDateFormat("yyyy-MM-dd"), date);
    }

    /**
     * Resets the selectable range and moves startTime to the default, showing it as a date in
     * amountText; any start chosen earlier is lost.
     */
    public final void updateTimeRange(long min, long max, long defaultDate) {
        this.minDate = min;
        this.maxDate = max;
        this.defaultDate = defaultDate;
        startTime = this.defaultDate;
        binding.amountText.setText(AppUtils.formatDateDashed(startTime));
    }

    /**
     * amount is in hundredths: 12345 becomes 123.45 and is shown as ¥ followed by formatNumberText
     * of that value. Going through Double.toString keeps the short decimal form rather than the
     * binary expansion of the double.
     */
    public final void showTotalAmount(double amount) {
        totalAmount = amount;
        binding.contactText.setVisibility(View.VISIBLE);
        BigDecimal value = new BigDecimal(Double.toString(amount / 100.0));
        binding.contactText.setText(app.util.format.CommonUtils.newBuilderFrom("¥")
                .append(CommonUtils.formatNumberText(value.toString())).toString());
    }

    /**
     * Copies the card at position into selectedMonthCard and fills the detail rows from it;
     * position must be a valid index, and an empty list changes nothing.
     */
    public final void selectMonthCard(int position) {
        if (AppUtils.isNotEmptyList(monthCardList)) {
            selectedMonthCard = monthCardList.get(position);
            // The duration text is the count followed by the unit label, and a bonus above 0 adds
            // （赠送：, the bonus count, its unit label and ）. Example: a count of 12 with a bonus of
            // 1 yields 12, the unit, then the bonus in those brackets.
            int serviceDurations = selectedMonthCard.getServiceDurations();
            String unit = selectedMonthCard.getServiceDurationsUnit();
            if (AppUtils.isValidText(unit)) {
                unit = CommonUtils.getTimeUnitText(unit);
            }
            int discount = selectedMonthCard.getServiceDiscountDurations();
            if (discount > 0) {
                String discountUnit = CommonUtils.getTimeUnitText(selectedMonthCard.getServiceDiscountDurationsUnit());
                binding.codeText.setText(serviceDurations + unit + "（赠送：" + discount + discountUnit + "）");
            } else {
                binding.codeText.setText(serviceDurations + unit);
            }
            // The single-stop, total-stop and description rows are hidden and emptied when their
            // value is blank, so no text from a previously selected card remains in them.
            if (AppUtils.isValidText(selectedMonthCard.getSingleStopTime())) {
                binding.statusLayout.setVisibility(View.VISIBLE);
                binding.infoText.setText(selectedMonthCard.getSingleStopTime() + "小时");
            } else {
                binding.statusLayout.setVisibility(View.GONE);
                binding.infoText.setText("");
            }
            if (AppUtils.isValidText(selectedMonthCard.getTotalStopTime())) {
                binding.footerLayout.setVisibility(View.VISIBLE);
                // durationLimit picks the suffix: day gives 小时/天, month gives 小时/月, and anything
                // else gives plain 小时.
                if ("day".equals(selectedMonthCard.getDurationLimit())) {
                    binding.remarkText.setText(selectedMonthCard.getTotalStopTime() + "小时/天");
                } else if ("month".equals(selectedMonthCard.getDurationLimit())) {
                    binding.remarkText.setText(selectedMonthCard.getTotalStopTime() + "小时/月");
                } else {
                    binding.remarkText.setText(selectedMonthCard.getTotalStopTime() + "小时");
                }
            } else {
                binding.footerLayout.setVisibility(View.GONE);
                binding.remarkText.setText("");
            }
            // Builds one line per non-null time slot as label, two spaces, then start-end, with
            // the dash only when both ends are non-blank. Example: label 工作日 with 08:00 and 18:00
            // yields 工作日  08:00-18:00. plateText is written only when the list has entries.
            List<ParkingTime> times = selectedMonthCard.getParkingTimes();
            StringBuilder sb = new StringBuilder();
            if (AppUtils.isNotEmptyList(times)) {
                for (int i = 0; i < times.size(); i++) {
                    ParkingTime time = times.get(i);
                    if (time != null) {
                        if (AppUtils.isValidText(time.getLabel())) {
                            sb.append(time.getLabel());
                            sb.append("  ");
                        }
                        sb.append(time.getStartTime());
                        if (AppUtils.isValidText(time.getStartTime()) && AppUtils.isValidText(time.getEndTime())) {
                            sb.append("-");
                        }
                        sb.append(time.getEndTime());
                        if (i != times.size() - 1) {
                            sb.append("\n");
                        }
                    }
                }
                binding.plateText.setText(sb.toString());
            }
            // Only fixed_mode cards show platformDiscountLayout.
            if ("fixed_mode".equals(selectedMonthCard.getServiceMode())) {
                binding.platformDiscountLayout.setVisibility(View.VISIBLE);
            } else {
                binding.platformDiscountLayout.setVisibility(View.GONE);
            }
            if (AppUtils.isValidText(selectedMonthCard.getServiceProductDescription())) {
                binding.payLayout.setVisibility(View.VISIBLE);
                binding.tipText.setText(selectedMonthCard.getServiceProductDescription());
            } else {
                binding.payLayout.setVisibility(View.GONE);
                binding.tipText.setText("");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound first, because every later step reaches its views through
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_month_card_service_detail);
        orderApi = new MonthCardApi();
        monthCardApi = new CarService();
        parkingApi = new ParkingListApi();
        // When this extra is missing, the branch at the end fetches the detail by parkingId
        // instead.
        parkingDetail = getIntent().getParcelableExtra("parkingDetail");
        monthCardServiceId = getIntent().getStringExtra("monthCardServiceID");

        // carList is still null here; the list reaches the dialog later, in onChooseCarClick.
        carDialog = new CarPickerDialog(this, new ServiceDetailTextInputListener(this), R.style.DeleteDialog, carList);
        carDialog.listener = new ServiceDetailCarSelectedHandler(this);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        // Stored for other objects to read through getStatusBarHeight.
        statusBarHeight = CommonUtils.getStatusBarHeight(this);
        binding.includedLayout.titleText.setText("月卡详情");
        binding.includedLayout.backButton.setOnClickListener(new ServiceDetailClickListener(this));
        keyboardView = new CountPicker(this);

        // The keyboard builds its keys in code; it is the panel that the touch and scroll handlers
        // look up, and its container takes the touches around it.
        keyboardView.setId(R.id.keyboard_root_layout);
        RelativeLayout ll = binding.feeLayout;
        ll.setOnTouchListener(new MonthCardTouchListener(this));
        // Key presses on the panel are delivered to MonthCardServiceDetailCallback.
        keyboardView.setValueListener(new MonthCardServiceDetailCallback(this));
        binding.feeLayout.addView(keyboardView);

        // plateInputListener receives this view's input events; the view's jump, select-car and
        // add buttons and its top bar are hidden.
        plateInput = new CarNumberInputView(this, plateInputListener, false);
        plateInput.setJumpButtonVisible(false);
        plateInput.setSelectCarVisible(false);
        plateInput.setSelectCarVisible(false);
        plateInput.setAddButtonVisible(false);
        plateInput.setTopLayoutVisible(false);
        binding.discountLayout.addView(plateInput);

        // bindParkingDetail needs parkingDetail, so without it a progress dialog is opened and
        // ServiceDetailResultConsumer receives the fetched detail.
        if (parkingDetail != null) {
            bindParkingDetail();
        } else {
            String parkingId = getIntent().getStringExtra("parkingId");
            CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                    getResources().getString(R.string.data_downloading), false, null);
            // get detail by parkingId
            parkingApi.getParkingDetail(parkingId)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ServiceDetailResultConsumer(this),
                            new ServiceDetailErrorConsumer2(this));
        }
    }

    /**
     * Fills the lot header, then starts the loads that refreshMonthCardList waits for;
     * parkingDetail must be set before this runs.
     */
    public final void bindParkingDetail() {
        binding.priceText.setText(parkingDetail.getParkingName());
        // A stored distance of 0 triggers a direct calculation from the lot's lat and lon to the
        // last known device location; without coordinates or a location only the address is shown.
        if (parkingDetail.getDistance() == 0) {
            String address = parkingDetail.getAddress();
            if (AppUtils.isValidText(parkingDetail.getLon()) && AppUtils.isValidText(parkingDetail.getLat())) {
                AMapLocation location = LocationFacade.getLastLocation();
                if (location != null) {
                    LatLng from = new LatLng(Double.parseDouble(parkingDetail.getLat()),
                            Double.parseDouble(parkingDetail.getLon()));
                    LatLng to = new LatLng(location.getLatitude(), location.getLongitude());
                    String distance = CommonUtils.formatDistance(CommonUtils.calcDistance(from, to));
                    binding.subtitleText.setText(distance + "   |   " + address);
                } else {
                    binding.subtitleText.setText(address);
                }
            } else {
                binding.subtitleText.setText(address);
            }
        } else {
            // A non-zero stored distance is truncated to int before formatting.
            String distance = CommonUtils.formatDistance((int) parkingDetail.getDistance());
            String address = parkingDetail.getAddress();
            binding.subtitleText.setText(distance + "    |    " + address);
        }

        binding.nameText.setText(app.util.format.CommonUtils.newBuilderFrom("本停车服务由“")
                .append(parkingDetail.getCompanyName()).append("”提供").toString());
        binding.priceTipText.setText(CommonUtils.formatDecimalString(parkingDetail.getParkingCategory()));

        // Shown only if no dialog is up yet, such as the one onCreate opens before fetching the
        // detail.
        if (!CommonUtils.isProgressShowing()) {
            CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                    getResources().getString(R.string.data_downloading), false, null);
        }
        // get car list
        monthCardApi.listCarsInGroup(null, true)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServiceDetailListConsumer(this),
                        new ServiceDetailCodeErrorConsumer(this));
        // get all sale months
        orderApi.listParkingMonthCardInfos(parkingDetail.getParkId(), "0,1")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServiceDetailListConsumer2(this),
                        new MonthCardServiceErrorHandler(this));

        // Read after both requests were subscribed but before any result is handled, because
        // observeOn(mainThread) delivers results only after this method returns. The carId extra
        // holds the plate text used as carNum.
        carNum = getIntent().getStringExtra("carId");
        plateColor = getIntent().getIntExtra("plateColor", 0);
        // A plate from the intent takes the place of the default-car request and uses up one of
        // the two counts here; otherwise getDefaultCar is requested.
        if (AppUtils.isValidText(carNum)) {
            if (pendingLoads.get() > 0) {
                refreshMonthCardList();
            }
        } else {
            // 先拿默认车辆
            monthCardApi.getDefaultCar()
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MonthCardServiceResultHandler(this),
                            new MonthCardServiceErrorHandler(this));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the submit-order screen's reply, matched by payRequestCode, is handled; with
        // RESULT_OK and isCanclePay true, the fee is requested again for the same plate and start.
        if (requestCode == payRequestCode) {
            if (resultCode == RESULT_OK) {
                // 如果用户在支付时取消
                boolean isCanclePay = data.getBooleanExtra("isCanclePay", false);
                if (isCanclePay) {
                    CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                            getResources().getString(R.string.data_downloading), false, null);
                    // startTime is converted to whole seconds, e.g. 1700000000000 ms becomes
                    // 1700000000.
                    requestCreateOrder(String.valueOf(startTime / 1000), carNum, String.valueOf(plateColor));
                }
            }
        }
    }

    /**
     * Returns the purchase area to its pre-plate state for the selected card: full fee, default
     * start range, empty end text and a disabled 去下单 button. Nothing happens when no card is
     * selected.
     */
    public final void resetTimeSelection() {
        if (selectedMonthCard != null) {
            showTotalAmount(selectedMonthCard.getFeeAmount());
            binding.noteText.setVisibility(View.GONE);
            binding.titleText.setText("");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(System.currentTimeMillis()));
            calendar.add(Calendar.DAY_OF_MONTH, selectedMonthCard.getAdvanceBuyDay());
            long current = getTodayMillis();
            updateTimeRange(current, calendar.getTimeInMillis(), current);
            binding.submitButton.setText("去下单");
            binding.submitButton.setEnabled(false);
            binding.orderIdText.setText("");
        }
    }

    /**
     * Needs a selected card for its day count. Back and outside taps can't dismiss the dialog, so
     * one of its two buttons, handled by RenewDialogConfirmCallback and RenewDialogCancelCallback,
     * must be chosen.
     */
    public final void showRenewLimitDialog() {
        String text = app.util.format.CommonUtils.newBuilderFrom("该服务只允许提前")
                .append(selectedMonthCard.getAdvanceBuyDay())
                .append("天购买，之前购买服务结束时间已超过限制。").toString();
        Dialog dialog = new ConfirmDialog(this, R.style.Dialog, text, "等等再买", "换一辆购买",
                new RenewDialogConfirmCallback(this),
                new RenewDialogCancelCallback(this));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Hands the collected state to MonthCardServiceSubmitOrderActivity: totalAmount undivided,
     * serviceFeeAmount fixed at 0.0, and startTime and endTime in milliseconds. It starts for a
     * result with payRequestCode so that onActivityResult sees the cancel-pay reply.
     */
    public final void startSubmitOrder() {
        Intent intent = new Intent(this, MonthCardServiceSubmitOrderActivity.class);
        intent.putExtra("parkingDetail", parkingDetail);
        intent.putExtra("selectCurMonthCardInfo", selectedMonthCard);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("carNum", carNum);
        intent.putExtra("plateColor", plateColor);
        intent.putExtra("serviceFeeAmount", 0.0);
        intent.putExtra("totalAmount", totalAmount);
        startActivityForResult(intent, payRequestCode);
    }

    /**
     * Every branch leaves the button disabled and only the label differs: 10000 shows 去下单, 10001
     * shows sold out, and any other code shows off the shelf.
     */
    public final void setBuyButtonState(int status) {
        if (status == 10000) {
            // 可创建订单
            binding.submitButton.setText("去下单");
            binding.submitButton.setEnabled(false);
        } else if (status == 10001) {
            binding.submitButton.setText("已售空");
            binding.submitButton.setEnabled(false);
        } else {
            binding.submitButton.setText("已下架");
            binding.submitButton.setEnabled(false);
        }
    }

    /**
     * Opens the start-date picker only after these checks: a lot, a non-empty card list, a
     * selected card and a plate of at least 7 characters that CarColorUtils accepts.
     */
    public void onStartTimeClick(View view) {
        if (parkingDetail == null) {
            AppUtils.showToast(this, "当前停车场为空");
            return;
        }
        if (!AppUtils.isNotEmptyList(monthCardList)) {
            AppUtils.showToast(this, "当前停车场没有可购买的服务");
            return;
        }
        if (selectedMonthCard == null) {
            AppUtils.showToast(this, "请选择要购买的服务");
            return;
        }
        // The text is upper-cased and trimmed before the length test, so spaces around a
        // 7-character plate don't count against it.
        String carNumEditText = plateInput.getCarNum().toUpperCase().trim();
        if ("".equals(carNumEditText) || carNumEditText.length() < 7) {
            app.util.format.CommonUtils.showToastFromResource(this, R.string.input_right_plate_number, this);
            return;
        }
        if (!CarColorUtils.isValidPlate(carNumEditText)) {
            app.util.format.CommonUtils.showToastFromResource(this, R.string.input_right_plate_number, this);
            return;
        }

        // A new picker is built on each click, bounded by minDate and maxDate and opened on the
        // current startTime; MonthCardServiceDetailDatePickerListener receives the choice.
        dateTimePicker = new DateTimePickerView(this, null, 0);
        dateTimePicker.setMaxDate(maxDate);
        dateTimePicker.setMinDate(minDate);
        dateTimePicker.setDefaultDate(startTime);
        dateTimePicker.updateWheels();
        dateTimePicker.setListener(new MonthCardServiceDetailDatePickerListener(this));
        dateTimePicker.setGravity(Gravity.BOTTOM);
        timePicker = new GoUpPopup(this, dateTimePicker);
        if (!timePicker.isShowing()) {
            timePicker.show(this);
        }
    }

    /**
     * After the same checks as onStartTimeClick, a card with purchase instructions shows them in a
     * 购买须知 dialog whose button goes to BuyNoticeCallback; a card without instructions goes
     * straight to startSubmitOrder.
     */
    public void onBuyClick(View view) {
        if (parkingDetail == null) {
            AppUtils.showToast(this, "当前停车场为空");
            return;
        }
        if (!AppUtils.isNotEmptyList(monthCardList)) {
            AppUtils.showToast(this, "当前停车场没有可购买的服务");
            return;
        }
        if (selectedMonthCard == null) {
            AppUtils.showToast(this, "请选择要购买的服务");
            return;
        }
        String carNumEditText = plateInput.getCarNum().toUpperCase().trim();
        if ("".equals(carNumEditText) || carNumEditText.length() < 7) {
            app.util.format.CommonUtils.showToastFromResource(this, R.string.input_right_plate_number, this);
            return;
        }
        if (!CarColorUtils.isValidPlate(carNumEditText)) {
            app.util.format.CommonUtils.showToastFromResource(this, R.string.input_right_plate_number, this);
            return;
        }
        if (!AppUtils.isValidText(binding.amountText.getText().toString())) {
            AppUtils.showToast(this, "请选择服务的开始时间");
        }
        if (!AppUtils.isValidText(binding.orderIdText.getText().toString())) {
            AppUtils.showToast(this, "请选择服务的结束时间");
        }
        //  先弹窗，然后去创建订单
        if (selectedMonthCard != null) {
            if (AppUtils.isValidText(selectedMonthCard.getServiceProductInstructions())) {
                CommonUtils.showAlertDialogWithFlag(this,
                        "购买须知",
                        selectedMonthCard.getServiceProductInstructions(),
                        "知道了", false, true, false,
                        new BuyNoticeCallback(this));
            } else {
                startSubmitOrder();
            }
        } else {
            AppUtils.showToast(this, "请选择需要购买的产品");
        }
    }

    /**
     * Clears the plate and hides the color icon, then fills plate positions 1 and 2 with the first
     * two characters of the city prefix. Example: prefix 京B puts 京 at 1 and B at 2; a null prefix
     * or one shorter than 2 uses the fixed pair below.
     */
    public static void resetPlateInput(MonthCardServiceDetailActivity activity) {
        activity.updatePlateColorIcon(-1);
        activity.plateInput.clearCarNum();
        String prefix = ConfigManager.getInstance().cityConfig.getCarNumPrefix();
        if (prefix != null && prefix.length() >= 2) {
            activity.plateInput.setCarNumDigit(String.valueOf(prefix.charAt(0)), 1);
            activity.plateInput.setCarNumDigit(String.valueOf(prefix.charAt(1)), 2);
        } else {
            // fall back to a fixed province and letter
            activity.plateInput.setCarNumDigit("辽", 1);
            activity.plateInput.setCarNumDigit("A", 2);
        }
    }

    /**
     * Shows the empty-state layout in place of the order form, as refreshMonthCardList does for an
     * empty list.
     */
    public static void showEmptyLayout(MonthCardServiceDetailActivity activity) {
        activity.binding.orderLayout.setVisibility(View.GONE);
        activity.binding.refundLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Acts only while the keyboard panel is visible. With plateEditPending set, the typed plate is
     * checked: one that is too short or rejected clears the icon and the time selection; an
     * 8-character plate ending in D or F gets a notice; color 1, or color 2 unless the plate ends
     * in 学, opens LicenseColorDialog; any other plate is accepted and priced.
     */
    public static void hidePlateKeyboard(MonthCardServiceDetailActivity activity) {
        if (activity.binding.feeLayout.getVisibility() == View.VISIBLE) {
            // Removes the bottom padding that MonthCardServiceDetailScrollRunnable adds to the scroll view.
            activity.binding.homeScrollView.setPadding(0, 0, 0, 0);
            activity.binding.feeLayout.setVisibility(View.GONE);
            if (activity.plateEditPending) {
                String carNumEditText = activity.plateInput.getCarNum().toUpperCase().trim();
                if (!"".equals(carNumEditText) && carNumEditText.length() >= 7) {
                    if (!CarColorUtils.isValidPlate(carNumEditText)) {
                        AppUtils.showToast(activity, activity.getResources().getString(R.string.input_right_plate_number));
                        activity.updatePlateColorIcon(-1);
                        activity.resetTimeSelection();
                    } else {
                        int color = CarColorUtils.getPlateColor(carNumEditText);
                        // 8-character plates ending in D or F cannot buy a month card
                        if (carNumEditText.length() == 8 && (carNumEditText.endsWith("D") || carNumEditText.endsWith("F"))) {
                            activity.updatePlateColorIcon(color);
                            CommonUtils.showNoticeDialog(activity, null,
                                    "抱歉，您所选择的车辆为黄牌车/黄绿牌车（新能源大型车），暂不支持购买包月卡",
                                    "知道了", new MonthCardServiceDetailConfirmListener(activity));
                        } else {
                            // Zeroed before the dialog, so no color from an earlier plate remains
                            // while the new color is confirmed.
                            activity.plateColor = 0;
                            // && binds tighter than ||, so this reads (color 2 and not ending in
                            // 学) or color 1. Example: color 2 on a plate ending in 学 skips the
                            // dialog and is accepted with color 2.
                            if (color == 2 && !carNumEditText.endsWith("学") || color == 1) {
                                // let the user confirm the plate color
                                LicenseColorDialog dialog = new LicenseColorDialog(activity, R.style.Dialog,
                                        new MonthCardServiceDetailCategoryCallback(activity, carNumEditText));
                                // plateEditPending stays true on this path; the dialog's callback
                                // was built with the plate text.
                                dialog.singleButton = true;
                                dialog.carId = carNumEditText;
                                dialog.show();
                            } else {
                                // Accepting the plate clears the pending flag and stores plate and
                                // color, then prices again with the color sent.
                                activity.plateEditPending = false;
                                activity.carNum = carNumEditText;
                                activity.updatePlateColorIcon(color);
                                activity.plateColor = color;
                                CommonUtils.showProgressDialog(activity,
                                        activity.getResources().getString(R.string.pleawse_wait),
                                        activity.getResources().getString(R.string.data_downloading),
                                        false, null);
                                activity.queryOrderPrice(true);
                            }
                        }
                    }
                } else {
                    AppUtils.showToast(activity, activity.getResources().getString(R.string.input_right_plate_number));
                    activity.updatePlateColorIcon(-1);
                    activity.resetTimeSelection();
                }
            }
        }
    }

    /**
     * Shows the keyboard panel and records where the plate row sits in the window; the runnable
     * gets that position and the screen height, and runs later on the UI thread after this
     * visibility change.
     */
    public static void showPlateInputPanel(MonthCardServiceDetailActivity activity) {
        activity.binding.feeLayout.setVisibility(View.VISIBLE);
        int[] location = new int[2];
        activity.binding.discountLayout.getLocationInWindow(location);
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        activity.keyboardView.post(new MonthCardServiceDetailScrollRunnable(activity, dm.heightPixels, location));
    }

    /**
     * CarInfoActivity is passed to finishActivities before a new instance is started.
     */
    public final void openCarInfo() {
        // go to CarInfo page
        finishActivities(CarInfoActivity.class);
        startActivity(new Intent(this, CarInfoActivity.class));
    }

    /**
     * Only positive codes show an icon; callers pass 0 or -1 to hide it.
     */
    public final void updatePlateColorIcon(int num) {
        if (num > 0) {
            binding.iconImage.setVisibility(View.VISIBLE);
            binding.iconImage.setImageResource(CarColorUtils.getPlateColorIcon(num));
        } else {
            binding.iconImage.setVisibility(View.GONE);
        }
    }

    /**
     * The wheel is filled from carList only on the first open that finds cars; later opens reuse
     * it even if carList has since been replaced. Gravity is set after show, which puts the dialog
     * at the bottom of the screen.
     */
    public void onChooseCarClick(View view) {
        if (!AppUtils.isNotEmptyList(carList)) {
            AppUtils.showToast(this, "暂无车辆");
            return;
        }
        carDialog.show();
        if (needsCarReload) {
            carDialog.cars = carList;
            carDialog.setupWheel();
            needsCarReload = false;
        }
        carDialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * The static methods from here on each read, write or forward to one member of the given
     * activity with no logic of their own; the setters return the value they store.
     */
    public static ParkingOrderDetailBinding getBinding(MonthCardServiceDetailActivity activity) {
        return activity.binding;
    }

    public static CarNumberInputView getPlateInput(MonthCardServiceDetailActivity activity) {
        return activity.plateInput;
    }

    public static CountPicker getKeyboardView(MonthCardServiceDetailActivity activity) {
        return activity.keyboardView;
    }

    /**
     * This is the counter refreshMonthCardList consumes, so changing it from outside changes when
     * the list is shown.
     */
    public static AtomicInteger getPendingLoads(MonthCardServiceDetailActivity activity) {
        return activity.pendingLoads;
    }

    public static void refreshMonthCards(MonthCardServiceDetailActivity activity) {
        activity.refreshMonthCardList();
    }

    public static GoUpPopup getTimePicker(MonthCardServiceDetailActivity activity) {
        return activity.timePicker;
    }

    public static MonthCardInfo getSelectedCard(MonthCardServiceDetailActivity activity) {
        return activity.selectedMonthCard;
    }

    /**
     * Changes the selected card and its detail rows only; the adapter's highlight is not updated
     * here.
     */
    public static void setSelectedPosition(MonthCardServiceDetailActivity activity, int position) {
        activity.selectMonthCard(position);
    }

    public static MonthCardServiceAdapter3 getServiceAdapter(MonthCardServiceDetailActivity activity) {
        return activity.monthCardAdapter;
    }

    public static int getPlateColor(MonthCardServiceDetailActivity activity) {
        return activity.plateColor;
    }

    public static int setPlateColor(MonthCardServiceDetailActivity activity, int plateColor) {
        activity.plateColor = plateColor;
        return plateColor;
    }

    public static int getStatusBarHeight(MonthCardServiceDetailActivity activity) {
        return activity.statusBarHeight;
    }

    /**
     * Setting true makes the next hidePlateKeyboard validate the typed plate.
     */
    public static boolean setPlateEditPending(MonthCardServiceDetailActivity activity, boolean plateEditPending) {
        activity.plateEditPending = plateEditPending;
        return plateEditPending;
    }

    /**
     * carNum is the plate that queryOrderPrice, requestCreateOrder and startSubmitOrder send.
     */
    public static String setCarNum(MonthCardServiceDetailActivity activity, String carNum) {
        activity.carNum = carNum;
        return carNum;
    }

    public static void resetTimeSelectionStatic(MonthCardServiceDetailActivity activity) {
        activity.resetTimeSelection();
    }

    public static void updatePlateColorIcon(MonthCardServiceDetailActivity activity, int num) {
        activity.updatePlateColorIcon(num);
    }

    public static long getStartTime(MonthCardServiceDetailActivity activity) {
        return activity.startTime;
    }

    /**
     * Milliseconds, since onActivityResult divides it by 1000.
     */
    public static long setStartTime(MonthCardServiceDetailActivity activity, long startTime) {
        activity.startTime = startTime;
        return startTime;
    }

    /**
     * In this class endTime is only passed on to the submit-order screen.
     */
    public static long setEndTime(MonthCardServiceDetailActivity activity, long endTime) {
        activity.endTime = endTime;
        return endTime;
    }

    public static ParkingDetail setParkingDetail(MonthCardServiceDetailActivity activity, ParkingDetail parkingDetail) {
        activity.parkingDetail = parkingDetail;
        return parkingDetail;
    }

    /**
     * Raw List; the stored reference is what refreshMonthCardList and selectMonthCard read.
     */
    public static List setMonthCardList(MonthCardServiceDetailActivity activity, List monthCardList) {
        activity.monthCardList = monthCardList;
        return monthCardList;
    }

    /**
     * onChooseCarClick reads this list, and the car dialog receives it only on its first open.
     */
    public static ArrayList setCarList(MonthCardServiceDetailActivity activity, ArrayList carList) {
        activity.carList = carList;
        return carList;
    }

    /**
     * Runs bindParkingDetail again, which restarts the car and card loads; once the counter is -1,
     * refreshMonthCardList will not rebuild the list.
     */
    public static void reloadParkingDetail(MonthCardServiceDetailActivity activity) {
        activity.bindParkingDetail();
    }

    public static void queryOrderPriceStatic(MonthCardServiceDetailActivity activity, boolean plate) {
        activity.queryOrderPrice(plate);
    }

    /**
     * startTime here is epoch seconds as text.
     */
    public static void requestCreateOrderStatic(MonthCardServiceDetailActivity activity, String startTime,
                                                String carId, String plateColor) {
        activity.requestCreateOrder(startTime, carId, plateColor);
    }

    public static void openCarInfoStatic(MonthCardServiceDetailActivity activity) {
        activity.openCarInfo();
    }
}

/*
 * Shows the payment screen for one or more parking records, which are either unpaid records or
 * arrearage records. The screen loads the fees, available pay channels, car certification state
 * and coupons, then creates a payment order through ParkingPaymentManager. onCreate reads the
 * intent and starts the fee, pay-type and car requests. Their callback classes write results back
 * through the static accessors at the bottom. fillLayout then computes the amounts and builds
 * arrearageRecord for the coupon query. The fee fields, selectedCoupon, payChannel and the flags
 * dataLoaded and payEnabled are the shared state that updateAmounts, updateCouponView and the pay
 * methods all read.
 */
package com.zaltelin.ui.apollo.selfpay;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.CommonUtils;
import app.account.session.ApiConfig;
import app.parking.config.ConfigManager;
import app.parking.arrearage.ArrearageRepository;
import app.car.api.CarApi;
import app.core.data.api.order.OrderRepository;
import app.paytype.PayTypeService;
import app.parking.model2.ArrearageFee;
import app.parking.model2.ArrearageRecord2;
import app.parking.model2.CarInfo2;
import app.parking.model2.Coupon;
import app.parking.model2.FeeDetail;
import app.parking.model2.ParkingRecord2;
import app.parking.model2.PayTypes;
import app.util2.AppUtils;
import app.databinding2.SettlementBaseBinding;
import app.parking.model.BroadcastActions;
import app.parking.model.CertificationStatus;
import app.parking.model.PayChannel;
import app.parking.model.PayOption;
import app.ui.adapter.CardActionListener;
import app.ui.adapter.PayWayAdapter;
import app.parking.records.callbacks.CarNumReceiver;
import app.main.ui.parking.pay.CardActionHandler;
import app.parking.records.callbacks.CarIdentityPicClickListener;
import app.parking.records.callbacks.CarIdentityUploadClickListener;
import app.main.ui.parking.pay.CouponConfirmCallback;
import app.main.ui.parking.pay.CouponUnusableCallback;
import app.main.ui.parking.pay.ExitSureCallback;
import app.parking.records.callbacks.RecordsExpandToggleListener;
import app.main.ui.parking.pay.OrderQueryErrorCallback;
import app.main.ui.parking.pay.OrderQuerySuccessCallback;
import app.main.ui.parking.pay.PayMaintenanceAlertCallback;
import app.main.ui.parking.pay.PayWaySelectListener;
import app.main.ui.parking.pay.PlainDialogCallback;
import app.main.ui.parking.pay.RecordFeeCallback;
import app.parking.records.callbacks.SubmitOrderCarCallback;
import app.parking.records.callbacks.SubmitOrderCarErrorHandler;
import app.parking.records.callbacks.SubmitOrderClickListener;
import app.parking.records.callbacks.SubmitOrderClickListener2;
import app.parking.records.callbacks.SubmitOrderErrorHandler;
import app.parking.records.callbacks.SubmitOrderErrorHandler2;
import app.parking.records.callbacks.SubmitOrderInfoCallback;
import app.parking.records.callbacks.SubmitOrderListHandler;
import app.parking.records.callbacks.SubmitOrderLoadHandler;
import app.parking.records.callbacks.SubmitOrderRecordsCallback;
import app.main.ui.parking.pay.adapter.ArrearageFeeAdapter;
import app.main.ui.parking.pay.adapter.RecordFeeAdapter;
import app.parking.callback.StatusCallback;
import parking.pay.callback.PayCreateCallback;
import parking.pay.callback.ParkingPaymentManager;
import app.home.ui.CouponListView;
import app.dialog.GoUpPopupWindow;
import app.dialog2.ConfirmDialog;
import app.util.view.CarColorUtils;
import network.http.IoUtils;

import com.zaltelin.R;
import com.zaltelin.ui.ParkingFeeOrderListActivity;
import com.zaltelin.ui.base.BaseActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements StatusCallback so that ParkingPaymentManager, which is built with this activity as
 * its callback, can report outcomes through onFinished, showMessage and showMessageWithCode.
 */
public class ParkingRecordsSubmitOrderActivity extends BaseActivity implements StatusCallback {

    /**
     * Local-broadcast receiver registered in onCreate for BroadcastActions.identityAction. It is
     * unregistered and nulled in onDestroy.
     */
    public BroadcastReceiver receiver;
    public ParkingPaymentManager paymentManager;
    public OrderRepository orderRepository;
    public PayChannel payChannel;
    public SettlementBaseBinding binding;
    public Coupon selectedCoupon;
    /**
     * Records passed in the intent. In merge mode every record is paid together; otherwise only
     * the first one is used, as record.
     */
    public List<ParkingRecord2> records;
    public ParkingRecord2 record;
    public String plateNumber;
    public int carColor;
    public String companyId;
    /**
     * Comma-separated id string from the intent. It is sent unchanged to the fee requests and to
     * createOrder in single-record arrearage mode.
     */
    public String recordIds;
    public boolean isMergeOrders;
    public boolean isArrearageRecord;
    public ArrearageRepository arrearageRepository;
    public ArrearageFee arrearageFee;
    public List<ArrearageFee> arrearageFees;
    public ArrearageRecord2 arrearageRecord;
    public List<PayOption> payOptions;
    /**
     * Position of the selected pay option. It is passed to PayWayAdapter when the list is built
     * and changed through the static index helpers.
     */
    public int selectedIndex;
    public GoUpPopupWindow popupWindow;
    public FeeDetail feeDetail;
    public PayWayAdapter payWayAdapter;
    public CouponListView couponListView;
    /**
     * Coupons fetched for this order. Null means not fetched yet, and updateCouponView and
     * showCouponPopup treat null differently from an empty list.
     */
    public ArrayList<Coupon> coupons;
    /**
     * Starts true, which keeps the coupon row blank and the coupon popup closed until a callback
     * sets it false through setOrderListLoading.
     */
    public boolean dataLoaded = true;
    /**
     * Starts true. While it is true onPayClick ignores taps, so a callback must set it false
     * through setFeeLoading before paying works.
     */
    public boolean payEnabled = true;
    /**
     * Original total fee, recomputed from scratch by updateAmounts on every call.
     */
    public BigDecimal feeAmount2 = new BigDecimal("0");
    /**
     * Amount to pay after the server discount and then the coupon. onPayClick reads it to detect a
     * zero payment with a coupon selected.
     */
    public BigDecimal payAmount2 = new BigDecimal("0");
    public CardActionListener cardActionListener = new CardActionHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be bound before any binding field is used below.
        super.onCreate(savedInstanceState);
        binding = (SettlementBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_parking_records_submit_order);

        paymentManager = new ParkingPaymentManager(this, this);
        orderRepository = new OrderRepository();
        arrearageRepository = new ArrearageRepository();

        Intent intent = getIntent();
        plateNumber = intent.getStringExtra("car_num");
        // Plate colour defaults to 1 when the extra is missing. The same value selects the colour
        // icon and is sent with car and order requests.
        carColor = intent.getIntExtra("car_color", 1);
        isArrearageRecord = intent.getBooleanExtra("is_arrearage_record", false);
        isMergeOrders = intent.getBooleanExtra("is_merge_orders", false);
        recordIds = intent.getStringExtra("record_ids");
        // Unchecked cast of the serialized list; a missing extra gives null, which the checks
        // below handle.
        records = (List<ParkingRecord2>) intent.getSerializableExtra("record_list");

        // Both a non-blank id string and a non-empty record list are required. companyId always
        // comes from the first record, even in merge mode.
        if (AppUtils.isValidText(recordIds) && AppUtils.isNotEmptyList(records)) {
            companyId = records.get(0).getCompanyId();
            if (!isMergeOrders) {
                record = records.get(0);
            }
        } else {
            // finish() does not stop onCreate; the second check below is what skips the setup when
            // the record list is empty.
            finish();
        }

        List<ParkingRecord2> records2 = records;
        if (records2 == null || records2.size() == 0) {
            finish();
        } else {
            binding.bottomButtonBinding.backIv.setOnClickListener(new SubmitOrderClickListener(this));
            binding.bottomButtonBinding.titleTv.setText("");
            binding.carColorIconIv.setImageResource(CarColorUtils.getColorIcon(carColor));
            binding.carNumTv.setText(plateNumber);
            // The car detail request runs in parallel with the fee and pay-type requests; its
            // result is applied by setCarInfo.
            loadCarInfo();

            if (AppUtils.isValidText(recordIds)) {
                CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait), getResources().getString(R.string.data_downloading), false, (DialogInterface.OnCancelListener) null);
                // Picks the fee request by mode: plain records use getRecordFee, and a single
                // arrearage record uses getArrearageRecordFee.
                if (!isArrearageRecord) {
                    arrearageRepository.getRecordFee(recordIds, new RecordFeeCallback(this));
                } else if (isArrearageRecord && !isMergeOrders) {
                    arrearageRepository.getArrearageRecordFee(recordIds, new SubmitOrderInfoCallback(this));
                } else if (!isArrearageRecord || !isMergeOrders) {
                    CommonUtils.dismissProgressDialog();
                    finish();

                } else {
                    // Merged arrearage records are priced in one bulk request over all the ids.
                    arrearageRepository.payArrearageBulk(recordIds, new SubmitOrderRecordsCallback(this));
                }
            }

            CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait), getResources().getString(R.string.data_downloading), false, (DialogInterface.OnCancelListener) null);

            // Pay types are queried per company; the company_id entry is only added when companyId
            // is non-blank, otherwise the map is sent empty.
            String str = companyId;
            HashMap<String, String> hashMap = new HashMap<>();
            if (AppUtils.isValidText(str)) {
                hashMap.put("company_id", str);
            }
            if (AppUtils.isValidText((String) null)) {
                hashMap.put("parking_id", null);
            }
            // Runs on the IO scheduler and is observed on the main thread, because the handlers
            // touch views. SubmitOrderLoadHandler and SubmitOrderErrorHandler decide between
            // onPayTypesLoaded and onPayTypesEmpty.
            IoUtils.getRetrofit().create(PayTypeService.class).getBusinessPayType(ApiConfig.getInstance().sessionKey, hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubmitOrderLoadHandler(this), new SubmitOrderErrorHandler(this));

            // Draws the coupon row in its initial state; with dataLoaded still true this leaves it
            // blank.
            updateCouponView();

            LocalBroadcastManager localInstance = LocalBroadcastManager.getInstance(this);
            receiver = new CarNumReceiver(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(BroadcastActions.identityAction);
            localInstance.registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * Clears the manager's loading and polling flags on every return to the screen, so the pay
     * button, which onPayClick blocks while loading is set, works again after leaving for an
     * external payment.
     */
    @Override
    public void onResume() {
        super.onResume();
        ParkingPaymentManager parkingPaymentManager = paymentManager;
        if (parkingPaymentManager != null) {
            parkingPaymentManager.loading = false;
            if (parkingPaymentManager.polling) {
                parkingPaymentManager.polling = false;
            }
        }
    }

    /**
     * Back press never closes the screen directly; it goes through the exit confirmation dialog.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * Pay-button handler. It ignores taps while payEnabled is true or an order is being created,
     * then routes to one of three pay methods by mode.
     */
    public void onPayClick(View view) {
        if (payEnabled) {
            return;
        }
        ParkingPaymentManager parkingPaymentManager = paymentManager;
        if (parkingPaymentManager != null && parkingPaymentManager.loading) {
            return;
        }
        // A confirmation is needed only when a coupon is selected and brings the amount to exactly
        // zero. Example: pay 5.0 and a 5.0 coupon give payAmount2 0, so the dialog opens; any
        // non-zero amount, or no coupon, pays straight away.
        if (payAmount2 == null || payAmount2.floatValue() != 0.0f || selectedCoupon == null) {
            if (isArrearageRecord) {
                if (isMergeOrders) {
                    // Merge mode pays the filtered list of arrearage ids, and single mode pays
                    // recordIds as received.
                    payMergedRecords();
                } else {
                    payByRecordIds();
                }
            } else {
                payRecordOrder();
            }
        } else {
            // The dialog's CouponConfirmCallback decides whether to go on with the payment after
            // confirmation.
            ConfirmDialog confirmDialog = new ConfirmDialog(this, R.style.Dialog, "您已选择优惠券，请确认是否使用", "", "", new CouponConfirmCallback(this));
            confirmDialog.show();
        }
    }

    /** What ImagePagerHost's submit button pays through (SubmitOrderCallback): the screen itself. */
    public static ParkingRecordsSubmitOrderActivity getPresenter(ParkingRecordsSubmitOrderActivity activity) {
        return activity;
    }

    /**
     * Programmatic pay entry. It runs the same guards as a real tap on payBtn.
     */
    public void submit() {
        onPayClick(binding.payBtn);
    }

    /**
     * Both finishWithCode methods return result code 3 with an "error" extra of 1 or 2, so the
     * caller can tell which failure closed the screen.
     */
    public void finishWithCode1() {
        Intent intent = new Intent();
        intent.putExtra("error", 1);
        setResult(3, intent);
        finish();
    }

    public void finishWithCode2() {
        Intent intent = new Intent();
        intent.putExtra("error", 2);
        setResult(3, intent);
        finish();
    }

    /**
     * Queries the created orders for the given id. A blank id does nothing. In arrearage mode the
     * id goes in the second argument and the first is null; otherwise the reverse.
     */
    public final void loadOrders(String str) {
        if (!AppUtils.isValidText(str)) {
            return;
        }
        orderRepository.queryOrders(
                isArrearageRecord ? null : str, isArrearageRecord ? str : null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderQuerySuccessCallback(this), new OrderQueryErrorCallback(this));
    }

    /**
     * Needs arrearageRecord, which fillLayout builds first. Sends its parking record id, arrearage
     * ids, amount, limit and city to getOrderInfo, which on the main thread is handled by
     * SubmitOrderListHandler or SubmitOrderErrorHandler2.
     */
    public final void refreshOrderInfo() {
        ArrearageRecord2 arrearageRecord2 = arrearageRecord;
        orderRepository.getOrderInfo(arrearageRecord2.getParkingRecordId(), arrearageRecord2.getArrearageRecordIds(), arrearageRecord2.getParkingAmount(), arrearageRecord2.getParkingLimit(), arrearageRecord2.getCity()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubmitOrderListHandler(this), new SubmitOrderErrorHandler2(this));
    }

    /**
     * Exit confirmation. ExitSureCallback handles the confirm action, and the dialog is not shown
     * once the activity is finishing, to avoid showing a window on a closing activity.
     */
    public final void showExitDialog() {
        Dialog confirmDialog = new ConfirmDialog(
                this,
                R.style.Dialog,
                null,
                "",
                "",
                "",
                false,
                new ExitSureCallback(this),
                null);
        if (!isFinishing()) {
            confirmDialog.show();
        }
    }

    /**
     * Draws the coupon row in one of three states: a coupon is selected, coupons are not loaded
     * yet, or loaded. With a coupon selected only the styling is set here; the value text is
     * written by updateAmounts, so callers run this before updateAmounts.
     */
    public final void updateCouponView() {
        if (selectedCoupon != null) {
            binding.couponValueTv.setVisibility(View.VISIBLE);
            binding.couponCountTv.setVisibility(View.GONE);
            binding.couponValueTv.setTypeface(Typeface.DEFAULT_BOLD);
            binding.couponValueTv.setTextColor(getResources().getColor(R.color.discount_amount_color));
            binding.couponValueTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
        } else if (dataLoaded) {
            binding.couponValueTv.setText("");
        } else {
            binding.couponValueTv.setTypeface(Typeface.DEFAULT);
            binding.couponValueTv.setTextColor(getResources().getColor(R.color.hint_color));
            binding.couponValueTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);
            // Null means coupons are not fetched. A non-empty list shows its size in couponCountTv
            // instead of the value, and an empty list shows a no-coupons message.
            List<Coupon> list = coupons;
            if (list == null) {
                binding.couponValueTv.setText("");
            } else if (list.size() > 0) {
                binding.couponValueTv.setVisibility(View.GONE);
                binding.couponCountTv.setVisibility(View.VISIBLE);
                binding.couponCountTv.setText(new StringBuilder("").append(coupons.size()).append("").toString());
            } else {
                binding.couponValueTv.setText("无可用优惠券");
            }

        }
        // The listener is attached again on every redraw, so the row stays clickable in all three
        // states.
        binding.couponLayout.setOnClickListener(new SubmitOrderClickListener2(this));
    }

    /**
     * Recomputes the fee, the discount and the amount to pay from the loaded fee objects and the
     * selected coupon. The source depends on mode: arrearageFees in merge mode, arrearageFee for
     * one arrearage record, feeDetail otherwise. The matching one must already be set, or this
     * throws.
     */
    public final void updateAmounts() {
        BigDecimal add;
        float couponValue;
        // Both totals are reset first, so repeated calls do not add up and a cleared coupon no
        // longer shows.
        feeAmount2 = new BigDecimal("0");
        payAmount2 = new BigDecimal("0");

        if (isArrearageRecord) {
            if (isMergeOrders) {

                for (ArrearageFee fee : arrearageFees) {
                    // Only fees with a non-negative discounted amount count. Example: fees (10.0,
                    // 8.0), (5.0, 5.0) and (4.0, -1.0) give feeAmount2 15.0 and payAmount2 13.0.
                    // payMergedRecords applies the same filter, so the ids paid match these
                    // totals.
                    if (fee.getDiscountedFeeAmount() >= 0.0d) {
                        // Double.toString keeps the short decimal form, so 0.1 becomes exactly 0.1
                        // instead of the binary expansion new BigDecimal(double) would give.
                        BigDecimal bigDecimal = new BigDecimal(Double.toString(fee.getFeeAmount()));
                        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(fee.getDiscountedFeeAmount()));
                        feeAmount2 = feeAmount2.add(bigDecimal);
                        payAmount2 = payAmount2.add(bigDecimal2);
                    }

                }
            } else {
                payAmount2 = new BigDecimal(Double.toString(arrearageFee.getDiscountedFeeAmount()));
                feeAmount2 = new BigDecimal(Double.toString(arrearageFee.getFeeAmount()));
            }
        } else {
            feeAmount2 = new BigDecimal(Double.toString(feeDetail.getFeeAmount()));
            payAmount2 = new BigDecimal(Double.toString(feeDetail.getDiscountedFeeAmount()));
        }
        TextView textView = binding.feeAmountTv;
        StringBuilder feeBuilder = new StringBuilder("");
        feeBuilder.append(feeAmount2.floatValue());
        textView.setText(feeBuilder.toString());
        // The server-side discount is fee minus pay before any coupon; with 15.0 and 13.0 the row
        // shows 2.0, and a zero or negative difference hides the row.
        float floatValue = feeAmount2.subtract(payAmount2).floatValue();
        if (floatValue > 0.0f) {
            StringBuilder discountBuilder = new StringBuilder("");
            discountBuilder.append(floatValue);
            binding.discountAmountTv.setText(discountBuilder.toString());
            binding.discountAmountLayout.setVisibility(View.VISIBLE);
        } else {
            binding.discountAmountLayout.setVisibility(View.GONE);
        }

        Coupon couponVO = selectedCoupon;

        if (couponVO != null) {

            // The coupon value is capped at the amount still payable, so the final payAmount2
            // never goes below zero.
            BigDecimal feeAmount = feeAmount2;
            BigDecimal actualFeeAmount = payAmount2;


            if (couponVO == null) {
                couponValue = 0.0f;
            } else if (feeAmount == null || actualFeeAmount == null) {
                couponValue = 0.0f;
            } else {
                int couponType = couponVO.getCouponType();
                if (couponType == 1) {
                    // Fixed amount coupon, stored in cents
                    couponValue = Math.min(new BigDecimal(couponVO.getCouponAmount()).divide(new BigDecimal("100")).floatValue(), actualFeeAmount.floatValue());
                } else if (couponType == 2) {
                    // Percentage coupon
                    BigDecimal couponDiscount = new BigDecimal(couponVO.getCouponDiscount());
                    // The discount is taken from the original fee, not the discounted amount, and
                    // rounded to two places with rounding mode 4, which is HALF_UP. Example:
                    // discount 80 gives 1 - 0.80 = 0.20, and 15.00 × 0.20 = 3.00; the minimum with
                    // 13.0 is 3.0, so 10.0 is paid.
                    couponValue = Math.min(feeAmount.multiply(new BigDecimal("1").subtract(couponDiscount.multiply(new BigDecimal("0.01")))).setScale(2, 4).floatValue(), actualFeeAmount.floatValue());
                } else {
                    // Any other coupon type is worth nothing and leaves the amount unchanged.
                    couponValue = 0.0f;
                }
            }
            StringBuilder couponBuilder = new StringBuilder("");
            couponBuilder.append(couponValue);
            binding.couponValueTv.setText(couponBuilder.toString());
            // The float is converted through String.valueOf so the subtraction uses its printed
            // decimal form.
            add = actualFeeAmount.subtract(new BigDecimal(String.valueOf(couponValue)));
        } else {
            add = payAmount2;
        }
        // From here on payAmount2 includes the coupon, which is what onPayClick's zero check sees.
        payAmount2 = add;
        TextView textView2 = binding.discountedFeeTv;
        StringBuilder payBuilder = new StringBuilder("");
        payBuilder.append(payAmount2.floatValue());
        textView2.setText(payBuilder.toString());
    }

    /**
     * Only request code 1 is routed to the payment manager; other results are dropped here.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        if (i == 1 && paymentManager != null) {
            paymentManager.onPayResult(i2, intent);
        }
    }

    /**
     * Rebuilds the pay-way list from payOptions with the current selectedIndex. The pay button is
     * enabled only when at least one option exists.
     */
    public final void setupPayWayList() {
        payWayAdapter = new PayWayAdapter(this, selectedIndex);
        payWayAdapter.payWays = payOptions;
        payWayAdapter.listener = new PayWaySelectListener(this);
        binding.recyclePayWay.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclePayWay.setAdapter(payWayAdapter);
        binding.payBtn.setEnabled(AppUtils.isNotEmptyList(payOptions));
    }

    /**
     * Turns the server's pay-type codes into payOptions, ignoring codes it does not know. WXPAY is
     * always listed first and becomes the default channel. Example: codes [UU_APP, WXPAY] give the
     * list [WXPAY, UU_APP] with WXPAY selected.
     */
    public final void applyPayTypes(PayTypes payTypes) {
        String[] payType = payTypes.getPayType();
        payOptions = new ArrayList<>();
        for (String payTypeCode : payType) {
            if (PayChannel.WXPAY.code.equals(payTypeCode)) {
                PayOption payOption = new PayOption();
                payOption.channel = PayChannel.WXPAY;
                payOption.label = "";
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.wx_pay_way_icon);
                payOption.icon = drawable;
                payOptions.add(payOption);
                payChannel = PayChannel.WXPAY;
                // The break adds the WXPAY option at most once, even if the code repeats.
                break;
            }
        }
        for (String payTypeCode : payType) {
            // UU_APP gets an option for every matching entry. It becomes the channel only when no
            // channel was set before, for example when WXPAY is absent.
            if (PayChannel.UU_APP.code.equals(payTypeCode)) {
                PayOption payOption2 = new PayOption();
                payOption2.channel = PayChannel.UU_APP;
                payOption2.label = "";
                payOption2.icon = ContextCompat.getDrawable(this, R.drawable.wallet_pay_way_icon);
                payOptions.add(payOption2);
                if (payChannel == null) {
                    payChannel = PayChannel.UU_APP;
                }
            }
        }
    }

    /**
     * Fetches the car detail for the current plate and colour; the result or error reaches
     * setCarInfo through the two callback classes.
     */
    public final void loadCarInfo() {
        String plate = plateNumber;
        int color = carColor;
        Map<String, String> mapNewSizedMap = new HashMap<>(2);
        mapNewSizedMap.put("car_id", plate);
        mapNewSizedMap.put("plate_color", String.valueOf(color));
        IoUtils.getRetrofit().create(CarApi.class).getCarDetail(mapNewSizedMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubmitOrderCarCallback(this), new SubmitOrderCarErrorHandler(this));
    }

    /**
     * The receiver is nulled after unregistering, so a second destroy path does not unregister it
     * twice.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * Payment apps can return through a new intent to this activity; the manager reads the payment
     * result from it.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ParkingPaymentManager parkingPaymentManager = paymentManager;
        if (parkingPaymentManager != null) {
            parkingPaymentManager.handlePayReturn(intent);
        }
    }

    /**
     * On success opens the fee order list with needAddCar set. This screen is not finished here.
     */
    @Override
    public void onFinished() {
        Intent intent = new Intent(this, ParkingFeeOrderListActivity.class);
        intent.putExtra("needAddCar", true);
        startActivity(intent);
    }

    /**
     * A plain message from the manager is treated as an order id and used to query the created
     * orders.
     */
    @Override
    public void showMessage(String message) {
        loadOrders(message);
    }

    /**
     * Maps the manager's result codes: 1, 2 and 5 close the screen with result 3 and that error
     * code; 3 drops the coupon and asks for another; 4 reloads orders; 6 reports pay-channel
     * maintenance; 7 shows a non-cancelable alert; other codes do nothing.
     */
    @Override
    public void showMessageWithCode(String message, int resultCode) {
        if (resultCode == 1) {
            finishWithCode1();
        } else if (resultCode == 2) {
            finishWithCode2();
        } else if (resultCode != 3) {
            if (resultCode == 4) {
                loadOrders(message);
            } else {
                if (resultCode == 5) {
                    Intent intent = new Intent();
                    intent.putExtra("error", resultCode);
                    setResult(3, intent);
                    finish();
                    return;
                }
                if (resultCode != 6) {
                    if (resultCode == 7) {
                        CommonUtils.showAlertDialogNoCancel(this, null, "", "", new PlainDialogCallback(this));
                    }
                } else if (payOptions != null && payOptions.size() > 1) {
                    Dialog confirmDialog = new ConfirmDialog(this, R.style.Dialog, "抱歉，您所选的支付方式正在维护，建议您更换支付方式，再次支付", "", "", null);
                    if (!isFinishing()) {
                        confirmDialog.show();
                    }
                } else {
                    CommonUtils.showAlertDialogCancelable(this, null, "抱歉，您所选的支付方式正在维护，在此期间暂不能支付，请稍后再试", "", false, true, new PayMaintenanceAlertCallback(this));
                }
            }
        } else {
            // The coupon is cleared before the alert so the amounts shown behind it are already
            // without the coupon.
            clearSelectedCoupon();
            CommonUtils.showAlertDialogWithTitle(this, null, "当前您选择的优惠券无法使用，请重新选择", "", false, new CouponUnusableCallback(this));
        }
    }

    /**
     * Order matters: the field is cleared first, so both redraws see no coupon and payAmount2 goes
     * back to the discounted fee.
     */
    public final void clearSelectedCoupon() {
        selectedCoupon = null;
        updateCouponView();
        updateAmounts();
    }

    /**
     * Needs records, arrearageFees and a pay channel, otherwise it does nothing. Only ids whose
     * discounted amount is non-negative are joined. Example: A (3.0), B (-1.0) and C (0.0) give
     * "A,C".
     */
    public final void payMergedRecords() {
        if (!AppUtils.isNotEmptyList(records) || !AppUtils.isNotEmptyList(arrearageFees) || payChannel == null) {
            return;
        }
        Coupon couponVO = selectedCoupon;
        String platformCouponId = couponVO == null ? null : couponVO.getPlatformCouponId();
        StringBuffer stringBuffer = new StringBuffer();
        boolean isFirst = true;
        for (ArrearageFee fee : arrearageFees) {
            if (fee.getDiscountedFeeAmount() >= 0.0d) {
                if (isFirst) {
                    stringBuffer.append(fee.getArrearageRecordId());
                    isFirst = false;
                } else {
                    stringBuffer.append(new StringBuilder(",").append(fee.getArrearageRecordId()).toString());
                }
            }
        }
        ParkingPaymentManager parkingPaymentManager = paymentManager;
        if (parkingPaymentManager != null) {
            // The coupon id is null when no coupon is selected, so the order is created without
            // one.
            parkingPaymentManager.createOrder(plateNumber, carColor, stringBuffer.toString(), platformCouponId, payChannel.code);
        }
    }

    /**
     * Creates the order directly on the manager's fields instead of through createOrder. Clearing
     * orderNo drops any previous order, and setting loading blocks repeat taps in onPayClick until
     * onResume clears it.
     */
    public final void payRecordOrder() {
        if (record == null || feeDetail == null || payChannel == null) {
            return;
        }
        Coupon couponVO = selectedCoupon;
        String platformCouponId = couponVO == null ? null : couponVO.getPlatformCouponId();
        ParkingPaymentManager parkingPaymentManager = paymentManager;
        if (parkingPaymentManager != null) {
            String plate = plateNumber;
            int color = carColor;
            String recordId = record.getRecordId();
            String channelCode = payChannel.code;
            parkingPaymentManager.orderNo = null;
            parkingPaymentManager.loading = true;
            Activity activity = parkingPaymentManager.activity;
            CommonUtils.showProgressDialog(activity, activity.getResources().getString(R.string.pleawse_wait), "正在创建订单", false, (DialogInterface.OnCancelListener) null);
            // PayCreateCallback receives the plate, colour and channel code, since the parking fee
            // order is created from the record id and coupon only.
            parkingPaymentManager.orderService.createParkingFeeOrder(recordId, platformCouponId, new PayCreateCallback(parkingPaymentManager, plate, color, channelCode));
        }
    }

    /**
     * Single arrearage record: pays the whole recordIds string with the chosen channel and
     * optional coupon.
     */
    public final void payByRecordIds() {
        if (record == null || arrearageFee == null || payChannel == null) {
            return;
        }
        Coupon couponVO = selectedCoupon;
        String platformCouponId = couponVO == null ? null : couponVO.getPlatformCouponId();
        ParkingPaymentManager parkingPaymentManager = paymentManager;
        if (parkingPaymentManager != null) {
            parkingPaymentManager.createOrder(plateNumber, carColor, recordIds, platformCouponId, payChannel.code);
        }
    }

    public static GoUpPopupWindow getPopupWindow(ParkingRecordsSubmitOrderActivity activity) {
        return activity.popupWindow;
    }

    public static void showOrderList(ParkingRecordsSubmitOrderActivity activity) {
        activity.updateCouponView();
    }

    public static void updateOrderSummary(ParkingRecordsSubmitOrderActivity activity) {
        activity.updateAmounts();
    }

    // Shows the coupon list once coupons are loaded, or loads them if not fetched yet.
    public static void showCouponPopup(ParkingRecordsSubmitOrderActivity activity) {
        if (!activity.dataLoaded) {
            ArrayList<Coupon> list = activity.coupons;
            if (list == null) {
                // A null list means coupons were never fetched, so the order info is requested
                // again instead of showing a popup.
                activity.refreshOrderInfo();
            } else if (list.size() > 0) {
                GoUpPopupWindow window = activity.popupWindow;
                if (window != null) {
                    window.dismiss();
                }
                // The list is built from arrearageRecord, so fillLayout must have run first.
                activity.couponListView = new CouponListView(activity, true, activity.arrearageRecord, 1, true, false, activity.cardActionListener);
                activity.popupWindow = new GoUpPopupWindow(activity, activity.couponListView, true);
                activity.popupWindow.show();
            }
        }
    }

    public static boolean isArrearage(ParkingRecordsSubmitOrderActivity activity) {
        return activity.isArrearageRecord;
    }

    public static boolean isMerge(ParkingRecordsSubmitOrderActivity activity) {
        return activity.isMergeOrders;
    }

    public static void doPayMergedRecords(ParkingRecordsSubmitOrderActivity activity) {
        activity.payMergedRecords();
    }

    public static void doPayByRecordIds(ParkingRecordsSubmitOrderActivity activity) {
        activity.payByRecordIds();
    }

    public static void doPayRecordOrder(ParkingRecordsSubmitOrderActivity activity) {
        activity.payRecordOrder();
    }

    public static void doShowExitDialog(ParkingRecordsSubmitOrderActivity activity) {
        activity.showExitDialog();
    }

    public static void doRefreshOrderInfo(ParkingRecordsSubmitOrderActivity activity) {
        activity.refreshOrderInfo();
    }

    public static int getSelectedIndex(ParkingRecordsSubmitOrderActivity activity) {
        return activity.selectedIndex;
    }

    // Returns the index before incrementing it.
    public static int incrementSelectedIndex(ParkingRecordsSubmitOrderActivity activity) {
        return activity.selectedIndex++;
    }

    public static PayWayAdapter getPayWayAdapter(ParkingRecordsSubmitOrderActivity activity) {
        return activity.payWayAdapter;
    }

    public static ArrearageFee getArrearageFee(ParkingRecordsSubmitOrderActivity activity) {
        return activity.arrearageFee;
    }

    public static List getArrearageFeeList(ParkingRecordsSubmitOrderActivity activity) {
        return activity.arrearageFees;
    }

    // Fills the fee list, builds the coupon query from the loaded amounts and fetches coupons.
    public static void fillLayout(ParkingRecordsSubmitOrderActivity activity) {
        activity.binding.contentSv.setVisibility(View.VISIBLE);
        activity.updateAmounts();
        if (activity.isArrearageRecord) {
            ArrearageFeeAdapter adapter;
            if (activity.isMergeOrders) {
                adapter = new ArrearageFeeAdapter(activity, activity.plateNumber, activity.carColor, activity.records, activity.arrearageFees);
                activity.binding.parkingRecordsLv.setVisibility(View.GONE);
                activity.binding.parkingRecordsSwitchTv.setVisibility(View.VISIBLE);
                // Merge mode replaces the list with a tappable summary line that holds the record
                // count.
                String count = String.valueOf(activity.records.size());
                String text = new StringBuilder("包含").append(activity.records.size())
                        .append("条记录，点击可展开").toString();
                int indexOf = text.indexOf(count);
                // The highlight starts at index 2, right after the two-character prefix, and ends
                // after the count. Example: 12 records put "12" at 2 to 4.
                SpannableString spannable = CommonUtils.buildColorSpan(text, 2, count.length() + indexOf,
                        activity.getResources().getColor(R.color.theme_color), -1, 1, null);
                activity.binding.parkingRecordsSwitchTv.setText(spannable);
                activity.binding.parkingRecordsSwitchTv.setOnClickListener(new RecordsExpandToggleListener(activity, count));
            } else {
                adapter = new ArrearageFeeAdapter(activity, activity.plateNumber, activity.carColor, activity.record, activity.arrearageFee);
                activity.binding.parkingRecordsLv.setVisibility(View.VISIBLE);
                activity.binding.parkingRecordsSwitchTv.setVisibility(View.GONE);
            }
            activity.binding.parkingRecordsLv.setAdapter(adapter);
        } else {
            activity.binding.parkingRecordsLv.setVisibility(View.VISIBLE);
            activity.binding.parkingRecordsSwitchTv.setVisibility(View.GONE);
            RecordFeeAdapter adapter = new RecordFeeAdapter(activity, activity.plateNumber, activity.carColor, activity.record, activity.feeDetail);
            activity.binding.parkingRecordsLv.setVisibility(View.VISIBLE);
            activity.binding.parkingRecordsSwitchTv.setVisibility(View.GONE);
            activity.binding.parkingRecordsLv.setAdapter(adapter);
        }
        activity.arrearageRecord = new ArrearageRecord2();
        // The amount is sent multiplied by 100. Example: 15.0 becomes "1500.0", since BigDecimal
        // keeps the scale of the fee string.
        activity.arrearageRecord.setParkingAmount(activity.feeAmount2.multiply(new BigDecimal("100")).toString());
        if (activity.isArrearageRecord) {
            if (activity.isMergeOrders) {
                // Merge mode sends only the first id of the list. Example: "a,b,c" gives "a"; with
                // no comma, or a comma at index 0, the whole string is kept.
                int indexOf = activity.recordIds.indexOf(",");
                if (indexOf > 0) {
                    activity.arrearageRecord.setArrearageRecordIds(activity.recordIds.substring(0, indexOf));
                } else {
                    activity.arrearageRecord.setArrearageRecordIds(activity.recordIds);
                }
                // The limit is fixed at 1 for merged records, and the city comes from the first
                // record.
                activity.arrearageRecord.setParkingLimit(String.valueOf(1));
                activity.arrearageRecord.setCity(activity.records.get(0).getCity());
            } else {
                activity.arrearageRecord.setArrearageRecordIds(activity.recordIds);
                activity.arrearageRecord.setParkingLimit(String.valueOf(activity.record.getAreaType()));
                activity.arrearageRecord.setCity(activity.record.getCity());
            }
        } else {
            // Plain records send recordIds as the parking record id and leave the arrearage ids
            // unset.
            activity.arrearageRecord.setParkingRecordId(activity.recordIds);
            activity.arrearageRecord.setParkingLimit(String.valueOf(activity.record.getAreaType()));
            activity.arrearageRecord.setCity(activity.record.getCity());
        }
        activity.refreshOrderInfo();
    }

    public static String getRecordIds(ParkingRecordsSubmitOrderActivity activity) {
        return activity.recordIds;
    }

    public static SettlementBaseBinding getBinding(ParkingRecordsSubmitOrderActivity activity) {
        return activity.binding;
    }

    public static String getCarLicenses(ParkingRecordsSubmitOrderActivity activity) {
        return activity.plateNumber;
    }

    public static List getParkingRecords(ParkingRecordsSubmitOrderActivity activity) {
        return activity.records;
    }

    /**
     * Returns payEnabled, the flag that blocks onPayClick while true.
     */
    public static boolean isProgressKept(ParkingRecordsSubmitOrderActivity activity) {
        return activity.payEnabled;
    }

    public static List getPayTypeList(ParkingRecordsSubmitOrderActivity activity) {
        return activity.payOptions;
    }

    /**
     * With no usable pay type the pay button is disabled and the pay-way list is replaced by the
     * empty notice.
     */
    public static void onPayTypesEmpty(ParkingRecordsSubmitOrderActivity activity) {
        activity.binding.payBtn.setEnabled(false);
        activity.binding.payWayLayout.setVisibility(View.GONE);
        activity.binding.nonePayTypeTv.setVisibility(View.VISIBLE);
    }

    public static void onPayTypesLoaded(ParkingRecordsSubmitOrderActivity activity) {
        activity.setupPayWayList();
    }

    /**
     * The setters in this group return the value they store, so callers can use the assignment
     * inline.
     */
    public static boolean setOrderListLoading(ParkingRecordsSubmitOrderActivity activity, boolean dataLoaded) {
        activity.dataLoaded = dataLoaded;
        return dataLoaded;
    }

    public static boolean setFeeLoading(ParkingRecordsSubmitOrderActivity activity, boolean payEnabled) {
        activity.payEnabled = payEnabled;
        return payEnabled;
    }

    public static ArrayList setOrderList(ParkingRecordsSubmitOrderActivity activity, ArrayList coupons) {
        activity.coupons = coupons;
        return coupons;
    }

    public static int setSelectedIndex(ParkingRecordsSubmitOrderActivity activity, int selectedIndex) {
        activity.selectedIndex = selectedIndex;
        return selectedIndex;
    }

    public static PayChannel setPayChannel(ParkingRecordsSubmitOrderActivity activity, PayChannel payChannel) {
        activity.payChannel = payChannel;
        return payChannel;
    }

    public static FeeDetail setFeeDetail(ParkingRecordsSubmitOrderActivity activity, FeeDetail feeDetail) {
        activity.feeDetail = feeDetail;
        return feeDetail;
    }

    public static ArrearageFee setArrearageFee(ParkingRecordsSubmitOrderActivity activity, ArrearageFee arrearageFee) {
        activity.arrearageFee = arrearageFee;
        return arrearageFee;
    }

    public static List setArrearageFeeList(ParkingRecordsSubmitOrderActivity activity, List arrearageFees) {
        activity.arrearageFees = arrearageFees;
        return arrearageFees;
    }

    public static void setPayTypes(ParkingRecordsSubmitOrderActivity activity, PayTypes payTypes) {
        activity.applyPayTypes(payTypes);
    }

    /**
     * The coupon is kept only when isUsableType is true; otherwise, including for null, it is
     * cleared and the amounts are recomputed without it.
     */
    public static void selectCoupon(ParkingRecordsSubmitOrderActivity activity, Coupon coupon) {
        activity.selectedCoupon = coupon;
        if (coupon != null && coupon.isUsableType()) {
            activity.updateCouponView();
            activity.updateAmounts();
        } else {
            activity.clearSelectedCoupon();
        }
    }

    /**
     * Null car info shows the uncertified label with a click that starts an upload. The null
     * branch does not check the city setting, so the label always shows there.
     */
    public static void setCarInfo(ParkingRecordsSubmitOrderActivity activity, CarInfo2 carInfo) {
        if (carInfo == null) {
            activity.binding.identityStateTv.setVisibility(View.VISIBLE);
            activity.binding.identityStateTv.setText(CertificationStatus.no_certification.label);
            activity.binding.identityStateTv.setEnabled(true);
            activity.binding.identityStateTv.setOnClickListener(new CarIdentityUploadClickListener(activity));
        } else {
            activity.binding.identityStateTv.setVisibility(View.VISIBLE);
            // Two certified states show their label and disable the view. The uncertified code,
            // and any code that matches none, shows the uncertified label and stays enabled.
            int status = carInfo.getCertificationType();
            CertificationStatus certification_car = CertificationStatus.certification_car;
            if (certification_car.code == status) {
                activity.binding.identityStateTv.setText(certification_car.label);
                activity.binding.identityStateTv.setEnabled(false);
            } else {
                CertificationStatus certification_car_id = CertificationStatus.certification_car_id;
                if (certification_car_id.code == status) {
                    activity.binding.identityStateTv.setText(certification_car_id.label);
                    activity.binding.identityStateTv.setEnabled(false);
                } else {
                    CertificationStatus no_certification = CertificationStatus.no_certification;
                    if (no_certification.code == status) {
                        activity.binding.identityStateTv.setText(no_certification.label);
                        activity.binding.identityStateTv.setEnabled(true);
                    } else {
                        activity.binding.identityStateTv.setText(no_certification.label);
                        activity.binding.identityStateTv.setEnabled(true);
                    }
                }
            }
            // For known cars the label is hidden unless the current city supports self-pay
            // identity. The click listener is still attached either way.
            if (ConfigManager.getInstance().currentCity.isSupportSelfPayIdentity()) {
                activity.binding.identityStateTv.setVisibility(View.VISIBLE);
            } else {
                activity.binding.identityStateTv.setVisibility(View.GONE);
            }
            activity.binding.identityStateTv.setOnClickListener(new CarIdentityPicClickListener(activity, carInfo));
        }
    }

    /**
     * Reloads the car detail only when the given plate equals the plate shown, so a notice about
     * another car is ignored; a null on either side also skips it.
     */
    public static void updateCarNum(ParkingRecordsSubmitOrderActivity activity, String plate) {
        String current = activity.plateNumber;
        if (current != null && plate != null && plate.equals(current)) {
            activity.loadCarInfo();
        }
    }

}

/*
 * Confirms a month-card purchase and drives its payment. onCreate reads the lot, card, plate,
 * period and amounts from the intent, fills the summary views and requests the lot's allowed pay
 * types, whose response MonthCardServiceSubmitConsumer handles. setupPayWays turns those types
 * into payWays and a default selectedPayWay, and createPayWayAdapter shows them. onPayClick
 * creates the order, and requestPayment pays it with the selected channel. The payment result
 * returns through onNewIntent. Leaving the screen in any other way reports a cancel through
 * finishCanceled.
 */
package com.zaltelin.ui.apollo;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.apollo.callbacks.MonthCardServiceOrderConsumer;
import app.apollo.callbacks.MonthCardServiceSubmitConsumer;
import app.apollo.callbacks.MonthCardServiceSubmitDialogListener;
import app.apollo.callbacks.MonthCardServiceSubmitErrorConsumer;
import app.apollo.callbacks.MonthCardServiceSubmitFailureConsumer;
import app.apollo.callbacks.MonthCardServiceSubmitPayConsumer;
import app.apollo.callbacks.PayTypesErrorConsumer;
import app.apollo.callbacks.PayUnavailableConfirmCallback;
import app.apollo.callbacks.PayWayItemListener;
import app.apollo.callbacks.TitleBackClickListener;
import app.databinding2.ParkingRecordBinding;
import app.dialog2.ConfirmDialog;
import app.monthcard.MonthCardApi;
import app.pay.PayHelper;
import app.parking.model.PayChannel;
import app.parking.model.PayOption;
import app.parking.model2.PayTypes;
import app.paytype.PayTypeApi;
import app.location.LocationFacade;
import app.ui.adapter.PayWayAdapter;
import app.util.format.CommonUtils;
import app.util2.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.zaltelin.R;
import com.zaltelin.ui.ParkingMonthDetailActivity;
import com.zaltelin.ui.base.BaseActivity;
import com.rallenex.biz_apollo.bo.MonthCardInfo;
import com.rallenex.biz_apollo.bo.ParkingDetail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MonthCardServiceSubmitOrderActivity extends BaseActivity {
    public ParkingRecordBinding binding;

    public MonthCardApi orderPresenter;
    public PayTypeApi payPresenter;

    // 传递过来的数据
    public ParkingDetail parkingDetail;
    public MonthCardInfo monthCardInfo;
    /**
     * startTime and endTime are epoch milliseconds; they are shown as dates and startTime is sent
     * to the order call in seconds.
     */
    public long startTime;
    public long endTime;
    public String plateNumber;
    public int plateColor;
    public double serviceFee;
    /**
     * Carried in hundredths of the display unit; it is divided by 100 before display.
     */
    public double totalAmount;

    public List<PayOption> payWays;
    public PayWayAdapter payWayAdapter;
    public PayChannel selectedPayWay;
    /**
     * Passed into the pay-way adapter when it is created; it changes only through the static
     * helpers below.
     */
    public int payRetryCount;

    public static void applyPayWays(MonthCardServiceSubmitOrderActivity activity, PayTypes payTypes) {
        activity.setupPayWays(payTypes);
    }

    public static void bindPayWayList(MonthCardServiceSubmitOrderActivity activity) {
        activity.createPayWayAdapter();
    }

    public static void finishWithCancel(MonthCardServiceSubmitOrderActivity activity) {
        activity.finishCanceled();
    }

    public static PayChannel getSelectedPayWay(MonthCardServiceSubmitOrderActivity activity) {
        return activity.selectedPayWay;
    }

    public static int getPayRetryCount(MonthCardServiceSubmitOrderActivity activity) {
        return activity.payRetryCount;
    }

    /**
     * Post-increment, so the count before the increment is returned: with 2 stored it returns 2
     * and leaves 3.
     */
    public static int incrementPayRetryCount(MonthCardServiceSubmitOrderActivity activity) {
        return activity.payRetryCount++;
    }

    public static PayWayAdapter getPayWayAdapter(MonthCardServiceSubmitOrderActivity activity) {
        return activity.payWayAdapter;
    }

    public static List getPayWays(MonthCardServiceSubmitOrderActivity activity) {
        return activity.payWays;
    }

    public static PayChannel setSelectedPayWay(MonthCardServiceSubmitOrderActivity activity, PayChannel payChannel) {
        activity.selectedPayWay = payChannel;
        return payChannel;
    }

    public static int setPayRetryCount(MonthCardServiceSubmitOrderActivity activity, int payRetryCount) {
        activity.payRetryCount = payRetryCount;
        return payRetryCount;
    }

    /**
     * Reports RESULT_OK with isCanclePay=true so the caller can tell a cancelled purchase from a
     * completed one; back presses use the same path.
     */
    public final void finishCanceled() {
        Intent data = new Intent();
        data.putExtra("isCanclePay", true);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        finishCanceled();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_month_card_service_submit_order);

        payPresenter = new PayTypeApi();
        orderPresenter = new MonthCardApi();

        binding.titleLayout.titleText.setText("");
        binding.titleLayout.backButton.setOnClickListener(new TitleBackClickListener(this));

        parkingDetail = getIntent().getParcelableExtra("parkingDetail");
        monthCardInfo = getIntent().getParcelableExtra("selectCurMonthCardInfo");
        startTime = getIntent().getLongExtra("startTime", 0);
        endTime = getIntent().getLongExtra("endTime", 0);
        plateNumber = getIntent().getStringExtra("carNum");
        plateColor = getIntent().getIntExtra("plateColor", 0);
        serviceFee = getIntent().getDoubleExtra("serviceFeeAmount", 0);
        totalAmount = getIntent().getDoubleExtra("totalAmount", 0);

        // The screen cannot show or order anything without a lot, so it closes at once; the
        // remaining extras are not checked.
        if (parkingDetail == null) {
            finish();
            return;
        }

        binding.parkingNameText.setText(parkingDetail.getParkingName());

        // A distance of 0 is treated as unknown, so the distance is worked out from the last known
        // fix when the lot has coordinates; otherwise only the address is shown.
        if (parkingDetail.getDistance() == 0) {
            String address = parkingDetail.getAddress();

            if (AppUtils.isValidText(parkingDetail.getLon()) &&
                    AppUtils.isValidText(parkingDetail.getLat())) {
                AMapLocation location = LocationFacade.getLastLocation();

                if (location != null) {
                    String distanceText = app.util.CommonUtils.formatDistance(app.util.CommonUtils.calcDistance(
                            new LatLng(Double.parseDouble(parkingDetail.getLat()),
                                    Double.parseDouble(parkingDetail.getLon())),
                            new LatLng(location.getLatitude(), location.getLongitude())));

                    binding.addressText.setText(distanceText + "   |   " + address);
                } else {
                    binding.addressText.setText(address);
                }
            } else {
                binding.addressText.setText(address);
            }
        } else {
            // The reported distance is cut to whole units by the int cast before formatting, e.g.
            // 1234.9 becomes 1234.
            String distance = app.util.CommonUtils.formatDistance((int) parkingDetail.getDistance());

            String address = parkingDetail.getAddress();

            binding.addressText.setText(distance + "    |    " + address);
        }

        binding.parkingTypeText.setText(app.util.CommonUtils.getParkSubTypeName(parkingDetail.getParkingCategory()));

        binding.plateNumberText.setText(plateNumber);
        binding.monthCardNameText.setText(monthCardInfo.getServiceProductName());

        // The fee is divided by 100 for display, e.g. 12345 becomes 123.45 before two-decimal
        // formatting.
        String amountS = app.util.CommonUtils.formatTwoDecimals(new BigDecimal(monthCardInfo.getFeeAmount()).divide(new BigDecimal(100)).doubleValue());

        binding.amountText.setText(String.format(getResources().getString(R.string.amount), amountS));
        binding.startTimeText.setText(AppUtils.formatDateDashed(startTime));
        binding.endTimeText.setText(AppUtils.formatDateDashed(endTime));

        // The service fee is written into serviceFeeText by the formatting helper, starting from
        // an empty builder.
        String ss = "";
        CommonUtils.setFormattedDouble(serviceFee, CommonUtils.newBuilderFrom(ss), binding.serviceFeeText);

        // Going through Double.toString before BigDecimal keeps the short decimal form, e.g. 15000
        // / 100 gives "150.0" rather than a long binary expansion.
        binding.totalAmountText.setText(CommonUtils.newBuilderFrom("")
                .append(app.util.CommonUtils.formatNumberText(new BigDecimal(Double.toString(totalAmount / 100)).toString())).toString());
        binding.payAmountText.setText(CommonUtils.newBuilderFrom("")
                .append(app.util.CommonUtils.formatNumberText(new BigDecimal(Double.toString(totalAmount / 100)).toString())).toString());

        // 查询支付方式
        if (!app.util.CommonUtils.isProgressShowing()) {
            //显示等待框
            app.util.CommonUtils.showProgressDialog(this,
                    getResources().getString(R.string.pleawse_wait),
                    getResources().getString(R.string.data_downloading),
                    false, null);
        }

        // Pay types are requested for this lot's park id; the consumer uses them to set payWays
        // and bind the list.
        payPresenter.getCompanyPayTypes(null, parkingDetail.getParkId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MonthCardServiceSubmitConsumer(this), new PayTypesErrorConsumer(this));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Payment results come back as a new intent to this activity; intents without payErrCode
        // are ignored.
        String errCode = intent.getStringExtra("payErrCode");

        if (errCode != null) {
            String payExtData = intent.getStringExtra("payExtData");
            String orderId = null;
            // If the extension data cannot be parsed, orderId stays null and the detail screen
            // still opens, with a null fee id.
            try {
                JSONObject jsonObject = new JSONObject(payExtData);
                orderId = jsonObject.optString("order_id");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String payType = intent.getStringExtra("payType");

            if (PayHelper.isPaySuccess(payType, errCode)) {
                // 支付成功
                Intent detailIntent = new Intent(MonthCardServiceSubmitOrderActivity.this,
                        ParkingMonthDetailActivity.class);
                detailIntent.putExtra("needAddCar", true);
                detailIntent.putExtra("carNum", plateNumber);
                detailIntent.putExtra("plate_color", plateColor);
                detailIntent.putExtra("feeID", orderId);
                detailIntent.putExtra("order_source", "online");
                // Other screens are closed before the detail screen is started, so back from it
                // does not return into the purchase flow.
                finishAllActivities();
                startActivity(detailIntent);
            }
        }
    }

    public void onPayClick(View view) {
        // 创建订单
        //显示等待框
        app.util.CommonUtils.showProgressDialog(this,
                getResources().getString(R.string.pleawse_wait),
                getResources().getString(R.string.data_downloading),
                false, null);

        // The start time is sent in whole seconds, e.g. 90500 ms becomes "90"; the plate colour is
        // sent as a string.
        orderPresenter.createServiceOrder(parkingDetail.getParkId(),
                monthCardInfo.getServiceProductId(), plateNumber,
                String.valueOf(startTime / 1000), String.valueOf(plateColor))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MonthCardServiceOrderConsumer(this), new MonthCardServiceSubmitErrorConsumer(this));
    }

    public final void createPayWayAdapter() {
        // Each call builds a fresh adapter with the current payWays and retry count and attaches
        // it to the list.
        payWayAdapter = new PayWayAdapter(this, payRetryCount);
        payWayAdapter.payWays = payWays;
        payWayAdapter.listener = new PayWayItemListener(this);

        // 显示支付方式
        CommonUtils.setLinearLayout(this, LinearLayoutManager.VERTICAL, false, binding.payWayList);
        binding.payWayList.setAdapter(payWayAdapter);
    }

    /**
     * Only the two known channels are kept, with WXPAY first when present and preselected; UU_APP
     * is selected only if WXPAY is absent. E.g. types for UU_APP then WXPAY give [WXPAY, UU_APP]
     * with WXPAY selected.
     */
    public final void setupPayWays(PayTypes payTypes) {
        String[] payTypeArray = payTypes.getPayType();
        payWays = new ArrayList<>();

        // The break stops after the first WXPAY match, so it is added at most once.
        for (String payType : payTypeArray) {
            if (!PayChannel.WXPAY.code.equals(payType)) {
                continue;
            }
            PayOption payOption = new PayOption();
            payOption.channel = PayChannel.WXPAY;
            payOption.label = "";
            payOption.icon = ContextCompat.getDrawable(this, R.drawable.wx_pay_way_icon);
            payWays.add(payOption);

            selectedPayWay = PayChannel.WXPAY;
            break;
        }

        // This loop has no break, so each UU_APP entry in the array adds one option.
        for (String payType : payTypeArray) {
            if (!PayChannel.UU_APP.code.equals(payType)) {
                continue;
            }

            PayOption payOption = new PayOption();
            payOption.channel = PayChannel.UU_APP;
            payOption.label = "";
            payOption.icon = ContextCompat.getDrawable(this, R.drawable.wallet_pay_way_icon);
            payWays.add(payOption);

            if (selectedPayWay == null) {
                selectedPayWay = PayChannel.UU_APP;
            }
        }
    }

    /**
     * Hides the content and disables the pay button so the order cannot be submitted again while a
     * request is pending.
     */
    public static void showLoading(MonthCardServiceSubmitOrderActivity activity) {
        activity.binding.loadingView.setVisibility(View.VISIBLE);
        activity.binding.contentView.setVisibility(View.GONE);
        activity.binding.payButton.setEnabled(false);
    }

    /**
     * selectedPayWay must already be set, since its code picks the channel for this payment.
     */
    public static void requestPayment(MonthCardServiceSubmitOrderActivity activity, String orderId) {
        activity.orderPresenter.payServiceOrder(activity.selectedPayWay.code, orderId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MonthCardServiceSubmitPayConsumer(activity, orderId),
                        new MonthCardServiceSubmitFailureConsumer(activity));
    }
    public static void showPayUnavailableDialog(MonthCardServiceSubmitOrderActivity activity) {
        String msg = "抱歉，您所选的支付方式正在维护，建议您更换支付方式，再次支付";
        // With one pay way or none, the user has no alternative, so a cancelable alert says
        // payment is not possible now; otherwise a confirm dialog suggests picking another method.
        if (activity.payWays == null || activity.payWays.size() <= 1) {
            msg = "抱歉，您所选的支付方式正在维护，在此期间暂不能支付，请稍后再试";
            app.util.CommonUtils.showAlertDialogCancelable(activity, null,
                    msg, "", false,
                    true, new MonthCardServiceSubmitDialogListener(activity));
        } else {
            final Dialog dialog = new ConfirmDialog(activity, R.style.Dialog,
                    msg, "", "", new PayUnavailableConfirmCallback(activity));

            // Showing a dialog on a finishing activity would attach it to a window that is going
            // away, so it is skipped then.
            if (!activity.isFinishing())
                dialog.show();
        }
    }
}

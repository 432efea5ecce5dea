/*
 * Shows the summary of a chosen month card and pays for it. onCreate reads the card, plate, plate
 * color, start and end time, parking id and city code from the intent, and finishes at once if the
 * card is missing. Otherwise it fills the summary and loads the pay types allowed for the parking
 * id. A tap on pay creates a service order, and onOrderCreated then requests payment for that
 * order with the code of the selected channel. The pay result comes back through onNewIntent. The
 * pay-way list, the selected channel and its index are shared state, exposed through public static
 * methods that take the activity, so callback objects constructed with it can read and change that
 * state.
 */
package com.zaltelin.ui.apollo;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.apollo.callbacks.ApolloSubmitOrderErrorHandler;
import app.apollo.callbacks.DialogDismissListener;
import app.apollo.callbacks.OpenDiscountRecordsAction;
import app.apollo.callbacks.RoadMonthCardSubmitConsumer;
import app.apollo.callbacks.RoadMonthCardSubmitErrorConsumer;
import app.apollo.callbacks.RoadMonthCardSubmitPayConsumer;
import app.apollo.callbacks.SubmitNoopCallback;
import app.apollo.callbacks.SubmitOrderCloseClickListener;
import app.apollo.callbacks.SubmitOrderErrorConsumer;
import app.apollo.callbacks.SubmitOrderNextCardAction;
import app.apollo.callbacks.SubmitOrderResponseConsumer;
import app.apollo.callbacks.SubmitOrderSelectListener;
import app.databinding2.PayOrderBinding2;
import app.dialog2.ConfirmDialog;
import app.monthcard.MonthCardApi;
import app.parking.model.PayChannel;
import app.parking.model.PayOption;
import app.parking.model2.PayTypes;
import app.pay.PayHelper;
import app.paytype.PayTypeApi;
import app.ui.adapter.PayWayAdapter;
import app.util.CommonUtils;
import app.util.view.CarColorUtils;
import app.util2.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.rallenex.biz_apollo.bo.MonthCardInfo;
import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 路内（Apollo）月卡 - 提交订单并支付。The product screen hands over the chosen card
 * product, plate, start/end time, parking id and city; the pay navigator brings the user back here
 * when a payment did not complete.
 */
public class ApolloInRoadMonthCardSubmitOrderActivity extends BaseActivity {
    /**
     * Created by data binding in onCreate; every static helper below dereferences it and assumes
     * onCreate has run.
     */
    public PayOrderBinding2 binding;

    public MonthCardApi orderPresenter;
    public PayTypeApi payPresenter;

    public MonthCardInfo monthCardInfo;
    public String parkingId;
    public String cityCode;
    public String plateNumber;
    public int plateColor;
    public long startTime;
    public long endTime;

    /**
     * Null until applyPayWays builds it; showPayUnavailableDialog treats null the same as a single
     * option.
     */
    public List<PayOption> payWays;
    public PayWayAdapter payWayAdapter;
    /**
     * While null, onPayClick ignores taps; applyPayWays sets it to the first option's channel.
     */
    public PayChannel selectedPayWay;
    /**
     * Position in payWays of the selected option, handed to the adapter when bindPayWayList builds
     * it.
     */
    public int selectedIndex;

    /**
     * Returns the same field as getPlateNumber.
     */
    public static String getCarLicenses(ApolloInRoadMonthCardSubmitOrderActivity activity) {
        return activity.plateNumber;
    }

    public static int getCarColor(ApolloInRoadMonthCardSubmitOrderActivity activity) {
        return activity.plateColor;
    }

    public static String getPlateNumber(ApolloInRoadMonthCardSubmitOrderActivity activity) {
        return activity.plateNumber;
    }

    public static int getPlateColor(ApolloInRoadMonthCardSubmitOrderActivity activity) {
        return activity.plateColor;
    }

    public static String getParkingId(ApolloInRoadMonthCardSubmitOrderActivity activity) {
        return activity.parkingId;
    }

    public static String getCityCode(ApolloInRoadMonthCardSubmitOrderActivity activity) {
        return activity.cityCode;
    }

    public static List<PayOption> getPayWays(ApolloInRoadMonthCardSubmitOrderActivity activity) {
        return activity.payWays;
    }

    /** The same list as getPayWays. */
    public static List<PayOption> getPayOptions(ApolloInRoadMonthCardSubmitOrderActivity activity) {
        return activity.payWays;
    }

    public static PayWayAdapter getPayWayAdapter(ApolloInRoadMonthCardSubmitOrderActivity activity) {
        return activity.payWayAdapter;
    }

    /** The same adapter as getPayWayAdapter. */
    public static PayWayAdapter getOptionAdapter(ApolloInRoadMonthCardSubmitOrderActivity activity) {
        return activity.payWayAdapter;
    }

    public static int getSelectedIndex(ApolloInRoadMonthCardSubmitOrderActivity activity) {
        return activity.selectedIndex;
    }

    public static void setSelectedIndex(ApolloInRoadMonthCardSubmitOrderActivity activity, int index) {
        activity.selectedIndex = index;
    }

    public static void setSelectedPayIndex(ApolloInRoadMonthCardSubmitOrderActivity activity, int index) {
        activity.selectedIndex = index;
    }

    /**
     * Moves the index by one with no bound or wrap, and leaves selectedPayWay unchanged; the
     * channel changes only through setSelectedChannel or setPayChannel.
     */
    public static void selectNextOption(ApolloInRoadMonthCardSubmitOrderActivity activity) {
        activity.selectedIndex++;
    }

    public static PayChannel getSelectedPayWay(ApolloInRoadMonthCardSubmitOrderActivity activity) {
        return activity.selectedPayWay;
    }

    public static void setSelectedChannel(ApolloInRoadMonthCardSubmitOrderActivity activity, PayChannel channel) {
        activity.selectedPayWay = channel;
    }

    public static void setPayChannel(ApolloInRoadMonthCardSubmitOrderActivity activity, PayChannel channel) {
        activity.selectedPayWay = channel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apollo_inroad_mc_submit_order);
        binding.titleLayout.backButton.setOnClickListener(new SubmitOrderCloseClickListener(this));

        payPresenter = new PayTypeApi();
        orderPresenter = new MonthCardApi();

        // Plate color falls back to 0 and both times to 0 when their extras are absent.
        monthCardInfo = getIntent().getParcelableExtra("selectCurMonthCardInfo");
        parkingId = getIntent().getStringExtra("parking_id");
        cityCode = getIntent().getStringExtra("city_code");
        plateNumber = getIntent().getStringExtra("carNum");
        plateColor = getIntent().getIntExtra("plateColor", 0);
        startTime = getIntent().getLongExtra("startTime", 0);
        endTime = getIntent().getLongExtra("endTime", 0);
        if (monthCardInfo == null) {
            // The return keeps the lines below from dereferencing the null card after finish is
            // requested.
            finish();
            return;
        }

        binding.nameTv.setText(monthCardInfo.getServiceProductName());
        binding.catagoryDesTv.setText(monthCardInfo.getServiceProductDescription());
        binding.carNumTv.setText(plateNumber);
        binding.carColorIconIv.setImageResource(CarColorUtils.getPlateColorIcon(plateColor));
        // Shown as the start date, a dash, then the end date, both through formatDateDashed.
        binding.dateTv.setText(AppUtils.formatDateDashed(startTime) + " - " + AppUtils.formatDateDashed(endTime));
        // The fee amount is divided by 100 before formatTwoDecimals and inserted into the amount
        // string resource.
        binding.amountTv.setText(String.format(getResources().getString(R.string.amount),
                CommonUtils.formatTwoDecimals(monthCardInfo.getFeeAmount() / 100)));

        // 查询支付方式
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                getResources().getString(R.string.data_downloading), false, null);
        // The first argument is null and the parking id picks the company; results are observed on
        // the main thread for the consumers.
        payPresenter.getCompanyPayTypes(null, parkingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubmitOrderResponseConsumer(this), new ApolloSubmitOrderErrorHandler(this));
    }

    /** The pay result comes back here: a paid card goes on to the user's cards, with its plate. */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // PayHelper decides success from the payType and payErrCode extras; any other outcome
        // leaves this screen open so another payment can be tried.
        if (PayHelper.isPaySuccess(intent.getStringExtra("payType"), intent.getStringExtra("payErrCode"))) {
            Intent cards = new Intent(this, ApolloInRoadMonthCardOrderListActivity.class);
            // With CLEAR_TOP and SINGLE_TOP, an order list already in the back stack has the
            // activities above it removed and receives this intent in onNewIntent instead of being
            // created again.
            cards.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            cards.putExtra("parking_id", parkingId);
            cards.putExtra("city_code", cityCode);
            cards.putExtra("carNum", plateNumber);
            cards.putExtra("plateColor", plateColor);
            startActivity(cards);
            // Finishing also closes this screen when no order list was in the stack and a new one
            // was started.
            finish();
        }
    }

    /** 创建订单，成功后 onOrderCreated 请求支付信息 */
    public void onPayClick(View view) {
        // A tap before any pay type is selected, or when none is allowed, does nothing.
        if (selectedPayWay == null) {
            return;
        }
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                getResources().getString(R.string.data_downloading), false, null);
        // The start time is sent divided by 1000 as a decimal string, e.g. 90000 becomes "90", and
        // the plate color is sent as its decimal string.
        orderPresenter.createServiceOrder(parkingId, monthCardInfo.getServiceProductId(), plateNumber,
                String.valueOf(startTime / 1000), String.valueOf(plateColor))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RoadMonthCardSubmitConsumer(this), new RoadMonthCardSubmitErrorConsumer(this));
    }

    public static void onOrderCreated(ApolloInRoadMonthCardSubmitOrderActivity activity, String orderId) {
        // Uses the channel selected at the moment the order id arrives; the order id is also
        // passed to the pay consumer.
        activity.orderPresenter.payServiceOrder(activity.selectedPayWay.code, orderId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RoadMonthCardSubmitPayConsumer(activity, orderId), new SubmitOrderErrorConsumer(activity));
    }

    /** Keeps the WeChat and UU wallet pay types the server allows, WeChat first and selected. */
    public static void applyPayWays(ApolloInRoadMonthCardSubmitOrderActivity activity, PayTypes payTypes) {
        // Arrays.asList wraps the server's array, so the contains checks in addPayWay compare the
        // channel code strings against it.
        List<String> types = Arrays.asList(payTypes.getPayType());
        activity.payWays = new ArrayList<>();
        // The order of these two calls sets the list order, so WeChat comes first when both are
        // allowed; if only the wallet code is allowed, the list has one entry and it is selected.
        activity.addPayWay(types, PayChannel.WXPAY, R.drawable.wx_pay_way_icon);
        activity.addPayWay(types, PayChannel.UU_APP, R.drawable.wallet_pay_way_icon);
        activity.selectedIndex = 0;
        // An empty list leaves selectedPayWay null, which makes onPayClick ignore taps.
        activity.selectedPayWay = activity.payWays.isEmpty() ? null : activity.payWays.get(0).channel;
    }

    /**
     * Appends only when the allowed codes contain the channel's code, with an empty label and the
     * icon loaded from the drawable id; payWays must already exist, as applyPayWays ensures.
     */
    public final void addPayWay(List<String> types, PayChannel channel, int icon) {
        if (types.contains(channel.code)) {
            PayOption payOption = new PayOption();
            payOption.channel = channel;
            payOption.label = "";
            payOption.icon = ContextCompat.getDrawable(this, icon);
            payWays.add(payOption);
        }
    }

    public static void bindPayWayList(ApolloInRoadMonthCardSubmitOrderActivity activity) {
        // The adapter is built with the current selectedIndex so the marked row matches it, and is
        // given the same list object, not a copy.
        activity.payWayAdapter = new PayWayAdapter(activity, activity.selectedIndex);
        activity.payWayAdapter.payWays = activity.payWays;
        activity.payWayAdapter.listener = new SubmitOrderSelectListener(activity);
        activity.binding.recyclePayWay.setLayoutManager(new LinearLayoutManager(activity));
        activity.binding.recyclePayWay.setAdapter(activity.payWayAdapter);
    }

    /** 没有可用的支付方式 */
    public static void showLoading(ApolloInRoadMonthCardSubmitOrderActivity activity) {
        // The no-pay-type notice replaces the pay-way area and the pay button is disabled.
        activity.binding.nonePayTypeTv.setVisibility(View.VISIBLE);
        activity.binding.payWayRl.setVisibility(View.GONE);
        activity.binding.payBtn.setEnabled(false);
    }

    public static void showPayUnavailableDialog(ApolloInRoadMonthCardSubmitOrderActivity activity) {
        String msg = "抱歉，您所选的支付方式正在维护，建议您更换支付方式，再次支付";
        // With no list or at most one option there is nothing to switch to, so a cancelable alert
        // is shown whose dismissal goes to DialogDismissListener; with two or more, a confirm
        // dialog lets "确定" run SubmitOrderNextCardAction.
        if (activity.payWays == null || activity.payWays.size() <= 1) {
            msg = "抱歉，您所选的支付方式正在维护，在此期间暂不能支付，请稍后再试";
            CommonUtils.showAlertDialogCancelable(activity, null, msg, "知道了", false, true,
                    new DialogDismissListener(activity));
        } else {
            Dialog dialog = new ConfirmDialog(activity, R.style.Dialog, msg, "确定", "取消",
                    new SubmitOrderNextCardAction(activity), new SubmitNoopCallback(activity));
            // The isFinishing check keeps a dialog from being shown on a closing activity, which
            // Android rejects with a window error.
            if (!activity.isFinishing())
                dialog.show();
        }
    }

    /** 车辆有未处理的停车记录：确认后查看该车牌的停车记录 */
    public static void showParkingRecordsDialog(ApolloInRoadMonthCardSubmitOrderActivity activity) {
        // "去处理" runs OpenDiscountRecordsAction and "取消" runs SubmitNoopCallback.
        Dialog dialog = new ConfirmDialog(activity, R.style.Dialog, "该车辆有未处理的停车记录，请处理后再购买月卡", "去处理", "取消",
                new OpenDiscountRecordsAction(activity), new SubmitNoopCallback(activity));
        if (!activity.isFinishing())
            dialog.show();
    }

    public static void onDialogConfirmed(ApolloInRoadMonthCardSubmitOrderActivity activity) {
        // Called with the activity as argument and only closes this screen.
        activity.finish();
    }
}

/*
 * Takes the card product, plate, plate colour, start time and count from the intent, shows the
 * order summary and total, then loads the city's allowed pay types. The result consumers work with
 * setPayTypes, showPayOptions and showNoPayType through the shared payOptions, selectedIndex and
 * selectedChannel fields. Paying runs through submitOrder, which creates the order, and then
 * startPay, which pays it with the order id and selectedChannel. The pay result comes back through
 * onNewIntent. A successful payment goes to the order list with the plate and closes this screen.
 */
package com.zaltelin.ui.apollo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.apollo.callbacks.InRoadMonthCardDialogDismissListener;
import app.apollo.callbacks.InRoadMonthCardOrderCallback;
import app.apollo.callbacks.InRoadMonthCardPayCallback;
import app.apollo.callbacks.InRoadMonthCardPlateSelectListener;
import app.apollo.callbacks.InRoadMonthCardSubmitCloseClickListener;
import app.apollo.callbacks.InRoadMonthCardSubmitErrorConsumer;
import app.apollo.callbacks.InRoadMonthCardSubmitLoadingListener;
import app.apollo.callbacks.InRoadMonthCardSubmitResultConsumer;
import app.cardproduct.CardProductApi;
import app.databinding2.PayWayBinding;
import app.dialog2.CustomContentDialog;
import app.pay.PayHelper;
import app.parking.model.PayChannel;
import app.parking.model.PayOption;
import app.parking.model2.CardProduct;
import app.parking.model2.PayTypes;
import app.paytype.PayTypeApi;
import app.ui.adapter.PayWayAdapter;
import app.util.CommonUtils;
import app.util.view.CarColorUtils;
import app.util2.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 路内月卡 - 提交订单并支付。The card detail screen hands over the card product, the plate,
 * the start time and the number of cards; the pay navigator brings the user back here when a
 * payment did not complete.
 */
public class InRoadMonthCardSubmitOrderActivity extends BaseActivity {
    public PayWayBinding binding;

    public CardProductApi cardPresenter;

    public CardProduct cardProduct;
    public String plateNumber;
    public int plateColor;
    public long startTime;
    public int count;

    /**
     * Built by setPayTypes and still null before it runs. The adapter created in showPayOptions
     * holds this same list.
     */
    public List<PayOption> payOptions;
    public PayWayAdapter payWayAdapter;
    /**
     * Null when the server allows none of the supported channels; submitOrder then does nothing.
     */
    public PayChannel selectedChannel;
    public int selectedIndex;

    public static List<PayOption> getPayOptions(InRoadMonthCardSubmitOrderActivity activity) {
        return activity.payOptions;
    }

    public static PayWayAdapter getPayWayAdapter(InRoadMonthCardSubmitOrderActivity activity) {
        return activity.payWayAdapter;
    }

    public static void setSelectedIndex(InRoadMonthCardSubmitOrderActivity activity, int index) {
        activity.selectedIndex = index;
    }

    public static PayChannel getSelectedChannel(InRoadMonthCardSubmitOrderActivity activity) {
        return activity.selectedChannel;
    }

    public static void setSelectedChannel(InRoadMonthCardSubmitOrderActivity activity, PayChannel channel) {
        activity.selectedChannel = channel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inroad_month_card_submit_order);
        binding.titleLayout.backButton.setOnClickListener(new InRoadMonthCardSubmitCloseClickListener(this));

        cardPresenter = new CardProductApi();
        // The product is required. Without it the screen finishes before any view is filled, and
        // the return stops the rest of onCreate.
        cardProduct = (CardProduct) getIntent().getSerializableExtra("cardProduct");
        plateNumber = getIntent().getStringExtra("carNum");
        // The plate colour defaults to 0 here, while the order list uses 1 for the same extra.
        plateColor = getIntent().getIntExtra("plateColor", 0);
        // The start time is in milliseconds: it goes straight to the date formatter and is divided
        // by 1000 when the order is created.
        startTime = getIntent().getLongExtra("startTime", 0);
        // One card is assumed when no count is passed.
        count = getIntent().getIntExtra("count", 1);
        if (cardProduct == null) {
            finish();
            return;
        }

        binding.nameTv.setText(cardProduct.getName());
        binding.catagoryDesTv.setText(cardProduct.getRemark());
        binding.carNumTv.setText(plateNumber);
        binding.carColorIconIv.setImageResource(CarColorUtils.getPlateColorIcon(plateColor));
        binding.dateTv.setText(AppUtils.formatDateDashed(startTime));
        binding.countTv.setText("x" + count);
        // The total is the discounted price times the count, divided by 100. For example, 3000 × 2
        // / 100 gives "60.00". Multiplying before dividing keeps whole hundredths from being lost.
        binding.amountTv.setText(String.format(getResources().getString(R.string.amount),
                CommonUtils.formatTwoDecimals(cardProduct.getDiscountedAmount() * count / 100)));

        // 查询支付方式
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                getResources().getString(R.string.data_downloading), false, null);
        // The city is read from the "city_code" extra; a null city code is passed through
        // unchanged.
        new PayTypeApi().getAppPayTypes(null, getIntent().getStringExtra("city_code"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InRoadMonthCardSubmitResultConsumer(this), new InRoadMonthCardSubmitErrorConsumer(this));
    }

    /** The pay result comes back here: a paid order goes on to the user's card orders with its plate. */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only a success reported by PayHelper for this payType and payErrCode leaves the screen.
        // Any other result keeps the user here to pay again.
        if (PayHelper.isPaySuccess(intent.getStringExtra("payType"), intent.getStringExtra("payErrCode"))) {
            Intent orders = new Intent(this, InRoadMonthCardOrderListActivity.class);
            // With CLEAR_TOP and SINGLE_TOP, an order list already in the back stack loses the
            // screens above it and receives the plate through onNewIntent. Otherwise a new list
            // screen is started.
            orders.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            orders.putExtra("carNum", plateNumber);
            orders.putExtra("plateColor", plateColor);
            startActivity(orders);
            finish();
        }
    }

    /** 购买前确认车牌，确认后 submitOrder */
    public void onPayClick(View view) {
        // The dialog body is a plain TextView showing only the plate number.
        TextView plateView = new TextView(this);
        plateView.setText(plateNumber);
        CustomContentDialog dialog = new CustomContentDialog(this, plateView, new InRoadMonthCardSubmitLoadingListener(this));
        dialog.title = "请确认购买月卡的车牌";
        dialog.sureText = "确认购买";
        dialog.cancelText = "取消";
        // The dialog is skipped while the activity is finishing, because a dialog cannot be shown
        // over a closing window.
        if (!isFinishing())
            dialog.show();
    }

    public static void submitOrder(InRoadMonthCardSubmitOrderActivity activity) {
        // With no pay channel available, nothing is sent and no progress dialog appears.
        if (activity.selectedChannel == null) {
            return;
        }
        CommonUtils.showProgressDialog(activity, activity.getResources().getString(R.string.pleawse_wait),
                activity.getResources().getString(R.string.data_downloading), false, null);
        // The start time is sent in seconds as a float, so 86400000 ms becomes 86400.0.
        activity.cardPresenter.createCardOrder(activity.cardProduct.getCardProductId(), activity.startTime / 1000f,
                activity.count, activity.plateNumber, null, new InRoadMonthCardOrderCallback(activity));
    }

    public static void startPay(InRoadMonthCardSubmitOrderActivity activity, String payOrderId) {
        // Relies on selectedChannel being non-null, which submitOrder checked before the order was
        // created.
        activity.cardPresenter.payCardOrder(payOrderId, activity.selectedChannel.code, null,
                new InRoadMonthCardPayCallback(activity, payOrderId));
    }

    /** Keeps the WeChat and UU wallet pay types the server allows, WeChat first and selected. */
    public static void setPayTypes(InRoadMonthCardSubmitOrderActivity activity, PayTypes payTypes) {
        // The server's array is wrapped so contains() can match each channel code against it.
        List<String> types = Arrays.asList(payTypes.getPayType());
        activity.payOptions = new ArrayList<>();
        // Options follow a fixed order, WeChat then UU_APP. If the server allows only UU_APP, that
        // single option is at index 0 and becomes the selection.
        activity.addPayOption(types, PayChannel.WXPAY, R.drawable.wx_pay_way_icon);
        activity.addPayOption(types, PayChannel.UU_APP, R.drawable.wallet_pay_way_icon);
        activity.selectedIndex = 0;
        // Index 0 always starts selected; the channel is null when no option was added.
        activity.selectedChannel = activity.payOptions.isEmpty() ? null : activity.payOptions.get(0).channel;
    }

    /**
     * Needs payOptions to be created first, which setPayTypes does just before calling it.
     */
    public final void addPayOption(List<String> types, PayChannel channel, int icon) {
        if (types.contains(channel.code)) {
            PayOption payOption = new PayOption();
            payOption.channel = channel;
            // The label is left empty, so each option is identified by its icon.
            payOption.label = "";
            payOption.icon = ContextCompat.getDrawable(this, icon);
            payOptions.add(payOption);
        }
    }

    public static void showPayOptions(InRoadMonthCardSubmitOrderActivity activity) {
        // Must run after setPayTypes. The adapter starts with selectedIndex highlighted and shares
        // payOptions.
        activity.payWayAdapter = new PayWayAdapter(activity, activity.selectedIndex);
        activity.payWayAdapter.payWays = activity.payOptions;
        activity.payWayAdapter.listener = new InRoadMonthCardPlateSelectListener(activity);
        activity.binding.recyclePayWay.setLayoutManager(new LinearLayoutManager(activity));
        activity.binding.recyclePayWay.setAdapter(activity.payWayAdapter);
    }

    /** 没有可用的支付方式 */
    public static void showNoPayType(InRoadMonthCardSubmitOrderActivity activity) {
        activity.binding.nonePayTypeTv.setVisibility(View.VISIBLE);
        activity.binding.payWayRl.setVisibility(View.GONE);
        // With no pay type available, the pay button is disabled so the confirm dialog cannot be
        // opened.
        activity.binding.payBtn.setEnabled(false);
    }

    /** 所选支付方式维护中 */
    public static void showPayUnavailableDialog(InRoadMonthCardSubmitOrderActivity activity) {
        CommonUtils.showAlertDialogCancelable(activity, null,
                "抱歉，您所选的支付方式正在维护，建议您更换支付方式，再次支付", "知道了", false, true,
                new InRoadMonthCardDialogDismissListener(activity));
    }
}

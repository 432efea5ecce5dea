/*
 * Shows the chosen recharge option's amount, gift amount and plate, lets the user pay with WeChat
 * Pay or the wallet, and on the pay button creates a recharge order and then asks for payment of
 * it. Order creation hands its result to PayCardSubmitOrderCallback, and startPay then requests
 * payment through PayCardSubmitHost with the order id. The channel sent with that request is
 * selectedPayWay, which onWaySelected keeps in step with the adapter's marked row. A successful
 * result brought back through onNewIntent opens the city's card list and finishes this screen.
 */
package com.zaltelin.ui.apollo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.account.session.ApiConfig;
import app.apollo.callbacks.InRoadPayCardDialogDismissListener;
import app.apollo.callbacks.PayCardSubmitHost;
import app.apollo.callbacks.PayCardSubmitOrderCallback;
import app.apollo.callbacks.PayCardSubmitOrderCloseListener;
import app.databinding2.PayOrderBinding;
import app.parking.enums.CityCode;
import app.parking.model.PayChannel;
import app.parking.model.PayOption;
import app.parking.pay.ParkingPayRepository;
import app.pay.PayHelper;
import app.ui.adapter.PayWayAdapter;
import app.util.CommonUtils;

import com.rallenex.biz_apollo.bo.ParkingPayCard;
import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 路内储值卡 - 提交充值订单并支付。The card category screen hands over the chosen
 * card option, the plate and the city; the pay navigator brings the user back here after a payment.
 */
public class InRoadPayCardSubmitOrderActivity extends BaseActivity implements PayWayAdapter.OnWayChangedListener {
    public PayOrderBinding binding;

    public ParkingPayRepository presenter;

    public ParkingPayCard payCard;
    public String plateNumber;
    public int plateColor;
    public String cityCode;

    public List<PayOption> payWays;
    public PayWayAdapter payWayAdapter;
    /**
     * Starts as WXPAY and is replaced by the tapped row's channel; it is read only when payment is
     * requested, not when the order is created.
     */
    public PayChannel selectedPayWay;

    public static PayChannel getSelectedPayWay(InRoadPayCardSubmitOrderActivity activity) {
        return activity.selectedPayWay;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_in_road_pay_card_submit_order);
        binding.titleLayout.backButton.setOnClickListener(new PayCardSubmitOrderCloseListener(this));

        presenter = new ParkingPayRepository();
        payCard = getIntent().getParcelableExtra("parkingPayCard");
        plateNumber = getIntent().getStringExtra("carNum");
        plateColor = getIntent().getIntExtra("plateColor", 0);
        cityCode = getIntent().getStringExtra("city_code");
        // All extras are read first, and the screen closes before any view is filled, because
        // every line below dereferences payCard.
        if (payCard == null) {
            finish();
            return;
        }

        // The same formatted string fills both the option amount and the amount to pay. The gift
        // amount is shown on its own line and is not part of the payment.
        String amount = String.format(getResources().getString(R.string.amount),
                CommonUtils.formatTwoDecimals(payCard.getAmount() / 100));
        binding.amountTv.setText(amount);
        binding.handselTv.setText(String.format(getResources().getString(R.string.amount),
                CommonUtils.formatTwoDecimals(payCard.getGiftAmount() / 100)));
        binding.carNumTv.setText(plateNumber);
        binding.payAmountTv.setText(amount);

        // 微信支付与钱包支付，默认微信
        payWays = new ArrayList<>();
        // Rows appear in the order they are added, so WeChat Pay is index 0 and the wallet is
        // index 1.
        addPayWay(PayChannel.WXPAY, R.drawable.wx_pay_way_icon);
        addPayWay(PayChannel.UU_APP, R.drawable.wallet_pay_way_icon);
        // The default matches row 0, the first channel added above.
        selectedPayWay = PayChannel.WXPAY;
        payWayAdapter = new PayWayAdapter(this, 0);
        payWayAdapter.payWays = payWays;
        payWayAdapter.listener = this;
        binding.recyclePayWay.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclePayWay.setAdapter(payWayAdapter);
        // The list built above always holds two channels, so the empty-list hint is hidden.
        binding.noPayWayTv.setVisibility(View.GONE);
    }

    /**
     * The pay navigator brings the user back here (payType, payErrCode): a paid recharge goes on to
     * the pay cards of the city, which add the plate to the user's cars.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only a successful result is handled. Any other result leaves this screen open so the
        // user can pay again.
        if (PayHelper.isPaySuccess(intent.getStringExtra("payType"), intent.getStringExtra("payErrCode"))) {
            // Only the Shenyang code opens InRoadPayCardActivity. Any other city, a null cityCode
            // included, opens OtherInRoadPayCardActivity, because equals(null) is false.
            Intent cards = new Intent(this, CityCode.SHENYANG.code.equals(cityCode)
                    ? InRoadPayCardActivity.class : OtherInRoadPayCardActivity.class);
            // CLEAR_TOP with SINGLE_TOP removes every screen above a card list already in the
            // task, this one included, and gives that list the extras through onNewIntent instead
            // of creating a second copy.
            cards.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            cards.putExtra("cityCode", cityCode);
            cards.putExtra("carNum", plateNumber);
            cards.putExtra("plateColor", plateColor);
            startActivity(cards);
            finish();
        }
    }

    public final void addPayWay(PayChannel channel, int icon) {
        PayOption payOption = new PayOption();
        payOption.channel = channel;
        // Rows carry no text label; the drawable alone identifies the channel.
        payOption.label = "";
        payOption.icon = ContextCompat.getDrawable(this, icon);
        payWays.add(payOption);
    }

    @Override
    public void onWaySelected(int index) {
        // The index is a position in payWays. Setting the adapter's selectedIndex and redrawing
        // the whole list moves the mark, so the previously marked row is cleared.
        selectedPayWay = payWays.get(index).channel;
        payWayAdapter.selectedIndex = index;
        payWayAdapter.notifyDataSetChanged();
    }

    /** 创建充值订单，成功后 startPay 请求支付信息 */
    public void onPayClick(View view) {
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                getResources().getString(R.string.data_downloading), false, null);
        // The amount and the gift are cast to int for the request, and a null is passed for the
        // fifth argument. The callback receives this activity so the created order id can be
        // passed on to startPay.
        presenter.createRechargeOrder(cityCode, ApiConfig.getInstance().clientId, plateNumber, plateColor, null,
                payCard.getOptionId(), (int) payCard.getAmount(), (int) payCard.getGiftAmount(),
                new PayCardSubmitOrderCallback(this));
    }

    public static void startPay(InRoadPayCardSubmitOrderActivity activity, String orderId) {
        // selectedPayWay is read at this moment, so a channel changed while the order was being
        // created is the one used.
        activity.presenter.payRechargeOrder(activity.cityCode, ApiConfig.getInstance().clientId, orderId,
                activity.selectedPayWay.code, new PayCardSubmitHost(activity, orderId));
    }

    /** 所选支付方式维护中 */
    public static void onPayNotAllowed(InRoadPayCardSubmitOrderActivity activity) {
        CommonUtils.showAlertDialogCancelable(activity, null,
                "抱歉，您所选的支付方式正在维护，建议您更换支付方式，再次支付", "知道了", false, true,
                new InRoadPayCardDialogDismissListener(activity));
    }
}

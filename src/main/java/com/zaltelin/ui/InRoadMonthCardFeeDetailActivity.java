/*
 * Fetches a roadside month card's pay order with Retrofit's enqueue, which MonthCardFeeCallback
 * handles. setCardOrderInfo then writes every text row from that order. queryFeeDetail asks for
 * the order's refund records through RxJava, and MonthCardFeeConsumer or MonthCardFeeErrorConsumer
 * receives the result. The views are found once into Binding in onCreate, before the request, and
 * the last order shown is kept in cardOrderInfo.
 */
package com.zaltelin.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.cardproduct.CardProductService;
import app.listener.MonthCardFeeCallback;
import app.listener.MonthCardFeeConsumer;
import app.listener.MonthCardFeeErrorConsumer;
import app.parking.model2.CardOrderInfo;
import app.refund.RefundRecordService;
import app.util.CommonUtils;
import app.util2.AppUtils;
import network.http.IoUtils;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.preferences.DetailRefundLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import static com.zaltelin.ui.ParkingFeeDetailActivity.time;
import static com.zaltelin.ui.ParkingFeeDetailActivity.yuan;

/**
 * A roadside month card bought, as the payment records show it: the card, its cars,
 * its time, what was paid, how and when, its refunds. Opened with the pay order's id in "feeID"
 * (GET pay_orders/{pay_order_id}).
 */
public class InRoadMonthCardFeeDetailActivity extends BaseActivity {

    /** The screen's views. */
    public static class Binding {
        public final TextView cardNameText;
        public final TextView carNumText;
        public final TextView validTimeText;
        public final TextView payAmountText;
        public final TextView payTypeText;
        public final TextView payTimeText;
        public final TextView orderIdText;
        public final DetailRefundLayout feeDetailList;

        public Binding(Activity activity) {
            cardNameText = activity.findViewById(R.id.card_name_tv);
            carNumText = activity.findViewById(R.id.car_num_tv);
            validTimeText = activity.findViewById(R.id.valid_time_tv);
            payAmountText = activity.findViewById(R.id.pay_amount_tv);
            payTypeText = activity.findViewById(R.id.pay_type_tv);
            payTimeText = activity.findViewById(R.id.pay_time_tv);
            orderIdText = activity.findViewById(R.id.order_id_tv);
            feeDetailList = activity.findViewById(R.id.refund_layout);
        }
    }

    public Binding binding;
    public CardOrderInfo cardOrderInfo;

    public static Binding getBinding(InRoadMonthCardFeeDetailActivity activity) {
        return activity.binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_order_fee_detail);
        // Built before the request is sent, so the callback can write to the views when the
        // response arrives.
        binding = new Binding(this);
        ((TextView) findViewById(R.id.common_title_name)).setText("路内月卡缴费详情");
        findViewById(R.id.common_title_back).setOnClickListener(v -> finish());
        // enqueue returns at once and the request runs in the background. The "feeID" extra is
        // used as the pay order id.
        IoUtils.getCardProductRetrofit().create(CardProductService.class)
                .getPayOrder(getIntent().getStringExtra("feeID")).enqueue(new MonthCardFeeCallback(this));
    }

    /** Shows the card order. */
    public static CardOrderInfo setCardOrderInfo(InRoadMonthCardFeeDetailActivity activity, CardOrderInfo info) {
        activity.cardOrderInfo = info;
        Binding binding = activity.binding;
        // An order without a card product shows an empty card name instead of failing.
        binding.cardNameText.setText("月卡：" + (info.getCardProduct() == null ? "" : info.getCardProduct().getName()));
        binding.carNumText.setText("车牌号码：" + info.getPlateNumbers());
        // Start and end are multiplied by 1000 before formatDate, so they are read as seconds; for
        // example, 86400.0 becomes 86400000L. The cast to long drops any fraction below a
        // millisecond.
        binding.validTimeText.setText("有效期：" + AppUtils.formatDate((long) (info.getStartTime() * 1000.0))
                + " 至 " + AppUtils.formatDate((long) (info.getEndTime() * 1000.0)));
        binding.payAmountText.setText("实付金额：" + yuan(info.getPaidAmount()));
        binding.payTypeText.setText("支付方式：" + CommonUtils.getPayChannelName(info.getPaidType()));
        // The paid time goes through time() and is not multiplied by 1000 like the validity dates
        // above.
        binding.payTimeText.setText("支付时间：" + time(info.getPaidTime()));
        // The order id row is filled from the order itself, so it needs no separate setter.
        binding.orderIdText.setText("订单编号：" + info.getPayOrderId());
        return info;
    }

    /** The order's refunds. */
    public static void queryFeeDetail(InRoadMonthCardFeeDetailActivity activity, String payOrderId) {
        // The refunds are looked up by the pay order id, fetched on an io thread and handled on
        // the main thread.
        RefundRecordService.byPaymentRecord(payOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MonthCardFeeConsumer(activity), new MonthCardFeeErrorConsumer(activity));
    }
}

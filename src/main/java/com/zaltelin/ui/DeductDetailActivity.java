/*
 * Loads one deduction from the order query client on an io thread and delivers it on the main
 * thread to DeductDetailConsumer, or to DeductDetailErrorConsumer on failure. setDeductOrder fills
 * the text rows. setDeductOrderId shows the order id and starts a second request for the refund
 * records, which DeductListConsumer and DeductDetailErrorHandler receive. Both setters write
 * through binding, which onCreate builds before it sends the first request. The last order and id
 * shown are kept on the activity.
 */
package com.zaltelin.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import app.listener.DeductDetailConsumer;
import app.listener.DeductDetailErrorConsumer;
import app.listener.DeductDetailErrorHandler;
import app.listener.DeductListConsumer;
import app.parking.arrearage.ArrearageApi;
import app.parking.model2.DeductOrder;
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
 * A parking fee that was deducted from the user's account: the car, the parking
 * and its times, the amount, how and when, its refunds. Opened with the deduction's id in "feeID"
 * (GET deduct_orders/{id}).
 */
public class DeductDetailActivity extends BaseActivity {

    /** The screen's views. */
    public static class Binding {
        public final TextView carNumText;
        public final TextView parkNameText;
        public final TextView entranceTimeText;
        public final TextView exitTimeText;
        public final TextView durationText;
        public final TextView amountText;
        public final TextView payTypeText;
        public final TextView payTimeText;
        public final TextView orderIdText;
        public final DetailRefundLayout deductListView;

        /**
         * Each view is looked up once, after setContentView; an id missing from the layout leaves
         * its field null.
         */
        public Binding(Activity activity) {
            carNumText = activity.findViewById(R.id.car_num_tv);
            parkNameText = activity.findViewById(R.id.park_name_tv);
            entranceTimeText = activity.findViewById(R.id.entrance_time_tv);
            exitTimeText = activity.findViewById(R.id.exit_time_tv);
            durationText = activity.findViewById(R.id.parking_duration_tv);
            amountText = activity.findViewById(R.id.pay_amount_tv);
            payTypeText = activity.findViewById(R.id.pay_type_tv);
            payTimeText = activity.findViewById(R.id.pay_time_tv);
            orderIdText = activity.findViewById(R.id.order_id_tv);
            deductListView = activity.findViewById(R.id.refund_layout);
        }
    }

    public Binding binding;
    public DeductOrder deductOrder;
    public String deductOrderId;

    public static Binding getBinding(DeductDetailActivity activity) {
        return activity.binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deduct_order_detail);
        // Built before the request below, so the response handlers already find every view.
        binding = new Binding(this);
        ((TextView) findViewById(R.id.common_title_name)).setText("代扣详情");
        findViewById(R.id.common_title_back).setOnClickListener(v -> finish());
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                getResources().getString(R.string.data_downloading), false, (DialogInterface.OnCancelListener) null);
        // The "feeID" extra is passed as-is to the request. subscribeOn runs the call on an io
        // thread, and observeOn delivers the result on the main thread, where the views may be
        // changed.
        IoUtils.orderQueryClient().create(ArrearageApi.class).getDeductOrder(getIntent().getStringExtra("feeID"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeductDetailConsumer(this), new DeductDetailErrorConsumer(this));
    }

    /** Shows the deduction. */
    public static DeductOrder setDeductOrder(DeductDetailActivity activity, DeductOrder order) {
        activity.deductOrder = order;
        Binding binding = activity.binding;
        binding.carNumText.setText("车牌号码：" + order.getCarId());
        // A deduction with no parking shows an empty name instead of failing on the null.
        binding.parkNameText.setText("停车场：" + (order.getParking() == null ? "" : order.getParking().getName()));
        // Times go through time() and the amount through yuan(), both from
        // ParkingFeeDetailActivity, so this screen formats them the same way that one does.
        binding.entranceTimeText.setText("入场时间：" + time(order.getStartTime()));
        binding.exitTimeText.setText("离场时间：" + time(order.getEndTime()));
        binding.durationText.setText("停车时长：" + AppUtils.formatDuration((int) order.getChargeDuration()));
        binding.amountText.setText("代扣金额：" + yuan(order.getDeductAmount()));
        binding.payTypeText.setText("支付方式：" + CommonUtils.getPayChannelName(order.getPayType()));
        binding.payTimeText.setText("扣款时间：" + time(order.getPayTime()));
        // Returns the order it was given, so the caller can keep using it in the same chain.
        return order;
    }

    /** Shows the deduction's id and asks for its refunds. */
    public static String setDeductOrderId(DeductDetailActivity activity, String deductOrderId) {
        // Stored before the refund request starts, so the id is already on the activity when that
        // request's handlers run.
        activity.deductOrderId = deductOrderId;
        activity.binding.orderIdText.setText("订单编号：" + deductOrderId);
        // The refund records are looked up by this deduction's id. They are fetched on an io
        // thread and handled on the main thread, just like the order itself.
        RefundRecordService.byPaymentRecord(deductOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeductListConsumer(activity), new DeductDetailErrorHandler(activity));
        return deductOrderId;
    }
}

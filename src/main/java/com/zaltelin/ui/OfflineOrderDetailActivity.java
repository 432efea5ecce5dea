/*
 * Shows a paid-offline parking record and its refunds on the parking-fee detail layout, reusing
 * ParkingFeeDetailActivity's Binding and its time and yuan formatters. The views are filled
 * straight from the serializable "detail" extra, with no request for the record itself. The
 * refunds are then fetched by the "feeID" extra on an io thread. OfflineOrderDataConsumer or
 * OfflineOrderErrorConsumer takes the result on the main thread while a non-cancelable progress
 * dialog is up.
 */
package com.zaltelin.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.listener.CloseOfflineOrderListener;
import app.listener.OfflineOrderDataConsumer;
import app.listener.OfflineOrderErrorConsumer;
import app.parking.model2.OrderEntity;
import app.refund.RefundRecordService;
import app.util.CommonUtils;
import app.util2.AppUtils;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.preferences.DetailRefundLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import static com.zaltelin.ui.ParkingFeeDetailActivity.time;
import static com.zaltelin.ui.ParkingFeeDetailActivity.yuan;

/**
 * A fee paid at the roadside: the record's details as the payment records handed
 * them on ("detail"), then its refunds, by the order's id in "feeID".
 */
public class OfflineOrderDetailActivity extends BaseActivity {

    /** The screen's views: a parking fee's, with the refunds as detailListView. */
    public static class Binding extends ParkingFeeDetailActivity.Binding {
        /**
         * The same view object as the inherited refundLayout under a second name, so either field
         * reaches the refund list.
         */
        public final DetailRefundLayout detailListView;

        public Binding(Activity activity) {
            super(activity);
            // The alias can be taken only after super(activity) has looked refundLayout up; before
            // that the field is unset.
            detailListView = refundLayout;
        }
    }

    public Binding binding;

    public static Binding getBinding(OfflineOrderDetailActivity activity) {
        return activity.binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_fee_detail);
        // Must come after setContentView, because the Binding's lookups only find views in the
        // inflated layout and would otherwise all be null.
        binding = new Binding(this);
        ((TextView) findViewById(R.id.common_title_name)).setText("线下缴费详情");
        findViewById(R.id.common_title_back).setOnClickListener(new CloseOfflineOrderListener(this));
        // The shared layout's certification tip, contact button, discount and fee-amount lines
        // stay hidden; this screen fills none of them.
        binding.certificationTipView.setVisibility(View.GONE);
        binding.contactButton.setVisibility(View.GONE);
        binding.discountText.setVisibility(View.GONE);
        binding.feeAmountText.setVisibility(View.GONE);
        // The same id labels the order and keys the refund query; a missing extra prints as "null"
        // through string concatenation.
        String feeID = getIntent().getStringExtra("feeID");
        binding.orderIdText.setText("订单编号：" + feeID);
        OrderEntity.DetailInfo detail = (OrderEntity.DetailInfo) getIntent().getSerializableExtra("detail");
        // Without a "detail" extra the record fields keep the layout's own text, and only the
        // order id and refunds appear.
        if (detail != null) {
            binding.carNumText.setText("车牌号码：" + detail.getCarId());
            binding.parkNameText.setText("停车场：" + (detail.getParking() == null ? "" : detail.getParking().getName()));
            binding.entranceTimeText.setText("入场时间：" + time(detail.getStartTime()));
            binding.exitTimeText.setText("离场时间：" + time(detail.getEndTime()));
            // The cast to int drops any fractional part of the charged duration before it is
            // formatted.
            binding.durationText.setText("停车时长：" + AppUtils.formatDuration((int) detail.getChargeDuration()));
            // yuan divides by 100, so an amount of 1250 becomes 12.5 before formatting with the 元
            // suffix.
            binding.payAmountText.setText("实付金额：" + yuan(detail.getAmount()));
            binding.payTypeText.setText("支付方式：" + CommonUtils.getPayChannelName(detail.getPayType()));
            binding.payTimeText.setText("支付时间：" + time(detail.getPayTime()));
        }
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                getResources().getString(R.string.data_downloading), false, (DialogInterface.OnCancelListener) null);
        // The lookup runs on an io thread and is observed on the main thread, where the consumers
        // may touch views.
        RefundRecordService.byPaymentRecord(feeID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OfflineOrderDataConsumer(this), new OfflineOrderErrorConsumer(this));
    }
}

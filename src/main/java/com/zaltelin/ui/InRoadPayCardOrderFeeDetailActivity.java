/*
 * Shows a roadside pay card order. onCreate hides the optional rows, keeps the invoice id and
 * order source from the intent, and requests the order detail, which PayCardResultConsumer or
 * PayCardErrorConsumer receives. The static getters expose the invoice id and source to those
 * handlers. setCouponInfo shows the coupon row. setOrderId stores the id and loads the refund
 * records, filling the refund layout or hiding it. Back goes through
 * InRoadPayCardOrderCloseListener rather than a plain finish.
 */
package com.zaltelin.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listener.InRoadPayCardFeeErrorConsumer;
import app.listener.InRoadPayCardOrderCloseListener;
import app.listener.PayCardErrorConsumer;
import app.listener.PayCardResultConsumer;
import app.parking.pay.ParkingCardApi;
import app.refund.RefundRecordService;
import app.util2.AppUtils;
import network.http.IoUtils;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.preferences.DetailRefundLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * A roadside pay card order of the payment records: the car, the operator, the
 * amounts (what the card was given on top), the coupon, how and when it was paid, its refunds.
 * Opened with the order's id in "feeID", its invoice in "invoice_id" and "order_source"
 * (GET parking_card/inside_card_orders/{id}).
 */
public class InRoadPayCardOrderFeeDetailActivity extends BaseActivity {

    /** The screen's views. */
    public static class Binding {
        public final LinearLayout invoiceLayout;
        public final LinearLayout offlineLayout;
        public final ImageView plateColorIcon;
        public final TextView plateNoText;
        public final TextView parkingNameText;
        public final TextView amountText;
        public final TextView discountText;
        public final TextView paidText;
        public final LinearLayout presentLayout;
        public final TextView presentText;
        public final TextView couponText;
        public final TextView payChannelText;
        public final TextView payTimeText;
        public final TextView orderIdText;
        public final Button linkButton;
        public final DetailRefundLayout refundLayout;

        /**
         * Each view is looked up once, after setContentView; an id missing from the layout leaves
         * its field null.
         */
        public Binding(Activity activity) {
            invoiceLayout = activity.findViewById(R.id.invoice_layout);
            offlineLayout = activity.findViewById(R.id.offline_layout);
            plateColorIcon = activity.findViewById(R.id.car_color_icon_iv);
            plateNoText = activity.findViewById(R.id.car_num_tv);
            parkingNameText = activity.findViewById(R.id.park_name_tv);
            amountText = activity.findViewById(R.id.fee_amount_tv);
            discountText = activity.findViewById(R.id.discount_tv);
            paidText = activity.findViewById(R.id.pay_amount_tv);
            presentLayout = activity.findViewById(R.id.present_layout);
            presentText = activity.findViewById(R.id.present_amount_tv);
            couponText = activity.findViewById(R.id.coupon_tv);
            payChannelText = activity.findViewById(R.id.pay_type_tv);
            payTimeText = activity.findViewById(R.id.pay_time_tv);
            orderIdText = activity.findViewById(R.id.order_id_tv);
            linkButton = activity.findViewById(R.id.contact_tel);
            refundLayout = activity.findViewById(R.id.refund_layout);
        }
    }

    public Binding binding;
    /** The order's invoice, when it has one. */
    public String orderNo;
    public String orderSource;
    public String orderId;

    public static Binding getBinding(InRoadPayCardOrderFeeDetailActivity activity) {
        return activity.binding;
    }

    public static String getOrderNo(InRoadPayCardOrderFeeDetailActivity activity) {
        return activity.orderNo;
    }

    public static String getOrderSource(InRoadPayCardOrderFeeDetailActivity activity) {
        return activity.orderSource;
    }

    /** The coupon used, its amount in yuan; none hides the row. */
    public static void setCouponInfo(InRoadPayCardOrderFeeDetailActivity activity, String couponId, String couponAmount) {
        // Only the coupon id decides visibility. An id that fails isValidText hides the row,
        // whatever the amount is.
        activity.binding.couponText.setVisibility(AppUtils.isValidText(couponId) ? View.VISIBLE : View.GONE);
        // The text is set even when the row is hidden. For example, couponAmount "5" gives
        // 优惠券：-5元.
        activity.binding.couponText.setText("优惠券：-" + couponAmount + "元");
    }

    /** The order shown: its refunds are asked for. */
    public static String setOrderId(InRoadPayCardOrderFeeDetailActivity activity, String orderId) {
        activity.orderId = orderId;
        // The refund records are looked up by this order's id, fetched on an io thread and handled
        // on the main thread.
        RefundRecordService.byPaymentRecord(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A failed HTTP response, a null body and an empty list each hide the refund
                    // layout. Only a non-empty list is passed to setData.
                    if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                        activity.binding.refundLayout.setData(response.body());
                    } else {
                        activity.binding.refundLayout.setVisibility(View.GONE);
                    }
                }, new InRoadPayCardFeeErrorConsumer(activity));
        return orderId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_card_order_detail);
        binding = new Binding(this);
        ((TextView) findViewById(R.id.common_title_name)).setText("路内支付卡缴费详情");
        // The back arrow uses its own listener, not finish().
        findViewById(R.id.common_title_back).setOnClickListener(new InRoadPayCardOrderCloseListener(this));
        ((TextView) findViewById(R.id.invoice_tv)).setText("该订单已开具发票");
        ((TextView) findViewById(R.id.offline_tv)).setText("线下缴费订单");
        // All four optional rows start hidden. Only later code, such as setCouponInfo for the
        // coupon row, makes them visible.
        binding.invoiceLayout.setVisibility(View.GONE);
        binding.offlineLayout.setVisibility(View.GONE);
        binding.presentLayout.setVisibility(View.GONE);
        binding.couponText.setVisibility(View.GONE);
        // Both extras are read before the request is sent, so they are already set when the result
        // handlers read them through getOrderNo and getOrderSource.
        orderNo = getIntent().getStringExtra("invoice_id");
        orderSource = getIntent().getStringExtra("order_source");
        // The "feeID" extra names the order, and an empty map is sent as the request's second
        // argument. The call runs on an io thread and its result is delivered on the main thread.
        IoUtils.getParkingCardRetrofit().create(ParkingCardApi.class)
                .getInsideCardOrderDetail(getIntent().getStringExtra("feeID"), new HashMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayCardResultConsumer(this), new PayCardErrorConsumer(this));
    }
}

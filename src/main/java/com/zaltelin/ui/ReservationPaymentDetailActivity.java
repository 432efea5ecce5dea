/*
 * Shows one reservation order. onCreate puts the extra's id on screen at once, shows a progress
 * dialog and fetches the order on the io scheduler. ReservationResultConsumer or
 * ReservationErrorConsumer then receives the outcome on the main thread. The static setOrder
 * stores a fetched order, and refreshView copies its fields into the layout's text views. setOrder
 * must therefore run first, or refreshView does nothing.
 */
package com.zaltelin.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import app.listener.ReservationCloseListener;
import app.listener.ReservationErrorConsumer;
import app.listener.ReservationResultConsumer;
import app.parking.model2.ReservationOrder;
import app.reservation.ReservationApi;
import app.util.CommonUtils;
import app.util2.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A paid parking reservation: car, parking, reserved time, amounts and payment. Opened with the
 * order id in the extra "feeID", whose order it fetches (GET reservation_orders/{id}).
 */
public class ReservationPaymentDetailActivity extends BaseActivity {

    /**
     * Read from the intent once in onCreate; it is null if the extra is missing.
     */
    public String feeID;
    /**
     * Null until setOrder is called; refreshView returns early while it is.
     */
    public ReservationOrder order;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservation_payment);
        ((TextView) findViewById(R.id.common_title_name)).setText("预约详情");
        findViewById(R.id.common_title_back).setOnClickListener(new ReservationCloseListener(this));
        feeID = getIntent().getStringExtra("feeID");
        ((TextView) findViewById(R.id.order_id_tv)).setText(feeID);

        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                getResources().getString(R.string.data_downloading), false, (DialogInterface.OnCancelListener) null);
        new ReservationApi().getReservationOrder(feeID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReservationResultConsumer(this), new ReservationErrorConsumer(this));
    }

    /**
     * Returns the order it stored, so a caller can store and use it in one expression.
     */
    public static ReservationOrder setOrder(ReservationPaymentDetailActivity activity, ReservationOrder order) {
        activity.order = order;
        return order;
    }

    public static void refreshView(ReservationPaymentDetailActivity activity) {
        ReservationOrder order = activity.order;
        if (order == null) {
            return;
        }
        activity.setText(R.id.car_num_tv, order.getCarId());
        activity.setText(R.id.park_name_tv, order.getParkingName());
        activity.setText(R.id.park_type_tv, order.reservationProductName);
        // Times are in seconds and are scaled to milliseconds before formatting, so 1500.5 becomes
        // 1500500. The cast comes after the multiply, so fractional seconds survive as
        // milliseconds.
        activity.setText(R.id.precontract_start_time_tv,
                AppUtils.formatDateTime((long) (order.getReservationStartTime() * 1000)));
        // The duration is shown as a number of minutes with a unit suffix appended.
        activity.setText(R.id.retention_time_tv, order.getDuration() + "分钟");
        // Amounts use two decimals, so a price of 12.5 shows as 12.50 followed by the currency
        // sign.
        activity.setText(R.id.amount_tv, String.format("%.2f元", order.getPrice()));
        activity.setText(R.id.pay_amount_tv, String.format("%.2f元", order.getAfterDiscountAmount()));
        activity.setText(R.id.pay_type_tv, CommonUtils.getPayChannelName(order.getPayType()));
        // A paid time of zero or less leaves the layout's own text in place rather than formatting
        // a zero timestamp.
        if (order.getPaidTime() > 0) {
            activity.setText(R.id.pay_time_tv, AppUtils.formatDateTime((long) (order.getPaidTime() * 1000)));
        }
        // Replaces the id shown from the extra with the id the fetched order carries.
        activity.setText(R.id.order_id_tv, order.getOrderId());
        activity.setText(R.id.contact_tel, order.getServerTele());
    }

    /**
     * Every id passed here must belong to a TextView in the current layout, or the cast fails.
     */
    public void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}

/*
 * Shows a paid parking fee fetched through ArrearageRepository by the "feeID" extra.
 * ParkingFeeDetailConsumer takes the answer and the setters store the order, car and plate colour.
 * refreshViews then fills the views and asks CarService about the car, with
 * ParkingFeeCertificationConsumer handling the reply. loadFeeInfo fills or hides the refund list.
 * The Binding and the formatters yuan, money and time are shared with OfflineOrderDetailActivity,
 * and the detail request's Disposable is disposed in onDestroy.
 */
package com.zaltelin.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.car.api.CarService;
import app.listener.ParkingFeeBackListener;
import app.listener.ParkingFeeCertificationConsumer;
import app.listener.ParkingFeeDetailClickListener;
import app.listener.ParkingFeeDetailConsumer;
import app.listener.ParkingFeeErrorConsumer;
import app.parking.arrearage.ArrearageRepository;
import app.parking.model2.ParkingFeeOrder;
import app.refund.RefundRecordService;
import app.util.CommonUtils;
import app.util2.AppUtils;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.preferences.DetailRefundLayout;
import com.zaltelin.ui.wallet.UploadCarIdentityPicActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A paid parking fee of the payment records: the car, the parking and its times,
 * the amounts, how and when it was paid, its refunds; a tip to certify the car while it is not.
 * Opened with the fee's id in "feeID" (GET parking_fees/{feeID}).
 */
public class ParkingFeeDetailActivity extends BaseActivity {

    /** The screen's views. */
    public static class Binding {
        public final TextView certificationTipView;
        public final TextView carNumText;
        public final TextView parkNameText;
        public final TextView entranceTimeText;
        public final TextView exitTimeText;
        public final TextView durationText;
        public final TextView feeAmountText;
        public final TextView discountText;
        public final TextView payAmountText;
        public final TextView payTypeText;
        public final TextView payTimeText;
        public final TextView orderIdText;
        public final Button contactButton;
        public final DetailRefundLayout refundLayout;

        /**
         * Each lookup yields null for an id missing from the current layout, so setContentView
         * must have run first.
         */
        public Binding(Activity activity) {
            certificationTipView = activity.findViewById(R.id.certification_tip_tv);
            carNumText = activity.findViewById(R.id.car_num_tv);
            parkNameText = activity.findViewById(R.id.park_name_tv);
            entranceTimeText = activity.findViewById(R.id.entrance_time_tv);
            exitTimeText = activity.findViewById(R.id.exit_time_tv);
            durationText = activity.findViewById(R.id.parking_duration_tv);
            feeAmountText = activity.findViewById(R.id.fee_amount_tv);
            discountText = activity.findViewById(R.id.discount_tv);
            payAmountText = activity.findViewById(R.id.pay_amount_tv);
            payTypeText = activity.findViewById(R.id.pay_type_tv);
            payTimeText = activity.findViewById(R.id.pay_time_tv);
            orderIdText = activity.findViewById(R.id.order_id_tv);
            contactButton = activity.findViewById(R.id.contact_tel);
            refundLayout = activity.findViewById(R.id.refund_layout);
        }
    }

    public Binding binding;
    /**
     * The id from the intent that keys the detail request.
     */
    public String feeID;
    public ParkingFeeOrder parkingFeeOrder;
    /**
     * carId and plateColor are set by callbacks through the setters and read by the certification
     * tip's click and by refreshViews. Each setter returns its argument so it can be used inline.
     */
    public String carId;
    public int plateColor;
    /**
     * Kept so onDestroy can stop the detail request.
     */
    private Disposable feeDetailDisposable;

    public static Binding getBinding(ParkingFeeDetailActivity activity) {
        return activity.binding;
    }

    public static ParkingFeeOrder setParkingFeeOrder(ParkingFeeDetailActivity activity, ParkingFeeOrder order) {
        activity.parkingFeeOrder = order;
        return order;
    }

    public static String setCarId(ParkingFeeDetailActivity activity, String carId) {
        activity.carId = carId;
        return carId;
    }

    public static int setPlateColor(ParkingFeeDetailActivity activity, int plateColor) {
        activity.plateColor = plateColor;
        return plateColor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_fee_detail);
        binding = new Binding(this);
        ((TextView) findViewById(R.id.common_title_name)).setText("停车缴费详情");
        findViewById(R.id.common_title_back).setOnClickListener(new ParkingFeeBackListener(this));
        // The tip's text is set now but stays hidden until other code makes it visible.
        binding.certificationTipView.setText("车辆未认证，认证后可开具发票并查看全部记录，去认证");
        binding.certificationTipView.setVisibility(View.GONE);
        // The lambda reads carId and plateColor at click time, so it sends the values the
        // callbacks stored after loading.
        binding.certificationTipView.setOnClickListener(v -> {
            Intent intent = new Intent(this, UploadCarIdentityPicActivity.class);
            intent.putExtra("car_identity_from", 1);
            intent.putExtra("carLicenses", carId);
            intent.putExtra("carColor", plateColor);
            startActivity(intent);
        });
        binding.contactButton.setVisibility(View.GONE);
        feeID = getIntent().getStringExtra("feeID");
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                getResources().getString(R.string.data_downloading), false, (DialogInterface.OnCancelListener) null);
        // doFinally dismisses the progress dialog whether the request succeeds, fails or is
        // disposed.
        feeDetailDisposable = new ArrearageRepository().getParkingFeeDetail(null, feeID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(CommonUtils::dismissProgressDialog)
                .subscribe(new ParkingFeeDetailConsumer(this), new ParkingFeeErrorConsumer(this));
    }

    @Override
    public void onDestroy() {
        if (feeDetailDisposable != null) {
            // Disposing stops the consumers from being called after the activity is gone.
            feeDetailDisposable.dispose();
        }
        super.onDestroy();
    }

    /** An amount in fen, as most orders give them. */
    public static String yuan(double fen) {
        // Divides by 100: 1250 fen gives 12.5 before formatting.
        return CommonUtils.formatTwoDecimals(fen / 100.0) + "元";
    }

    /** An amount in yuan, as a parking fee's order gives them. */
    public static String money(double yuan) {
        // No division: 12.5 stays 12.5, unlike yuan.
        return CommonUtils.formatTwoDecimals(yuan) + "元";
    }

    /** Times are in seconds; none (0) gives "". */
    public static String time(double seconds) {
        // Zero or negative seconds give ""; 1.5 seconds becomes 1500 milliseconds before
        // formatting.
        return seconds > 0 ? AppUtils.formatDateTimeSlashed((long) (seconds * 1000.0)) : "";
    }

    /** Shows the fee; whether the car is certified is asked for then. */
    public static void refreshViews(ParkingFeeDetailActivity activity) {
        // parkingFeeOrder must already be set; a null order throws in show when its car id is
        // read.
        ParkingFeeOrder order = activity.parkingFeeOrder;
        Binding binding = activity.binding;
        show(binding, order);
        ParkingFeeOrder.ParkingBrief parking = order.getParking();
        String phone = parking == null ? null : parking.getServiceTelephone();
        // The contact button appears only for a valid service phone; otherwise it stays hidden as
        // onCreate left it.
        if (AppUtils.isValidText(phone)) {
            binding.contactButton.setVisibility(View.VISIBLE);
            binding.contactButton.setText("联系客服 " + phone);
            binding.contactButton.setOnClickListener(new ParkingFeeDetailClickListener(activity, "tel:" + phone));
        }
        // Uses carId and plateColor, so the callback must set them before calling this.
        new CarService().getCarDetailByPlate(activity.carId, activity.plateColor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ParkingFeeCertificationConsumer(activity), new ParkingFeeErrorConsumer(activity));
    }

    /** A fee's car, parking, times and amounts, how and when it was paid. */
    public static void show(Binding binding, ParkingFeeOrder order) {
        binding.carNumText.setText("车牌号码：" + order.getCarId());
        ParkingFeeOrder.ParkingBrief parking = order.getParking();
        binding.parkNameText.setText("停车场：" + (parking == null ? "" : parking.getName()));
        binding.entranceTimeText.setText("入场时间：" + time(order.getStartTime()));
        binding.exitTimeText.setText("离场时间：" + time(order.getEndTime()));
        // Duration is end minus start in seconds, only when the end is later: start 1000 and end
        // 4600 give 3600. An unfinished stay with end 0 gives "".
        binding.durationText.setText("停车时长：" + (order.getEndTime() > order.getStartTime()
                ? AppUtils.formatDuration((int) (order.getEndTime() - order.getStartTime())) : ""));
        binding.feeAmountText.setText("停车费用：" + money(order.getFeeAmount()));
        // The discount is derived, not given: a fee of 18.0 with 15.5 paid shows 2.5.
        binding.discountText.setText("优惠金额：" + money(order.getFeeAmount() - order.getPayAmount()));
        binding.payAmountText.setText("实付金额：" + money(order.getPayAmount()));
        binding.payTypeText.setText("支付方式：" + CommonUtils.getPayChannelName(order.getPayType()));
        binding.payTimeText.setText("支付时间：" + time(order.getPayTime()));
        // The number shown is the order's own fee id, not the intent extra.
        binding.orderIdText.setText("订单编号：" + order.getFeeId());
    }

    /** The fee's refunds, under its details. */
    public static void loadFeeInfo(ParkingFeeDetailActivity activity, String feeId) {
        RefundRecordService.byPaymentRecord(feeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Refunds are shown only when the response succeeds with a non-empty list;
                    // otherwise the section is hidden. An error goes to ParkingFeeErrorConsumer
                    // and leaves the section as it was.
                    if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                        activity.binding.refundLayout.setData(response.body());
                    } else {
                        activity.binding.refundLayout.setVisibility(View.GONE);
                    }
                }, new ParkingFeeErrorConsumer(activity));
    }
}

package com.zaltelin.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.car.api.CarService;
import app.databinding2.OrderDetailBinding3;
import app.listener.CarExistenceChecker;
import app.listener.MonthCardPurchaseCallback;
import app.listener.ParkingMonthCarCallback;
import app.listener.ParkingMonthDetailConsumer;
import app.listener.ParkingMonthDetailErrorConsumer;
import app.listener.ParkingMonthErrorConsumer;
import app.listener.ParkingMonthListConsumer;
import app.listener.ParkingMonthListErrorConsumer;
import app.monthcard.MonthCardApi;
import app.parking.model2.ParkingPayment;
import app.util.CommonUtils;
import app.util.view.CarColorUtils;
import app.util2.AppUtils;

import com.rallenex.biz_apollo.bo.BoughtService;
import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * A month-card order: the lot, the card, the car, its days, what was paid and how, and the
 * car's cards at the lot. Opened with the order's id in "feeID" by the payment records and by the
 * month-card pay screen, which adds "needAddCar" with the plate ("carNum", "plate_color"): a car
 * that is not yet among the user's cars is then added to the first car group.
 */
public class ParkingMonthDetailActivity extends BaseActivity {

    /** The car's cards at the lot, one line each. */
    public static class MonthList extends LinearLayout {
        public MonthList(Context context) {
            super(context);
            setOrientation(VERTICAL);
        }

        public void setItems(List<BoughtService> items) {
            removeAllViews();
            for (BoughtService item : items) {
                TextView line = new TextView(getContext());
                line.setText(item.getProductName() + "  " + AppUtils.formatDateDashed((long) (item.getStartTime() * 1000))
                        + " 至 " + AppUtils.formatDateDashed((long) (item.getEndTime() * 1000)));
                addView(line);
            }
            setVisibility(VISIBLE);
        }
    }

    /** The screen's views: the order's layout and the list of the car's cards below it. */
    public static class Binding {
        public OrderDetailBinding3 detail;
        public MonthList monthList;
    }

    public Binding binding = new Binding();
    public String serviceOrderId;
    public ParkingPayment payment;

    public static Binding getBinding(ParkingMonthDetailActivity activity) {
        return activity.binding;
    }

    public static String setServiceOrderId(ParkingMonthDetailActivity activity, String serviceOrderId) {
        activity.serviceOrderId = serviceOrderId;
        return serviceOrderId;
    }

    /** Shows the order, then asks for the car's cards at its lot. */
    public static void setPayment(ParkingMonthDetailActivity activity, ParkingPayment payment) {
        activity.payment = payment;
        OrderDetailBinding3 view = activity.binding.detail;
        view.titleText.setText(payment.getParking() != null ? payment.getParking().getName() : "");
        view.nameText.setText(payment.serviceProductName);
        view.carNoTv.setText(payment.getCarId());
        view.iconImage.setImageResource(CarColorUtils.getPlateColorIcon(payment.getPlateColor()));
        view.orderTimeTv.setText("服务时间：" + AppUtils.formatDateDashed((long) (payment.getStartTime() * 1000))
                + " 至 " + AppUtils.formatDateDashed((long) (payment.getEndTime() * 1000)));
        view.feeTv.setText("订单金额：¥" + CommonUtils.formatMoney(payment.getTotalAmount()));
        view.payAmountTv.setText("实付金额：¥" + CommonUtils.formatMoney(payment.getDiscountedAmount()));
        view.payText.setText("支付方式：" + CommonUtils.getPayChannelName(payment.getPayMode()));
        view.carPlateTv.setText(payment.getPayTime() > 0
                ? "支付时间：" + AppUtils.formatDateTime((long) (payment.getPayTime() * 1000)) : "未支付");
        view.valueText.setText("订单编号：" + payment.getServiceOrderId());
        view.statusText.setText(payment.getParking() != null ? payment.getParking().getServiceTelephone() : "");
        new MonthCardApi().listBoughtServices(payment.parkingId, payment.getCarId(),
                        String.valueOf(payment.getPlateColor()), true, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ParkingMonthListConsumer(activity), new ParkingMonthListErrorConsumer(activity));
    }

    /** The bought car is none of the user's cars: its car groups are asked for. */
    public static void onCarMissing(ParkingMonthDetailActivity activity, String plate, int plateColor) {
        new CarService().listCarGroups()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ParkingMonthCarCallback(activity, plate, plateColor), new ParkingMonthErrorConsumer(activity));
    }

    /** Adds the bought car to the group; the purchase is then confirmed. */
    public static void onCarGroupLoaded(ParkingMonthDetailActivity activity, String plate, String carGroupId, int plateColor) {
        new CarService().addLikeCar(plate, carGroupId, plateColor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MonthCardPurchaseCallback(activity, plate), new ParkingMonthErrorConsumer(activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.detail = DataBindingUtil.setContentView(this, R.layout.payment_month_detail_layout);
        binding.detail.executePendingBindings();
        binding.monthList = new MonthList(this);
        binding.monthList.setVisibility(View.GONE);
        ((LinearLayout) binding.detail.getRoot()).addView(binding.monthList);
        binding.detail.refundLayout.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.common_title_name)).setText("月卡订单详情");
        findViewById(R.id.common_title_back).setOnClickListener(view -> finish());

        new MonthCardApi().getServiceOrder(getIntent().getStringExtra("feeID"), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ParkingMonthDetailConsumer(this), new ParkingMonthDetailErrorConsumer(this));

        String plate = getIntent().getStringExtra("carNum");
        if (getIntent().getBooleanExtra("needAddCar", false) && AppUtils.isValidText(plate)) {
            new CarService().listCarsInGroup(null, false)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CarExistenceChecker(this, plate, getIntent().getIntExtra("plate_color", 1)),
                            new ParkingMonthErrorConsumer(this));
        }
    }
}

/*
 * Shows one arrears order in a data-bound detail layout, with a certification tip and a list of
 * the car's other arrears. onCreate hides the tip and the contact and invoice lines, registers a
 * local receiver for the identity action and calls refreshDetail, which loads the order through
 * ArrearageRepository on the io scheduler. The order, its parking record and its fee details are
 * stored through the static setters. showOrderDetail reads them into a DetailViewModel, binds it,
 * fills the fee list and the phone row, and starts a car-detail lookup. loadArrearageList needs
 * order to be set first, because it reads the plate colour from it.
 */
package com.zaltelin.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.car.api.CarService;
import app.core.data.api.parking.ParkingApi;
import app.core.ui.callbacks.fee.list.DiscountAdapter;
import app.databinding2.ParkingOrderDetailBindingImpl;
import app.listener.ArrearageDetailErrorCallback;
import app.listener.ArrearageDetailReceiver;
import app.listener.ArrearageDetailResponseHandler;
import app.listener.ArrearageDialogClickListener;
import app.listener.ArrearageListCallback;
import app.listener.ArrearageSingleDetailErrorConsumer;
import app.listener.ArrearageSingleErrorCallback;
import app.listener.ArrearageSingleStatusConsumer;
import app.listener.CloseArrearageSingleListener;
import app.listener.viewmodel.DetailViewModel;
import app.parking.arrearage.ArrearageRepository;
import app.parking.model.BroadcastActions;
import app.parking.model2.ArrearageOrder;
import app.parking.model2.TypedValue2;
import app.util.CommonUtils;
import app.util2.AppUtils;
import network.http.IoUtils;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.preferences.ArrearageListView;
import com.zaltelin.ui.wallet.UploadCarIdentityPicActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import static com.zaltelin.ui.ParkingFeeDetailActivity.money;
import static com.zaltelin.ui.ParkingFeeDetailActivity.time;

/**
 * A paid order of one arrears record: the car, the parking and its times, the fee,
 * its discounts and what was paid, and below it the arrears that the car still has; a tip to
 * certify the car while it is not. Opened from the payment records with the order's id in "feeID"
 * (GET user/arrearage_orders/{feeID}); a certified car (the identity broadcast) reloads it.
 */
public class ArrearageSingleDetailActivity extends BaseActivity {

    /** The screen's views: the order's binding, the certification tip and the car's arrears. */
    public static class Binding {
        public final ParkingOrderDetailBindingImpl data;
        public final TextView certificationTip;
        public final ArrearageListView arrearageListView;

        public Binding(ArrearageSingleDetailActivity activity) {
            // setContentView runs inside the constructor, so the findViewById calls after it
            // search this layout.
            data = DataBindingUtil.setContentView(activity, R.layout.activity_arrearage_single_detail);
            certificationTip = activity.findViewById(R.id.identity_tv);
            arrearageListView = activity.findViewById(R.id.arrearage_list_view);
        }
    }

    public Binding binding;
    public String feeID;
    public ArrearageOrder order;
    public ArrearageOrder.ArrearageOrderParking parkingRecord;
    /**
     * Handed to DiscountAdapter with the order's fee amount; while null or empty, the fee list
     * gets no adapter.
     */
    public ArrayList<TypedValue2> feeDetails;
    public ArrearageDetailReceiver receiver;

    public static Binding getBinding(ArrearageSingleDetailActivity activity) {
        return activity.binding;
    }

    public static void setOrder(ArrearageSingleDetailActivity activity, ArrearageOrder order) {
        activity.order = order;
    }

    public static void setParkingRecord(ArrearageSingleDetailActivity activity, ArrearageOrder.ArrearageOrderParking parking) {
        activity.parkingRecord = parking;
    }

    public static void setFeeDetails(ArrearageSingleDetailActivity activity, ArrayList<TypedValue2> feeDetails) {
        activity.feeDetails = feeDetails;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(this);
        ((TextView) findViewById(R.id.common_title_name)).setText("欠费补缴详情");
        findViewById(R.id.common_title_back).setOnClickListener(new CloseArrearageSingleListener(this));
        binding.certificationTip.setText("车辆未认证，认证后可开具发票并查看全部记录，去认证");
        binding.certificationTip.setVisibility(View.GONE);
        // The plate and colour come from order when the tip is tapped, with car_identity_from 1,
        // as on the merged-order screen.
        binding.certificationTip.setOnClickListener(v -> {
            Intent intent = new Intent(this, UploadCarIdentityPicActivity.class);
            intent.putExtra("car_identity_from", 1);
            intent.putExtra("carLicenses", order.getCarId());
            intent.putExtra("carColor", order.getPlateColor());
            startActivity(intent);
        });
        // Both lines start hidden; showOrderDetail shows the contact line only for a valid phone,
        // and nothing here shows the invoice line.
        binding.data.contactTv.setVisibility(View.GONE);
        binding.data.invoiceTv.setVisibility(View.GONE);
        feeID = getIntent().getStringExtra("feeID");
        receiver = new ArrearageDetailReceiver(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(BroadcastActions.identityAction));
        refreshDetail(this);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

    /** Loads the order again. */
    public static void refreshDetail(ArrearageSingleDetailActivity activity) {
        // Passes null as the first argument and the stored feeID as the second; the response is
        // observed on the main thread by ArrearageDetailResponseHandler.
        new ArrearageRepository().getMergeArrearageOrders(null, activity.feeID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ArrearageDetailResponseHandler(activity), new ArrearageSingleDetailErrorConsumer(activity));
    }

    /** Shows the stored order; whether its car is certified is asked for then. */
    public static void showOrderDetail(ArrearageSingleDetailActivity activity) {
        ArrearageOrder order = activity.order;
        DetailViewModel model = new DetailViewModel();
        model.codeText.set("车牌号码：" + order.getCarId());
        // A missing parking record leaves the parking name blank.
        model.nameText.set("停车场：" + (activity.parkingRecord == null ? "" : activity.parkingRecord.getParkingName()));
        model.titleText.set("停车时段：" + time(order.getStartTime()) + " - " + time(order.getEndTime()));
        // The duration shows only when the end is after the start: a start of 1000 and an end of
        // 4600 pass 3600, cast to int, to AppUtils.formatDuration, while equal or reversed times
        // leave it blank.
        model.tipText.set("停车时长：" + (order.getEndTime() > order.getStartTime()
                ? AppUtils.formatDuration((int) (order.getEndTime() - order.getStartTime())) : ""));
        // What was owed is the fee minus what was already paid, e.g. a fee of 20 with 5 paid shows
        // 15.
        model.amountText.set("欠费金额：" + money(order.getFeeAmount() - order.getPayAmount()));
        // An empty coupon amount counts as 0; any other value is parsed with Double.parseDouble,
        // which throws NumberFormatException on text that is not a number.
        model.discountText.set("优惠金额：" + money(TextUtils.isEmpty(order.getCouponRealAmount()) ? 0
                : Double.parseDouble(order.getCouponRealAmount())));
        model.totalText.set("实付金额：" + money(order.realPayAmount));
        model.statusText.set("支付方式：" + CommonUtils.getPayChannelName(order.getPayType()));
        model.infoText.set("支付时间：" + time(order.getPayTime()));
        model.subtitleText.set("订单编号：" + order.getArrearageOrderId());
        // executePendingBindings applies the model straight away instead of at the next frame.
        activity.binding.data.setViewModel(model);
        activity.binding.data.executePendingBindings();
        // When feeDetails is null or empty the fee list keeps whatever adapter it already had.
        if (AppUtils.isNotEmptyList(activity.feeDetails)) {
            activity.binding.data.detailListView.setAdapter(new DiscountAdapter(activity, activity.feeDetails, order.getFeeAmount()));
        }
        String phone = activity.parkingRecord == null ? null : activity.parkingRecord.getPhone();
        // The phone row shows and its tap handler is set only for a valid number; the tel: URI is
        // passed to ArrearageDialogClickListener.
        if (AppUtils.isValidText(phone)) {
            activity.binding.data.contactTv.setVisibility(View.VISIBLE);
            activity.binding.data.contactTv.setText("联系客服 " + phone);
            activity.binding.data.contactTv.setOnClickListener(new ArrearageDialogClickListener(activity, "tel:" + phone));
        }
        new CarService().getCarDetailByPlate(order.getCarId(), order.getPlateColor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ArrearageSingleStatusConsumer(activity), new ArrearageSingleErrorCallback(activity));
    }

    /** The arrears that the order's car still has. */
    public static void loadArrearageList(ArrearageSingleDetailActivity activity, String plateNumber) {
        Map<String, String> query = new HashMap<>(4);
        // car_ids joins the plate and the colour with a dash, e.g. plate P and colour 1 give P-1;
        // only the colour comes from the stored order.
        query.put("car_ids", plateNumber + "-" + activity.order.getPlateColor());
        query.put("status", "1,3");
        // Asks for at most 10 records; the query is built into the path string instead of being
        // passed as separate Retrofit parameters.
        query.put("page_limit", "10");
        IoUtils.getRetrofit().create(ParkingApi.class)
                .getArrearageRecords("arrearage_records?" + AppUtils.buildQuery(query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ArrearageListCallback(activity), new ArrearageDetailErrorCallback(activity));
    }
}

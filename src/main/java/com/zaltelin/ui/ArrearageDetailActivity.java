/*
 * Shows a list of arrears orders with a summary footer and a certification tip. Binding inflates
 * the data-bound layout and hides its empty view and tip. onCreate adds SummaryView as a
 * non-selectable footer, gives the adapter the shared orders list, registers a local receiver for
 * the identity action and starts the first load. refreshOrders queues the Retrofit call for the
 * stored feeID; setOrders replaces the list's contents and notifies the adapter, and updateViews
 * shows the list and starts an RxJava car-detail lookup by plate and colour. The receiver is
 * unregistered in onDestroy.
 */
package com.zaltelin.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.car.api.CarService;
import app.databinding2.ArrearageListBinding;
import app.listener.ArrearageCertificationConsumer;
import app.listener.ArrearageErrorConsumer;
import app.listener.ArrearageLoadCallback;
import app.listener.ArrearageRefreshReceiver;
import app.parking.arrearage.ArrearageApi;
import app.parking.model.BroadcastActions;
import app.parking.model2.ArrearageOrder;
import app.ui.adapter.ArrearageDetailAdapter;
import app.util.CommonUtils;
import app.util2.AppUtils;
import network.http.IoUtils;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.wallet.UploadCarIdentityPicActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A paid merged arrears order: the arrears records it paid, one row each, then what
 * was due and the parking's phone; a tip to certify the car while it is not. Opened from the
 * payment records with the order's id in "feeID" and its invoice's in "invoice_id" (GET
 * user/merge_arrearage_orders/{feeID}/arrearage_orders); a certified car (the identity broadcast)
 * reloads it.
 */
public class ArrearageDetailActivity extends BaseActivity {

    /** The views of the merged orders' screens: the tip, the list and what shows when it is empty. */
    public static class Binding {
        public final ArrearageListBinding data;
        public final TextView certificationTip;
        public final ListView contentView;
        public final View emptyView;

        public Binding(Activity activity) {
            // The constructor sets the activity's content view itself, so building a Binding
            // replaces the activity's layout; ArrearageOfflineDetailActivity builds one for the
            // same layout.
            data = DataBindingUtil.setContentView(activity, R.layout.activity_arrearage_detail);
            certificationTip = data.titleTv;
            contentView = data.listView;
            emptyView = data.rootLayout;
            // Hidden at construction; updateViews hides it again when orders are shown.
            emptyView.setVisibility(View.GONE);
            ((TextView) activity.findViewById(R.id.no_result_tv)).setText(R.string.arrearage_order_empty);
            certificationTip.setText("车辆未认证，认证后可开具发票并查看全部记录，去认证");
            // Starts hidden; the click handler that opens certification is attached in onCreate.
            certificationTip.setVisibility(View.GONE);
        }
    }

    /** What the orders were due, under the list, and the parking's phone. */
    public static class SummaryView extends LinearLayout {
        public final TextView arrearageText;
        public final TextView totalText;
        public final TextView phoneText;

        public SummaryView(Activity activity) {
            super(activity);
            setOrientation(VERTICAL);
            arrearageText = new TextView(activity);
            totalText = new TextView(activity);
            phoneText = new TextView(activity);
            addView(arrearageText);
            addView(totalText);
            addView(phoneText);
        }

        /**
         * Both amounts go through CommonUtils.formatTwoDecimals and are followed by the yuan sign.
         */
        public void setAmounts(float arrearageAmount, float totalPrice) {
            arrearageText.setText("欠费金额：" + CommonUtils.formatTwoDecimals(arrearageAmount) + "元");
            totalText.setText("合计：" + CommonUtils.formatTwoDecimals(totalPrice) + "元");
        }

        public void setTelPhone(String phone) {
            // Visibility follows AppUtils.isValidText on the number, while the text is set either
            // way.
            phoneText.setVisibility(AppUtils.isValidText(phone) ? View.VISIBLE : View.GONE);
            phoneText.setText("客服电话：" + phone);
        }
    }

    /** A discount on the orders: its name and its rate, in percent of what is due. */
    public static class Discount {
        public String name;
        public String rate;

        public String getName() {
            return name;
        }

        public String getRate() {
            return rate;
        }
    }

    public Binding binding;
    public SummaryView summaryView;
    public Discount discount;
    public String feeID;
    public String carId;
    /**
     * With carId, names the car both for the certification screen and for the car-detail lookup;
     * both are set only through the static setters and start as null and 0.
     */
    public int plateColor;
    /**
     * The adapter is built on this same list, so setOrders changes it in place instead of
     * replacing it.
     */
    public final List<ArrearageOrder> orders = new ArrayList<>();
    public ArrearageDetailAdapter adapter;
    public ArrearageRefreshReceiver receiver;

    public static Binding getBinding(ArrearageDetailActivity activity) {
        return activity.binding;
    }

    public static SummaryView getSummaryView(ArrearageDetailActivity activity) {
        return activity.summaryView;
    }

    public static Discount getDiscount(ArrearageDetailActivity activity) {
        return activity.discount;
    }

    public static void setCarId(ArrearageDetailActivity activity, String carId) {
        activity.carId = carId;
    }

    public static void setPlateColor(ArrearageDetailActivity activity, int plateColor) {
        activity.plateColor = plateColor;
    }

    /**
     * Clears and refills the shared list, then notifies the adapter so the rows are redrawn.
     */
    public static void setOrders(ArrearageDetailActivity activity, List<ArrearageOrder> orders) {
        activity.orders.clear();
        activity.orders.addAll(orders);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(this);
        ((TextView) findViewById(R.id.common_title_name)).setText("欠费补缴详情");
        findViewById(R.id.common_title_back).setOnClickListener(v -> finish());
        // carId and plateColor are read when the tip is tapped, so values set after onCreate are
        // the ones passed on.
        binding.certificationTip.setOnClickListener(v -> {
            Intent intent = new Intent(this, UploadCarIdentityPicActivity.class);
            intent.putExtra("car_identity_from", 1);
            intent.putExtra("carLicenses", carId);
            intent.putExtra("carColor", plateColor);
            startActivity(intent);
        });
        summaryView = new SummaryView(this);
        // Added before setAdapter with isSelectable false, so the summary sits at the list's end
        // and a tap on it is not an item click.
        binding.contentView.addFooterView(summaryView, null, false);
        adapter = new ArrearageDetailAdapter(this, orders);
        // The invoice id from the intent goes into the adapter's keyword before the list is
        // attached.
        adapter.keyword = getIntent().getStringExtra("invoice_id");
        binding.contentView.setAdapter(adapter);
        feeID = getIntent().getStringExtra("feeID");
        receiver = new ArrearageRefreshReceiver(this);
        // Registered here and unregistered in onDestroy, so the receiver lives as long as the
        // screen.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(BroadcastActions.identityAction));
        // The first load runs after feeID is read, because the request uses it.
        refreshOrders(this);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

    /** Loads the order's arrears records again. */
    public static void refreshOrders(ArrearageDetailActivity activity) {
        // An empty query map is sent, so the feeID in the path alone picks the orders; enqueue
        // runs the call asynchronously and hands the result to ArrearageLoadCallback.
        IoUtils.getRetrofit().create(ArrearageApi.class)
                .getMergeArrearageOrderList(activity.feeID, new HashMap<>())
                .enqueue(new ArrearageLoadCallback(activity));
    }

    /** The orders are there: the list shows, and whether their car is certified is asked for. */
    public static void updateViews(ArrearageDetailActivity activity) {
        // The list shows and the empty view hides before the lookup starts, so the orders stay
        // visible if the lookup fails.
        activity.binding.contentView.setVisibility(View.VISIBLE);
        activity.binding.emptyView.setVisibility(View.GONE);
        // Runs on the io scheduler and delivers to the two consumers on the main thread, using the
        // carId and plateColor stored by the setters.
        new CarService().getCarDetailByPlate(activity.carId, activity.plateColor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ArrearageCertificationConsumer(activity), new ArrearageErrorConsumer(activity));
    }
}

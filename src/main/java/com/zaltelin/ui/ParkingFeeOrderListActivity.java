/*
 * Lists the user's payment records page by page, turns them into year-grouped rows and, after a
 * payment, checks whether the paid car still needs certifying. onCreate wires the views, registers
 * a local broadcast receiver that onDestroy unregisters, and calls refresh. refresh and
 * reloadOrders lead to requestPage, whose result and error arrive on the main thread in listener
 * classes built with this activity; the public fields and static accessors expose the activity's
 * paging state and lists to those classes. bindOrders refills the orders list object in place.
 * refreshAdapter then builds the adapter over it on the first call and only notifies it on later
 * calls.
 */
package com.zaltelin.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.car.api.CarService;
import app.databinding2.PaymentRecordBinding;
import app.dialog2.ConfirmDialog;
import app.listener.CarExistenceCheckConsumer;
import app.listener.CarIdentityCheckConsumer;
import app.listener.OrderItemClickListener;
import app.listener.OrderListErrorConsumer;
import app.listener.OrderListLoadListener;
import app.listener.OrderListResultConsumer;
import app.listener.ParkingFeeOpenInvoiceClickListener;
import app.listener.ParkingFeeOrderBroadcastReceiver;
import app.listener.ParkingFeeOrderErrorConsumer;
import app.listener.ParkingFeeOrderListErrorConsumer;
import app.listener.ParkingFeeRefreshClickListener;
import app.parking.arrearage.ArrearageRepository;
import app.parking.model.BroadcastActions;
import app.parking.model2.OrderEntity;
import app.parking.ui.model.InvoiceItem;
import app.ui.adapter.PaymentRecordAdapter;
import app.util.CommonUtils;
import app.util2.AppUtils;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.wallet.UploadCarIdentityPicActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * The user's payment records: what the user paid, newest first, under year
 * headers, a page at a time (the next page's link comes with each page). A record opens its detail
 * screen by its type (OrderItemClickListener). Opened from the Me tab and, with "needAddCar", after
 * a fee is paid: a paid car that is not among the user's cars is then offered for certification.
 */
public class ParkingFeeOrderListActivity extends BaseActivity {

    /**
     * Comma-separated order types sent with every page request; a type missing from this string
     * does not appear in the list.
     */
    public static final String ORDER_TYPES = "parking_fee,merge_arrearage_order,deduct_order,card_order,service_order,"
            + "reservation_order,inside_card_order,parking_card_order,prepay_order,offline_order,arrearage_order";

    /**
     * Set in onCreate by the data-binding call; null before that.
     */
    public PaymentRecordBinding binding;
    /** A page is being asked for. */
    public boolean loading;
    /** The page asked for is the next one: it extends the list. */
    public boolean loadingMore;
    /**
     * Address of the page after the last one loaded, stored through setNextLink; requestPage takes
     * such a link as its url.
     */
    public String nextLink;
    /**
     * The records received so far; bindOrders is passed a list and rebuilds every row from it.
     */
    public ArrayList<OrderEntity> orderList = new ArrayList<>();
    /**
     * Display rows, year headers and records mixed; the adapter is built over this same object, so
     * it is cleared and refilled rather than replaced.
     */
    public ArrayList<InvoiceItem> orders = new ArrayList<>();
    /**
     * Created on the first refreshAdapter call; reused afterwards.
     */
    public PaymentRecordAdapter adapter;
    /**
     * Kept so onDestroy can unregister the same instance that onCreate registered.
     */
    public ParkingFeeOrderBroadcastReceiver receiver;

    public static PaymentRecordBinding getBinding(ParkingFeeOrderListActivity activity) {
        return activity.binding;
    }

    public static boolean isLoadingMore(ParkingFeeOrderListActivity activity) {
        return activity.loadingMore;
    }

    /**
     * Despite its name, this sets loadingMore and returns the value passed, so a caller can set
     * and test it in one expression.
     */
    public static boolean setLoading(ParkingFeeOrderListActivity activity, boolean loadingMore) {
        activity.loadingMore = loadingMore;
        return loadingMore;
    }

    public static String getNextLink(ParkingFeeOrderListActivity activity) {
        return activity.nextLink;
    }

    public static String setNextLink(ParkingFeeOrderListActivity activity, String nextLink) {
        activity.nextLink = nextLink;
        return nextLink;
    }

    public static ArrayList<OrderEntity> getOrderList(ParkingFeeOrderListActivity activity) {
        return activity.orderList;
    }

    public static ArrayList<InvoiceItem> getOrders(ParkingFeeOrderListActivity activity) {
        return activity.orders;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below, which look up views in
        // this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_record);
        binding.mInclude.titleName.setText("缴费记录");
        binding.mInclude.titleBack.setOnClickListener(v -> finish());
        // Right-hand text view of the shared title bar, used here as the invoice button.
        TextView invoice = findViewById(R.id.common_title_right_textview);
        invoice.setText("开发票");
        invoice.setOnClickListener(new ParkingFeeOpenInvoiceClickListener(this));
        TextView identity = findViewById(R.id.identity_tv);
        identity.setText("认证车辆后可查看该车辆的全部缴费记录，去认证");
        // The certification status is fetched on an io thread and handed to the consumers on the
        // main thread, where they may touch views.
        identity.setOnClickListener(v -> new CarService().getCertificationStatus().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CarIdentityCheckConsumer(this), new ParkingFeeOrderErrorConsumer(this)));
        ((TextView) findViewById(R.id.no_result_tv)).setText("暂无缴费记录，点击刷新");
        // Tapping the empty view starts a new load.
        binding.emptyView.setOnClickListener(new ParkingFeeRefreshClickListener(this));
        // Pull-to-refresh is off, so reloads come only from refresh, the empty view or a
        // broadcast.
        binding.listView.setPullRefreshEnable(false);
        binding.listView.setLoadType(1);
        binding.listView.init();
        // Loading the next page is left to this listener, which is built with the activity.
        binding.listView.setDragListViewListener(new OrderListLoadListener(this));
        binding.listView.setOnItemClickListener(new OrderItemClickListener(this));
        // a car certified elsewhere shows its records here
        receiver = new ParkingFeeOrderBroadcastReceiver(this);
        // Broadcasts with identityAction reach the receiver while the activity lives.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(BroadcastActions.identityAction));
        // First load, made after every listener is in place.
        refresh();
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so the receiver is not left pointing at a destroyed
        // activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

    public void refresh() {
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                getResources().getString(R.string.data_downloading), false, (DialogInterface.OnCancelListener) null);
        // An empty url asks for the first page.
        reloadOrders(this, "");
    }

    /** The first page again, replacing the list; url is a page's address, "" for the first. */
    public static void reloadOrders(ParkingFeeOrderListActivity activity, String url) {
        // loadingMore false marks the coming result as a first page rather than an extension.
        activity.loadingMore = false;
        activity.loading = true;
        requestPage(activity, url);
    }

    /** The page at url (the next-page link), or the first page when url is empty. */
    public static void requestPage(ParkingFeeOrderListActivity activity, String url) {
        // The query runs on an io thread; the result and error are delivered on the main thread.
        new ArrearageRepository().getArrearageOrders("15", ORDER_TYPES, null, null, url, 0, "all")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderListResultConsumer(activity), new OrderListErrorConsumer(activity));
    }

    /**
     * Rows from the records: a year header before the first record of each year, then the
     * record.
     */
    public static void bindOrders(ParkingFeeOrderListActivity activity, ArrayList<OrderEntity> orderList) {
        // Every call rebuilds all rows from the list passed, so rows from earlier pages are made
        // again, not kept.
        activity.orders.clear();
        // Starts as null so the first record always gets a header: no formatted year equals null.
        String year = null;
        for (OrderEntity order : orderList) {
            // Pay time arrives in seconds as a double and is turned into milliseconds, e.g. 1.5
            // becomes 1500.
            long payTime = (long) (order.getPayTime() * 1000.0);
            // Only a change from the previous record's year adds a header, so records paid in
            // years A, A, B give header A, two records, header B, one record; records out of time
            // order would repeat a year header.
            if (!AppUtils.formatYear(payTime).equals(year)) {
                year = AppUtils.formatYear(payTime);
                InvoiceItem header = new InvoiceItem();
                header.itemType = 1;
                header.dateLabel = year;
                activity.orders.add(header);
            }
            InvoiceItem item = InvoiceListActivity.buildItem(order);
            // Type 1 marks a year header row, type 2 a record row.
            item.itemType = 2;
            item.setDateText(AppUtils.formatYearMonth(payTime));
            activity.orders.add(item);
        }
        // With no rows the empty view shows and the list hides; otherwise the reverse.
        activity.binding.emptyView.setVisibility(activity.orders.isEmpty() ? View.VISIBLE : View.GONE);
        activity.binding.listView.setVisibility(activity.orders.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public static void refreshAdapter(ParkingFeeOrderListActivity activity) {
        // The first call attaches a new adapter; later calls only tell it the rows changed.
        if (activity.adapter == null) {
            activity.adapter = new PaymentRecordAdapter(activity, activity.orders);
            activity.binding.listView.setAdapter(activity.adapter);
        } else {
            activity.adapter.notifyDataSetChanged();
        }
    }

    /**
     * After a payment: the paid car, when it is not among the user's cars, is offered for
     * certification (onCarNotInList). Asked once.
     */
    public static void startAddCar(ParkingFeeOrderListActivity activity, String plate, int plateColor) {
        // The extra is taken off the intent so a later check of this intent no longer finds it.
        activity.getIntent().removeExtra("needAddCar");
        ((Observable) new CarService().listCarsInGroup(null, false)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CarExistenceCheckConsumer(activity, plate, plateColor),
                        new ParkingFeeOrderListErrorConsumer(activity));
    }

    public static void onCarNotInList(ParkingFeeOrderListActivity activity, String plate, int plateColor) {
        // The car list arrives asynchronously; a finishing activity gets no dialog.
        if (activity.isFinishing()) {
            return;
        }
        new ConfirmDialog(activity, R.style.Dialog, "缴费车辆" + plate + "还不是您的车辆，认证后可查看它的缴费记录，是否去认证？",
                "去认证", "取消", () -> {
                    // Confirming opens the upload screen with the plate and its colour so the user
                    // need not type them again.
                    Intent intent = new Intent(activity, UploadCarIdentityPicActivity.class);
                    intent.putExtra("car_identity_from", 1);
                    intent.putExtra("carLicenses", plate);
                    intent.putExtra("carColor", plateColor);
                    activity.startActivity(intent);
                }, null).show();
    }
}

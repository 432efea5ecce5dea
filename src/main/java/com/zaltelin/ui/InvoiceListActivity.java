/*
 * Lists paid orders that can still be invoiced, grouped under date header rows, and lets the user
 * pick some to invoice. loadOrders fetches 15 orders per request, either from a next-page URL or
 * from a query filtered to orderTypes, and hands the results to InvoiceListResultConsumer. The
 * static fillItems turns orders into header and order rows through buildItem. The static
 * refreshAdapter shows those rows in InvoiceAdapter and carries checked states over.
 * onNextStepClick groups the checked rows by order type and opens SettingInvoiceInfoActivity with
 * request code 7. A result code of 5 clears selections and reloads the first page. Each onResume
 * starts a certification-info request, and onPause disposes it.
 */
package com.zaltelin.ui;

import androidx.databinding.DataBindingUtil;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.car.api.CarService;
import app.parking.arrearage.ArrearageApi;
import app.parking.model2.OrderEntity;
import app.parking.model2.OrderItem;
import app.util2.AppUtils;
import network.http.IoUtils;
import app.databinding2.InvoiceHistoryBinding2;
import app.listener.CheckBoxChangeListener;
import app.parking.ui.InvoiceListActivityCallback;
import app.listener.InvoiceListCloseListener;
import app.listener.InvoiceListConsumer;
import app.listener.InvoiceListErrorConsumer;
import app.listener.InvoiceListHolder;
import app.parking.ui.InvoiceListLoadErrorConsumer;
import app.listener.InvoiceListRefreshListener;
import app.listener.InvoiceListResultConsumer;
import app.listener.OpenInvoiceHistoryListener;
import app.listener.OpenWebViewListener;
import app.listener.UploadCarIdentityClickListener;
import app.ui.adapter.InvoiceAdapter;
import app.parking.ui.model.InvoiceItem;
import app.util.CommonUtils;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class InvoiceListActivity extends BaseActivity {

    public InvoiceHistoryBinding2 binding;

    /**
     * Not changed inside this class. Outside classes read and set it through isLoading and
     * setLoading.
     */
    public boolean loading;
    /**
     * Comma-separated order types, sent unchanged as the order_types query parameter when no
     * next-page URL is given.
     */
    public String orderTypes = "parking_fee,merge_arrearage_order,deduct_order,card_order,service_order,inside_card_order,parking_card_order,prepay_order,offline_order,arrearage_order";

    public String keyword;

    public CarService carService;

    /**
     * Holds the certification request from the latest onResume, so onPause can dispose it.
     */
    private Disposable certificationDisposable;

    public ArrayList<OrderEntity> orders = new ArrayList<>();
    /**
     * Display rows, both date headers and orders. After the first refreshAdapter call this same
     * instance backs the adapter, and fillItems clears and refills it in place.
     */
    public ArrayList<InvoiceItem> items = new ArrayList<>();

    public InvoiceAdapter adapter;

    public static InvoiceHistoryBinding2 getBinding(InvoiceListActivity activity) {
        return activity.binding;
    }

    public static boolean isLoading(InvoiceListActivity activity) {
        return activity.loading;
    }

    public static String getKeyword(InvoiceListActivity activity) {
        return activity.keyword;
    }

    public static InvoiceAdapter getAdapter(InvoiceListActivity activity) {
        return activity.adapter;
    }

    public static ArrayList<OrderEntity> getOrders(InvoiceListActivity activity) {
        return activity.orders;
    }

    public static ArrayList<InvoiceItem> getItems(InvoiceListActivity activity) {
        return activity.items;
    }

    /**
     * Setters return the value they store, so a caller can assign and test it in one expression.
     */
    public static boolean setLoading(InvoiceListActivity activity, boolean loading) {
        activity.loading = loading;
        return loading;
    }

    public static String setKeyword(InvoiceListActivity activity, String keyword) {
        activity.keyword = keyword;
        return keyword;
    }

    public static void fetchOrders(InvoiceListActivity activity, String url) {
        activity.loadOrders(url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invoice_list);
        binding.includedLayout.titleTv.setText("开发票");
        // The back button uses InvoiceListCloseListener, not a plain finish handler.
        binding.includedLayout.backBtn.setOnClickListener(new InvoiceListCloseListener(this));

        binding.paymentRecordList.setPullRefreshEnable(false);
        binding.paymentRecordList.setLoadType(1);
        // init runs before the listener is registered, the reverse of the order used by the
        // history screen.
        binding.paymentRecordList.init();
        binding.paymentRecordList.setDragListViewListener(new InvoiceListRefreshListener(this));

        binding.invoiceCountTv.setOnClickListener(new OpenInvoiceHistoryListener(this));

        // The next-step button starts disabled. Nothing in this class enables it.
        binding.nextStepBtn.setEnabled(false);
        binding.selectAllCb.setOnClickListener(new CheckBoxChangeListener(this));
        binding.invoiceHistoryTv.setOnClickListener(new OpenWebViewListener(this));
        binding.invoiceInstructionTv.setOnClickListener(new UploadCarIdentityClickListener(this));
        carService = new CarService();
        // Shown as not cancelable with no cancel listener. The initial load uses an empty URL, so
        // loadOrders builds the query itself.
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait), getResources().getString(R.string.data_downloading), false, (DialogInterface.OnCancelListener) null);
        loadOrders("");
    }


    @Override
    public void onResume() {
        super.onResume();
        // Subscribes again on every resume, so certification info is refetched each time the
        // screen returns to the foreground. The callbacks run on the main thread.
        certificationDisposable = carService.getCertificationInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new InvoiceListConsumer(this), new InvoiceListErrorConsumer(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposing here stops a response from arriving while the screen is paused. The null check
        // covers a pause without a stored subscription.
        if (certificationDisposable != null) {
            certificationDisposable.dispose();
        }
    }

    /**
     * The first call only creates and attaches the adapter. Later calls copy each stored checked
     * state into the row at the same index, stopping at the first null row or the first index with
     * no stored state. With states {0:false, 1:true} and four rows, rows 0 and 1 are updated and
     * the loop stops at row 2. Both listeners are reassigned on every call.
     */
    public static void refreshAdapter(InvoiceListActivity activity) {
        if (activity.adapter == null) {
            activity.adapter = new InvoiceAdapter(activity, activity.items);
            activity.binding.paymentRecordList.setAdapter(activity.adapter);
        } else {
            HashMap<Integer, Boolean> checkedStates = activity.adapter.checkedStates;
            for (int i=0;i<activity.items.size();i++) {
                if (activity.items.get(i) == null) {
                    break;
                } else if(checkedStates.get(i) == null){
                    break;
                }
                activity.items.get(i).checked = checkedStates.get(i);
            }
            activity.adapter.notifyDataSetChanged();
        }
        activity.adapter.selectionListener = new InvoiceListHolder(activity);
        activity.adapter.activityCallback = new InvoiceListActivityCallback(activity);
    }


    /**
     * Does nothing unless the adapter exists and at least one row is checked. Checked rows are
     * grouped by orderType using setOrderId, not orderId. For rows (parking_fee, s1), (card_order,
     * s2) and (parking_fee, s3), this gives two OrderItems: parking_fee [s1, s3] and card_order
     * [s2]. Their order follows HashMap iteration, which is not fixed.
     */
    public void onNextStepClick(View view) {
        if(adapter!=null && adapter.getCheckedItems().size()>0){
            Map<String, ArrayList<String>>  orderMap = new HashMap<>();
            for (InvoiceItem invoiceItem : adapter.getCheckedItems()) {
                ArrayList<String> list = orderMap.get(invoiceItem.orderType);
                if (list == null) {
                    list = new ArrayList<>();
                    list.add(invoiceItem.setOrderId);
                    orderMap.put(invoiceItem.orderType, list);
                } else {
                    list.add(invoiceItem.setOrderId);
                }
            }
            ArrayList<OrderItem> items = new ArrayList<>();
            for (Map.Entry<String,ArrayList<String>> entry : orderMap.entrySet()) {
                OrderItem item = new OrderItem();
                item.setOrderType(entry.getKey());
                item.setOrderIds(entry.getValue());
                items.add(item);
            }
            Intent intent = new Intent(this, SettingInvoiceInfoActivity.class);
            intent.putExtra("orders", items);
            // Request code 7 is the one onActivityResult checks for.
            startActivityForResult(intent, 7);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 从开票信息页返回后清空选择并重新加载
        if(requestCode == 7 && resultCode == 5){
            if(adapter != null){
                if(adapter.checkedStates != null){
                    adapter.checkedStates.clear();
                }
                adapter.notifyDataSetChanged();
            }
            binding.selectAllCb.setChecked(false);
            CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait), getResources().getString(R.string.data_downloading), false, (DialogInterface.OnCancelListener) null);
            loadOrders("");
        }
    }
    /**
     * A non-empty URL is requested as-is. Otherwise a query is built with page_limit 15,
     * can_invoice 1, the configured order_types and order_source all. The URL is passed along with
     * the results to InvoiceListResultConsumer.
     */
    public final void loadOrders(String url){
        String pageLimit = String.valueOf(15);
        Observable<Response<ArrayList<OrderEntity>>> call;
        String orderTypes = this.orderTypes;
        ArrearageApi arrearageApi = IoUtils.getInstance().create(ArrearageApi.class);
        // 有下一页地址时直接请求该地址
        if(AppUtils.isValidText(url)) {
            call = arrearageApi.getOrdersByUrl(url);
        }else {
            Map<String, String> params = new HashMap<>();
            if (AppUtils.isValidText(pageLimit)){
                params.put("page_limit", pageLimit);
            }
            if (AppUtils.isValidText(null)){
                params.put("section", null);
            }
            if (AppUtils.isValidText(null)){
                params.put("invoice_id", null);
            }
            params.put("can_invoice", String.valueOf(1));
            params.put("order_types", orderTypes);
            if (AppUtils.isValidText("all")){
                params.put("order_source", "all");
            }
            call = arrearageApi.getSetOrders(params);
        }
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new InvoiceListResultConsumer(this, url), new InvoiceListLoadErrorConsumer(this));
    }

    /**
     * Copies one order into a display row. Amount and pay time are formatted, with the pay time
     * scaled from seconds to milliseconds. invoiceable and refunded are true only when their
     * status equals exactly 1. Most branches fill carId and parkingName, turning null into "".
     */
    public static InvoiceItem buildItem(OrderEntity order) {
        InvoiceItem item = new InvoiceItem();
        item.amount = CommonUtils.formatDecimalString(order.getInvoiceAmount());
        item.orderId = order.getOrderId();
        item.payTime = AppUtils.formatDateTimeSlashed((long) (order.getPayTime() * 1000.0));
        item.orderType = order.getOrderType();
        item.setOrderId = order.getSetOrderId();
        order.getCompanyId();
        item.orderSource = order.getOrderSource();
        item.invoiceable = order.getInvoiceStatus() == 1;
        item.refunded = order.getRefundStatus() == 1;
        item.invoiceId = order.getInvoiceId();
        item.order = order;
        OrderEntity.DetailInfo detail = order.getDetail();
        if (OrderEntity.parkingFee.equals(item.orderType)) {
            String carId = detail.getCarId();
            item.carId = carId == null ? "" : carId;
            item.plateColorCode = detail.getPlateColorCode();
            String parkingName = order.getParkingName();
            item.parkingName = parkingName == null ? "" : parkingName;
        } else if (OrderEntity.reservationOrder.equals(item.orderType)) {
            String carId = detail.getCarId();
            item.carId = carId == null ? "" : carId;
            item.plateColorCode = detail.getPlateColorCode();
            String parkingName = order.getParkingName();
            item.parkingName = parkingName == null ? "" : parkingName;
        } else if (OrderEntity.mergeArrearageOrder.equals(item.orderType)) {
            String carId = detail.getCarId();
            item.carId = carId == null ? "" : carId;
            item.plateColorCode = detail.getPlateColorCode();
            String[] arrearageRecordIds = detail.getArrearageRecordIds();
            if (AppUtils.isNotEmptyArray(arrearageRecordIds)) {
                item.parkingName = arrearageRecordIds.length + "";
            } else {
                item.parkingName = "";
            }
        } else if (OrderEntity.deductOrder.equals(item.orderType)) {
            String carId = detail.getCarId();
            item.carId = carId == null ? "" : carId;
            item.plateColorCode = detail.getPlateColorCode();
            String parkingName = order.getParkingName();
            item.parkingName = parkingName == null ? "" : parkingName;
        } else if (OrderEntity.serviceOrder.equals(item.orderType)) {
            String carId = detail.getCarId();
            item.carId = carId == null ? "" : carId;
            item.plateColorCode = detail.getPlateColorCode();
            String parkingName = order.getParkingName();
            item.parkingName = parkingName == null ? "" : parkingName;
            item.areaType = order.getAreaType();
        } else if (OrderEntity.cardOrder.equals(item.orderType)) {
            item.orderId = order.getDetail() == null ? "" : order.getDetail().getRemoteCardOrderId();
            String[] carIds = detail == null ? null : detail.getCarIds();
            String carId = null;
            if (AppUtils.isNotEmptyArray(carIds)) {
                carId = carIds[0];
            }
            item.carId = carId == null ? "" : carId;
            if (detail != null) {
                item.plateColorCode = detail.getPlateColorCode();
            }
            String cardProductName = detail == null ? null : detail.getCardProductName();
            item.parkingName = cardProductName;
        } else if (OrderEntity.insideCardOrder.equals(item.orderType) || OrderEntity.parkingCardOrder.equals(item.orderType)) {
            String carId = detail.getCarId();
            item.carId = carId == null ? "" : carId;
            item.orderId = order.getSetOrderId();
            item.plateColorCode = detail.getPlateColorCode();
            item.parkingName = "路内支付卡";
        } else if (OrderEntity.prepayOrder.equals(item.orderType)) {
            String carId = detail.getCarId();
            item.carId = carId == null ? "" : carId;
            item.plateColorCode = detail.getPlateColorCode();
            String parkingName = order.getParkingName();
            item.parkingName = parkingName == null ? "" : parkingName;
        } else {
            String carId = detail.getCarId();
            item.carId = carId == null ? "" : carId;
            item.plateColorCode = detail.getPlateColorCode();
            String parkingName = order.getParkingName();
            item.parkingName = parkingName == null ? "" : parkingName;
        }
        return item;
    }


    /**
     * Rebuilds items from scratch. The first order always gets a header row labelled with its
     * year. Each later order gets a new year header only when its full formatted date does not
     * contain the previous order's year-month text. If only the third of three orders fails that
     * check, the rows become header, order, order, header, order. Order rows carry the year-month
     * text as their date text.
     */
    public static void fillItems(InvoiceListActivity activity, ArrayList<OrderEntity> orders) {
        activity.items.clear();
        // itemType 1 为日期标题, 2 为订单
        for (int i = 0; i < orders.size(); i++) {
            OrderEntity order = orders.get(i);
            int firstRow = activity.items.size();
            if (i == 0) {
                String yearMonthStr = AppUtils.formatYearMonth((long) (order.getPayTime() * 1000.0));
                String yearStr = AppUtils.formatYear((long) (order.getPayTime() * 1000.0));
                InvoiceItem dateTitle = new InvoiceItem();
                dateTitle.itemType = 1;
                dateTitle.dateLabel = yearStr;
                activity.items.add(dateTitle);
                InvoiceItem orderItem = activity.buildItem(order);
                orderItem.itemType = 2;
                orderItem.setDateText(yearMonthStr);
                activity.items.add(orderItem);
            } else {
                OrderEntity previousOrder = orders.get(i - 1);
                String payTime = AppUtils.formatDateTimeSlashed((long) (order.getPayTime() * 1000.0));
                String previousPayTime = AppUtils.formatYearMonth((long) (previousOrder.getPayTime() * 1000.0));
                // The date text comes from the previous order's year-month, which the current
                // order's date was just found to contain.
                if (payTime.contains(previousPayTime)) {
                    InvoiceItem orderItem = activity.buildItem(order);
                    orderItem.itemType = 2;
                    orderItem.setDateText(previousPayTime);
                    activity.items.add(orderItem);
                } else {
                    InvoiceItem item = new InvoiceItem();
                    String currentYearMonthStr = AppUtils.formatYearMonth((long) (order.getPayTime() * 1000.0));
                    String currentYearStr = AppUtils.formatYear((long) (order.getPayTime() * 1000.0));
                    item.itemType = 1;
                    item.dateLabel = currentYearStr;
                    activity.items.add(item);
                    InvoiceItem orderItem = activity.buildItem(order);
                    orderItem.itemType = 2;
                    orderItem.setDateText(currentYearMonthStr);
                    activity.items.add(orderItem);
                }
            }
            // Seeds an unchecked state, keyed by row index, for each row added above, only where
            // none exists yet. Existing states are kept.
            for (int row = firstRow; row < activity.items.size(); row++) {
                if (activity.adapter != null && activity.adapter.checkedStates.get(row) == null) {
                    activity.adapter.checkedStates.put(row, false);
                }
            }
        }
    }
}

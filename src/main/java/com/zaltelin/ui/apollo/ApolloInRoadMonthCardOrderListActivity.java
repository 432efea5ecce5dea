/*
 * Lists the user's bought month cards at one parking and keeps the list current. loadOrderList
 * refills the orders list that the adapter shares. showEmptyState then ends any loading and
 * switches between the list and the empty view. Loads start from onCreate, onNewIntent and the
 * static loadOrderList wrapper. An OrderListReceiver is registered for identityAction and
 * unregistered in onDestroy. When an intent carries a plate, addPurchasedCar fetches the car
 * groups through its consumer, and queryOrderList adds the plate to a group.
 */
package com.zaltelin.ui.apollo;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.apollo.callbacks.ApolloOrderListErrorHandler;
import app.apollo.callbacks.ApolloOrderListRefreshListener;
import app.apollo.callbacks.MonthCardPurchaseSuccessConsumer;
import app.apollo.callbacks.OrderListItemOpenListener;
import app.apollo.callbacks.OrderListReceiver;
import app.apollo.callbacks.RoadMonthCardOrderListConsumer;
import app.apollo.callbacks.RoadMonthCardOrderListErrorConsumer;
import app.car.api.CarService;
import app.monthcard.MonthCardApi;
import app.parking.model.BroadcastActions;
import app.ui.adapter.MonthCardServiceAdapter;
import app.util.CommonUtils;
import app.util2.AppUtils;

import com.rallenex.biz_apollo.bo.BoughtService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 路内（Apollo）月卡 - 我的月卡: the user's roadside month cards of the city's in-road
 * parking ("parking_id", "city_code"), pulled down to reload and reloaded when a car is certified;
 * a card opens its detail, "购买月卡" the products on sale. The submit screen comes back here after a
 * paid card with its plate ("carNum", "plateColor"): the plate is added to the user's first car group.
 */
public class ApolloInRoadMonthCardOrderListActivity extends BaseActivity {
    public MonthCardApi orderApi;
    public CarService carService;
    public String parkingId;
    public String cityCode;
    /**
     * Set through setPullRefresh while a pull started the load, so loadOrderList skips the
     * progress dialog. showEmptyState and onNewIntent set it back to false.
     */
    public boolean pullRefresh;
    /**
     * The same instance is given to the adapter, so loadOrderList clears and refills it in place.
     * Assigning a new list here would leave the adapter showing the old one.
     */
    public List<BoughtService> orders = new ArrayList<>();

    public SmartRefreshLayout refreshLayout;
    public RecyclerView orderListView;
    public View emptyView;
    public MonthCardServiceAdapter adapter;
    public OrderListReceiver receiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apollo_inroad_mc_order_list);
        ((TextView) findViewById(R.id.common_title_name)).setText(R.string.apollo_month_card_title);
        findViewById(R.id.common_title_back).setOnClickListener(view -> finish());
        orderApi = new MonthCardApi();
        carService = new CarService();
        parkingId = getIntent().getStringExtra("parking_id");
        cityCode = getIntent().getStringExtra("city_code");

        refreshLayout = findViewById(R.id.refresh_layout);
        orderListView = findViewById(R.id.order_list_view);
        emptyView = findViewById(R.id.empty_layout);
        refreshLayout.setOnRefreshListener(new ApolloOrderListRefreshListener(this));
        // Refresh only: the whole list comes in one request, with no paging.
        refreshLayout.setEnableLoadMore(false);
        adapter = new MonthCardServiceAdapter(this, cityCode);
        adapter.services = orders;
        adapter.listener = new OrderListItemOpenListener(this);
        orderListView.setLayoutManager(new LinearLayoutManager(this));
        orderListView.setAdapter(adapter);

        receiver = new OrderListReceiver(this);
        // Registered with the local broadcast manager; onDestroy removes it, so it does not
        // outlive the activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(BroadcastActions.identityAction));
        loadOrderList();
        // Runs right after the list load starts, so an intent that launches the screen with a
        // plate also adds that plate.
        addPurchasedCar(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see the new extras.
        setIntent(intent);
        // A new intent always shows the progress dialog, even if a pull was under way.
        pullRefresh = false;
        loadOrderList();
        addPurchasedCar(intent);
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

    /** A card was paid for the plate: it goes into the user's first car group. */
    public final void addPurchasedCar(Intent intent) {
        // Without valid carNum text, nothing is requested.
        String carNum = intent.getStringExtra("carNum");
        if (AppUtils.isValidText(carNum)) {
            carService.listCarGroups()
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RoadMonthCardOrderListConsumer(this, carNum, intent.getIntExtra("plateColor", 0)),
                            new RoadMonthCardOrderListErrorConsumer(this));
        }
    }

    public final void loadOrderList() {
        if (!pullRefresh) {
            CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                    getResources().getString(R.string.data_downloading), false, null);
        }
        // Only the parking id is passed; the other filters are null or false.
        orderApi.listBoughtServices(parkingId, null, null, false, null)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // On success the list is replaced, or emptied when the body is null. On an
                    // HTTP error the old list stays and a toast shows the server's message.
                    if (response.isSuccessful()) {
                        orders.clear();
                        if (response.body() != null) {
                            orders.addAll(response.body());
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        AppUtils.showToast(this, AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null));
                    }
                    // Called after both outcomes, so the dialog and the refresh spinner end either
                    // way.
                    showEmptyState(this);
                }, error -> {
                    showEmptyState(this);
                    AppUtils.showToast(this, AppUtils.errorMessage(error));
                });
    }

    public void onBuyClick(View view) {
        Intent intent = new Intent(this, ApolloInRoadMonthCardProductListActivity.class);
        intent.putExtra("parking_id", parkingId);
        intent.putExtra("city_code", cityCode);
        startActivity(intent);
    }

    public static void loadOrderList(ApolloInRoadMonthCardOrderListActivity activity) {
        activity.loadOrderList();
    }

    /** Loading is over: the cards, or the empty view when there are none. */
    public static void showEmptyState(ApolloInRoadMonthCardOrderListActivity activity) {
        // Dismisses the shared progress dialog even when this load, being a pull, did not show
        // one.
        CommonUtils.dismissProgressDialog();
        activity.refreshLayout.finishRefresh();
        activity.pullRefresh = false;
        // Both visibilities are decided from the same isEmpty check, so exactly one of the empty
        // view and the list is visible.
        activity.emptyView.setVisibility(activity.orders.isEmpty() ? View.VISIBLE : View.GONE);
        activity.orderListView.setVisibility(activity.orders.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public static void setPullRefresh(ApolloInRoadMonthCardOrderListActivity activity, boolean pullRefresh) {
        activity.pullRefresh = pullRefresh;
    }

    public static List<BoughtService> getOrders(ApolloInRoadMonthCardOrderListActivity activity) {
        return activity.orders;
    }

    public static String getParkingId(ApolloInRoadMonthCardOrderListActivity activity) {
        return activity.parkingId;
    }

    public static String getCityCode(ApolloInRoadMonthCardOrderListActivity activity) {
        return activity.cityCode;
    }

    /** Adds the paid plate to the car group (plateColor the plate's colour). */
    public static void queryOrderList(ApolloInRoadMonthCardOrderListActivity activity, String carNo, String groupId, int plateColor) {
        // The answer goes to MonthCardPurchaseSuccessConsumer together with the plate, and the
        // error goes to ApolloOrderListErrorHandler.
        activity.carService.addLikeCar(carNo, groupId, plateColor)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MonthCardPurchaseSuccessConsumer(activity, carNo), new ApolloOrderListErrorHandler(activity));
    }
}

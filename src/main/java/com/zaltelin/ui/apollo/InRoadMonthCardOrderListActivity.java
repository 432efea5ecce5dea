/*
 * Lists the user's month-card orders in pages of 10 from CardProductApi, with OrderListCallback
 * handling each answer. Two flags decide what an answer does. pullRefresh makes setOrderList
 * replace the list rather than add to it, and loading stops loadNextPage from sending a second
 * request while one is running. setNextPageLink turns load-more on only while a next-page link
 * exists. When the screen arrives with a "carNum" extra, the list load waits. The user's cars are
 * checked first, which may lead through loadCarGroups and addCar, and addCar ends in
 * loadOrderList.
 */
package com.zaltelin.ui.apollo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.apollo.callbacks.CarOrderCheckConsumer;
import app.apollo.callbacks.InRoadOrderListCloseListener;
import app.apollo.callbacks.OrderListCallback;
import app.apollo.callbacks.OrderListCarConsumer;
import app.apollo.callbacks.OrderListErrorHandler;
import app.apollo.callbacks.OrderListItemClickListener;
import app.apollo.callbacks.OrderListRefreshListener;
import app.car.api.CarService;
import app.cardproduct.CardProductApi;
import app.databinding2.CardOrderBinding;
import app.parking.model2.CardOrderInfo;
import app.ui.adapter.MonthCardAdapter;
import app.util.CommonUtils;
import app.util2.AppUtils;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 路内月卡: the user's in-road month-card orders, a page at a time, each opening its
 * detail; "购买月卡" opens the cards on sale. The submit screen comes back here after a paid order
 * with its plate ("carNum", "plateColor"): a plate that is not among the user's cars is added to the
 * user's first car group.
 */
public class InRoadMonthCardOrderListActivity extends BaseActivity {
    public CardOrderBinding binding;
    public CardProductApi presenter;
    public CarService carService;
    public MonthCardAdapter adapter;
    /**
     * This same list object is handed to the adapter. It is cleared and refilled in place and
     * never replaced, so the adapter always sees the current orders.
     */
    public List<CardOrderInfo> orders = new ArrayList<>();
    /**
     * Load-more stays enabled only while this link is valid text.
     */
    public String nextPageLink;
    /** Set by a pull or a load: the next answer replaces the list. */
    public boolean pullRefresh = true;
    /**
     * True from the moment a request is sent until setOrderList runs. While it is true, load-more
     * gestures are ignored.
     */
    public boolean loading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inroad_month_card);
        binding.includedLayout.titleTv.setText(R.string.inroad_month_card);
        binding.includedLayout.backBtn.setOnClickListener(new InRoadOrderListCloseListener(this));
        presenter = new CardProductApi();
        carService = new CarService();
        adapter = new MonthCardAdapter(this);
        adapter.months = orders;
        adapter.listener = new OrderListItemClickListener(this);
        binding.cardOrderRv.setLayoutManager(new LinearLayoutManager(this));
        binding.cardOrderRv.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new OrderListRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(layout -> loadNextPage());
        // Load-more stays off until the first answer brings a next-page link.
        binding.refreshLayout.setEnableLoadMore(false);
        findViewById(R.id.buy_btn).setOnClickListener(
                v -> startActivity(new Intent(this, InRoadMonthCardCategoryActivity.class)));
        // With a plate extra, loading waits for the car check; without one, the list loads at
        // once.
        if (!checkPurchasedCar(getIntent())) {
            loadOrderList(this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored so that later getIntent calls return it rather than the one
        // that first started the screen.
        setIntent(intent);
        if (!checkPurchasedCar(intent)) {
            loadOrderList(this);
        }
    }

    /** A paid order's plate: is it among the user's cars? The list is loaded once that is known. */
    public final boolean checkPurchasedCar(Intent intent) {
        String carNum = intent.getStringExtra("carNum");
        // A missing or empty "carNum" returns false, and the caller then loads the list directly.
        if (!AppUtils.isValidText(carNum)) {
            return false;
        }
        carService.listCarsInGroup(null, false)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CarOrderCheckConsumer(this, carNum, intent.getIntExtra("plateColor", 1)),
                        new OrderListErrorHandler(this));
        return true;
    }

    public final void loadNextPage() {
        // The request goes out only when there is a next-page link and nothing is in flight.
        // pullRefresh is cleared so the page is appended.
        if (AppUtils.isValidText(nextPageLink) && !loading) {
            loading = true;
            pullRefresh = false;
            // Uses the same page size of 10 as the first load, but passes the next-page link in
            // place of null.
            presenter.loadPayOrders(10, 1, null, nextPageLink, new OrderListCallback(this));
        }
    }

    public static void loadOrderList(InRoadMonthCardOrderListActivity activity) {
        activity.loading = true;
        // The dialog appears only when pullRefresh is false. At first start the field is still
        // true, so no dialog is shown. A reload after a page has arrived does show one, because
        // setOrderList left the field false.
        if (!activity.pullRefresh) {
            CommonUtils.showProgressDialog(activity, activity.getResources().getString(R.string.pleawse_wait),
                    activity.getResources().getString(R.string.data_downloading), false, null);
        }
        // The answer to this first-page request replaces the list.
        activity.pullRefresh = true;
        activity.presenter.loadPayOrders(10, 1, null, null, new OrderListCallback(activity));
    }

    public static void loadCarGroups(InRoadMonthCardOrderListActivity activity, String plateNumber, int plateColor) {
        activity.carService.listCarGroups()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderListCarConsumer(activity, plateNumber, plateColor), new OrderListErrorHandler(activity));
    }

    /** Adds the plate of a bought card to the user's car group; the list is loaded after. */
    public static void addCar(InRoadMonthCardOrderListActivity activity, String plateNumber, String groupId, int plateColor) {
        activity.carService.addLikeCar(plateNumber, groupId, plateColor)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> loadOrderList(activity), new OrderListErrorHandler(activity));
    }

    public static void setNextPageLink(InRoadMonthCardOrderListActivity activity, String link) {
        activity.nextPageLink = link;
        activity.binding.refreshLayout.setEnableLoadMore(AppUtils.isValidText(link));
    }

    /** A page of orders (null when it failed): the first page replaces the list, a next one adds to it. */
    public static void setOrderList(InRoadMonthCardOrderListActivity activity, List<CardOrderInfo> page) {
        // Both the refresh spinner and the load-more spinner are stopped, whichever of them was
        // running.
        activity.loading = false;
        activity.binding.refreshLayout.finishRefresh();
        activity.binding.refreshLayout.finishLoadMore();
        // The list is cleared even when the page is null. A failed refresh therefore ends with an
        // empty list and the no-result view.
        if (activity.pullRefresh) {
            activity.orders.clear();
        }
        if (page != null) {
            activity.orders.addAll(page);
        }
        // Later pages are appended until the next loadOrderList or pull sets the flag again.
        activity.pullRefresh = false;
        activity.adapter.notifyDataSetChanged();
        // The no-result layout is shown exactly when the list ends up empty.
        activity.binding.noResultLayout.setVisibility(activity.orders.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public static List<CardOrderInfo> getOrders(InRoadMonthCardOrderListActivity activity) {
        return activity.orders;
    }

    public static void setPullRefresh(InRoadMonthCardOrderListActivity activity, boolean pullRefresh) {
        activity.pullRefresh = pullRefresh;
    }
}

/*
 * Lists the month cards on sale at one parking spot and lets the user pick one before moving on to
 * the product screen. onCreate reads the parking id and city code from the intent and wires the
 * adapter to the list. It then disables the next button, shows a progress dialog and loads the
 * cards off the main thread, handing the result and any error to callback objects built with this
 * activity. The product list and selected position are shared state that outside code can set
 * through the public static accessors. updateSelection then brings the adapter, description and
 * button in line, and onNextClick reads the same two fields to pass the picked card on.
 */
package com.zaltelin.ui.apollo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.apollo.callbacks.ApolloProductListClickListener;
import app.apollo.callbacks.ApolloProductListErrorConsumer;
import app.apollo.callbacks.ApolloProductListPageHandler;
import app.apollo.callbacks.ApolloProductListResultConsumer;
import app.monthcard.MonthCardApi;
import app.ui.adapter.MonthCardProductAdapter;
import app.util.CommonUtils;

import com.rallenex.biz_apollo.bo.MonthCardInfo;
import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 路内（Apollo）月卡 - 选择套餐: the month cards on sale at the city's in-road parking
 * ("parking_id", "city_code"); a card is picked, "下一步" opens it with the plate and start time to
 * choose.
 */
public class ApolloInRoadMonthCardProductListActivity extends BaseActivity {

    /** The screen's views that its callbacks use. */
    public static class Views {
        public RecyclerView productListView;
        public View emptyLayout;
        public TextView descriptionText;
        public View nextButton;
    }

    /**
     * Set in onCreate before the request starts, so code reached from the request's callbacks
     * finds the views in place.
     */
    public Views binding;
    public MonthCardApi orderApi;
    public MonthCardProductAdapter adapter;
    /**
     * Null until a result is stored; onNextClick and updateSelection both treat null as nothing to
     * pick.
     */
    public List<MonthCardInfo> productList;
    /**
     * Starts at 0 and is stored unchecked by setSelectedPosition, which is why updateSelection
     * range-checks it before use.
     */
    public int selectedPosition;
    public String parkingId;
    public String cityCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apollo_inroad_mc_product_list);
        ((TextView) findViewById(R.id.common_title_name)).setText(R.string.apollo_month_card_products);
        findViewById(R.id.common_title_back).setOnClickListener(new ApolloProductListClickListener(this));
        binding = new Views();
        binding.productListView = findViewById(R.id.product_list_view);
        binding.emptyLayout = findViewById(R.id.empty_layout);
        binding.descriptionText = findViewById(R.id.product_des_tv);
        binding.nextButton = findViewById(R.id.pay_btn);
        parkingId = getIntent().getStringExtra("parking_id");
        cityCode = getIntent().getStringExtra("city_code");

        adapter = new MonthCardProductAdapter(this);
        adapter.listener = new ApolloProductListPageHandler(this);
        binding.productListView.setLayoutManager(new LinearLayoutManager(this));
        binding.productListView.setAdapter(adapter);
        // Stays disabled until updateSelection sees at least one product.
        binding.nextButton.setEnabled(false);

        orderApi = new MonthCardApi();
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                getResources().getString(R.string.data_downloading), false, null);
        // The request runs on the io scheduler and its result is observed on the main thread, so
        // the consumers may touch views; the second argument is passed as null.
        orderApi.listParkingMonthCardInfos(parkingId, null)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApolloProductListResultConsumer(this), new ApolloProductListErrorConsumer(this));
    }

    public void onNextClick(View view) {
        // Nothing opens before a list exists or when the position is past its end, e.g. position 3
        // with 2 products.
        if (productList == null || selectedPosition >= productList.size()) {
            return;
        }
        Intent intent = new Intent(this, ApolloInRoadMonthCardProductActivity.class);
        intent.putExtra("parking_id", parkingId);
        intent.putExtra("city_code", cityCode);
        intent.putExtra("service_product_id", productList.get(selectedPosition).getServiceProductId());
        // The whole list is copied into a new ArrayList, the type putParcelableArrayListExtra
        // takes, so the next screen gets every card and not only the picked one.
        intent.putParcelableArrayListExtra("products", new ArrayList<>(productList));
        startActivity(intent);
    }

    public static Views getBinding(ApolloInRoadMonthCardProductListActivity activity) {
        return activity.binding;
    }

    public static MonthCardProductAdapter getAdapter(ApolloInRoadMonthCardProductListActivity activity) {
        return activity.adapter;
    }

    public static List<MonthCardInfo> getProductList(ApolloInRoadMonthCardProductListActivity activity) {
        return activity.productList;
    }

    public static void setProductList(ApolloInRoadMonthCardProductListActivity activity, List<MonthCardInfo> productList) {
        activity.productList = productList;
    }

    public static void setSelectedPosition(ApolloInRoadMonthCardProductListActivity activity, int position) {
        activity.selectedPosition = position;
    }

    /** The picked card is marked, its instructions shown below, and "下一步" enabled. */
    public static void updateSelection(ApolloInRoadMonthCardProductListActivity activity) {
        List<MonthCardInfo> products = activity.productList;
        // A stale position is reset to 0, e.g. 4 after a reload that returned 2 cards; on an empty
        // list 0 is kept, but get is never called because any is false.
        if (products == null || activity.selectedPosition >= products.size()) {
            activity.selectedPosition = 0;
        }
        activity.adapter.selectedIndex = activity.selectedPosition;
        // A full refresh redraws both the previously marked row and the newly marked one.
        activity.adapter.notifyDataSetChanged();
        boolean any = products != null && !products.isEmpty();
        activity.binding.nextButton.setEnabled(any);
        // With no products the description is cleared by passing null.
        activity.binding.descriptionText.setText(any ? products.get(activity.selectedPosition).getServiceProductInstructions() : null);
    }
}

/*
 * Loads the month-card products on sale and lets the user pick one before moving on to the detail
 * screen. onCreate gives the adapter the products list by reference, shows a progress dialog and
 * starts the request with this activity as the Retrofit callback. onResponse refills products in
 * place, switches between the empty and pay layouts and selects the first card; onFailure only
 * toasts. select and onNextClick both check selectedPosition against the list size, so an empty
 * list shows no price and the next button does nothing.
 */
package com.zaltelin.ui.apollo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.cardproduct.CardProductApi;
import app.databinding2.MonthCardBinding2;
import app.parking.model2.CardProduct;
import app.ui.adapter.CategoryAdapter;
import app.util.CommonUtils;
import app.util2.AppUtils;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 购买路内月卡: the in-road month cards on sale with their price and what they cover; the
 * chosen one goes on to the plate, the start and the number of cards (InRoadMonthCardDetailActivity).
 */
public class InRoadMonthCardCategoryActivity extends BaseActivity implements Callback<List<CardProduct>> {
    public MonthCardBinding2 binding;
    /**
     * Declared as an ArrayList because it goes into the intent as a Serializable extra. The
     * adapter holds the same list.
     */
    public ArrayList<CardProduct> products = new ArrayList<>();
    public CategoryAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inroad_month_card_category);
        binding.toolbarBinding.titleTv.setText(R.string.inroad_month_card_buy);
        binding.toolbarBinding.backBtn.setOnClickListener(v -> finish());
        adapter = new CategoryAdapter(this);
        adapter.categories = products;
        // The adapter reports each tapped position here.
        adapter.listener = position -> select(position);
        binding.monthCardList.setLayoutManager(new LinearLayoutManager(this));
        binding.monthCardList.setAdapter(adapter);
        findViewById(R.id.next_btn).setOnClickListener(v -> onNextClick());
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                getResources().getString(R.string.data_downloading), false, null);
        new CardProductApi().loadCardProducts(this);
    }

    @Override
    public void onResponse(Call<List<CardProduct>> call, Response<List<CardProduct>> response) {
        CommonUtils.dismissProgressDialog();
        if (response.isSuccessful()) {
            products.clear();
            if (response.body() != null) {
                products.addAll(response.body());
            }
            binding.noResultLayout.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
            binding.payLayout.setVisibility(products.isEmpty() ? View.GONE : View.VISIBLE);
            // select(0) runs even when the list is empty. The size check in select then leaves the
            // price and name as they were.
            select(0);
        } else {
            try {
                // The error body is read into a string for the message. If reading it throws an
                // IOException, the exception is only printed and no toast appears.
                AppUtils.showToast(this, AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<List<CardProduct>> call, Throwable t) {
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(this, AppUtils.errorMessage(t));
    }

    /** The card at position is chosen: its price and name below the list. */
    public final void select(int position) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        if (position < products.size()) {
            CardProduct product = products.get(position);
            // The discounted amount is divided by 100 before it is formatted to two decimals; for
            // example, 1500 shows as 15.00.
            binding.amountText.setText(getString(R.string.amount, CommonUtils.formatTwoDecimals(product.getDiscountedAmount() / 100)));
            binding.selectCategoryText.setText(product.getName());
        }
    }

    public final void onNextClick() {
        if (adapter.selectedPosition >= products.size()) {
            return;
        }
        Intent intent = new Intent(this, InRoadMonthCardDetailActivity.class);
        // The whole list goes along with the index, so the detail screen can let the user switch
        // to another card.
        intent.putExtra("cardProducts", products);
        intent.putExtra("position", adapter.selectedPosition);
        startActivity(intent);
    }
}

/*
 * Shows one month-card order fetched from the server by the id in the "pay_order_id" extra.
 * onCreate builds the views and shows a progress dialog. It then asks CardProductApi for the
 * order, with an OrderDetailCallback bound to this screen. showOrderDetail fills every field from
 * the cardOrder field, so that field must hold the loaded order before it is called.
 */
package com.zaltelin.ui.apollo;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.apollo.callbacks.OrderDetailBackClickListener;
import app.apollo.callbacks.OrderDetailCallback;
import app.cardproduct.CardProductApi;
import app.databinding2.MonthCardBinding3;
import app.parking.model2.CardOrderInfo;
import app.ui.adapter.CarPlateAdapter;
import app.util.CommonUtils;
import app.util2.AppUtils;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

/**
 * 路内月卡订单详情: one of the user's card orders ("pay_order_id"): the card, what was
 * paid, its cars, the number of cards, when it was bought, the time it covers and the days left;
 * "再次购买" opens the cards on sale.
 */
public class InRoadMonthCardOrderDetailActivity extends BaseActivity {
    public MonthCardBinding3 binding;
    /**
     * Null until the loaded order is stored here; showOrderDetail reads it without a null check.
     */
    public CardOrderInfo cardOrder;
    public CarPlateAdapter carAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inroad_month_card_order_detail);
        binding.includedBinding.titleTv.setText(R.string.inroad_month_card_order_detail);
        binding.includedBinding.backBtn.setOnClickListener(new OrderDetailBackClickListener(this));
        carAdapter = new CarPlateAdapter(this);
        binding.carNumRv.setLayoutManager(new LinearLayoutManager(this));
        binding.carNumRv.setAdapter(carAdapter);
        findViewById(R.id.buy_btn).setOnClickListener(
                v -> startActivity(new Intent(this, InRoadMonthCardCategoryActivity.class)));
        // The dialog is opened before the request starts and is not dismissed anywhere in this
        // class.
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                getResources().getString(R.string.data_downloading), false, null);
        // A missing "pay_order_id" extra passes null as the id.
        new CardProductApi().loadPayOrder(getIntent().getStringExtra("pay_order_id"), new OrderDetailCallback(this));
    }

    public final void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    public static void showOrderDetail(InRoadMonthCardOrderDetailActivity activity) {
        CardOrderInfo order = activity.cardOrder;
        // Without a card product, the name and category views keep whatever the layout shows.
        if (order.getCardProduct() != null) {
            activity.setText(R.id.month_card_name_tv, order.getCardProduct().getName());
            activity.setText(R.id.month_card_category_tv, order.getCardProduct().getRemark());
        }
        // The paid amount is divided by 100 before it is formatted to two decimals, so 1500
        // becomes "15.00".
        activity.binding.amountTv.setText(activity.getString(R.string.amount,
                CommonUtils.formatTwoDecimals(order.getPaidAmount() / 100)));
        // The plate list is replaced and the whole list is redrawn, because notifyDataSetChanged
        // does not track single changes.
        activity.carAdapter.setPlates(order.getPlateNumbers());
        activity.carAdapter.notifyDataSetChanged();
        activity.setText(R.id.month_count_tv, String.valueOf(order.getCount()));
        // The order's times are in seconds and the date formatter takes milliseconds, so 1000
        // seconds becomes 1000000 ms.
        activity.setText(R.id.buy_time_tv, AppUtils.formatDateDashed((long) (order.getPaidTime() * 1000)));
        // The covered period is shown as "start 至 end", with both ends formatted the same way.
        activity.setText(R.id.effect_time_tv, AppUtils.formatDateDashed((long) (order.getStartTime() * 1000))
                + " 至 " + AppUtils.formatDateDashed((long) (order.getEndTime() * 1000)));
        activity.binding.validTimeTv.setText(activity.getString(R.string.inroad_month_card_days_left, order.getSurplusDays()));
    }
}

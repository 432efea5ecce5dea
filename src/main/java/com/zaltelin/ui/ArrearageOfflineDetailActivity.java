/*
 * Shows one offline arrears record in the layout of ArrearageDetailActivity, built through its
 * Binding. The Serializable "detail" extra becomes a ChargeRecord by a Gson round trip, its amount
 * turned from fen into yuan, and is the list's only item; a car-detail lookup by its plate and
 * colour then starts. Without the extra the list is set up empty and no lookup runs.
 */
package com.zaltelin.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;

import app.car.api.CarService;
import app.listener.ArrearageOfflineCloseListener;
import app.listener.ArrearageOfflineErrorConsumer;
import app.listener.ArrearageOfflineStatusConsumer;
import app.parking.model2.ChargeRecord;
import app.parking.model2.OrderEntity;
import app.ui.adapter.ArrearageOfflineAdapter;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A merged arrears order paid at the roadside: what the payment records handed on
 * ("detail", its amount in fen) as one paid record, and a tip to certify the car while it is not;
 * "invoice_id" names its invoice.
 */
public class ArrearageOfflineDetailActivity extends BaseActivity {

    public ArrearageDetailActivity.Binding binding;
    public final List<ChargeRecord> records = new ArrayList<>();

    public static ArrearageDetailActivity.Binding getBinding(ArrearageOfflineDetailActivity activity) {
        return activity.binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ArrearageDetailActivity.Binding(this);
        ((TextView) findViewById(R.id.common_title_name)).setText("线下欠费补缴详情");
        findViewById(R.id.common_title_back).setOnClickListener(new ArrearageOfflineCloseListener(this));
        OrderEntity.DetailInfo detail = (OrderEntity.DetailInfo) getIntent().getSerializableExtra("detail");
        if (detail != null) {
            Gson gson = new Gson();
            // Writing to JSON and reading it back copies the fields whose JSON names match in both
            // types; fields with no match keep their defaults.
            ChargeRecord record = gson.fromJson(gson.toJson(detail), ChargeRecord.class);
            // The amount is overwritten after the copy, e.g. 1250 fen becomes 12.5.
            record.amount = detail.getAmount() / 100.0;
            records.add(record);
            new CarService().getCarDetailByPlate(record.getCarId(), record.getPlateColor())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ArrearageOfflineStatusConsumer(this), new ArrearageOfflineErrorConsumer(this));
        }
        // The adapter is built after the record is added, and is built even when records is empty.
        ArrearageOfflineAdapter adapter = new ArrearageOfflineAdapter(this, records);
        adapter.keyword = getIntent().getStringExtra("invoice_id");
        binding.contentView.setAdapter(adapter);
    }
}

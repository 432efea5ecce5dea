/*
 * Shows one bought month card. The card comes first from the parcelled record, when one was
 * passed, and then from the server's copy, which is requested straight away.
 * OrderDetailServiceHandler takes the server's answer and MonthCardOrderDetailErrorHandler takes
 * the error. showService writes the activity's current service into the views, so it reads
 * whatever service holds when it is called. The renew button opens the product list for the same
 * parking and city.
 */
package com.zaltelin.ui.apollo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.apollo.callbacks.ApolloOrderDetailBackListener;
import app.apollo.callbacks.MonthCardOrderDetailErrorHandler;
import app.apollo.callbacks.OrderDetailServiceHandler;
import app.databinding2.MonthCardDetailBinding;
import app.monthcard.MonthCardApi;
import app.util.CommonUtils;
import app.util.view.CarColorUtils;
import app.util2.AppUtils;

import com.rallenex.biz_apollo.bo.BoughtService;
import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 路内（Apollo）月卡 - 月卡详情: the card of the list ("record") at once, then as the
 * server has it ("serviceRecordId" at "parking_id", for "carId" and "plateColor"): product, price,
 * plate, months, start and end, days left and the instructions; "续费" opens the products on sale.
 */
public class ApolloInRoadMonthCardOrderDetailActivity extends BaseActivity {
    public MonthCardDetailBinding binding;
    public MonthCardApi orderApi;
    /**
     * The card on display. showService dereferences it, so showService must only run once this is
     * non-null.
     */
    public BoughtService service;
    public String parkingId;
    public String cityCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apollo_inroad_mc_order_detail);
        ((TextView) findViewById(R.id.common_title_name)).setText(R.string.apollo_month_card_detail);
        findViewById(R.id.common_title_back).setOnClickListener(new ApolloOrderDetailBackListener(this));
        findViewById(R.id.buy_btn).setOnClickListener(this::onRenewClick);
        orderApi = new MonthCardApi();
        parkingId = getIntent().getStringExtra("parking_id");
        cityCode = getIntent().getStringExtra("city_code");
        service = getIntent().getParcelableExtra("record");
        // Without a record, the fields stay as laid out until the server's answer is handled.
        if (service != null) {
            showService(this);
        }
        // Not cancellable and not dismissed in this class; dismissing it is left to the two
        // handlers.
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                getResources().getString(R.string.data_downloading), false, null);
        // The plate colour defaults to 0 when the extra is absent and is sent as text.
        orderApi.getServiceRecord(parkingId, getIntent().getStringExtra("serviceRecordId"),
                getIntent().getStringExtra("carId"), String.valueOf(getIntent().getIntExtra("plateColor", 0)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderDetailServiceHandler(this), new MonthCardOrderDetailErrorHandler(this));
    }

    public void onRenewClick(View view) {
        Intent intent = new Intent(this, ApolloInRoadMonthCardProductListActivity.class);
        intent.putExtra("parking_id", parkingId);
        intent.putExtra("city_code", cityCode);
        startActivity(intent);
    }

    /**
     * Scales the stored values for display. The price is divided by 100 before two-decimal
     * formatting. Start and end times are seconds, multiplied by 1000 for the date formatter; for
     * example, 1,700,000,000 s becomes 1,700,000,000,000 ms.
     */
    public static void showService(ApolloInRoadMonthCardOrderDetailActivity activity) {
        BoughtService service = activity.service;
        MonthCardDetailBinding binding = activity.binding;
        ((TextView) activity.findViewById(R.id.month_card_name_tv)).setText(service.getProductName());
        binding.titleTv.setText(activity.getString(R.string.amount, CommonUtils.formatTwoDecimals(service.getPrice() / 100)));
        binding.distanceTv.setText(service.getDescription());
        binding.nameTv.setText(service.getCarId());
        binding.iconIv.setImageResource(CarColorUtils.getPlateColorIcon(service.getPlateColor()));
        binding.priceTipTv.setText(activity.getString(R.string.apollo_month_card_months, service.getDuration()));
        // The start date appears here on its own and again as the first half of the range below.
        binding.addressTv.setText(AppUtils.formatDateDashed((long) (service.getStartTime() * 1000)));
        binding.remarkTv.setText(AppUtils.formatDateDashed((long) (service.getStartTime() * 1000)) + " - "
                + AppUtils.formatDateDashed((long) (service.getEndTime() * 1000)));
        // A negative deadline shows only the expired text. Otherwise the text shows the days left
        // and, on a new line, the instructions.
        binding.typeTv.setText(service.getDeadline() < 0 ? activity.getString(R.string.apollo_month_card_over)
                : activity.getString(R.string.apollo_month_card_days_left, service.getDeadline()) + "\n" + service.getInstructions());
    }
}

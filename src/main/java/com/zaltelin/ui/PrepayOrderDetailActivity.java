/*
 * Loads one prepaid parking fee with two chained requests, each run on the io scheduler and
 * delivered on the main thread. The fee's detail comes first and is drawn through
 * ParkingFeeDetailActivity's shared layout and show method. Only once that succeeds are the refund
 * records of the same feeID requested, and PrepayOrderDetailConsumer receives them. A progress
 * dialog covers the loading, and the Binding reuses the paid-fee screen's views.
 */
package com.zaltelin.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.listener.PrepayCloseListener;
import app.listener.PrepayErrorConsumer;
import app.listener.PrepayOrderDetailConsumer;
import app.net.link.util.LinkHeaderUtils;
import app.parking.arrearage.ArrearageRepository;
import app.refund.RefundRecordService;
import app.util.CommonUtils;
import app.util2.AppUtils;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.preferences.DetailRefundLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A parking fee paid in advance, before leaving: the fee's details as a paid
 * parking fee shows them (GET parking_fees/{feeID}), then its refunds.
 */
public class PrepayOrderDetailActivity extends BaseActivity {

    /** The screen's views: a parking fee's, with the refunds as feeDetailList. */
    public static class Binding extends ParkingFeeDetailActivity.Binding {
        /**
         * This is the same view object as the parent binding's refundLayout, not a separate view.
         */
        public final DetailRefundLayout feeDetailList;

        public Binding(Activity activity) {
            super(activity);
            feeDetailList = refundLayout;
        }
    }

    public Binding binding;

    /**
     * Static accessor that takes the activity as its argument; it returns null until onCreate has
     * built the binding.
     */
    public static Binding getBinding(PrepayOrderDetailActivity activity) {
        return activity.binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_fee_detail);
        binding = new Binding(this);
        ((TextView) findViewById(R.id.common_title_name)).setText("预付费详情");
        findViewById(R.id.common_title_back).setOnClickListener(new PrepayCloseListener(this));
        // The shared paid-fee layout's certification tip and contact button are hidden on this
        // screen.
        binding.certificationTipView.setVisibility(View.GONE);
        binding.contactButton.setVisibility(View.GONE);
        // This is null when the intent lacks the extra, and it is passed unchanged to both
        // requests.
        String feeID = getIntent().getStringExtra("feeID");
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                getResources().getString(R.string.data_downloading), false, (DialogInterface.OnCancelListener) null);
        // On success the dialog shown above stays up because the refund request follows; only the
        // failure branch here dismisses it.
        new ArrearageRepository().getParkingFeeDetail(null, feeID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A response counts only if its HTTP status is successful and its body parsed
                    // to a non-null object; otherwise the parsed error body becomes a toast.
                    if (response.isSuccessful() && response.body() != null) {
                        ParkingFeeDetailActivity.show(binding, response.body());
                        loadRefunds(feeID);
                    } else {
                        CommonUtils.dismissProgressDialog();
                        AppUtils.showToast(this, LinkHeaderUtils.parseResponseBody(response, null));
                    }
                }, new PrepayErrorConsumer(this));
    }

    /**
     * This runs only after the detail has been drawn, so the refunds land on a filled-in page;
     * errors from either request go to a PrepayErrorConsumer.
     */
    public void loadRefunds(String feeID) {
        RefundRecordService.byPaymentRecord(feeID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PrepayOrderDetailConsumer(this), new PrepayErrorConsumer(this));
    }
}

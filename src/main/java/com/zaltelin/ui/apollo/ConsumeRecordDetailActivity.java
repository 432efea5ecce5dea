/*
 * Loads one pay-card consume record when the screen opens and fills the detail screen with it.
 * onCreate shows a progress dialog that cannot be cancelled and asks the parking card service for
 * the record whose id came in the "recordID" extra. The request runs on an IO thread and its
 * result comes back on the main thread, where doFinally dismisses the dialog once the call ends. A
 * successful response with a body goes to show, which keeps the record and writes each labelled
 * line through setText. Any other response, or an error, becomes a toast.
 */
package com.zaltelin.ui.apollo;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import app.apollo.callbacks.ConsumeRecordDetailCloseClickListener;
import app.net.link.util.LinkHeaderUtils;
import app.parking.model2.ParkingOrder2;
import app.parking.pay.ParkingCardApi;
import app.util.CommonUtils;
import app.util2.AppUtils;
import network.http.IoUtils;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import static com.zaltelin.ui.ParkingFeeDetailActivity.time;
import static com.zaltelin.ui.ParkingFeeDetailActivity.yuan;

/**
 * One stay that a pay card paid: the car, the parking and its times, the amount and
 * what was taken off, when. Opened with the record's id in "recordID"
 * (GET parking_card/consume_records/{id}).
 */
public class ConsumeRecordDetailActivity extends BaseActivity {

    /**
     * Set only by show, so it stays null until a request succeeds.
     */
    public ParkingOrder2 record;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consume_record_detail);
        ((TextView) findViewById(R.id.common_title_name)).setText("消费详情");
        findViewById(R.id.common_title_back).setOnClickListener(new ConsumeRecordDetailCloseClickListener(this));
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                getResources().getString(R.string.data_downloading), false, (DialogInterface.OnCancelListener) null);
        IoUtils.getParkingCardRetrofit().create(ParkingCardApi.class)
                .getConsumeRecord(getIntent().getStringExtra("recordID"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(CommonUtils::dismissProgressDialog)
                .subscribe(response -> {
                    // A successful response with an empty body takes the toast branch, so show is
                    // never handed null.
                    if (response.isSuccessful() && response.body() != null) {
                        show(response.body());
                    } else {
                        AppUtils.showToast(this, LinkHeaderUtils.parseResponseBody(response, null));
                    }
                }, error -> AppUtils.showToast(this, LinkHeaderUtils.describeError(error)));
    }

    /**
     * Times go through ParkingFeeDetailActivity.time and amounts through its yuan helper. The
     * payment method line is fixed text and is not read from the record.
     */
    public void show(ParkingOrder2 record) {
        this.record = record;
        setText(R.id.car_num_tv, "车牌号码：" + record.getCarId());
        setText(R.id.parking_name_tv, "停车场：" + record.getParkingName());
        setText(R.id.start_time_tv, "入场时间：" + time(record.getStartTime()));
        setText(R.id.end_time_tv, "离场时间：" + time(record.getEndTime()));
        setText(R.id.duration_tv, "停车时长：" + AppUtils.formatDuration(record.getDuration()));
        setText(R.id.discount_amount, "优惠金额：" + yuan(record.discountAmount));
        setText(R.id.totle_amount_tv, "实付金额：" + yuan(record.getAmount()));
        setText(R.id.pay_type, "支付方式：路内支付卡");
        setText(R.id.pay_time, "支付时间：" + time(record.getPayTime()));
        setText(R.id.order_id, "订单编号：" + record.getOrderId());
    }

    /**
     * The cast needs id to name a TextView in this layout.
     */
    public void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}

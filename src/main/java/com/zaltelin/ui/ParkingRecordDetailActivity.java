/*
 * Loads one parking record and fills its fields and photo grid. onCreate builds a three-column
 * photo grid, shows a progress dialog and requests the record by the id in the intent. Its result
 * goes to a consumer built with this activity. That consumer has setRecordDetail to store the
 * record, and showRecordDetail reads it, so the record must be stored before it is shown. Times
 * are formatted by the time method imported from ParkingFeeDetailActivity.
 */
package com.zaltelin.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.data.api.parking.ParkingApi;
import app.listener.ParkingRecordDetailCloseClickListener;
import app.listener.ParkingRecordDetailErrorConsumer;
import app.listener.ParkingRecordDetailResponseConsumer;
import app.listener.ParkingRecordItemClickListener;
import app.parking.model2.ParkingPassRecord;
import app.ui.adapter.ImageGridAdapter;
import app.util.CommonUtils;
import app.util.view.CarColorUtils;
import app.util2.AppUtils;
import network.http.IoUtils;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import static com.zaltelin.ui.ParkingFeeDetailActivity.time;

/**
 * One parking record: the car, the parking, its entrance and exit times and the
 * photos taken of the car, each opening in the photo viewer. Opened with the record's id in
 * "parking_record_id" (GET user/parking_records/{id}).
 */
public class ParkingRecordDetailActivity extends BaseActivity {

    /**
     * Null until the response is stored through setRecordDetail.
     */
    public ParkingPassRecord recordDetail;
    /**
     * Built in onCreate; its ids list is replaced when a record with photos is shown.
     */
    public ImageGridAdapter imageAdapter;

    public static ParkingPassRecord setRecordDetail(ParkingRecordDetailActivity activity, ParkingPassRecord record) {
        activity.recordDetail = record;
        return record;
    }

    /** The record's photos, null before it is loaded. */
    public static List<String> getPictures(ParkingRecordDetailActivity activity) {
        // Returns the record's list as is, which may itself be null or empty.
        return activity.recordDetail == null ? null : activity.recordDetail.getParkingImages();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_record_detail);
        ((TextView) findViewById(R.id.common_title_name)).setText("停车记录详情");
        findViewById(R.id.common_title_back).setOnClickListener(new ParkingRecordDetailCloseClickListener(this));
        // The adapter's 3 matches the grid's three columns below.
        imageAdapter = new ImageGridAdapter(this, 3);
        // Taps on a photo go to this listener, built with the activity.
        imageAdapter.listener = new ParkingRecordItemClickListener(this);
        RecyclerView images = findViewById(R.id.images_rv);
        images.setLayoutManager(new GridLayoutManager(this, 3));
        images.setAdapter(imageAdapter);
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                getResources().getString(R.string.data_downloading), false, (DialogInterface.OnCancelListener) null);
        // The request runs on an io thread; the record and any error reach the consumers on the
        // main thread.
        IoUtils.getRetrofit().create(ParkingApi.class).getParkingRecord(getIntent().getStringExtra("parking_record_id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ParkingRecordDetailResponseConsumer(this), new ParkingRecordDetailErrorConsumer(this));
    }

    public static void showRecordDetail(ParkingRecordDetailActivity activity) {
        // Requires recordDetail to be set; it is read without a null check.
        ParkingPassRecord record = activity.recordDetail;
        activity.setText(R.id.car_id_tv, "车牌号码：" + record.getCarId());
        ((ImageView) activity.findViewById(R.id.car_color_icon_iv)).setImageResource(CarColorUtils.getIconResource(record.getPlateColor()));
        activity.setText(R.id.park_name_tv, "停车场：" + record.getParkingName());
        activity.setText(R.id.entrance_time_tv, "入场时间：" + time(record.getEntranceTime()));
        // An exit time of zero or less means the car is still parked, and a text for that is shown
        // instead of a time.
        activity.setText(R.id.exit_time_tv, "离场时间：" + (record.getExitTime() > 0 ? time(record.getExitTime()) : "停车中"));
        List<String> pictures = getPictures(activity);
        boolean hasPictures = pictures != null && !pictures.isEmpty();
        activity.findViewById(R.id.images_ll).setVisibility(hasPictures ? View.VISIBLE : View.GONE);
        // The count reads 0 when the list is null or empty.
        activity.setText(R.id.images_tv, "停车照片（" + (hasPictures ? pictures.size() : 0) + "张）");
        if (hasPictures) {
            // The grid's ids are only replaced when there are photos; otherwise the grid's section
            // is hidden.
            activity.imageAdapter.ids = pictures;
            activity.imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The view under id must be a TextView.
     */
    public void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}

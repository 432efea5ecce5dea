/*
 * Keeps the user's car list current. onCreate wires the toolbar and the add button and binds an
 * adapter over the still-empty list. Every onResume shows a progress dialog and refetches the cars
 * on the io scheduler, for SelectCarResultConsumer or SelectCarErrorConsumer on the main thread.
 * Because an adapter keeps the list it was built with, new cars appear only after setCars replaces
 * the list and updateAdapter builds a new adapter.
 */
package com.zaltelin.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.rallenex.biz_apollo.bo.Car;
import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import java.util.ArrayList;

import app.car.api.CarService;
import app.databinding2.CarListBinding;
import app.listener.AddCarClickListener;
import app.listener.SelectCarErrorConsumer;
import app.listener.SelectCarListBackClickListener;
import app.listener.SelectCarPickListener;
import app.listener.SelectCarResultConsumer;
import app.ui.adapter.CarListAdapter;
import app.util.CommonUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The car that the Home tab shows (MainActivity's request 3): the user's cars; a tap returns the
 * car ("carLicenses", "plate_color"), the add button adds another one.
 */
public class SelectCarListActivity extends BaseActivity {

    public CarListBinding binding;
    /**
     * setCars replaces this list rather than refilling it, and the list is never null after that
     * call.
     */
    public ArrayList<Car> cars = new ArrayList<>();
    public CarListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (CarListBinding) DataBindingUtil.setContentView(this, R.layout.activity_select_car);
        binding.toolbarBinding.titleTv.setText("选择车辆");
        binding.toolbarBinding.backBtn.setOnClickListener(new SelectCarListBackClickListener(this));
        binding.titleText.setText("添加车辆");
        binding.titleText.setOnClickListener(new AddCarClickListener(this));
        updateAdapter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonUtils.showProgressDialog(this, getString(R.string.pleawse_wait), getString(R.string.data_downloading), false, null);
        new CarService().listCarsInGroup(null, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SelectCarResultConsumer(this), new SelectCarErrorConsumer(this));
    }

    public static void setCars(SelectCarListActivity activity, ArrayList<Car> cars) {
        // A null result becomes an empty list, so the adapter never receives null.
        activity.cars = cars != null ? cars : new ArrayList<Car>();
    }

    public static void updateAdapter(SelectCarListActivity activity) {
        // A new adapter is built on each call, with a SelectCarPickListener attached before it is
        // set on the list view.
        activity.adapter = new CarListAdapter(activity.cars, activity);
        activity.adapter.listener = new SelectCarPickListener(activity);
        activity.binding.listView.setAdapter(activity.adapter);
    }
}

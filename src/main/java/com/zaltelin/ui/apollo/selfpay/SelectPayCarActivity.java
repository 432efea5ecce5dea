/*
 * Lists the user's cars for self-pay and opens the records screen for the tapped one. onCreate
 * sets the title, the back button and the list layout's click, and attaches a CarsAdapter that
 * reads the shared cars list. It then calls loadCars, which fetches the cars off the main thread
 * and refills that same list on the main thread. A row tap maps its position straight into cars,
 * so the list and the adapter must stay in step; openRecords then hands the car's plate and colour
 * to ParkingRecordsDiscountActivity.
 */
package com.zaltelin.ui.apollo.selfpay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.rallenex.biz_apollo.bo.Car;
import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import app.car.api.CarApi;
import app.databinding2.CarListBinding2;
import app.parking.records.callbacks.FinishClickListener;
import app.parking.records.callbacks.OpenSelfHelpPaymentListener;
import app.util.view.CarColorUtils;
import app.util2.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import network.http.IoUtils;
import retrofit2.Response;

/**
 * Self-pay's car choice: one of the user's cars opens its records and arrears (the self-pay
 * screen, brought back to the top), "another car" opens the plate input.
 */
public class SelectPayCarActivity extends BaseActivity {
    public CarListBinding2 binding;
    /**
     * Shared by the adapter and the item click. Being final, it is cleared and refilled in place
     * rather than replaced, so the adapter always reads the current cars.
     */
    public final List<Car> cars = new ArrayList<>();
    public CarsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (CarListBinding2) DataBindingUtil.setContentView(this, R.layout.activity_select_pay_car);
        binding.includedBinding.titleTv.setText("选择车辆");
        binding.includedBinding.backBtn.setOnClickListener(new FinishClickListener(this));
        binding.listLayout.setOnClickListener(new OpenSelfHelpPaymentListener(this));

        adapter = new CarsAdapter();
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes cars directly, which holds because getCount returns
                // cars.size().
                openRecords(cars.get(position));
            }
        });
        // Runs after the adapter is set, so a reply always has an adapter to notify.
        loadCars();
    }

    public void loadCars() {
        // The request runs on the io scheduler and its result comes back on the main thread, where
        // touching cars and the adapter is allowed.
        IoUtils.getApiClient().create(CarApi.class).listCars(new HashMap<String, String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<ArrayList<Car>>>() {
                    @Override
                    public void accept(Response<ArrayList<Car>> response) throws Exception {
                        // An unsuccessful reply or a null body leaves the current list as it is,
                        // with no message; only a thrown error reaches the toast below.
                        if (response.isSuccessful() && response.body() != null) {
                            // Clearing before adding replaces the rows rather than appending, so
                            // calling loadCars again does not duplicate cars.
                            cars.clear();
                            cars.addAll(response.body());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AppUtils.showToast(SelectPayCarActivity.this, AppUtils.errorMessage(throwable));
                    }
                });
    }

    public void openRecords(Car car) {
        Intent intent = new Intent(this, ParkingRecordsDiscountActivity.class);
        // With CLEAR_TOP, a records screen already in the task is brought to the top and the
        // activities above it, this one included, are closed, instead of a second copy being
        // stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The records screen gets the plate under carLicenses and the colour under carColor.
        intent.putExtra("carLicenses", car.getCarId());
        intent.putExtra("carColor", car.getPlateColor());
        startActivity(intent);
    }

    public class CarsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return cars.size();
        }

        @Override
        public Object getItem(int position) {
            return cars.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused; a new one is inflated against parent for its layout params
            // but not attached, because ListView attaches it.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.select_pay_car_item, parent, false);
            Car car = cars.get(position);
            ((TextView) view.findViewById(R.id.car_name)).setText(car.getCarId());
            ((ImageView) view.findViewById(R.id.car_color_icon_iv)).setImageResource(CarColorUtils.getPlateIconRes(car.getPlateColor()));
            return view;
        }
    }
}

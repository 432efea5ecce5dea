/*
 * Shows one car passed in by the launching intent: its plate number, a plate-colour icon and its
 * certification state, read straight from that car. It then shows a waiting dialog and starts
 * three background requests: the car's detail by plate through CarService, and its parking-record
 * and consumption statistics through ArrearageRepository. Each answer goes to a listener object
 * built with this activity. Those listeners work through the static accessors below: they reach
 * the binding and view model, store the statistics and close the dialog with hideLoading.
 */
package com.zaltelin.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.rallenex.biz_apollo.bo.Car;
import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import app.car.api.CarService;
import app.databinding2.CarIdentificationBindingImpl;
import app.listener.CarDetailBackListener;
import app.listener.CarDetailCallback;
import app.listener.CarDetailErrorConsumer;
import app.listener.CarDetailNetworkCallback;
import app.listener.CarDetailResultConsumer;
import app.parking.arrearage.ArrearageRepository;
import app.parking.config.ConfigManager;
import app.parking.model.CertificationStatus;
import app.parking.model2.ConsumeStatistics;
import app.parking.model2.ParkingRecordStats;
import app.util.CommonUtils;
import app.util.view.CarColorUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One car of the user's (the Car in the extra ""): its plate, whether it is certified, and this
 * year's parking records (roadside and in lots) and payments.
 */
public class CarDetailActivity extends BaseActivity {

    /**
     * Set once in onCreate and read by the listener classes through getBinding.
     */
    public CarIdentificationBindingImpl binding;
    /**
     * onCreate reads the plate number and colour from this car at once, so the launching intent
     * must carry it.
     */
    public Car car;
    public CarViewModel carViewModel;
    /**
     * Both statistics stay null until their request answers and a callback stores them through the
     * setters below.
     */
    public ParkingRecordStats recordStats;
    public ConsumeStatistics consumeStatistics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast holds only while this layout's generated binding is that implementation class.
        binding = (CarIdentificationBindingImpl) DataBindingUtil.setContentView(this, R.layout.activity_car_detail);
        car = getIntent().getParcelableExtra("");
        binding.viewModel.titleText.setText("车辆详情");
        binding.viewModel.backButton.setOnClickListener(new CarDetailBackListener(this));
        // Must come after the binding is set, because setCertified writes straight into the
        // binding's views.
        carViewModel = new CarViewModel();
        binding.addressTv.setText(car.getCarId());
        binding.iconIv.setImageResource(CarColorUtils.getPlateColorIcon(car.getPlateColor()));
        // Shows the certification from the car as it was passed in, before the detail request
        // answers.
        carViewModel.setCertified(car.isCertificationPassed());

        // The dialog cannot be cancelled (false), so it stays up until hideLoading dismisses it.
        CommonUtils.showProgressDialog(this, getString(R.string.pleawse_wait), getString(R.string.data_downloading), false, null);
        // The query runs on an IO thread and its result comes back on the main thread, so the
        // consumers may touch views.
        new CarService().getCarDetailByPlate(car.getCarId(), car.getPlateColor())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CarDetailResultConsumer(this), new CarDetailErrorConsumer(this));
        ArrearageRepository repository = new ArrearageRepository();
        // Both statistics calls take the plate colour as text, while the detail call above takes
        // it as the car holds it.
        repository.getParkingRecordStatistics(car.getCarId(), String.valueOf(car.getPlateColor()), new CarDetailNetworkCallback(this));
        // Consumption is asked for the region code of the city ConfigManager holds, so a current
        // city must be set by this point.
        repository.getConsumeStatistics(car.getCarId(), String.valueOf(car.getPlateColor()),
                ConfigManager.getInstance().currentCity.getRegionCode(), new CarDetailCallback(this));
    }

    /**
     * What the screen shows of the car's certification: the flag beside the plate, and the tip that
     * an uncertified car's records need its certification.
     */
    public class CarViewModel {
        public int certificationStatus;
        public boolean certified;

        /**
         * Only stores the status; unlike setCertified it changes no view.
         */
        public void setCertificationStatus(int status) {
            certificationStatus = status;
        }

        /**
         * Picks the label from CertificationStatus, hides the tip when the car is certified and
         * shows it otherwise; the tip text is set on every call.
         */
        public void setCertified(boolean certified) {
            this.certified = certified;
            binding.actionTv.setText(certified ? CertificationStatus.certification_car.label : CertificationStatus.no_certification.label);
            binding.timeTv.setVisibility(certified ? View.GONE : View.VISIBLE);
            binding.timeTv.setText("认证车辆后可查看全部停车记录");
        }
    }

    public static CarIdentificationBindingImpl getBinding(CarDetailActivity activity) {
        return activity.binding;
    }

    public static CarViewModel getCarViewModel(CarDetailActivity activity) {
        return activity.carViewModel;
    }

    /**
     * Ignores its argument and closes the dialog that CommonUtils shows.
     */
    public static void hideLoading(CarDetailActivity activity) {
        CommonUtils.dismissProgressDialog();
    }

    public static ParkingRecordStats getRecordStats(CarDetailActivity activity) {
        return activity.recordStats;
    }

    public static void setRecordStats(CarDetailActivity activity, ParkingRecordStats stats) {
        activity.recordStats = stats;
    }

    public static ConsumeStatistics getConsumeStatistics(CarDetailActivity activity) {
        return activity.consumeStatistics;
    }

    public static void setConsumeStatistics(CarDetailActivity activity, ConsumeStatistics statistics) {
        activity.consumeStatistics = statistics;
    }
}

/*
 * ListView adapter over the activity's car list. It binds each row through data binding and reuses
 * the binding of a recycled view. Every bind sets the row's texts and visibilities from the car
 * and the managing flag, then installs fresh click listeners that capture that row's position and
 * car. Delete and row taps go back through ItemListener. The pay toggle calls
 * CarInfoActivity.switchNoSensePay, and the two links start other activities with the plate as an
 * extra. managing is read only at bind time, so a change shows only once rows are bound again.
 */
package app.listener.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.rallenex.biz_apollo.bo.Car;
import com.zaltelin.R;
import com.zaltelin.ui.CarInfoActivity;
import com.zaltelin.ui.CarParkingRecordsActivity;
import com.zaltelin.ui.wallet.UploadCarIdentityPicActivity;

import java.util.List;

import app.databinding2.CarItemBinding;
import app.parking.model.CertificationStatus;
import app.util.view.CarColorUtils;

/**
 * The rows of the user's cars (CarInfoActivity): the plate and its colour, whether the car is
 * certified (a certified car opens its parking records, another one the certification), its
 * no-sense pay switch, and while the list is managed the delete button. A tap on a row selects the
 * car.
 */
public class CarItem extends BaseAdapter {

    /**
     * Callbacks for the row actions that change the list or the selection. Both receive the
     * position the row had when it was bound.
     */
    public interface ItemListener {
        void showDeleteDialog(int pos);

        void selectCarItem(int pos);
    }

    public final CarInfoActivity activity;
    /**
     * The caller's list is held by reference, and getCount and getView index straight into it.
     */
    public final List<Car> cars;
    public final ItemListener listener;
    /**
     * When true, each row bound afterwards shows its delete button.
     */
    public boolean managing;

    public CarItem(CarInfoActivity activity, List<Car> cars, ItemListener listener) {
        this.activity = activity;
        this.cars = cars;
        this.listener = listener;
    }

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
        // The position doubles as the id, so ids follow the list order rather than the car.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled view must carry a binding from an earlier inflate here, because
        // DataBindingUtil.getBinding returns null for a view that has none.
        CarItemBinding binding = convertView == null
                ? (CarItemBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.car_item_layout, parent, false)
                : (CarItemBinding) DataBindingUtil.getBinding(convertView);
        final Car car = cars.get(position);
        binding.carName.setText(car.getCarId());
        binding.carColorIconIv.setImageResource(CarColorUtils.getPlateColorIcon(car.getPlateColor()));
        binding.carIdentityTv.setText(car.isCertificationPassed()
                ? CertificationStatus.certification_car.label : CertificationStatus.no_certification.label);
        // Exactly one of the two links is visible. An uncertified car shows the certification link
        // and a certified car shows the parking records link.
        binding.toIdentityTv.setVisibility(car.isCertificationPassed() ? View.GONE : View.VISIBLE);
        binding.parkingRecordsTv.setVisibility(car.isCertificationPassed() ? View.VISIBLE : View.GONE);
        // The label names the opposite of the current state, which is what a tap would do: "close"
        // while no-sense pay is on, "open" while it is off.
        binding.noFeelPayCb.setText(car.isNoSensePay() ? "关闭无感支付" : "开通无感支付");
        binding.deleteTv.setVisibility(managing ? View.VISIBLE : View.GONE);
        // Listeners are set on every bind, replacing those that a recycled view carried for an
        // earlier position.
        binding.deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.showDeleteDialog(position);
            }
        });
        binding.noFeelPayCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CarInfoActivity.switchNoSensePay(activity, car);
            }
        });
        binding.toIdentityTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, UploadCarIdentityPicActivity.class);
                // Each target screen uses its own extra keys: carLicenses here, and carNum and
                // carColor for the records screen.
                intent.putExtra("carLicenses", car.getCarId());
                activity.startActivity(intent);
            }
        });
        binding.parkingRecordsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CarParkingRecordsActivity.class);
                intent.putExtra("carNum", car.getCarId());
                // The plate colour is sent as its String.valueOf text, not as a number.
                intent.putExtra("carColor", String.valueOf(car.getPlateColor()));
                activity.startActivity(intent);
            }
        });
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.selectCarItem(position);
            }
        });
        return binding.getRoot();
    }

    /**
     * Static accessor for the activity the rows are inflated from.
     */
    public static Context getContext(CarItem item) {
        return item.activity;
    }
}

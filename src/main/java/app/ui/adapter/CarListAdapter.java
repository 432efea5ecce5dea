/*
 * ListView adapter that shows each car's plate with a plate-color background and icon, and sets a
 * click handler on each row. Rows are recycled, so every bind resets margins and hidden views
 * before filling in data.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltelin.R;
import com.rallenex.biz_apollo.bo.Car;

import java.util.List;

import app.util.CommonUtils;
import app.util.view.CarColorUtils;
import app.util2.AppUtils;

public class CarListAdapter extends BaseAdapter {

    public Context context;
    /**
     * The backing list may be null, which getCount reports as zero rows.
     */
    public List<Car> cars;
    /**
     * When set, rows get a handler holding the Car; when null, rows get one holding the row
     * position.
     */
    public OnCarClickListener listener;

    public static interface OnCarClickListener {
    }

    public CarListAdapter(List<Car> cars, Context context) {
        this.cars = cars;
        this.context = context;
    }

    /**
     * Static read accessor for the listener field; getCars and getContext below do the same for
     * their fields.
     */
    public static OnCarClickListener getListener(CarListAdapter adapter) {
        return adapter.listener;
    }

    public static List<Car> getCars(CarListAdapter adapter) {
        return adapter.cars;
    }

    public static Context getContext(CarListAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getCount() {
        return cars != null ? cars.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Requires a non-null list and a position below getCount.
        return cars.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled view is reused as it is; only a null convertView is inflated.
            convertView = LayoutInflater.from(context).inflate(R.layout.car_item_layout, null);
        }

        final View rootChildView = convertView.findViewById(R.id.root_child);
        // The first row gets a 10 dp top margin; others are reset to 0 because a recycled view may
        // have been the first row.
        if (position == 0) {
            RelativeLayout.LayoutParams rootChildLp = (RelativeLayout.LayoutParams) rootChildView.getLayoutParams();
            if (rootChildLp != null) {
                rootChildLp.topMargin = CommonUtils.dpToPx(context, 10.0F);
            }
        } else {
            RelativeLayout.LayoutParams rootChildLp = (RelativeLayout.LayoutParams) rootChildView.getLayoutParams();
            if (rootChildLp != null) {
                rootChildLp.topMargin = 0;
            }
        }

        // The delete, identity and no-feel-pay views are hidden on every bind, and this adapter
        // never shows them.
        final View delCarTv = convertView.findViewById(R.id.delete_tv);
        delCarTv.setVisibility(View.GONE);
        final View carIdentityLlTv = convertView.findViewById(R.id.identity_ll);
        carIdentityLlTv.setVisibility(View.GONE);
        final View noPayTextTv = convertView.findViewById(R.id.no_feel_pay_cb);
        noPayTextTv.setVisibility(View.GONE);

        if (AppUtils.isNotEmptyList(cars)) {
            final Car car = cars.get(position);

            TextView carNameText = (TextView) convertView.findViewById(R.id.car_name);
            View carColorBg = convertView.findViewById(R.id.car_color_view);
            carColorBg.setBackgroundResource(CarColorUtils.getColorBackground(car.getPlateColor()));
            ImageView carColorImg = (ImageView) convertView.findViewById(R.id.car_color_icon_iv);
            carColorImg.setImageResource(CarColorUtils.getColorIcon(car.getPlateColor()));

            String carLicenseStr = car.getCarId();
            // A separator dot is inserted after the second character, so "AB12345" becomes
            // "AB·12345"; plates of two or fewer characters stay unchanged.
            if(carLicenseStr != null && carLicenseStr.length() > 2){
				carLicenseStr = new StringBuilder(carLicenseStr).insert(2,"·").toString();
			}
            carNameText.setText(carLicenseStr);

            // 设置点击事件
            convertView.setOnClickListener(listener != null ? new CarClickListener2(this, car) : new CarClickListener(this, position));
        }

        return convertView;
    }

}

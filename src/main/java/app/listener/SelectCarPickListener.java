/*
 * Ends the car selection screen with RESULT_OK for the caller that started it for a result. The
 * returned intent holds the picked car's id under carLicenses and its plate color under
 * plate_color.
 */
package app.listener;

import android.app.Activity;
import android.content.Intent;

import com.zaltelin.ui.SelectCarListActivity;
import com.rallenex.biz_apollo.bo.Car;

import app.ui.adapter.CarListAdapter;

public class SelectCarPickListener implements CarListAdapter.OnCarClickListener {
    public final SelectCarListActivity activity;

    public SelectCarPickListener(SelectCarListActivity selectCarListActivity) {
        this.activity = selectCarListActivity;
    }

    public void onCarPicked(Car car) {
        Intent intent = new Intent();
        intent.putExtra("carLicenses", car.getCarId());
        intent.putExtra("plate_color", car.getPlateColor());
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }
}

/*
 * Passes the car chosen in the car picker dialog to the parking records screen's selectCar method,
 * which acts on that choice for the screen.
 */
package app.listener;

import com.zaltelin.ui.ParkingRecordsActivity;
import com.rallenex.biz_apollo.bo.Car;

import app.dialog2.CarPickerDialog;

public class ParkingRecordsCarListener implements CarPickerDialog.CarSelectedListener {
    public final ParkingRecordsActivity activity;

    public ParkingRecordsCarListener(ParkingRecordsActivity parkingRecordsActivity) {
        this.activity = parkingRecordsActivity;
    }

    @Override
    public void onCarSelected(Car car) {
        this.activity.selectCar(car);
    }
}

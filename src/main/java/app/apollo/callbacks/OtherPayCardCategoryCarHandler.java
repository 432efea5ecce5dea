/*
 * Car picker listener for the other pay card category screen. The picked car's plate colour is
 * stored on the activity, and its plate string is loaded into the car input view. The activity's
 * car number is then read back from that view rather than copied from the Car, so the activity
 * holds the view's version of the number.
 */
package app.apollo.callbacks;

import app.dialog2.CarPickerDialog;
import com.zaltelin.ui.apollo.OtherInRoadPayCardCategoryActivity;
import com.rallenex.biz_apollo.bo.Car;

public class OtherPayCardCategoryCarHandler implements CarPickerDialog.CarSelectedListener {

    public final OtherInRoadPayCardCategoryActivity activity;

    public OtherPayCardCategoryCarHandler(OtherInRoadPayCardCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCarSelected(Car car) {
        String licNum = car.getCarId();
        int licColor = car.getPlateColor();

        OtherInRoadPayCardCategoryActivity.setPlateColor(
                this.activity,
                licColor);

        OtherInRoadPayCardCategoryActivity.getCarInputView(this.activity).setHistoryCar(licNum);
        OtherInRoadPayCardCategoryActivity.setCarNum(
                this.activity,
                OtherInRoadPayCardCategoryActivity.getCarInputView(this.activity).getCarNum());
    }

}

/*
 * Car picker listener for the pay card category screen. The chosen car's plate colour goes to the
 * activity, and its plate string is loaded into the car input view. The car number is then taken
 * back from that view, not from the Car, so the activity and the view agree.
 */
package app.apollo.callbacks;

import app.dialog2.CarPickerDialog;
import com.zaltelin.ui.apollo.InRoadPayCardCategoryActivity;
import com.rallenex.biz_apollo.bo.Car;

public class PayCardCategoryCarHandler implements CarPickerDialog.CarSelectedListener {

    public final InRoadPayCardCategoryActivity activity;

    public PayCardCategoryCarHandler(InRoadPayCardCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCarSelected(Car car) {
        String licNum = car.getCarId();
        int licColor = car.getPlateColor();

        InRoadPayCardCategoryActivity.setPlateColor(
                this.activity,
                licColor);

        InRoadPayCardCategoryActivity.getCarInputView(this.activity).setHistoryCar(licNum);
        InRoadPayCardCategoryActivity.setCarNum(
                this.activity,
                InRoadPayCardCategoryActivity.getCarInputView(this.activity).getCarNum());
    }

}

/*
 * Reacts to a car chosen in the car picker on the month-card detail screen. Cars matching the
 * blocking rule get a no-cancel unsupported-vehicle alert, whose button is handled by
 * DetailBlockedDialogListener. Any other car sets the activity's plate color and puts the car id
 * into the plate input.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadMonthCardDetailActivity;
import com.rallenex.biz_apollo.bo.Car;
import app.dialog2.CarPickerDialog;
import app.util.CommonUtils;

public class DetailCarSelectListener implements CarPickerDialog.CarSelectedListener {

    public final InRoadMonthCardDetailActivity activity;

    public DetailCarSelectListener(InRoadMonthCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCarSelected(Car car) {
        String carId = car.getCarId();
        int plateColor = car.getPlateColor();
        // A car is blocked when its color is 2 and its id does not end with 学, or when an
        // 8-character id ends with D or F whatever its color. For example, color 2 with an id
        // ending in 学 passes, while an 8-character color-1 id ending in D is blocked.
        if ((plateColor == 2 && !carId.endsWith("学"))
                || (carId.length() == 8 && (carId.endsWith("D") || carId.endsWith("F")))) {
            CommonUtils.showAlertDialogNoCancel(this.activity, null,
                    "抱歉，您所选择的车辆为黄牌车/黄绿牌车，暂不支持购买路内包月卡",
                    "知道了", new DetailBlockedDialogListener(this));
        } else {
            // The plate color is stored only on this path, so a blocked car leaves the earlier
            // color in place.
            InRoadMonthCardDetailActivity.setPlateColor(this.activity, plateColor);
            InRoadMonthCardDetailActivity.getPlateInput(this.activity).setHistoryCar(carId);
        }
    }
}

/*
 * Car picker listener for the month card service detail screen. A picked car is first checked
 * against the plate rule below; a rejected car only raises a non-cancellable alert whose confirm
 * handler resets the inputs. An accepted car updates the colour icon, plate input, car number and
 * plate colour, then queries the order price.
 */
package app.apollo.callbacks;

import app.dialog2.CarPickerDialog;
import app.util.CommonUtils;
import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;
import com.rallenex.biz_apollo.bo.Car;

public class ServiceDetailCarSelectedHandler implements CarPickerDialog.CarSelectedListener {

    public final MonthCardServiceDetailActivity activity;

    public ServiceDetailCarSelectedHandler(MonthCardServiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCarSelected(Car car) {
        String licNum = car.getCarId();
        int licColor = car.getPlateColor();

        // Yellow plates and large new-energy plates cannot buy a month card
        if ((licNum.length() == 8 && (licNum.endsWith("D") || licNum.endsWith("F"))) ||
                (licColor == 2 && !licNum.endsWith("学"))) {
            CommonUtils.showAlertDialogNoCancel(
                    this.activity,
                    null,
                    "抱歉，您所选择的车辆为黄牌车/黄绿牌车（新能源大型车），暂不支持购买包月卡",
                    "知道了",
                    new ServiceDetailDialogDismissHandler(this));
            return;
        }
        MonthCardServiceDetailActivity.updatePlateColorIcon(this.activity, licColor);

        MonthCardServiceDetailActivity.getPlateInput(this.activity).setHistoryCar(licNum);
        MonthCardServiceDetailActivity.setCarNum(this.activity, MonthCardServiceDetailActivity.getPlateInput(this.activity).getCarNum());
        MonthCardServiceDetailActivity.setPlateColor(this.activity, licColor);
        // The price query runs last, so it sees the car number and plate colour set just above.
        MonthCardServiceDetailActivity.queryOrderPriceStatic(this.activity, true);
    }

}

/*
 * RxJava consumer for a month-card purchase reply, received as a Retrofit Response. On success it
 * shows an alert with no cancel button that names the plate and is closed by its confirm button;
 * unsuccessful replies show nothing.
 */
package app.listener;

import com.zaltelin.ui.ParkingMonthDetailActivity;

import app.util.CommonUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

/** @noinspection rawtypes*/
public class MonthCardPurchaseCallback implements Consumer {
    public final ParkingMonthDetailActivity activity;
    public final String carPlate;

    public MonthCardPurchaseCallback(ParkingMonthDetailActivity activity, String carPlate) {
        this.activity = activity;
        this.carPlate = carPlate;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Any object that is not a Response throws ClassCastException here.
        if (((Response) obj).isSuccessful()) {
            CommonUtils.showAlertDialogNoCancel(activity, null, "月卡购买成功，" + this.carPlate + "已自动添加至车辆管理\n", "知道了", new MessageDismissListener(MonthCardPurchaseCallback.this));
        }

    }
}

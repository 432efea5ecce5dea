package app.listener;

import com.zaltelin.ui.CarDetailActivity;

import java.io.IOException;

import app.parking.model2.ConsumeStatistics;
import app.util.CommonUtils;
import app.util2.AppUtils;

public class CarDetailCallback implements i.d_2<ConsumeStatistics> {

    public final CarDetailActivity activity;

    public CarDetailCallback(CarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i.b_2<ConsumeStatistics> call, i.I<ConsumeStatistics> response) {
        if (response.a()) {
            CarDetailActivity.setConsumeStatistics(activity, response.b);
            CarDetailActivity.getBinding(activity).payCountText.setText(CarDetailActivity.getConsumeStatistics(activity).getPayCount() + "");
            CarDetailActivity.getBinding(activity).totalFeeText.setText(CommonUtils.formatDouble(CarDetailActivity.getConsumeStatistics(activity).getTotalFee() / 100.0F) + "");
        } else {
            try {
                AppUtils.showToast(activity.getApplication(),
                        AppUtils.httpErrorMessage(response.a.c, response.c.s(), null));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void a(i.b_2<ConsumeStatistics> call, Throwable e) {
        AppUtils.showToast(activity.getApplication(), AppUtils.errorMessage(e));
    }
}

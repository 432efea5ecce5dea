package app.parking.records.callbacks;

import app.util.CommonUtils;
import app.util2.AppUtils;
import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;

import java.io.IOException;
import java.util.List;

public class PlateQuotaCallback implements i.d_2<List<Object>> {

    public final ParkingRecordsDiscountActivity activity;
    public final String plateNumber;

    public PlateQuotaCallback(ParkingRecordsDiscountActivity activity, String plateNumber) {
        this.activity = activity;
        this.plateNumber = plateNumber;
    }

    @Override
    public void a(i.b_2<List<Object>> call, i.I<List<Object>> response) {
        if (response.a()) {
            Object responseList = response.b;
            if (null != responseList && ((List) responseList).size() >= 3) {
                CommonUtils.showAlertDialogNoCancel(
                        activity,
                        "当日已超过申请限额",
                        "疑问(问题订单)一日只可申请3次，明日即可再次申请",
                        "",
                        new QuotaDialogDismissListener(this)
                );
            }else {
                ParkingRecordsDiscountActivity.loadRecords(activity, plateNumber);
            }

        } else {
            try {
                AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.a.c, response.c.s(), null));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void a(i.b_2<List<Object>> call, Throwable t) {
        AppUtils.showToast(activity, AppUtils.errorMessage(t));
    }
}

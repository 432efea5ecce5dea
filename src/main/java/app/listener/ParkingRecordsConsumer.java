package app.listener;

import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;

import com.zaltelin.ui.ParkingRecordsActivity;

import java.util.List;

public class ParkingRecordsConsumer implements c.a.d.b_2 {

    public final ParkingRecordsActivity activity;

    public ParkingRecordsConsumer(ParkingRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        i.I response = (i.I) o;
        CommonUtils.dismissProgressDialog();
        if (response.a()) {
            ParkingRecordsActivity.setNextPageLink(activity, LinkHeaderUtils.getNextPageLink(response));
            ParkingRecordsActivity.showRecords(activity, (List) response.b);
        } else {
            AppUtils.showToast(activity, LinkHeaderUtils.parseResponseBody(response, null));
            ParkingRecordsActivity.showRecords(activity, (List) null);
        }
    }
}

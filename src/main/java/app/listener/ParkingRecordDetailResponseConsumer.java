package app.listener;

import app.net.link.util.LinkHeaderUtils;
import app.parking.model2.ParkingPassRecord;
import app.util.CommonUtils;
import app.util2.AppUtils;
import c.a.d.b_2;
import i.I;

import com.zaltelin.ui.ParkingRecordDetailActivity;

public class ParkingRecordDetailResponseConsumer implements b_2 {
    public final ParkingRecordDetailActivity activity;

    public ParkingRecordDetailResponseConsumer(ParkingRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        I response = (I) o;
        CommonUtils.dismissProgressDialog();
        if (response.a()) {
            ParkingRecordDetailActivity.setRecordDetail(activity, (ParkingPassRecord) response.b);
            ParkingRecordDetailActivity.showRecordDetail(activity);
        } else {
            AppUtils.showToast(activity, LinkHeaderUtils.parseResponseBody(response, null));
            activity.finish();
        }
    }
}

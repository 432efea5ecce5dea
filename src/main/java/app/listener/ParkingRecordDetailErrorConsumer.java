package app.listener;

import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;
import app.util2.AppUtils;
import c.a.d.b_2;

import com.zaltelin.ui.ParkingRecordDetailActivity;

public class ParkingRecordDetailErrorConsumer implements b_2 {
    public final ParkingRecordDetailActivity activity;

    public ParkingRecordDetailErrorConsumer(ParkingRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, LinkHeaderUtils.describeError(throwable));
        activity.finish();
    }
}

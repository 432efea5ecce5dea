package app.apollo.callbacks;

import com.zaltelin.ui.apollo.OtherInRoadPayCardActivity;
import c.a.d.b_2;
import i.I;
import app.util.CommonUtils;

public class PurchaseSuccessConsumer implements b_2 {
    public final OtherInRoadPayCardActivity activity;
    public final String plateNumber;

    public PurchaseSuccessConsumer(OtherInRoadPayCardActivity activity, String plateNumber) {
        this.activity = activity;
        this.plateNumber = plateNumber;
    }

    @Override
    public void accept(Object o) throws Exception {
        I result = (I) o;
        if (result.a()) {
            // The plate is embedded verbatim; a null plate prints as "null".
            String message = "月卡购买成功，" + plateNumber + "已自动添加至车辆管理\n";
            CommonUtils.showAlertDialogNoCancel(activity, null, message, "知道了", new PurchaseNoticeListener(this));
            // The dialog is shown before the request is ended. When a() is false, the request ends
            // with no message.
            OtherInRoadPayCardActivity.onRequestFinished(activity);
        } else {
            OtherInRoadPayCardActivity.onRequestFinished(activity);
        }
    }
}

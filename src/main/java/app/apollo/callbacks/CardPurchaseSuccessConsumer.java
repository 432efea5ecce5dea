package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadPayCardActivity;
import c.a.d.b_2;
import i.I;
import app.util.CommonUtils;

public class CardPurchaseSuccessConsumer implements b_2 {
    public final InRoadPayCardActivity activity;
    public final String plateNumber;

    public CardPurchaseSuccessConsumer(InRoadPayCardActivity activity, String plateNumber) {
        this.activity = activity;
        this.plateNumber = plateNumber;
    }

    @Override
    public void accept(Object o) throws Exception {
        I response = (I) o;
        if (response.a()) {
            // The plate is inserted as is; null shows as "null".
            String message = "月卡购买成功，" + plateNumber + "已自动添加至车辆管理\n";
            CommonUtils.showAlertDialogNoCancel(activity, null, message, "知道了", new CardDismissListener(this));
            // The request ends after the dialog is shown. A false a() ends it silently.
            InRoadPayCardActivity.onRequestFinished(activity);
        } else {
            InRoadPayCardActivity.onRequestFinished(activity);
        }
    }
}

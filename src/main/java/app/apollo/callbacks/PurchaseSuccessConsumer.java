/*
 * Handles the card purchase response for OtherInRoadPayCardActivity. A successful status shows a
 * no-cancel alert saying the monthly card was bought and the plate was added to vehicle
 * management, with PurchaseNoticeListener on its button. onRequestFinished follows on both paths.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.OtherInRoadPayCardActivity;
import io.reactivex.functions.Consumer;
import retrofit2.Response;
import app.util.CommonUtils;

public class PurchaseSuccessConsumer implements Consumer {
    public final OtherInRoadPayCardActivity activity;
    /**
     * The plate captured at construction is the one named in the success message.
     */
    public final String plateNumber;

    public PurchaseSuccessConsumer(OtherInRoadPayCardActivity activity, String plateNumber) {
        this.activity = activity;
        this.plateNumber = plateNumber;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Expects a retrofit Response; any other type throws ClassCastException from accept.
        Response result = (Response) o;
        if (result.isSuccessful()) {
            // The message is the fixed prefix, then plateNumber, then the vehicle-management
            // suffix, then a newline.
            String message = "月卡购买成功，" + plateNumber + "已自动添加至车辆管理\n";
            CommonUtils.showAlertDialogNoCancel(activity, null, message, "知道了", new PurchaseNoticeListener(this));
            // The dialog is shown before the request is ended. When isSuccessful() is false, the request ends
            // with no message.
            OtherInRoadPayCardActivity.onRequestFinished(activity);
        } else {
            OtherInRoadPayCardActivity.onRequestFinished(activity);
        }
    }
}

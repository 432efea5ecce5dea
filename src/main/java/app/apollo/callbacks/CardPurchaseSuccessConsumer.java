/*
 * Handles the card purchase response for InRoadPayCardActivity. On a successful status it shows a
 * no-cancel alert saying the monthly card was bought and the plate was added to vehicle
 * management, with CardDismissListener on its button. Either way, onRequestFinished is called
 * afterwards.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadPayCardActivity;
import io.reactivex.functions.Consumer;
import retrofit2.Response;
import app.util.CommonUtils;

public class CardPurchaseSuccessConsumer implements Consumer {
    /**
     * The activity is used both as the dialog's context and as the target of onRequestFinished.
     */
    public final InRoadPayCardActivity activity;
    public final String plateNumber;

    public CardPurchaseSuccessConsumer(InRoadPayCardActivity activity, String plateNumber) {
        this.activity = activity;
        this.plateNumber = plateNumber;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The cast expects a retrofit Response; any other emitted type throws ClassCastException
        // out of accept.
        Response response = (Response) o;
        if (response.isSuccessful()) {
            // The text is the fixed success prefix, then plateNumber, then the vehicle-management
            // suffix and a newline. The plate is the one captured at construction.
            String message = "月卡购买成功，" + plateNumber + "已自动添加至车辆管理\n";
            CommonUtils.showAlertDialogNoCancel(activity, null, message, "知道了", new CardDismissListener(this));
            // The request ends after the dialog is shown. A false isSuccessful() ends it silently.
            InRoadPayCardActivity.onRequestFinished(activity);
        } else {
            InRoadPayCardActivity.onRequestFinished(activity);
        }
    }
}

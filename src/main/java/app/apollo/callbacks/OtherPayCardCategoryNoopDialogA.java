/*
 * Confirm callback for a tips dialog on the other pay card category screen. Confirming only calls
 * CommonUtils.dismissAlertDialog, and the activity is not stored.
 */
package app.apollo.callbacks;

import app.dialog2.TipsDialog;
import app.util.CommonUtils;
import com.zaltelin.ui.apollo.OtherInRoadPayCardCategoryActivity;

public class OtherPayCardCategoryNoopDialogA implements TipsDialog.TipsConfirmCallback {

    public OtherPayCardCategoryNoopDialogA(OtherInRoadPayCardCategoryActivity activity) {

    }

    @Override
    public void onConfirm(TipsDialog tipsDialog) {
        CommonUtils.dismissAlertDialog();
    }

}

/*
 * Confirm callback for a second tips dialog on the month card product screen. Confirming just
 * dismisses the alert through CommonUtils, and the activity passed in is ignored.
 */
package app.apollo.callbacks;

import app.dialog2.TipsDialog;
import app.util.CommonUtils;
import com.zaltelin.ui.apollo.ApolloInRoadMonthCardProductActivity;

public class ApolloProductNoopDialogB implements TipsDialog.TipsConfirmCallback {

    public ApolloProductNoopDialogB(ApolloInRoadMonthCardProductActivity activity) {

    }

    @Override
    public void onConfirm(TipsDialog tipsDialog) {
        CommonUtils.dismissAlertDialog();
    }
}

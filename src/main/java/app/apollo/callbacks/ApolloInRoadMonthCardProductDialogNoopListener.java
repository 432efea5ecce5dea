/*
 * Confirm callback for a tips dialog on the product screen; it ignores the activity it is built
 * with and only calls CommonUtils.dismissAlertDialog.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardProductActivity;

import app.dialog2.TipsDialog;
import app.util.CommonUtils;

public class ApolloInRoadMonthCardProductDialogNoopListener implements TipsDialog.TipsConfirmCallback {
    public ApolloInRoadMonthCardProductDialogNoopListener(ApolloInRoadMonthCardProductActivity activity) {
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        CommonUtils.dismissAlertDialog();
    }
}

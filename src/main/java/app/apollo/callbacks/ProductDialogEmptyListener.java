/*
 * Confirm callback for the product screen. It closes the alert through
 * CommonUtils.dismissAlertDialog rather than calling dismiss on the TipsDialog it receives.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardProductActivity;
import app.dialog2.TipsDialog;
import app.util.CommonUtils;

public class ProductDialogEmptyListener implements TipsDialog.TipsConfirmCallback {
    public ProductDialogEmptyListener(ApolloInRoadMonthCardProductActivity apolloInRoadMonthCardProductActivity) {
    }

    @Override
    public void onConfirm(TipsDialog tipsDialog) {
        CommonUtils.dismissAlertDialog();
    }
}

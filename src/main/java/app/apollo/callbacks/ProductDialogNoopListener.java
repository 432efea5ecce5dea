/*
 * Confirm callback for the product screen with the same body as ProductDialogEmptyListener: it
 * calls CommonUtils.dismissAlertDialog and ignores the passed dialog.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardProductActivity;
import app.dialog2.TipsDialog;
import app.util.CommonUtils;

public class ProductDialogNoopListener implements TipsDialog.TipsConfirmCallback {
    public ProductDialogNoopListener(ApolloInRoadMonthCardProductActivity apolloInRoadMonthCardProductActivity) {
    }

    @Override
    public void onConfirm(TipsDialog tipsDialog) {
        CommonUtils.dismissAlertDialog();
    }
}

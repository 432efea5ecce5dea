/*
 * Confirm callback for a blocked-vehicle alert on the month-card product screen. It dismisses the
 * dialog, clears the car input, and shows the input keyboard again with 2 and false.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardProductActivity;
import app.dialog2.TipsDialog;

public class ProductBlockedDialogListener implements TipsDialog.TipsConfirmCallback {

    /**
     * Holds the activity directly. ProductBlockedDialogRelay does the same work by reading the
     * activity through a ProductPickListener.
     */
    public final ApolloInRoadMonthCardProductActivity activity;

    public ProductBlockedDialogListener(ApolloInRoadMonthCardProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        dialog.dismiss();
        ApolloInRoadMonthCardProductActivity.resetCarInput(this.activity);
        ApolloInRoadMonthCardProductActivity.showInputKeyboard(this.activity, 2, false);
    }
}

/*
 * Confirm callback that ProductPickListener attaches to its color-2 alert. It dismisses the
 * dialog, resets the product screen's car input and reopens the input keyboard with 2 and false.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardProductActivity;
import app.dialog2.TipsDialog;

/**
 * 黄牌车辆对话框监听器
 */
public class ProductBlockedDialogRelay implements TipsDialog.TipsConfirmCallback {

    /**
     * The activity is read from this owner each time onConfirm runs.
     */
    public final ProductPickListener owner;

    public ProductBlockedDialogRelay(ProductPickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        dialog.dismiss();
        ApolloInRoadMonthCardProductActivity.resetCarInput(this.owner.activity);
        ApolloInRoadMonthCardProductActivity.showInputKeyboard(this.owner.activity, 2, false);
    }
}

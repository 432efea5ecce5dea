/*
 * Tips dialog confirm for the product screen. It dismisses the dialog, resets the chosen product,
 * then reloads the products.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardProductActivity;

import app.dialog2.TipsDialog;

/**
 * 买停车月卡 - 提示框确认后重置产品并重新加载
 */

public class RoadMonthCardProductDialogListener implements TipsDialog.TipsConfirmCallback {

    public final ApolloInRoadMonthCardProductActivity activity;

    public RoadMonthCardProductDialogListener(ApolloInRoadMonthCardProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        // Dismissing first means the dialog is already gone when the reset and reload run.
        dialog.dismiss();
        ApolloInRoadMonthCardProductActivity.resetProduct(activity);
        ApolloInRoadMonthCardProductActivity.loadProducts(activity, 2, false);
    }
}

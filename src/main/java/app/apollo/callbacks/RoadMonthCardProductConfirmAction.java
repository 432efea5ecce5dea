/*
 * Confirm dialog action for the in-road month card product screen. When the user confirms, it
 * selects a product using the label and index captured at construction.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardProductActivity;

import app.dialog2.ConfirmDialog;

/**
 * 买停车月卡 - 确认弹框回调
 */

public class RoadMonthCardProductConfirmAction implements ConfirmDialog.SureCallback {

    public final ApolloInRoadMonthCardProductActivity activity;
    /**
     * Label and index are fixed when the dialog is built and are passed unchanged to
     * selectProduct.
     */
    public final String label;
    public final int index;

    public RoadMonthCardProductConfirmAction(ApolloInRoadMonthCardProductActivity activity,
                                              String label, int index) {
        this.activity = activity;
        this.label = label;
        this.index = index;
    }

    @Override
    public void onSure() {
        ApolloInRoadMonthCardProductActivity.selectProduct(activity, label, index);
    }
}

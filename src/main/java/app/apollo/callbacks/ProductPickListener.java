/*
 * Receives the plate color chosen in the license-color dialog on the product screen. The color is
 * stored first in every case. Color 2 then shows a no-cancel unsupported-vehicle alert handled by
 * ProductBlockedDialogRelay, and any other color calls updatePurchaseState with false.
 */
package app.apollo.callbacks;

import android.view.View;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardProductActivity;
import app.dialog2.LicenseColorDialog;
import app.util.CommonUtils;

/**
 * 产品页面调用，选择车牌颜色
 */
public class ProductPickListener implements LicenseColorDialog.ColorPickCallback {

    /**
     * Public so ProductBlockedDialogRelay can reach the activity through this listener.
     */
    public final ApolloInRoadMonthCardProductActivity activity;

    public ProductPickListener(ApolloInRoadMonthCardProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorConfirmed(int plateColor) {
        ApolloInRoadMonthCardProductActivity.setPlateColor(this.activity, plateColor);
        // A color-2 choice is stored before the alert shows, so it stays set until something else
        // changes it.
        if (plateColor == 2) {
            CommonUtils.showAlertDialogNoCancel(this.activity, null,
                    "抱歉，您所选择的车辆为黄牌车/黄绿牌车，暂不支持购买路内包月卡",
                    "知道了", new ProductBlockedDialogRelay(this));
        } else {
            ApolloInRoadMonthCardProductActivity.updatePurchaseState(this.activity, false);
        }
    }

    /**
     * Cancelling the color dialog leaves the stored plate color unchanged.
     */
    @Override
    public void onCancel(View view) {
    }
}

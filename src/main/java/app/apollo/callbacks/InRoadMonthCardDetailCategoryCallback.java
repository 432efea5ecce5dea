/*
 * Handles the plate color chosen in the license color dialog on the detail screen. The code is
 * stored as the selected category first. Code 2 then raises a no-cancel alert saying yellow or
 * yellow-green plates can't buy the in-road monthly card, whose confirm goes to the retry
 * listener; any other code disables submit.
 */
package app.apollo.callbacks;

import android.view.View;

import com.zaltelin.ui.apollo.InRoadMonthCardDetailActivity;

import app.dialog2.LicenseColorDialog;
import app.util.CommonUtils;

public class InRoadMonthCardDetailCategoryCallback implements LicenseColorDialog.ColorPickCallback {
    public final InRoadMonthCardDetailActivity activity;

    public InRoadMonthCardDetailCategoryCallback(InRoadMonthCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorConfirmed(int plateColor) {
        InRoadMonthCardDetailActivity.setSelectedCategory(activity, plateColor);
        if (plateColor == 2) {
            CommonUtils.showAlertDialogNoCancel(
                    activity,
                    null,
                    "抱歉，您所选择的车辆为黄牌车/黄绿牌车，暂不支持购买路内包月卡",
                    "知道了",
                    new InRoadMonthCardDetailRetryListener(this));
        } else {
            InRoadMonthCardDetailActivity.setSubmitEnabled(activity, false);
        }
    }

    /**
     * Cancelling the color dialog changes nothing.
     */
    @Override
    public void onCancel(View view) {
    }
}

/*
 * Acts on the plate color picked in the license color dialog on the service detail screen. Code 2
 * only raises a no-cancel alert saying yellow or yellow-green plates can't buy the monthly card.
 * Any other code clears the pending edit, stores the plate number and color, shows a progress
 * dialog and queries the order price.
 */
package app.apollo.callbacks;

import android.view.View;

import com.zaltelin.R;
import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;

import app.dialog2.LicenseColorDialog;
import app.util.CommonUtils;

public class MonthCardServiceDetailCategoryCallback implements LicenseColorDialog.ColorPickCallback {
    public final MonthCardServiceDetailActivity activity;
    /**
     * Plate captured when the dialog was opened; it is stored only once a color is accepted.
     */
    public final String plateNumber;

    public MonthCardServiceDetailCategoryCallback(MonthCardServiceDetailActivity activity, String str) {
        this.activity = activity;
        this.plateNumber = str;
    }

    @Override
    public void onColorConfirmed(int plateColor) {
        // The icon is updated for every code, including the refused one.
        MonthCardServiceDetailActivity.updatePlateColorIcon(activity, plateColor);
        if (plateColor == 2) {
            CommonUtils.showAlertDialogNoCancel(
                    activity,
                    null,
                    "抱歉，您所选择的车辆为黄牌车/黄绿牌车（新能源大型车），暂不支持购买包月卡",
                    "知道了",
                    new MonthCardServiceDetailDialogConfirmListener(this));
            // The early return keeps a refused color from being stored or priced.
            return;
        }
        MonthCardServiceDetailActivity.setPlateEditPending(activity, false);
        MonthCardServiceDetailActivity.setCarNum(activity, plateNumber);
        MonthCardServiceDetailActivity.setPlateColor(activity, plateColor);
        CommonUtils.showProgressDialog(
                activity,
                activity.getResources().getString(R.string.pleawse_wait),
                activity.getResources().getString(R.string.data_downloading),
                false,
                null);
        MonthCardServiceDetailActivity.queryOrderPriceStatic(activity, true);
    }

    @Override
    public void onCancel(View view) {
    }
}

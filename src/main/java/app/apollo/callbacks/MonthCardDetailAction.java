/*
 * Confirm-dialog callback that applies one month card choice on the detail screen when the user
 * agrees.
 */
package app.apollo.callbacks;

import app.dialog2.ConfirmDialog;
import com.zaltelin.ui.apollo.InRoadMonthCardDetailActivity;

/**
 * 选择月卡确定的回调
 */

public class MonthCardDetailAction implements ConfirmDialog.SureCallback {
    private final InRoadMonthCardDetailActivity activity;
    private final String value;
    private final int position;

    /**
     * The value and position are captured when the dialog is built and passed unchanged to the
     * screen on confirm.
     */
    public MonthCardDetailAction(InRoadMonthCardDetailActivity activity, String value, int position) {
        this.activity = activity;
        this.value = value;
        this.position = position;
    }

    //选择当前月卡
    @Override
    public void onSure() {
        InRoadMonthCardDetailActivity.selectMonthCard(activity, value, position);
    }
}

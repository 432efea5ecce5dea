/*
 * Custom-content dialog callback for the detail screen. Its cancel and confirm handlers are both
 * empty, so neither button adds any action of its own.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadMonthCardDetailActivity;
import app.dialog2.CustomContentDialog;

public class DetailEmptyCallback implements CustomContentDialog.CustomContentCallback {
    public DetailEmptyCallback(InRoadMonthCardDetailActivity inRoadMonthCardDetailActivity) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onSure() {
    }
}

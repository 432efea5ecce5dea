/*
 * Runs when the user confirms the clear-history dialog and only forwards to the input view's
 * listener. The clearing itself happens wherever onHistoryCleared leads.
 */
package app.home.ui;

import app.dialog2.ConfirmDialog;

/**
 * 确认清空历史车牌后通知监听者
 */
public class ClearHistoryListener implements ConfirmDialog.SureCallback {
    public final CarNumberInputView inputView;

    public ClearHistoryListener(CarNumberInputView carNumberInputView) {
        this.inputView = carNumberInputView;
    }

    @Override // app.dialog2.ConfirmDialog.SureCallback
    public void onSure() {
        // With no listener set, confirming does nothing.
        if (CarNumberInputView.getListener(this.inputView) != null) {
            CarNumberInputView.getListener(this.inputView).onHistoryCleared();
        }
    }
}

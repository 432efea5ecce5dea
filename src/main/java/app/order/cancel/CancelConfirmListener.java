package app.order.cancel;

import app.dialog2.ConfirmDialog;

/**
 * "确认取消" in the cancel dialog cancels the order.
 */
public class CancelConfirmListener implements ConfirmDialog.SureCallback {
    public final CancelOrderPresenter presenter;

    public CancelConfirmListener(CancelOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSure() {
        presenter.cancelOrder();
    }
}

package app.order.cancel;

import app.util.CommonUtils;
import app.util2.AppUtils;

import io.reactivex.functions.Consumer;

/**
 * A failed request while cancelling closes the progress dialog and shows the error.
 */
public class OnCancelOrderError implements Consumer<Throwable> {
    public final CancelOrderPresenter presenter;

    public OnCancelOrderError(CancelOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(presenter.activity, AppUtils.errorMessage(throwable));
    }
}

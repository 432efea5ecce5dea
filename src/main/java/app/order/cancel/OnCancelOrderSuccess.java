/*
 * Chains the two steps of cancelling an order. The first consumer checks the pay info answer and
 * then sends the cancel request on the io scheduler, with answers handled on the main thread.
 * Cancelled handles that answer. Every answer that ends the chain, whether success, server error
 * or failed request, dismisses the progress dialog and shows a toast.
 */
package app.order.cancel;

import app.community.bean.PayInfo;
import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;
import app.util2.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Once the order's pay type is read, the order is cancelled; when that succeeds the order list
 * reloads. The progress dialog that cancelOrder opened stays up until the last answer.
 */
public class OnCancelOrderSuccess implements Consumer<Response<PayInfo>> {
    public final CancelOrderPresenter presenter;

    public OnCancelOrderSuccess(CancelOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Response<PayInfo> response) throws Exception {
        // A non-2xx pay info answer stops the chain here with the server's message, and the order
        // is not cancelled.
        if (!response.isSuccessful()) {
            CommonUtils.dismissProgressDialog();
            AppUtils.showToast(presenter.activity, LinkHeaderUtils.parseResponseBody(response, null));
            return;
        }
        // The PayInfo body is not read; only a successful answer is needed. Failures of this
        // second request go to OnCancelOrderError, which also dismisses the dialog.
        presenter.payService.cancelOrder(presenter.orderInfo.getBaseOrderId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Cancelled(presenter), new OnCancelOrderError(presenter));
    }

    public static class Cancelled implements Consumer<Response<ResponseBody>> {
        public final CancelOrderPresenter presenter;

        public Cancelled(CancelOrderPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void accept(Response<ResponseBody> response) throws Exception {
            // Dismissed before either outcome so the dialog closes whatever the answer.
            CommonUtils.dismissProgressDialog();
            if (response.isSuccessful()) {
                AppUtils.showToast(presenter.activity, "订单已取消");
                presenter.activity.refreshCurrentTab();
            } else {
                AppUtils.showToast(presenter.activity, LinkHeaderUtils.parseResponseBody(response, null));
            }
        }
    }
}

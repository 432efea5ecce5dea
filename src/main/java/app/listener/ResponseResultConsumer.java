/*
 * Handles a Retrofit response for an invoice action started from ViewInvoiceCallback, whose
 * activity receives the toasts. The progress dialog closes in both branches. On failure, the toast
 * shows the message parsed from the error body.
 */
package app.listener;

import app.util.CommonUtils;
import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class ResponseResultConsumer implements Consumer {
    public final ViewInvoiceCallback source;

    public ResponseResultConsumer(ViewInvoiceCallback source) {
        this.source = source;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response response = (Response) o;
        if (response.isSuccessful()) {
            CommonUtils.dismissProgressDialog();
            AppUtils.showToast(source.activity, "");
        } else {
            CommonUtils.dismissProgressDialog();
            AppUtils.showToast(source.activity, LinkHeaderUtils.parseResponseBody(response, null));
        }
    }
}

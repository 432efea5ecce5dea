/*
 * Reacts to a certification-status response on the invoice list. A certified result hides the
 * invoiceCarIdentity view and an uncertified one shows it. A successful response without a body
 * ends in a message instead, as does an HTTP error. For the error case, the text is built from the
 * status code and the body that LinkHeaderUtils reads.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.InvoiceListActivity;

import app.parking.model2.CertificationInfo2;
import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

/**
 * 认证状态回调
 */
public class InvoiceListConsumer implements Consumer {

    public final InvoiceListActivity activity;

    public InvoiceListConsumer(InvoiceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response<CertificationInfo2> response = (Response<CertificationInfo2>) o;
        if (response.isSuccessful()) {
            CertificationInfo2 certificationInfo2 = response.body();
            // A null body shows a message and leaves the view's visibility as it was.
            if (certificationInfo2 == null) {
                AppUtils.showMessage(activity, "");

            } else if (!certificationInfo2.isCertification()) {
                // The uncertified case makes the invoiceCarIdentity view visible.
                InvoiceListActivity.getBinding(activity).invoiceCarIdentity.setVisibility(View.VISIBLE);
            } else {
                InvoiceListActivity.getBinding(activity).invoiceCarIdentity.setVisibility(View.GONE);
            }
        } else {
            AppUtils.showMessage(activity, AppUtils.getErrorMessage(
                    response.code(), LinkHeaderUtils.readResponseBody(response),
                    null));
        }
    }


}

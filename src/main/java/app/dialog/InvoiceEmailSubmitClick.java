/*
 * Sends an invoice by email when the dialog's submit button is tapped. It reads the typed address
 * and takes the invoice id from the callback's activity. It then posts a single-entry map keyed
 * "email" through the Retrofit invoice API. Success and failure go to two consumers built from the
 * same callback.
 */
package app.dialog;

import android.view.View;

import app.api.IInvoiceAPI;
import app.common.MapUtils;
import app.listener.InvoiceDetailErrorConsumer;
import app.listener.ResponseResultConsumer;
import app.listener.ViewInvoiceCallback;
import network.http.IoUtils;
import app.util.CommonUtils;

import com.zaltelin.R;
import com.zaltelin.ui.ViewInvoiceDetailActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class InvoiceEmailSubmitClick implements View.OnClickListener {
    public final EditTextDialog dialog;

    public InvoiceEmailSubmitClick(EditTextDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Dismisses, then, when the activity has its invoice, shows a non-cancelable progress dialog
     * and sends the entered email for it. The callback must be a ViewInvoiceCallback or the cast
     * throws.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (EditTextDialog.getCallback(dialog) != null) {
            ViewInvoiceCallback callback = (ViewInvoiceCallback) EditTextDialog.getCallback(dialog);
            String emailStr = EditTextDialog.getContentEdit(dialog).getText().toString();
            // With no invoice loaded, nothing is sent and no progress dialog appears; the tap only
            // closes the dialog.
            if (ViewInvoiceDetailActivity.getInvoice(callback.activity) != null) {
                CommonUtils.showProgressDialog(callback.activity, callback.activity.getResources().getString(R.string.pleawse_wait),
                        callback.activity.getResources().getString(R.string.data_downloading), false, null);
                String invoiceVid = ViewInvoiceDetailActivity.getInvoice(callback.activity).getInvoiceId();
                IInvoiceAPI iInvoiceAPI = IoUtils.getRetrofit().create(IInvoiceAPI.class);
                HashMap siglMap = MapUtils.newSingletonMap("email", emailStr);
                // subscribeOn runs the call on the io scheduler. observeOn brings both consumers
                // back to the main thread, where they can touch views.
                iInvoiceAPI.sendInvoiceEmail(invoiceVid, siglMap)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResponseResultConsumer(callback), new InvoiceDetailErrorConsumer(callback));
            }
        }
    }
}
